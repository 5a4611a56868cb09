/*
 * Stand-in for the app's server (the hosts the code names can't be had): the routes of the 9.9 tab
 * (NineNewPresenter, NineNewListPresenterImpl) and its gather lists (NineGather*GoodsListPresenter).
 */
package com.sytarex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * 9.9 routes. Catalog section {@code nine}: {@code navigation} [title, sub_title, image, jump{jump_title,
 * jump_type, jump_value}], {@code category} [id (a goods cid; 0 = every cid), title], {@code max_price} (the
 * price limit of the 9.9 goods), {@code goods_title}, {@code modules} [type purchase/recommend/hot, id, title,
 * goods_ids, nine_cids (catalog-only: the tabs that show it; absent = every tab)], {@code gathers} [tag, title,
 * cid and/or max_price]; the goods come from {@code goods}.
 */
final class NineRoutes {

    private NineRoutes() {
    }

    static void register(StubServer server) {

        // 9块9 页面: navigation grid and category tabs (ResponseNineNew)
        server.route("home/nine-point-nine", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                JsonObject nine = catalog.object("nine");
                JsonObject data = new JsonObject();
                data.add("navigation", array(nine, "navigation"));
                JsonArray tabs = new JsonArray();
                for (JsonElement e : array(nine, "category")) {
                    tabs.add(Catalog.only(e.getAsJsonObject(), "id", "title"));
                }
                data.add("category", tabs);
                return Answers.ok(data);
            }
        });

        // 9块9 一个分类 (nine_cid) 的列表: page 1 = the tab's modules, the goods title and the first goods; later
        // pages = goods. The goods: price <= max_price, of the tab's cid, by sales; total counts the goods
        // (ResponseNineNewList)
        server.route("home/nine-point-nine-list", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                JsonObject nine = catalog.object("nine");
                String nineCid = request.get("nine_cid", "0");
                int page = request.getInt("page", 1);
                JsonArray goods = cheapGoods(catalog, Catalog.num(nine, "max_price", 9.9));
                if (!"0".equals(nineCid)) {
                    goods = Catalog.where(goods, "cid", nineCid);
                }
                JsonObject answer = Answers.page(goodsRows(Catalog.sortBy(goods, "sell_num", true)), page,
                        request.getInt("size", 20));
                if (page <= 1) {
                    JsonArray rows = new JsonArray();
                    for (JsonElement e : array(nine, "modules")) {
                        JsonObject module = e.getAsJsonObject();
                        if (module.has("nine_cids") && Catalog.where(wrap(module), "nine_cids", nineCid).size() == 0) {
                            continue;
                        }
                        rows.add(moduleRow(module, catalog));
                    }
                    if (goods.size() > 0) {
                        JsonObject title = new JsonObject();
                        title.addProperty("type", "goods_title");
                        title.addProperty("title", Catalog.str(nine, "goods_title", ""));
                        rows.add(title);
                    }
                    rows.addAll(answer.getAsJsonArray("data"));
                    answer.add("data", rows);
                }
                return answer;
            }
        });

        // 9块9 聚合页 (tag): the gather's goods (its cid and/or max_price) ranked by sales; unknown tag: refused
        server.route("home/nine-gather", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                String tag = request.get("tag", "");
                JsonObject gather = Catalog.byId(array(catalog.object("nine"), "gathers"), "tag", tag);
                if (gather == null) {
                    return Answers.fail(1, "no gather " + tag);
                }
                JsonArray goods = cheapGoods(catalog, Catalog.num(gather, "max_price", Double.MAX_VALUE));
                if (gather.has("cid")) {
                    goods = Catalog.where(goods, "cid", Catalog.str(gather, "cid", ""));
                }
                return Answers.page(goodsRows(Catalog.sortBy(goods, "sell_num", true)),
                        request.getInt("page", 1), request.getInt("size", 20));
            }
        });

        // 9块9 抢购专辑: every goods ranked by sales
        server.route("home/nine-gather-snap", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                return Answers.page(goodsRows(Catalog.sortBy(catalog.array("goods"), "sell_num", true)),
                        request.getInt("page", 1), request.getInt("size", 20));
            }
        });
    }

    private static JsonArray array(JsonObject section, String key) {
        return section != null && section.has(key) ? section.getAsJsonArray(key) : new JsonArray();
    }

    private static JsonArray wrap(JsonObject item) {
        JsonArray one = new JsonArray();
        one.add(item);
        return one;
    }

    private static JsonArray cheapGoods(Catalog catalog, double maxPrice) {
        JsonArray out = new JsonArray();
        for (JsonElement e : catalog.array("goods")) {
            if (Catalog.num(e.getAsJsonObject(), "price", 0) <= maxPrice) {
                out.add(e);
            }
        }
        return out;
    }

    /** A goods item as a list row (NineNewListDataBean, type "goods"). */
    private static JsonObject goodsRow(JsonObject goods) {
        JsonObject row = Catalog.only(goods, "id", "title", "image", "original_price", "price", "coupon_value",
                "sell_num", "is_tmall", "is_video", "price_tag");
        row.addProperty("type", "goods");
        if (!row.has("is_video")) {
            row.addProperty("is_video", 0);
        }
        if (!row.has("price_tag")) {
            row.addProperty("price_tag", "券后");
        }
        return row;
    }

    private static JsonArray goodsRows(JsonArray goods) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : goods) {
            rows.add(goodsRow(e.getAsJsonObject()));
        }
        return rows;
    }

    /** A module as a list row: its goods_ids resolved to list [id, title (d_title), image, price, sell_num]. */
    private static JsonObject moduleRow(JsonObject module, Catalog catalog) {
        JsonObject row = Catalog.only(module, "type", "id", "title");
        JsonArray list = new JsonArray();
        for (JsonElement id : array(module, "goods_ids")) {
            JsonObject goods = Catalog.byId(catalog.array("goods"), "id", id.getAsString());
            if (goods != null) {
                JsonObject item = Catalog.only(goods, "id", "image", "price", "sell_num");
                item.addProperty("title", Catalog.str(goods, "d_title", Catalog.str(goods, "title", "")));
                list.add(item);
            }
        }
        row.add("list", list);
        row.addProperty("total", list.size());
        return row;
    }
}
