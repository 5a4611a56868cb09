/*
 * Stand-in for the app's server (the hosts the code names, mapi.example, api.guide.example, ..., can't be had):
 * the favourites routes (FavoritePresenterImpl; collecting on goods detail), answered from the catalog.
 */
package com.sytarex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Favourites, kept per user by this server while it runs (seeded from the catalog section {@code collects}:
 * {@code [{user, id, collect_offset}]}, newest first; an entry whose goods is not in {@code goods} carries its own
 * title/image/prices and is listed as invalid). The user is the request's {@code token}: when the catalog has
 * {@code users}, the token must be one of theirs and the user is its {@code user_id}; else the token itself.
 * <p>
 * Goods: a goods' coupon ends {@code coupon_end_offset} seconds after the catalog was loaded ({@code coupon_end}:
 * epoch seconds; neither: {@value #DEFAULT_COUPON_DAYS} days after loading); a goods whose coupon has ended is
 * invalid (overdue).
 */
final class FavoriteRoutes {

    static final int DEFAULT_COUPON_DAYS = 3;
    private static final int RECOMMEND_SIZE = 6;

    private FavoriteRoutes() {
    }

    /** The favourites of each user, newest first, for one catalog (reseeded when the server reloads it). */
    private static final class Store {
        Catalog catalog;
        final Map<String, List<JsonObject>> byUser = new HashMap<String, List<JsonObject>>();

        synchronized List<JsonObject> of(String user, Catalog current) {
            if (catalog != current) {
                catalog = current;
                byUser.clear();
                for (JsonElement e : Catalog.sortBy(current.array("collects"), "collect_offset", true)) {
                    JsonObject entry = e.getAsJsonObject();
                    String owner = Catalog.str(entry, "user", "");
                    List<JsonObject> list = byUser.get(owner);
                    if (list == null) {
                        list = new ArrayList<JsonObject>();
                        byUser.put(owner, list);
                    }
                    list.add(Catalog.without(entry, "user", "collect_offset"));
                }
            }
            List<JsonObject> list = byUser.get(user);
            if (list == null) {
                list = new ArrayList<JsonObject>();
                byUser.put(user, list);
            }
            return list;
        }
    }

    static void register(StubServer server) {
        final Store store = new Store();

        // 我的收藏: the user's favourites split into valid / invalid (coupon ended or goods gone), plus the best
        // selling goods the user hasn't collected as recommendations (ResponseCollect / CollectBean)
        server.route("user/collect-list", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                String user = user(request, catalog);
                if (user == null) {
                    return Answers.fail(401, "请先登录");
                }
                JsonArray valid = new JsonArray();
                JsonArray invalid = new JsonArray();
                Set<String> collected = new HashSet<String>();
                synchronized (store) {
                    for (JsonObject entry : store.of(user, catalog)) {
                        String id = Catalog.str(entry, "id", "");
                        collected.add(id);
                        JsonObject goods = Catalog.byId(catalog.array("goods"), "id", id);
                        JsonObject bean = goodsBean(catalog, goods != null ? goods : entry);
                        if (goods != null && bean.get("overdue").getAsInt() == 0) {
                            valid.add(bean);
                        } else {
                            bean.addProperty("overdue", 1);
                            invalid.add(bean);
                        }
                    }
                }
                JsonArray recommend = new JsonArray();
                for (JsonElement e : Catalog.sortBy(catalog.array("goods"), "sell_num", true)) {
                    JsonObject bean = goodsBean(catalog, e.getAsJsonObject());
                    if (recommend.size() < RECOMMEND_SIZE && !collected.contains(Catalog.str(bean, "id", ""))
                            && bean.get("overdue").getAsInt() == 0) {
                        recommend.add(bean);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("valid", valid);
                data.add("invalid", invalid);
                data.add("recommend", recommend);
                return Answers.ok(data);
            }
        });

        // 收藏商品: adds goods id to the user's favourites (first); goods must be in the catalog (ResponseMessage)
        server.route("user/collect-add", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                String user = user(request, catalog);
                if (user == null) {
                    return Answers.fail(401, "请先登录", Answers.messages("请先登录"));
                }
                String id = request.get("id", "");
                if (Catalog.byId(catalog.array("goods"), "id", id) == null) {
                    return Answers.fail(1, "商品不存在", Answers.messages("商品不存在"));
                }
                synchronized (store) {
                    List<JsonObject> list = store.of(user, catalog);
                    for (JsonObject entry : list) {
                        if (id.equals(Catalog.str(entry, "id", ""))) {
                            return Answers.ok(Answers.messages("已收藏"));
                        }
                    }
                    JsonObject entry = new JsonObject();
                    entry.addProperty("id", id);
                    list.add(0, entry);
                }
                return Answers.ok(Answers.messages("收藏成功"));
            }
        });

        // 取消收藏: removes the goods ids (comma separated) from the user's favourites (ResponseMessage)
        server.route("user/collect-delete", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                String user = user(request, catalog);
                if (user == null) {
                    return Answers.fail(401, "请先登录", Answers.messages("请先登录"));
                }
                Set<String> ids = new HashSet<String>();
                for (String id : request.get("ids", "").split(",")) {
                    if (id.trim().length() > 0) {
                        ids.add(id.trim());
                    }
                }
                if (ids.isEmpty()) {
                    return Answers.fail(1, "没有要删除的商品", Answers.messages("没有要删除的商品"));
                }
                int removed = 0;
                synchronized (store) {
                    List<JsonObject> list = store.of(user, catalog);
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (ids.contains(Catalog.str(list.get(i), "id", ""))) {
                            list.remove(i);
                            removed++;
                        }
                    }
                }
                return Answers.ok(Answers.messages("已删除" + removed + "件商品"));
            }
        });
    }

    /** The user the request's token names, or null (no token, or a token no catalog user holds). */
    static String user(StubRequest request, Catalog catalog) {
        String token = request.get("token", "");
        if (token.length() == 0) {
            return null;
        }
        if (!catalog.has("users")) {
            return token;
        }
        JsonObject user = Catalog.byId(catalog.array("users"), "token", token);
        return user == null ? null : Catalog.str(user, "user_id", token);
    }

    /** Epoch seconds when the goods' coupon ends (see the class comment). */
    static long couponEnd(Catalog catalog, JsonObject goods) {
        if (goods.has("coupon_end")) {
            return (long) Catalog.num(goods, "coupon_end", 0);
        }
        return catalog.loadedAt() + (long) Catalog.num(goods, "coupon_end_offset", DEFAULT_COUPON_DAYS * 86400L);
    }

    /**
     * The goods as the app's list beans read it (CollectGoodsBean, FootGoodsServer, NormGoodsBean): id, goods_id,
     * title, image, prices, coupon, sell_num, is_tmall, is_video, is_new, quan_time_stamp (coupon end, epoch
     * seconds), quan_time, overdue (1: the coupon has ended).
     */
    static JsonObject goodsBean(Catalog catalog, JsonObject goods) {
        JsonObject bean = Catalog.only(goods, "id", "goods_id", "title", "image", "original_price", "price",
                "coupon_id", "coupon_value", "sell_num", "is_tmall", "is_video", "is_new");
        long end = couponEnd(catalog, goods);
        bean.addProperty("quan_time_stamp", end);
        bean.addProperty("quan_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(end * 1000)));
        bean.addProperty("overdue", end < Answers.now() ? 1 : 0);
        return bean;
    }
}
