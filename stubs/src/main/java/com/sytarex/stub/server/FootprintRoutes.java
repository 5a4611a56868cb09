/*
 * Stand-in for the app's server (the hosts the code names, mapi.example, api.guide.example, ..., can't be had):
 * the browse history (footprint) and same goods routes (BrowseGoodsPresenterImpl, SameGoodsPresenterImpl).
 */
package com.sytarex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Footprint routes. Catalog section {@code goods} (coupon end: see {@link FavoriteRoutes}).
 */
final class FootprintRoutes {

    private FootprintRoutes() {
    }

    static void register(StubServer server) {

        // 足迹商品的最新状态: one FootGoodsServer per requested id (comma separated), in the order asked; a goods
        // no longer in the catalog comes back as {id, overdue: 1} (ResponseFootGoods)
        server.route("goods/foot-goods", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                if (request.get("ids", "").trim().length() == 0) {
                    return Answers.fail(1, "missing ids");
                }
                JsonArray goods = catalog.array("goods");
                JsonArray data = new JsonArray();
                for (String id : request.get("ids", "").split(",")) {
                    id = id.trim();
                    if (id.length() == 0) {
                        continue;
                    }
                    JsonObject found = Catalog.byId(goods, "id", id);
                    if (found != null) {
                        data.add(FavoriteRoutes.goodsBean(catalog, found));
                    } else {
                        JsonObject gone = new JsonObject();
                        gone.addProperty("id", id);
                        gone.addProperty("overdue", 1);
                        data.add(gone);
                    }
                }
                return Answers.ok(data);
            }
        });

        // 相似商品: the goods of goods_id's category but itself, best selling first; without goods_id (or an id the
        // catalog doesn't hold) the best selling goods of all; only goods whose coupon still runs; paged by page and
        // size (ResponseSameGoods / NormGoodsBean, price_tag "券后价")
        server.route("goods/same-goods", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                JsonArray goods = catalog.array("goods");
                String id = request.get("goods_id", "");
                JsonObject chosen = id.length() > 0 ? Catalog.byId(goods, "id", id) : null;
                JsonArray candidates = chosen != null
                        ? Catalog.where(goods, "cid", Catalog.str(chosen, "cid", "")) : goods;
                JsonArray same = new JsonArray();
                for (JsonElement e : Catalog.sortBy(candidates, "sell_num", true)) {
                    JsonObject bean = FavoriteRoutes.goodsBean(catalog, e.getAsJsonObject());
                    if (!Catalog.str(bean, "id", "").equals(id) && bean.get("overdue").getAsInt() == 0) {
                        bean.addProperty("price_tag", "券后价");
                        same.add(bean);
                    }
                }
                return Answers.page(same, request.getInt("page", 1), request.getInt("size", 20));
            }
        });
    }
}
