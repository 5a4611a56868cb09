/*
 * Stand-in for the app's server (the hosts the code names, mapi.example, api.guide.example, ..., can't be had):
 * the routes the start screen calls (LauncherPresenter), answered from the catalog.
 */
package com.sytarex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Start screen routes. Catalog sections: {@code start_pages}, {@code introduce}, {@code config.app},
 * {@code categories}, {@code goods} (for the saving figure).
 */
final class StartRoutes {

    private StartRoutes() {
    }

    static void register(StubServer server) {

        // 启动页广告: the start pages whose window holds now, by priority (ResponseStartPage / StartPageBean)
        server.route("home/start-page", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                JsonArray pages = Catalog.sortBy(catalog.activeAt(catalog.array("start_pages"), Answers.now()),
                        "priority", false);
                JsonArray data = new JsonArray();
                for (JsonElement e : pages) {
                    data.add(Catalog.only(e.getAsJsonObject(),
                            "page_id", "image", "type", "url", "priority", "ci", "cn"));
                }
                return Answers.ok(data);
            }
        });

        // 引导页: version and server images (ResponseLauncherGuide)
        server.route("home/introduce-pages", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                JsonObject introduce = catalog.object("introduce");
                if (!introduce.has("images")) {
                    return Answers.fail(1, "no introduce pages");
                }
                return Answers.ok(Catalog.only(introduce, "version", "images"));
            }
        });

        // 初始化配置: config.app; "saving" (what the coupons saved buyers) is summed from the goods when the
        // catalog doesn't fix it: coupon_value x sell_num (ResponseAppConfig / App_Config)
        server.route("center/initial-config", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                JsonObject app = catalog.object("config").getAsJsonObject("app");
                if (app == null) {
                    return Answers.fail(1, "no config");
                }
                JsonObject data = app.deepCopy();
                if (!data.has("saving")) {
                    double saving = 0;
                    for (JsonElement e : catalog.array("goods")) {
                        JsonObject goods = e.getAsJsonObject();
                        saving += Catalog.num(goods, "coupon_value", 0) * Catalog.num(goods, "sell_num", 0);
                    }
                    data.addProperty("saving", Math.round(saving));
                }
                return Answers.ok(data);
            }
        });

        // 分类: categories listed for the type asked ("agg_types" in the catalog; none: every type), with their
        // sub classes (ResponseCategoryPro)
        server.route("home/agg-class", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                String type = request.get("type", "0");
                JsonArray data = new JsonArray();
                for (JsonElement e : catalog.array("categories")) {
                    JsonObject category = e.getAsJsonObject();
                    if (!category.has("agg_types")
                            || Catalog.where(wrap(category), "agg_types", type).size() > 0) {
                        data.add(Catalog.without(category, "agg_types"));
                    }
                }
                return Answers.ok(data);
            }
        });

        // 上报手机信息: records the device (by imei) once per version; refuses when a field is missing
        // (ResponseMessage)
        server.route("center/count", new Route() {
            private final Map<String, String> versions = new HashMap<String, String>();

            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                String missing = request.missing("imei", "models", "phone_os", "resolution", "version");
                if (missing != null) {
                    return Answers.fail(1, "missing " + missing, Answers.messages("缺少参数 " + missing));
                }
                synchronized (versions) {
                    String before = versions.put(request.get("imei"), request.get("version"));
                    String msg = request.get("version").equals(before)
                            ? "该版本已记录" : "已记录，共 " + versions.size() + " 台设备";
                    return Answers.ok(Answers.messages(msg));
                }
            }
        });
    }

    static JsonArray wrap(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }
}
