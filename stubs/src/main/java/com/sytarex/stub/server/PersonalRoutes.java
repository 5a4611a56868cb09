/*
 * Stand-in for the app's server (the hosts the code names can't be had): the personal centre's routes. Sign-in is an
 * outside service, answered plainly here: the catalog's "users" (accounts with their session token, the token the
 * favourites routes know them by) and "sms" (the one code the stand-in "sends"); registrations and new passwords live
 * in this server's memory.
 */
package com.sytarex.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Personal centre routes: user/send-code, user/login, user/register, user/reset-password (the code names none:
 * the stand-in's own names, used by the personal presenters), center/feedback. Catalog sections {@code users}:
 * {@code [{user_id, token, phone, password, user_name, avatar}]} and {@code sms}: {@code {"code": "..."}}.
 */
final class PersonalRoutes {

    private PersonalRoutes() {
    }

    static void register(StubServer server) {
        final Accounts accounts = new Accounts();

        // 获取验证码: any well-formed phone gets the catalog's code; login and password need a known account,
        // register an unknown one (ResponseMessage)
        server.route("user/send-code", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                String phone = request.get("phone", "");
                if (!phone.matches("1\\d{10}")) {
                    return Answers.fail(1, "bad phone", Answers.messages("手机号格式不正确"));
                }
                boolean known = accounts.find(catalog, phone) != null;
                int type = request.getInt("type", 1);
                if (type == 2 && known) {
                    return Answers.fail(2, "registered", Answers.messages("该手机号已注册"));
                }
                if (type != 2 && !known) {
                    return Answers.fail(3, "unknown", Answers.messages("该手机号未注册"));
                }
                return Answers.ok(Answers.messages("验证码已发送"));
            }
        });

        // 登录: login_type 1 phone + code, 2 phone + password (ResponseUser)
        server.route("user/login", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                JsonObject user = accounts.find(catalog, request.get("phone", ""));
                if (user == null) {
                    return Answers.fail(3, "该手机号未注册");
                }
                if (request.getInt("login_type", 1) == 1) {
                    if (!accounts.code(catalog).equals(request.get("code", ""))) {
                        return Answers.fail(4, "验证码错误");
                    }
                } else if (!Catalog.str(user, "password", "").equals(request.get("password", ""))) {
                    return Answers.fail(5, "密码错误");
                }
                return Answers.ok(session(user));
            }
        });

        // 注册: a new account for an unknown phone with the right code (ResponseUser)
        server.route("user/register", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                String missing = request.missing("phone", "code", "password");
                if (missing != null) {
                    return Answers.fail(1, "缺少参数 " + missing);
                }
                String phone = request.get("phone");
                if (accounts.find(catalog, phone) != null) {
                    return Answers.fail(2, "该手机号已注册");
                }
                if (!accounts.code(catalog).equals(request.get("code"))) {
                    return Answers.fail(4, "验证码错误");
                }
                JsonObject user = accounts.add(catalog, phone, request.get("password"));
                return Answers.ok(session(user));
            }
        });

        // 修改或找回密码: known phone and the right code (ResponseMessage)
        server.route("user/reset-password", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                String missing = request.missing("phone", "code", "password");
                if (missing != null) {
                    return Answers.fail(1, "missing " + missing, Answers.messages("缺少参数 " + missing));
                }
                JsonObject user = accounts.find(catalog, request.get("phone"));
                if (user == null) {
                    return Answers.fail(3, "unknown", Answers.messages("该手机号未注册"));
                }
                if (!accounts.code(catalog).equals(request.get("code"))) {
                    return Answers.fail(4, "bad code", Answers.messages("验证码错误"));
                }
                user.addProperty("password", request.get("password"));
                return Answers.ok(Answers.messages("密码已修改"));
            }
        });

        // 意见反馈: content is required; kept in memory, answered with the count (ResponseMessage)
        server.route("center/feedback", new Route() {
            private final List<String> feedback = new ArrayList<String>();

            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                String content = request.get("content", null);
                if (content == null) {
                    return Answers.fail(1, "missing content", Answers.messages("请填写反馈内容"));
                }
                synchronized (feedback) {
                    feedback.add(request.get("type", "0") + "|" + request.get("goods_id", "") + "|" + content);
                    return Answers.ok(Answers.messages("感谢您的反馈（第 " + feedback.size() + " 条）"));
                }
            }
        });
    }

    // the user as the app stores it, with the account's session token
    private static JsonObject session(JsonObject user) {
        return Catalog.only(user, "user_id", "token", "user_name", "phone", "avatar");
    }

    /** The catalog's accounts, copied once into this server's memory, plus the ones registered since. */
    private static final class Accounts {
        private Map<String, JsonObject> byPhone;

        synchronized JsonObject find(Catalog catalog, String phone) {
            return load(catalog).get(phone);
        }

        synchronized JsonObject add(Catalog catalog, String phone, String password) {
            Map<String, JsonObject> users = load(catalog);
            JsonObject user = new JsonObject();
            String id = String.valueOf(10000 + users.size() + 1);
            user.addProperty("user_id", id);
            user.addProperty("token", "token-" + id + "-" + Answers.now());
            user.addProperty("phone", phone);
            user.addProperty("password", password);
            user.addProperty("user_name", "用户" + phone.substring(phone.length() - 4));
            user.addProperty("avatar", "");
            users.put(phone, user);
            return user;
        }

        String code(Catalog catalog) {
            return Catalog.str(catalog.object("sms"), "code", "");
        }

        private Map<String, JsonObject> load(Catalog catalog) {
            if (byPhone == null) {
                byPhone = new LinkedHashMap<String, JsonObject>();
                for (JsonElement e : catalog.array("users")) {
                    JsonObject user = e.getAsJsonObject();
                    byPhone.put(Catalog.str(user, "phone", ""), user);
                }
            }
            return byPhone;
        }
    }
}
