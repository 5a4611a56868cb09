/*
 * Stand-in for the app's server (the hosts the code names can't be had): the routes of the home tab
 * (IndexTodayPresenter, HomePickPresenter, HomeCategoryPresenter).
 */
package com.sytarex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Home tab routes. Catalog section {@code home}: {@code index_init} {whole_net_search, open_ancient_update},
 * {@code search_words} [name, describe, type, assign (1 = the search bar's word)], {@code fixed_ad} {info{close_after,
 * content_source, img_width, close_btn}, list[ad_id, sort, title, img_url, content_type 1 web/2 goods, content,
 * img_width, img_height, open_type, window]}; the goods come from {@code goods} (a goods' {@code start_offset} is
 * when it went on sale: {@code start_time}; on sale in the last 24 h = new). The home page modules are
 * {@code pages.home_page} (modules/modules, IndexRoutes).
 */
final class HomeRoutes {

    private static final long DAY = 24 * 3600;

    private HomeRoutes() {
    }

    static void register(StubServer server) {

        // 首页初始化配置: home.index_init (ResponseCommonData)
        server.route("home/index-init", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                JsonObject home = catalog.object("home");
                return home.has("index_init") ? Answers.ok(home.getAsJsonObject("index_init"))
                        : Answers.fail(1, "no index config");
            }
        });

        // 今日上新: how many goods went on sale in the last 24 h (ResponseTodayTotalUpdateData)
        server.route("home/today-new", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                int count = 0;
                for (JsonElement e : goodsRows(catalog, catalog.array("goods"))) {
                    count += (int) Catalog.num(e.getAsJsonObject(), "is_new", 0);
                }
                JsonObject data = new JsonObject();
                data.addProperty("total", count);
                return Answers.ok(data);
            }
        });

        // 精选推荐: every goods by sales, a page of them; saving = what the coupons saved (coupon_value x sell_num);
        // cac_id names the list the pages come from (ResponseHomePickGoods)
        server.route("home/recommend", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                JsonArray goods = goodsRows(catalog, Catalog.sortBy(catalog.array("goods"), "sell_num", true));
                return goodsPage(catalog, goods, request, "recommend");
            }
        });

        // 首页分类商品: the goods of cid, in the order sort names (0 catalog order, 1 newest, 2 sales, 3 price
        // ascending), a page of them (ResponseHomePickGoods)
        server.route("home/category-goods", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                String missing = request.missing("cid");
                if (missing != null) {
                    return Answers.fail(1, "missing " + missing);
                }
                JsonArray goods = goodsRows(catalog, Catalog.where(catalog.array("goods"), "cid", request.get("cid")));
                switch (request.getInt("sort", 0)) {
                    case 1:
                        goods = Catalog.sortBy(goods, "start_time", true);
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
                return goodsPage(catalog, goods, request, "cate-" + request.get("cid") + "-" + request.getInt("sort", 0));
            }
        });

        // 搜索热词: home.search_words (ResponseSearchHot)
        server.route("home/new-search-words", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                JsonObject home = catalog.object("home");
                return Answers.ok(home.has("search_words") ? home.getAsJsonArray("search_words") : new JsonArray());
            }
        });

        // 首页悬浮广告: the ads of home.fixed_ad whose window holds now, by sort; info gets server_time and
        // emptyList (ResponseAdPopularize)
        server.route("recommend/fixed", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                JsonObject home = catalog.object("home");
                JsonObject ad = home.has("fixed_ad") ? home.getAsJsonObject("fixed_ad") : new JsonObject();
                long now = Answers.now();
                JsonArray list = new JsonArray();
                for (JsonElement e : Catalog.sortBy(catalog.activeAt(ad.has("list") ? ad.getAsJsonArray("list")
                        : new JsonArray(), now), "sort", false)) {
                    list.add(Catalog.without(e.getAsJsonObject(), "sort", "start", "end", "start_format",
                            "end_format"));
                }
                JsonObject info = ad.has("info") ? ad.getAsJsonObject("info").deepCopy() : new JsonObject();
                info.addProperty("server_time", now);
                info.addProperty("emptyList", list.size() == 0 ? 1 : 0);
                JsonObject data = new JsonObject();
                data.add("info", info);
                data.add("list", list);
                return Answers.ok(data);
            }
        });
    }

    /** One page of the goods rows: data {saving, list}, total, cac_id (the list's name). */
    private static JsonObject goodsPage(Catalog catalog, JsonArray rows, StubRequest request, String listName) {
        double saving = 0;
        for (JsonElement e : rows) {
            JsonObject g = e.getAsJsonObject();
            saving += Catalog.num(g, "coupon_value", 0) * Catalog.num(g, "sell_num", 0);
        }
        JsonObject data = new JsonObject();
        data.addProperty("saving", Math.round(saving));
        data.add("list", Catalog.slice(rows, request.getInt("page", 1), request.getInt("size", 20)));
        JsonObject answer = Answers.ok(data);
        answer.addProperty("total", rows.size());
        answer.addProperty("cac_id", listName + "-" + catalog.loadedAt());
        return answer;
    }

    /** The goods as list rows (NormGoodsBean): start_time from the goods' window, is_new = on sale in the last day. */
    private static JsonArray goodsRows(Catalog catalog, JsonArray goods) {
        JsonArray rows = new JsonArray();
        long now = Answers.now();
        for (JsonElement e : goods) {
            JsonObject g = catalog.window(e.getAsJsonObject());
            long start = (long) Catalog.num(g, "start", 0);
            JsonObject row = Catalog.without(g, "start", "end", "start_format", "end_format");
            row.addProperty("start_time", start);
            row.addProperty("is_new", start > 0 && start <= now && now - start < DAY ? 1 : 0);
            if (!row.has("is_video")) {
                row.addProperty("is_video", 0);
            }
            rows.add(row);
        }
        return rows;
    }
}
