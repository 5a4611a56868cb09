/*
 * Stand-in for the app's server (the hosts the code names, mapi.example, api.guide.example, ..., can't be had):
 * the pin (聚划算拼团) routes, answered from the catalog.
 */
package com.sytarex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Pin (PinActivityPresenterImpl, PinListPresenterImpl). Catalog section {@code pin}: {@code {tabs: [{title, banner,
 * cids}]}}; a tab lists the goods of its categories ({@code cids}, catalog-only; absent: all goods) whose coupon
 * has not ended, by sell_num.
 */
final class PinRoutes {

    private PinRoutes() {
    }

    static void register(StubServer server) {

        // 拼团页签: title and banner of each tab (ResponsePinTabs)
        server.route("pin/tabs", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                JsonArray data = new JsonArray();
                for (JsonElement e : tabs(catalog)) {
                    data.add(Catalog.only(e.getAsJsonObject(), "title", "banner"));
                }
                return Answers.ok(data);
            }
        });

        // 拼团商品: one page of the goods of tab number {@code tab} (page, size) (ResponsePinGoods)
        server.route("pin/goods", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                JsonArray tabs = tabs(catalog);
                int index = request.getInt("tab", -1);
                if (index < 0 || index >= tabs.size()) {
                    return Answers.fail(1, "no tab " + request.get("tab", ""));
                }
                JsonObject tab = tabs.get(index).getAsJsonObject();
                JsonArray all = catalog.array("goods");
                JsonArray goods;
                if (tab.has("cids") && tab.get("cids").isJsonArray()) {
                    goods = new JsonArray();
                    for (JsonElement cid : tab.getAsJsonArray("cids")) {
                        goods.addAll(Catalog.where(all, "cid", cid.getAsString()));
                    }
                } else {
                    goods = all;
                }
                JsonArray beans = new JsonArray();
                for (JsonElement e : Catalog.sortBy(goods, "sell_num", true)) {
                    JsonObject bean = FavoriteRoutes.goodsBean(catalog, e.getAsJsonObject());
                    if (Catalog.num(bean, "overdue", 0) == 1) {
                        continue; // 券已结束的不再拼团
                    }
                    bean.addProperty("price_tag", "拼团价");
                    beans.add(bean);
                }
                return Answers.page(beans, request.getInt("page", 1), request.getInt("size", 20));
            }
        });
    }

    private static JsonArray tabs(Catalog catalog) {
        JsonObject pin = catalog.object("pin");
        return pin.has("tabs") && pin.get("tabs").isJsonArray() ? pin.getAsJsonArray("tabs") : new JsonArray();
    }
}
