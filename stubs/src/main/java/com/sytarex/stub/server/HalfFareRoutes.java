/*
 * Stand-in for the app's server (the hosts the code names can't be had): the routes of the half-price rounds
 * (HalfFareActivityPresenter, HalfFareGoodsListPresenter).
 */
package com.sytarex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Half-price routes. Catalog section {@code half_price}: {@code rounds} [start_offset (or start), round_type, banner,
 * goods [id (a catalog goods id), type (1 抢购链接 / 2 商品详情), huodong_type, preferential, word, price (the half
 * price; default: half the goods' original price), url (the rush link of type 1)]]; rounds as in {@link DdqRoutes}.
 */
final class HalfFareRoutes {

    private HalfFareRoutes() {
    }

    static void register(StubServer server) {

        // 每日半价场次 (ResponseRushBuyRound)
        server.route("ddq/half-price-rounds", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                return Answers.ok(DdqRoutes.roundsData(DdqRoutes.rounds(catalog, "half_price")));
            }
        });

        // 每日半价一个场次 (round) 的商品, paged (page, size); data = {banner, list}; unknown round: refused
        // (ResponseHalfFareNew / HalfFareNewBean)
        server.route("ddq/half-price", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                JsonObject round = Catalog.byId(DdqRoutes.rounds(catalog, "half_price"), "round",
                        request.get("round", ""));
                if (round == null) {
                    return Answers.fail(1, "no round " + request.get("round", ""));
                }
                long start = (long) Catalog.num(round, "start", 0);
                JsonArray all = catalog.array("goods");
                JsonArray list = new JsonArray();
                for (JsonElement e : DdqRoutes.arr(round, "goods")) {
                    JsonObject ref = e.getAsJsonObject();
                    JsonObject goods = Catalog.byId(all, "id", Catalog.str(ref, "id", ""));
                    if (goods != null) {
                        list.add(halfFareRow(goods, ref, start));
                    }
                }
                int page = request.getInt("page", 1);
                int size = request.getInt("size", 20);
                JsonObject data = new JsonObject();
                data.addProperty("banner", Catalog.str(round, "banner", ""));
                data.add("list", Catalog.slice(list, page, size));
                JsonObject answer = Answers.ok(data);
                answer.addProperty("total", list.size());
                answer.addProperty("page", Math.max(page, 1));
                answer.addProperty("size", size);
                return answer;
            }
        });

        // 每日半价商品的抢购链接 (id): the goods' url in its round, else a link made of its goods_id; unknown or
        // not a half-price goods: refused (ResponseEveryRushIntentData)
        server.route("ddq/rush-intent", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                String id = request.get("id", "");
                for (JsonElement r : DdqRoutes.arr(catalog.object("half_price"), "rounds")) {
                    JsonObject ref = Catalog.byId(DdqRoutes.arr(r.getAsJsonObject(), "goods"), "id", id);
                    JsonObject goods = Catalog.byId(catalog.array("goods"), "id", id);
                    if (ref != null && goods != null) {
                        JsonObject data = new JsonObject();
                        data.addProperty("url", Catalog.str(ref, "url",
                                "https://uland.taobao.example/coupon/edetail?itemId=" + Catalog.str(goods, "goods_id", id)));
                        return Answers.ok(data);
                    }
                }
                return Answers.fail(1, "no half-price goods " + id);
            }
        });
    }

    /** A goods of the catalog as a half-price row (HalfFareNewBean). */
    private static JsonObject halfFareRow(JsonObject goods, JsonObject ref, long start) {
        JsonObject row = new JsonObject();
        row.addProperty("id", Catalog.str(goods, "id", ""));
        row.addProperty("goodsid", Catalog.str(goods, "goods_id", ""));
        row.addProperty("type", (int) Catalog.num(ref, "type", 2));
        row.addProperty("huodong_type", (int) Catalog.num(ref, "huodong_type", 1));
        row.addProperty("preferential", Catalog.str(ref, "preferential", ""));
        row.addProperty("word", Catalog.str(ref, "word", Catalog.str(goods, "d_title", "")));
        row.addProperty("title", Catalog.str(goods, "title", ""));
        row.addProperty("pic", Catalog.str(goods, "image", ""));
        double original = Catalog.num(goods, "original_price", 0);
        row.addProperty("original_price", Catalog.str(goods, "original_price", ""));
        row.addProperty("price", Catalog.str(ref, "price", String.format(java.util.Locale.ROOT, "%.2f", original / 2)));
        row.addProperty("coupon_amount", Catalog.num(goods, "coupon_value", 0));
        row.addProperty("sold_num", (int) Catalog.num(goods, "sell_num", 0));
        row.addProperty("start_time", start);
        return row;
    }
}
