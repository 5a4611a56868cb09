/*
 * Stand-in for the app's server (the hosts the code names can't be had): the routes of the rankings
 * (SnapUpNewPresenter, SnapUpListPresenter) and the category tabs they share with the discount screen.
 */
package com.sytarex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Ranking routes. Catalog sections: {@code classify} {"&lt;type&gt;": [leading tabs {cid, title}]} (the tabs
 * before the categories), {@code categories} (cid &gt; 0), {@code goods}.
 */
final class RankRoutes {

    /** How many goods a ranking holds. */
    private static final int RANK_SIZE = 20;

    private RankRoutes() {
    }

    static void register(StubServer server) {

        // 分类标签 (type: 1 疯抢榜, 2 折扣): classify[type] then every category with cid > 0, as Today_Classify
        // {cid, title, icon, app_pic} (ResponseTodayClassify)
        server.route("home/classify", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                String type = request.get("type", "1");
                JsonArray tabs = new JsonArray();
                JsonObject classify = catalog.object("classify");
                if (classify.has(type) && classify.get(type).isJsonArray()) {
                    for (JsonElement e : classify.getAsJsonArray(type)) {
                        tabs.add(Catalog.only(e.getAsJsonObject(), "cid", "title", "icon", "app_pic"));
                    }
                }
                for (JsonElement e : catalog.array("categories")) {
                    JsonObject category = e.getAsJsonObject();
                    if (Catalog.num(category, "cid", 0) <= 0) {
                        continue;
                    }
                    JsonObject tab = new JsonObject();
                    tab.addProperty("cid", (int) Catalog.num(category, "cid", 0));
                    tab.addProperty("title", Catalog.str(category, "name", ""));
                    tab.addProperty("icon", Catalog.str(category, "icon", ""));
                    tab.addProperty("app_pic", Catalog.str(category, "banner", ""));
                    tabs.add(tab);
                }
                return Answers.ok(tabs);
            }
        });

        // 疯抢榜 (cid: -2 近24小时 and -1 近2小时 rank every goods, else the goods of that cid): the best sellers,
        // the server time and the deadline of this round (the next whole day for -2, the next even two hours
        // otherwise); total = the ranked count (ResponseSnapUpNew / SnapUpData)
        server.route("home/rushing-ranking", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                String cid = request.get("cid", "-1");
                JsonArray goods = catalog.array("goods");
                if (!cid.startsWith("-")) {
                    goods = Catalog.where(goods, "cid", cid);
                }
                JsonArray ranked = new JsonArray();
                for (JsonElement e : Catalog.slice(Catalog.sortBy(goods, "sell_num", true), 1, RANK_SIZE)) {
                    ranked.add(Catalog.only(e.getAsJsonObject(), "id", "goods_id", "title", "image", "price",
                            "original_price", "sell_num", "is_tmall", "is_video"));
                }
                long now = Answers.now();
                long round = "-2".equals(cid) ? 24 * 3600 : 2 * 3600;
                JsonObject data = new JsonObject();
                data.add("data", ranked);
                data.addProperty("server_time", now);
                data.addProperty("deadline", now - now % round + round);
                JsonObject answer = Answers.ok(data);
                answer.addProperty("total", ranked.size());
                return answer;
            }
        });
    }
}
