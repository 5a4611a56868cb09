/*
 * Stand-in for the app's server (the hosts the code names, mapi.example, api.guide.example, ..., can't be had):
 * the goods detail, store goods and goods share routes, answered from the catalog.
 */
package com.sytarex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Goods detail (GoodsDetailPresenterImpl), store goods (GoodsListPresenterImpl) and goods share (SharePresenterImpl).
 * <p>
 * Catalog: {@code goods} (by {@code id}); optional {@code details} [{id, pics, labels, detail_pics [{url, width,
 * height}]}] (defaults: the goods image as the only picture and detail picture, no labels); optional {@code stores}
 * [{seller_id, shop_logo, dsr, dsr_level, service, service_level, delivery, delivery_level}] (defaults: the goods'
 * shop fields, scores 4.8 level 0). A goods' coupon starts {@code coupon_start_offset} seconds after the catalog was
 * loaded (default: a day before) and ends as {@link FavoriteRoutes#couponEnd} says.
 */
final class DetailRoutes {

    private static final int RECOMMEND_SIZE = 6;
    private static final int HOT_SALE_SIZE = 6;

    private DetailRoutes() {
    }

    static void register(StubServer server) {

        // 商品详情: the goods by id with pictures, labels, store, detail pictures, recommend (same category) and hot
        // sale (best sellers); unknown id: status 1 (ResponseGoodsDetail)
        server.route("goods/detail", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                JsonArray all = catalog.array("goods");
                JsonObject goods = Catalog.byId(all, "id", request.get("id", ""));
                if (goods == null) {
                    return Answers.fail(1, "商品不存在");
                }
                String id = Catalog.str(goods, "id", "");
                JsonObject detail = details(catalog, id);
                JsonObject data = Catalog.only(goods, "id", "goods_id", "title", "d_title", "image",
                        "original_price", "price", "coupon_value", "sell_num", "is_tmall", "is_video");
                data.add("pics", pics(goods, detail));
                data.add("labels", detail.has("labels") ? detail.get("labels") : new JsonArray());
                data.addProperty("coupon_link", couponLink(goods));
                data.addProperty("coupon_start", couponStart(catalog, goods));
                data.addProperty("coupon_end", FavoriteRoutes.couponEnd(catalog, goods));
                data.add("store", store(catalog, goods));
                data.add("detail_pics", detailPics(goods, detail));

                JsonArray recommend = new JsonArray();
                for (JsonElement e : Catalog.sortBy(Catalog.where(all, "cid", Catalog.str(goods, "cid", "")),
                        "sell_num", true)) {
                    if (recommend.size() < RECOMMEND_SIZE && !id.equals(Catalog.str(e.getAsJsonObject(), "id", ""))) {
                        recommend.add(Catalog.only(e.getAsJsonObject(), "id", "title", "image", "price",
                                "coupon_value", "sell_num"));
                    }
                }
                data.add("recommend", recommend);

                JsonArray hotSale = new JsonArray();
                for (JsonElement e : Catalog.sortBy(all, "sell_num", true)) {
                    if (hotSale.size() < HOT_SALE_SIZE && !id.equals(Catalog.str(e.getAsJsonObject(), "id", ""))) {
                        hotSale.add(Catalog.only(e.getAsJsonObject(), "id", "title", "image", "price",
                                "original_price", "coupon_value", "sell_num", "is_tmall", "is_video"));
                    }
                }
                data.add("hot_sale", hotSale);
                return Answers.ok(data);
            }
        });

        // 店铺商品: the store's goods by sell_num (seller_id, page, size); page 1 starts with the store
        // (type store, dict); total counts the goods (ResponseStoreGoods)
        server.route("goods/store-goods", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                String sellerId = request.get("seller_id", "");
                JsonArray goods = Catalog.sortBy(Catalog.where(catalog.array("goods"), "seller_id", sellerId),
                        "sell_num", true);
                if (goods.size() == 0) {
                    return Answers.fail(1, "店铺不存在");
                }
                int page = Math.max(request.getInt("page", 1), 1);
                int size = request.getInt("size", 20);
                JsonArray data = new JsonArray();
                if (page == 1) {
                    JsonObject storeItem = new JsonObject();
                    storeItem.addProperty("type", "store");
                    storeItem.add("dict", store(catalog, goods.get(0).getAsJsonObject()));
                    data.add(storeItem);
                }
                for (JsonElement e : Catalog.slice(goods, page, size)) {
                    JsonObject item = FavoriteRoutes.goodsBean(catalog, e.getAsJsonObject());
                    item.addProperty("type", "goods");
                    item.addProperty("price_tag", "券后");
                    data.add(item);
                }
                JsonObject answer = Answers.ok(data);
                answer.addProperty("total", goods.size());
                answer.addProperty("page", page);
                answer.addProperty("size", size);
                return answer;
            }
        });

        // 分享商品: share text and poster data of the goods by id (GoodsShareBean); unknown id: status 1
        // (ResponseGoodsShare)
        server.route("goods/share", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                JsonObject goods = Catalog.byId(catalog.array("goods"), "id", request.get("id", ""));
                if (goods == null) {
                    return Answers.fail(1, "商品不存在");
                }
                String id = Catalog.str(goods, "id", "");
                long end = FavoriteRoutes.couponEnd(catalog, goods);
                JsonObject data = Catalog.only(goods, "id", "goods_id", "title", "price", "original_price",
                        "is_tmall");
                data.addProperty("quan_price", Catalog.str(goods, "coupon_value", "0"));
                data.addProperty("quan_time", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(end * 1000)));
                data.addProperty("goods_end_time", end);
                data.addProperty("url", couponLink(goods));
                data.addProperty("code_url", "/img/qr-" + id + ".png");
                data.addProperty("origin", Catalog.num(goods, "is_tmall", 0) == 1 ? "天猫" : "淘宝");
                data.addProperty("goods_price_type", "1");
                data.addProperty("goods_price_text", "券后价");
                data.add("pic_list", pics(goods, details(catalog, id)));
                return Answers.ok(data);
            }
        });
    }

    private static JsonObject details(Catalog catalog, String id) {
        JsonObject detail = Catalog.byId(catalog.array("details"), "id", id);
        return detail != null ? detail : new JsonObject();
    }

    private static JsonArray pics(JsonObject goods, JsonObject detail) {
        if (detail.has("pics") && detail.get("pics").isJsonArray()) {
            return detail.getAsJsonArray("pics");
        }
        JsonArray pics = new JsonArray();
        pics.add(Catalog.str(goods, "image", ""));
        return pics;
    }

    private static JsonArray detailPics(JsonObject goods, JsonObject detail) {
        if (detail.has("detail_pics") && detail.get("detail_pics").isJsonArray()) {
            return detail.getAsJsonArray("detail_pics");
        }
        JsonObject pic = new JsonObject();
        pic.addProperty("url", Catalog.str(goods, "image", ""));
        pic.addProperty("width", 750);
        pic.addProperty("height", 750);
        JsonArray pics = new JsonArray();
        pics.add(pic);
        return pics;
    }

    /** The store of the goods' seller: the catalog's {@code stores} entry over the goods' shop fields. */
    private static JsonObject store(Catalog catalog, JsonObject goods) {
        String sellerId = Catalog.str(goods, "seller_id", "");
        JsonObject store = new JsonObject();
        store.addProperty("seller_id", sellerId);
        store.addProperty("shop_name", Catalog.str(goods, "shop_name", ""));
        store.addProperty("is_tmall", (int) Catalog.num(goods, "is_tmall", 0));
        store.addProperty("dsr", "4.8");
        store.addProperty("dsr_level", 0);
        store.addProperty("service", "4.8");
        store.addProperty("service_level", 0);
        store.addProperty("delivery", "4.8");
        store.addProperty("delivery_level", 0);
        JsonObject entry = Catalog.byId(catalog.array("stores"), "seller_id", sellerId);
        if (entry != null) {
            for (String key : entry.keySet()) {
                store.add(key, entry.get(key));
            }
        }
        // 查看全部宝贝: when the store has more goods than this one
        store.addProperty("show_button",
                sellerId.length() > 0 && Catalog.where(catalog.array("goods"), "seller_id", sellerId).size() > 1 ? 1 : 0);
        return store;
    }

    private static long couponStart(Catalog catalog, JsonObject goods) {
        if (goods.has("coupon_start")) {
            return (long) Catalog.num(goods, "coupon_start", 0);
        }
        return catalog.loadedAt() + (long) Catalog.num(goods, "coupon_start_offset", -86400);
    }

    private static String couponLink(JsonObject goods) {
        return "https://uland.taobao.com/coupon/edetail?activityId=" + Catalog.str(goods, "coupon_id", "")
                + "&itemId=" + Catalog.str(goods, "goods_id", "");
    }
}
