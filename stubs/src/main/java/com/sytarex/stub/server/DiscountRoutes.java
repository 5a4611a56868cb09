/*
 * Stand-in for the app's server (the hosts the code names, mapi.example, api.guide.example, ..., can't be had):
 * the discount (折上折) goods route (DiscountListPresenterImpl); its category tabs come from home/classify type 2
 * (RankRoutes).
 */
package com.sytarex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Discount routes. Catalog section {@code reduce_twice}: {@code size} (the page size the server uses; the app sends
 * none) and {@code goods} [id of a catalog goods, start/end window]; the goods fields come from {@code goods}.
 */
final class DiscountRoutes {

    private DiscountRoutes() {
    }

    static void register(StubServer server) {

        // 折上折: the reduce_twice goods whose window holds now, of category cid (-1 or none: every category), in
        // catalog order; each with activity_end_time (epoch s) and countdown (seconds left); paged by page and
        // reduce_twice.size (ResponseDiscountGoods / DiscountGoodsData)
        server.route("list/reduce-twice", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                JsonObject section = catalog.object("reduce_twice");
                JsonArray entries = section.has("goods") ? section.getAsJsonArray("goods") : new JsonArray();
                JsonArray goods = catalog.array("goods");
                String cid = request.get("cid", "-1");
                long now = Answers.now();
                JsonArray data = new JsonArray();
                for (JsonElement e : catalog.activeAt(entries, now)) {
                    JsonObject entry = e.getAsJsonObject();
                    JsonObject found = Catalog.byId(goods, "id", Catalog.str(entry, "id", ""));
                    if (found == null || (!cid.startsWith("-") && !cid.equals(Catalog.str(found, "cid", "")))) {
                        continue;
                    }
                    JsonObject bean = Catalog.only(found, "id", "goods_id", "title", "image", "price",
                            "original_price", "coupon_value", "sell_num", "is_tmall", "is_video", "huodong_type");
                    long end = (long) Catalog.num(entry, "end", 0);
                    bean.addProperty("activity_end_time", end);
                    bean.addProperty("countdown", Math.max(end - now, 0));
                    data.add(bean);
                }
                int size = (int) Catalog.num(section, "size", 20);
                return Answers.page(data, request.getInt("page", 1), size);
            }
        });
    }
}
