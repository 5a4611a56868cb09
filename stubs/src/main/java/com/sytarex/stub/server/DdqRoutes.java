/*
 * Stand-in for the app's server (the hosts the code names can't be had): the routes of the flash-sale rounds
 * "ddq" (IndexDdqNewHostPresenter/DdqHostPresenter, IndexDdqNewListPresenter/DdqListPresenter).
 */
package com.sytarex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * ddq routes. Catalog section {@code ddq}: {@code rounds} [start_offset (or start), round_type, goods [id (a
 * catalog goods id), tag 1-4, new_words], hot [goods ids of the 爆款推荐 grid], hot_at (row of the grid; default:
 * last)]. A round runs from its start to the next round's start: the running one is current, earlier ones are over.
 */
final class DdqRoutes {

    private DdqRoutes() {
    }

    static void register(StubServer server) {

        // 咚咚抢场次 (ResponseRushBuyRound)
        server.route("ddq/rounds", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                return Answers.ok(roundsData(rounds(catalog, "ddq")));
            }
        });

        // 咚咚抢一个场次 (round) 的商品: goods rows (type 1, start_time = the round's start) and the hot grid
        // (type 2); unknown round: refused (ResponseDdqNew / DdqNewDataBean)
        server.route("ddq/list", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                JsonArray rounds = rounds(catalog, "ddq");
                JsonObject round = Catalog.byId(rounds, "round", request.get("round", ""));
                if (round == null) {
                    return Answers.fail(1, "no round " + request.get("round", ""));
                }
                long start = (long) Catalog.num(round, "start", 0);
                JsonArray all = catalog.array("goods");
                JsonArray list = new JsonArray();
                for (JsonElement e : arr(round, "goods")) {
                    JsonObject ref = e.getAsJsonObject();
                    JsonObject goods = Catalog.byId(all, "id", Catalog.str(ref, "id", ""));
                    if (goods != null) {
                        JsonObject row = goodsRow(goods, start);
                        row.addProperty("type", 1);
                        row.addProperty("tag", (int) Catalog.num(ref, "tag", 0));
                        row.addProperty("new_words", Catalog.str(ref, "new_words", Catalog.str(goods, "d_title", "")));
                        list.add(row);
                    }
                }
                JsonArray hot = new JsonArray();
                for (JsonElement e : arr(round, "hot")) {
                    JsonObject goods = Catalog.byId(all, "id", e.getAsString());
                    if (goods != null) {
                        hot.add(goodsRow(goods, start));
                    }
                }
                if (hot.size() > 0) {
                    JsonObject module = new JsonObject();
                    module.addProperty("type", 2);
                    module.addProperty("title", "爆款推荐");
                    module.add("list", hot);
                    int at = (int) Catalog.num(round, "hot_at", list.size());
                    JsonArray withHot = new JsonArray();
                    for (int i = 0; i < list.size(); i++) {
                        if (i == at) {
                            withHot.add(module);
                        }
                        withHot.add(list.get(i));
                    }
                    if (at >= list.size()) {
                        withHot.add(module);
                    }
                    list = withHot;
                }
                JsonObject data = new JsonObject();
                data.add("banner", new JsonArray());
                data.addProperty("current_round", current(rounds));
                data.addProperty("is_started", start <= Answers.now() ? 1 : 0);
                data.add("list", list);
                return Answers.ok(data);
            }
        });
    }

    /**
     * The rounds of catalog section {@code section} ({@code ddq}, {@code half_price}), sorted by start, each with
     * start (epoch s), round ("yyyy-MM-dd HH:mm:ss"), round_show ("HH:mm"), is_current and over.
     */
    static JsonArray rounds(Catalog catalog, String section) {
        JsonArray rounds = Catalog.sortBy(catalog.windowed(arr(catalog.object(section), "rounds")), "start", false);
        long now = Answers.now();
        int current = -1;
        for (int i = 0; i < rounds.size(); i++) {
            if (Catalog.num(rounds.get(i).getAsJsonObject(), "start", 0) <= now) {
                current = i;
            }
        }
        SimpleDateFormat show = new SimpleDateFormat("HH:mm", Locale.ROOT);
        for (int i = 0; i < rounds.size(); i++) {
            JsonObject round = rounds.get(i).getAsJsonObject();
            round.addProperty("round", Catalog.str(round, "start_format", ""));
            round.addProperty("round_show", show.format(new Date((long) Catalog.num(round, "start", 0) * 1000)));
            round.addProperty("is_current", i == current ? 1 : 0);
            round.addProperty("over", i < current ? 1 : 0);
        }
        return rounds;
    }

    /** The rounds as the app reads them (RushBuyRoundBean). */
    static JsonArray roundsData(JsonArray rounds) {
        JsonArray data = new JsonArray();
        for (JsonElement e : rounds) {
            data.add(Catalog.only(e.getAsJsonObject(), "round", "round_show", "round_type", "is_current", "over"));
        }
        return data;
    }

    /** The current round's value ("" before the first). */
    static String current(JsonArray rounds) {
        for (JsonElement e : rounds) {
            if (Catalog.num(e.getAsJsonObject(), "is_current", 0) == 1) {
                return Catalog.str(e.getAsJsonObject(), "round", "");
            }
        }
        return "";
    }

    /** A goods of the catalog as a ddq row (DdqNewListBean / ListBean). */
    private static JsonObject goodsRow(JsonObject goods, long start) {
        JsonObject row = Catalog.only(goods, "id", "goods_id", "title", "image", "price", "coupon_value", "sell_num");
        row.addProperty("start_time", start);
        row.addProperty("is_video", 0);
        row.addProperty("overdue", 0);
        return row;
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
