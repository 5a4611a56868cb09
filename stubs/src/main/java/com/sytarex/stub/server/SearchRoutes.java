/*
 * Stand-in for the app's server (the hosts the code names, mapi.example, api.guide.example, ..., can't be had):
 * the search routes (SearchPresenterImpl: 搜券, GoodsSearchPresenterImpl: 搜全网, both: 新品爆款).
 */
package com.sytarex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Search routes. Catalog section {@code goods}: the keyword is looked up in the titles (every word of it must occur).
 */
final class SearchRoutes {

    private SearchRoutes() {
    }

    static void register(StubServer server) {

        // 搜券: the goods whose title or short title holds every word of keyword (none for an empty keyword), only
        // those priced within price_min..price_max when given, ordered by sort (average: catalog order, sell: best
        // selling first, new: newest id first, price / price-down: cheapest / dearest first); paged by page and size
        // (ResponseSearchGoods / SearchResultGoodsBean)
        server.route("search/coupon-goods", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                JsonArray found = priced(Catalog.search(catalog.array("goods"), request.get("keyword", ""),
                        "title", "d_title"), request);
                return Answers.page(beans(sorted(found, request.get("sort", "average"))),
                        request.getInt("page", 1), request.getInt("size", 20));
            }
        });

        // 搜全网: like 搜券, the shop name counts too (ResponseSearchAll / GoodsSearchAllBean)
        server.route("search/all-goods", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                JsonArray found = Catalog.search(catalog.array("goods"), request.get("keyword", ""),
                        "title", "d_title", "shop_name");
                return Answers.page(beans(sorted(found, request.get("sort", "average"))),
                        request.getInt("page", 1), request.getInt("size", 20));
            }
        });

        // 新品爆款: the size best selling goods (ResponseSearchHotGoods / NormGoodsBean)
        server.route("search/hot-goods", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                JsonArray hot = Catalog.slice(Catalog.sortBy(catalog.array("goods"), "sell_num", true),
                        1, request.getInt("size", 6));
                return Answers.ok(beans(hot));
            }
        });
    }

    private static JsonArray priced(JsonArray goods, StubRequest request) {
        double min = number(request.get("price_min", ""), -1);
        double max = number(request.get("price_max", ""), -1);
        JsonArray out = new JsonArray();
        for (JsonElement e : goods) {
            double price = Catalog.num(e.getAsJsonObject(), "price", 0);
            if ((min < 0 || price >= min) && (max < 0 || price <= max)) {
                out.add(e);
            }
        }
        return out;
    }

    private static double number(String text, double def) {
        try {
            return text.trim().length() == 0 ? def : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static JsonArray sorted(JsonArray goods, String sort) {
        if ("sell".equals(sort)) {
            return Catalog.sortBy(goods, "sell_num", true);
        } else if ("new".equals(sort)) {
            return Catalog.sortBy(goods, "id", true);
        } else if ("price".equals(sort)) {
            return Catalog.sortBy(goods, "price", false);
        } else if ("price-down".equals(sort)) {
            return Catalog.sortBy(goods, "price", true);
        }
        return goods;
    }

    /** The goods as the search beans read them: catalog fields plus price_tag, cn (category name) and ci (cid). */
    private static JsonArray beans(JsonArray goods) {
        JsonArray out = new JsonArray();
        for (JsonElement e : goods) {
            JsonObject bean = Catalog.only(e.getAsJsonObject(), "id", "goods_id", "title", "image", "price",
                    "original_price", "coupon_id", "coupon_value", "sell_num", "is_tmall", "is_video", "cid");
            bean.addProperty("ci", Catalog.str(bean, "cid", ""));
            bean.remove("cid");
            bean.addProperty("price_tag", "券后价");
            out.add(bean);
        }
        return out;
    }
}
