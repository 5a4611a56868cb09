/*
 * Stand-in for the app's server (the hosts the code names, mapi.example, api.guide.example, ..., can't be had):
 * the routes the main screen calls (IndexPresenter and its update check), answered from the catalog.
 */
package com.sytarex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Main screen routes. Catalog sections: {@code pages} (by page_name), {@code ad_pop}, {@code timing_pops},
 * {@code config.baidu}, {@code update}.
 */
final class IndexRoutes {

    private IndexRoutes() {
    }

    static void register(StubServer server) {

        // 页面配置: the page named by page_name (global: bottom bar and tabs; home_page: home modules)
        // (ResponsePageConfig)
        server.route("modules/modules", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                String name = request.get("page_name", "");
                JsonObject pages = catalog.object("pages");
                if (!pages.has(name) || !pages.get(name).isJsonObject()) {
                    return Answers.fail(1, "no page " + name);
                }
                return Answers.ok(pages.getAsJsonObject(name));
            }
        });

        // 广告弹窗: the ads whose window holds now, by sort; info gets server_time and emptyList
        // (ResponseAdPopularize)
        server.route("recommend/pop", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                JsonObject adPop = catalog.object("ad_pop");
                long now = Answers.now();
                JsonArray list = new JsonArray();
                for (JsonElement e : Catalog.sortBy(catalog.activeAt(adPop.has("list")
                        ? adPop.getAsJsonArray("list") : new JsonArray(), now), "sort", false)) {
                    list.add(Catalog.without(e.getAsJsonObject(), "sort", "start", "end", "start_format",
                            "end_format"));
                }
                JsonObject info = adPop.has("info") ? adPop.getAsJsonObject("info") : new JsonObject();
                info.addProperty("server_time", now);
                info.addProperty("emptyList", list.size() == 0 ? 1 : 0);
                JsonObject data = new JsonObject();
                data.add("info", info);
                data.add("list", list);
                return Answers.ok(data);
            }
        });

        // 定时全局弹窗: the dialogs not yet over, by start (the app shows the current one and counts down to the
        // next) (ResponseGlobalDialog)
        server.route("recommend/timing-pop", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                long now = Answers.now();
                JsonArray data = new JsonArray();
                for (JsonElement e : Catalog.sortBy(catalog.windowed(catalog.array("timing_pops")), "start",
                        false)) {
                    JsonObject dialog = e.getAsJsonObject();
                    if (!dialog.has("end") || Catalog.num(dialog, "end", 0) >= now) {
                        data.add(dialog);
                    }
                }
                JsonObject answer = Answers.ok(data);
                answer.addProperty("total", data.size());
                return answer;
            }
        });

        // 用户访问: counts the visits of a device (ResponseMessage)
        server.route("center/user-visit", new Route() {
            private final Map<String, Integer> visits = new HashMap<String, Integer>();

            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                String missing = request.missing("imei", "version");
                if (missing != null) {
                    return Answers.fail(1, "missing " + missing, Answers.messages("缺少参数 " + missing));
                }
                synchronized (visits) {
                    Integer before = visits.get(request.get("imei"));
                    int count = before == null ? 1 : before + 1;
                    visits.put(request.get("imei"), count);
                    return Answers.ok(Answers.messages("第 " + count + " 次访问"));
                }
            }
        });

        // 百度 appkey: config.baidu (ResponseBaiDu / BaiDuInfo)
        server.route("home/baidu-appkey", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                JsonObject baidu = catalog.object("config").getAsJsonObject("baidu");
                return baidu == null ? Answers.fail(1, "no baidu keys") : Answers.ok(baidu);
            }
        });

        // 检查更新: the latest version (catalog "update"; the app compares it with its own); "time" is now (the app
        // times its dialog by it) (ResponseAppUpdate / Update_Info_Bean).
        // The code doesn't name this route: "center/check-update" is the stand-in's own name, used by UpdateHelper.
        server.route("center/check-update", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                JsonObject update = catalog.object("update");
                if (!update.has("latest_version_code")) {
                    return Answers.fail(1, "no update info");
                }
                update.addProperty("time", Answers.now());
                return Answers.ok(update);
            }
        });
    }
}
