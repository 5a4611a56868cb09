/*
 * Stand-in for the app's server (the hosts the code names can't be had): the routes of the goods-list screens
 * (APIGoodsListActivity / GoodsListPresenter, ForecastGoodsPresenter, GatherGoodsPresenter).
 */
package com.sytarex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Goods-list routes. Catalog sections: {@code api_lists} [id, title, page_size, recommend_title, recommend_ids,
 * goods_title, goods_ids (absent: every goods, by sales)], {@code advance_goods} [id (a goods id), start_offset or
 * start: when it goes on sale], {@code gathers} [tag, title, goods_ids]; the goods come from {@code goods}.
 */
final class ListsRoutes {

    private ListsRoutes() {
    }

    static void register(StubServer server) {

        // API 商品列表 (id, page; pages after the first need the cac_id the previous page gave): page 1 = the
        // recommend strip, the goods title and the first goods; later pages = goods. Rows have a type (recommend,
        // goods_title, goods). status, total (the goods count) and cac_id ("<id>-<page>") sit beside "items"
        // (GoodsListPage, GoodsItem)
        server.route("home/api-list", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                String id = request.get("id", "");
                JsonObject list = Catalog.byId(catalog.array("api_lists"), "id", id);
                if (list == null) {
                    return Answers.fail(1, "no api list " + id);
                }
                int page = Math.max(request.getInt("page", 1), 1);
                if (page > 1 && !(id + "-" + (page - 1)).equals(request.get("cac_id", ""))) {
                    return Answers.fail(2, "cac_id does not follow page " + (page - 1));
                }
                JsonArray goods = pick(catalog, list.has("goods_ids") ? list.getAsJsonArray("goods_ids") : null);
                int size = (int) Catalog.num(list, "page_size", 10);
                JsonArray items = new JsonArray();
                if (page == 1) {
                    if (list.has("recommend_ids")) {
                        JsonObject recommend = new JsonObject();
                        recommend.addProperty("type", "recommend");
                        recommend.addProperty("title", Catalog.str(list, "recommend_title", ""));
                        JsonArray subList = new JsonArray();
                        for (JsonElement e : pick(catalog, list.getAsJsonArray("recommend_ids"))) {
                            JsonObject g = e.getAsJsonObject();
                            JsonObject detail = new JsonObject();
                            detail.addProperty("id", Catalog.str(g, "id", ""));
                            detail.addProperty("goodsName", Catalog.str(g, "title", ""));
                            detail.addProperty("picUrl", Catalog.str(g, "image", ""));
                            detail.addProperty("price", Catalog.str(g, "price", ""));
                            detail.addProperty("saleCount", Catalog.str(g, "sell_num", "0"));
                            subList.add(detail);
                        }
                        recommend.add("subList", subList);
                        items.add(recommend);
                    }
                    JsonObject title = new JsonObject();
                    title.addProperty("type", "goods_title");
                    title.addProperty("title", Catalog.str(list, "goods_title", Catalog.str(list, "title", "")));
                    items.add(title);
                }
                for (JsonElement e : Catalog.slice(goods, page, size)) {
                    items.add(goodsItem(e.getAsJsonObject()));
                }
                JsonObject answer = Answers.ok(null);
                answer.addProperty("total", goods.size());
                answer.addProperty("page", page);
                answer.addProperty("cac_id", id + "-" + page);
                answer.add("items", items);
                return answer;
            }
        });

        // 上架预告 (page): the advance goods not yet on sale, soonest first, with start_time; when there are none,
        // "recommend" holds the best sellers (ResponseGoodsList)
        server.route("home/advance-list", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                long now = Answers.now();
                JsonArray upcoming = new JsonArray();
                for (JsonElement e : Catalog.sortBy(catalog.windowed(catalog.array("advance_goods")), "start", false)) {
                    JsonObject advance = e.getAsJsonObject();
                    JsonObject goods = Catalog.byId(catalog.array("goods"), "id", Catalog.str(advance, "id", ""));
                    if (goods == null || Catalog.num(advance, "start", 0) <= now) {
                        continue;
                    }
                    JsonObject row = normGoods(goods);
                    row.addProperty("start_time", (long) Catalog.num(advance, "start", 0));
                    upcoming.add(row);
                }
                JsonObject answer = Answers.page(upcoming, request.getInt("page", 1), request.getInt("size", 10));
                if (upcoming.size() == 0) {
                    JsonArray recommend = new JsonArray();
                    for (JsonElement e : Catalog.slice(Catalog.sortBy(catalog.array("goods"), "sell_num", true), 1, 6)) {
                        recommend.add(normGoods(e.getAsJsonObject()));
                    }
                    answer.add("recommend", recommend);
                }
                return answer;
            }
        });

        // 聚合商品列表 (id, page, sort): id is a gathers tag, else a goods cid, else a keyword (the jump_value of a
        // type 7 jump); sort 0 综合 (catalog order), 1 最新 (newest id first), 2 销量, 3 价格 (lowest first)
        // (ResponseGoodsList)
        server.route("home/gather-list", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                String id = request.get("id", "");
                JsonObject gather = Catalog.byId(catalog.array("gathers"), "tag", id);
                JsonArray goods;
                if (gather != null) {
                    goods = pick(catalog, gather.getAsJsonArray("goods_ids"));
                } else if (id.matches("-?\\d+")) {
                    goods = Catalog.where(catalog.array("goods"), "cid", id);
                } else {
                    goods = Catalog.search(catalog.array("goods"), id, "title", "d_title");
                }
                switch (request.getInt("sort", 0)) {
                    case 1:
                        goods = Catalog.sortBy(goods, "id", true);
                        break;
                    case 2:
                        goods = Catalog.sortBy(goods, "sell_num", true);
                        break;
                    case 3:
                        goods = Catalog.sortBy(goods, "price", false);
                        break;
                    default:
                        break;
                }
                JsonArray rows = new JsonArray();
                for (JsonElement e : goods) {
                    rows.add(normGoods(e.getAsJsonObject()));
                }
                return Answers.page(rows, request.getInt("page", 1), request.getInt("size", 10));
            }
        });
    }

    /** The goods with these ids, in that order; null ids: every goods, by sales. */
    private static JsonArray pick(Catalog catalog, JsonArray ids) {
        JsonArray all = catalog.array("goods");
        if (ids == null) {
            return Catalog.sortBy(all, "sell_num", true);
        }
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject goods = Catalog.byId(all, "id", id.getAsString());
            if (goods != null) {
                out.add(goods);
            }
        }
        return out;
    }

    /** A goods row of the API list (GoodsItem's keys). */
    private static JsonObject goodsItem(JsonObject g) {
        JsonObject item = new JsonObject();
        item.addProperty("type", "goods");
        item.addProperty("id", Catalog.str(g, "id", ""));
        item.addProperty("title", Catalog.str(g, "title", ""));
        item.addProperty("picUrl", Catalog.str(g, "image", ""));
        item.addProperty("price", Catalog.str(g, "price", ""));
        item.addProperty("originalPrice", Catalog.str(g, "original_price", ""));
        item.addProperty("couponValue", Catalog.str(g, "coupon_value", ""));
        item.addProperty("salesNum", Catalog.str(g, "sell_num", "0"));
        item.addProperty("priceTag", Catalog.str(g, "price_tag", "券后"));
        item.addProperty("videoFlag", (int) Catalog.num(g, "is_video", 0));
        item.addProperty("shopType", (int) Catalog.num(g, "is_tmall", 0));
        return item;
    }

    /** A goods of the list routes (NormGoodsBean's keys). */
    private static JsonObject normGoods(JsonObject g) {
        JsonObject row = Catalog.only(g, "id", "goods_id", "title", "image", "price", "original_price", "coupon_id",
                "coupon_value", "sell_num", "price_tag", "is_tmall", "is_video");
        if (!row.has("price_tag")) {
            row.addProperty("price_tag", "券后");
        }
        return row;
    }
}
