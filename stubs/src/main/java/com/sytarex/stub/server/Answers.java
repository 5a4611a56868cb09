/*
 * Stand-in for the app's server (the hosts the code names, mapi.example, api.guide.example, ..., can't be had):
 * the JSON envelope of the stand-in's answers, as the app's response beans read it.
 */
package com.sytarex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Answer envelopes: {@code {"status":0,"msg":"ok","server_time":<seconds>,"data":...}}; lists add
 * {@code total}, {@code page}, {@code size}. A status other than 0 is a refusal the app shows or ignores.
 */
public final class Answers {

    private Answers() {
    }

    /** Seconds since the epoch (the app's server_time). */
    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** status 0 with {@code data}. */
    public static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 0);
        answer.addProperty("msg", "ok");
        answer.addProperty("server_time", now());
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    /** One page (1-based) of {@code items}: data is the page, plus total, page and size. */
    public static JsonObject page(JsonArray items, int page, int size) {
        JsonObject answer = ok(Catalog.slice(items, page, size));
        answer.addProperty("total", items.size());
        answer.addProperty("page", Math.max(page, 1));
        answer.addProperty("size", size);
        return answer;
    }

    /** A refusal: status (not 0) and message, no data. */
    public static JsonObject fail(int status, String msg) {
        return fail(status, msg, null);
    }

    /** A refusal that still carries data (e.g. {@link #messages} for routes whose callers read data on failure). */
    public static JsonObject fail(int status, String msg, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("msg", msg);
        answer.addProperty("server_time", now());
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    /** {@code [{"msg": msg}]}: the data of routes that only report a message (ResponseMessage). */
    public static JsonArray messages(String msg) {
        JsonObject message = new JsonObject();
        message.addProperty("msg", msg);
        JsonArray data = new JsonArray();
        data.add(message);
        return data;
    }
}
