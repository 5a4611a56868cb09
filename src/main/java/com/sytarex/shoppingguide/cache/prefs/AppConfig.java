/*
 * Keeps the app's settings and the logged-in user's fields as keys in one private
 * SharedPreferences file named PREFS_NAME. Each setter writes one key through its own editor with
 * apply. Each getter reads one key with a fixed default: "" for strings, 0 for numbers, and "0"
 * for the config version. Nothing has to be written before it is read. Settings written together
 * in a row are separate commits, not one atomic change.
 */
package com.sytarex.shoppingguide.cache.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.sytarex.shoppingguide.GuideApplication;

/**
 * Function:应用配置（SharedPreferences）：启动与配置状态、更新弹窗时间、开关、已启动版本、用户信息
 */
public class AppConfig {

    public static final String PREFS_NAME = "app_config";

    private static final String KEY_INIT = "init";
    private static final String KEY_CONFIG_STATUS = "config_status";
    private static final String KEY_CONFIG_VERSION = "config_version";
    private static final String KEY_SAVING = "saving";
    private static final String KEY_UPDATE_STATUS = "update_status";
    private static final String KEY_UPDATE_CHECKED = "update_checked";
    private static final String KEY_UPDATE_DIALOG_TIME = "update_dialog_time";
    private static final String KEY_TODAY_NEW_TIME = "today_new_time";
    private static final String KEY_WHOLE_NET_SEARCH = "whole_net_search";
    private static final String KEY_OPEN_ANCIENT_UPDATE = "open_ancient_update";
    private static final String KEY_GOODS_DETAIL_STYLE = "goods_detail_style";
    private static final String KEY_SAVED_VERSION = "saved_version";
    private static final String KEY_USER_ID = "user_id";
    public static final String KEY_USER_TOKEN = "user_token";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_USER_PHONE = "user_phone";
    private static final String KEY_USER_AVATAR = "user_avatar";

    /**
     * Looks the file up by name on every call. GuideApplication.getContext must already be set,
     * which means Application.onCreate has run; otherwise this throws NullPointerException.
     */
    private static SharedPreferences getPrefs() {
        return GuideApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background. A get right after
        // sees the new value, but no write error is reported.
        getPrefs().edit().putString(key, value).apply();
    }

    private static void putInt(String key, int value) {
        getPrefs().edit().putInt(key, value).apply();
    }

    private static void putLong(String key, long value) {
        getPrefs().edit().putLong(key, value).apply();
    }

    /**
     * 启动初始化标记（0：配置请求中）
     */
    public static void markInit(int init) {
        // Write-only in this class, like the config status, update status, update-checked flag,
        // whole-net switch and phone: none of these keys has a getter here.
        putInt(KEY_INIT, init);
    }

    /**
     * 应用配置状态 1：已取得并存入数据库 0：未取得
     */
    public static void setConfigStatus(int status) {
        putInt(KEY_CONFIG_STATUS, status);
    }

    /**
     * 首页配置版本，"0" 为没有配置
     */
    public static String getConfigVersion() {
        // A fresh install reads "0" until setConfigVersion stores a version.
        return getPrefs().getString(KEY_CONFIG_VERSION, "0");
    }

    public static void setConfigVersion(String configVersion) {
        putString(KEY_CONFIG_VERSION, configVersion);
    }

    /**
     * 累计节省金额
     */
    public static void setSaving(String saving) {
        putString(KEY_SAVING, saving);
    }

    public static String getSaving() {
        // Returns "" when no saving has been stored.
        return getPrefs().getString(KEY_SAVING, "");
    }

    /**
     * 更新状态 1：有新版本
     */
    public static void setUpdateStatus(int status) {
        putInt(KEY_UPDATE_STATUS, status);
    }

    /**
     * 是否已检查过更新 1：已检查
     */
    public static void setUpdateChecked(int checked) {
        putInt(KEY_UPDATE_CHECKED, checked);
    }

    /**
     * 上次弹出更新弹窗时的服务器时间
     */
    public static long getUpdateDialogTime() {
        // Returns 0 until a time has been stored.
        return getPrefs().getLong(KEY_UPDATE_DIALOG_TIME, 0L);
    }

    public static void setUpdateDialogTime(long time) {
        putLong(KEY_UPDATE_DIALOG_TIME, time);
    }

    /**
     * 上次取今日更新数时的服务器时间
     */
    public static long getTodayNewTime() {
        return getPrefs().getLong(KEY_TODAY_NEW_TIME, 0L);
    }

    public static void setTodayNewTime(long time) {
        putLong(KEY_TODAY_NEW_TIME, time);
    }

    /**
     * 全网搜索开关 1：开
     */
    public static void setWholeNetSearch(int wholeNetSearch) {
        putInt(KEY_WHOLE_NET_SEARCH, wholeNetSearch);
    }

    /**
     * 自动更新开关 1：开
     */
    public static void setOpenAncientUpdate(int openAncientUpdate) {
        putInt(KEY_OPEN_ANCIENT_UPDATE, openAncientUpdate);
    }

    public static int getOpenAncientUpdate() {
        // Returns 0, off, until the switch has been stored.
        return getPrefs().getInt(KEY_OPEN_ANCIENT_UPDATE, 0);
    }

    /**
     * 商品详情样式 0：默认
     */
    public static int getGoodsDetailStyle() {
        // This class has no setter for this key, so through it the value is only read, and it is 0
        // until written.
        return getPrefs().getInt(KEY_GOODS_DETAIL_STYLE, 0);
    }

    /**
     * 已启动过的版本名（首次启动为 ""）
     */
    public static String getSavedVersion() {
        return getPrefs().getString(KEY_SAVED_VERSION, "");
    }

    public static void saveVersion(String version) {
        putString(KEY_SAVED_VERSION, version);
    }

    public static String getUserId() {
        // Like the other user fields, returns "" when nothing has been stored.
        return getPrefs().getString(KEY_USER_ID, "");
    }

    /**
     * 登录用户的 token（未登录为 ""）：需要用户身份的接口带上它
     */
    public static String getUserToken() {
        return getPrefs().getString(KEY_USER_TOKEN, "");
    }

    public static void setUserId(String userId) {
        putString(KEY_USER_ID, userId);
    }

    public static void setUserToken(String token) {
        putString(KEY_USER_TOKEN, token);
    }

    public static String getUserName() {
        return getPrefs().getString(KEY_USER_NAME, "");
    }

    public static void setUserName(String name) {
        putString(KEY_USER_NAME, name);
    }

    public static void setUserPhone(String phone) {
        putString(KEY_USER_PHONE, phone);
    }

    public static String getUserAvatar() {
        return getPrefs().getString(KEY_USER_AVATAR, "");
    }

    public static void setUserAvatar(String avatar) {
        putString(KEY_USER_AVATAR, avatar);
    }
}
