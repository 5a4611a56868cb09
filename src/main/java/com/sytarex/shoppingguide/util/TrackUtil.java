package com.sytarex.shoppingguide.util;

import android.content.Context;

import com.sytarex.shoppingguide.util.log.LogUtil;

/**
 * Function:页面与事件埋点
 * <p>
 * The screens already report page start/end to StatAgent and Baidu StatService themselves; these calls come on
 * top of them (page shown, module shown or clicked, events), so they are written to the log only.
 */
public class TrackUtil {

    private static void record(String kind, String... values) {
        StringBuilder text = new StringBuilder("TrackUtil-").append(kind).append("-->");
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                text.append(" | ");
            }
            text.append(values[i]);
        }
        LogUtil.log(text.toString());
    }

    /**
     * 页面展示
     */
    public static void trackPage(Context context, String pageName) {
        record("page", pageName);
    }

    public static void trackPageStart(Context context, String pageName) {
        record("page", pageName);
    }

    public static void trackPageView(Context context, String pageName) {
        record("page", pageName);
    }

    public static void track(Context context, String pageName) {
        record("page", pageName);
    }

    /**
     * 事件
     */
    public static void trackEvent(Context context, String eventName) {
        record("event", eventName);
    }

    /**
     * 事件（带用户）
     */
    public static void trackEvent(Context context, String userId, String eventName) {
        record("event", eventName, userId);
    }

    /**
     * 点击
     */
    public static void trackClick(Context context, String name) {
        record("click", name);
    }

    /**
     * 首页模块展示
     */
    public static void trackModuleShow(Context context, String moduleName) {
        record("module_show", moduleName);
    }

    public static void trackModuleExpose(Context context, String moduleName) {
        record("module_show", moduleName);
    }

    public static void trackModuleView(Context context, String moduleName) {
        record("module_show", moduleName);
    }

    /**
     * 首页模块点击：模块名、位置（从 1 起）、跳转类型、跳转值
     */
    public static void trackModuleClick(Context context, String moduleName, String position, String jumpType, String jumpValue) {
        record("module_click", moduleName, position, jumpType, jumpValue);
    }

    public static void trackModuleItemClick(Context context, String moduleName, String position, String jumpType, String jumpValue) {
        record("module_click", moduleName, position, jumpType, jumpValue);
    }

    public static void trackPosterClick(Context context, String moduleName, String position, String jumpType, String jumpValue) {
        record("module_click", moduleName, position, jumpType, jumpValue);
    }

    public static void onEvent(Context context, String eventName, String position, String jumpType, String jumpValue) {
        record("module_click", eventName, position, jumpType, jumpValue);
    }

    /**
     * 快讯条目点击：条目 id、位置、跳转类型、跳转值
     */
    public static void track(Context context, String itemId, String position, String jumpType, String jumpValue) {
        record("item_click", itemId, position, jumpType, jumpValue);
    }
}
