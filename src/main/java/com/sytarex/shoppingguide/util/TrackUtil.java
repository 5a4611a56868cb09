/*
 * Each public method builds one statistics event through record: the first text argument becomes
 * the event name, and any further ones are joined into one label. Page, click and module methods
 * send only a name with an empty label. The user-tagged event puts the user id in the label, and
 * the jump-click methods join position, jump type and jump value.
 */
package com.sytarex.shoppingguide.util;

import android.content.Context;

import com.obvalia.stat.sdk.agent.StatAgent;

/**
 * Function:页面与事件埋点
 * <p>
 * Each call is handed to the statistics SDK as an event record: the tracked name as the event, the other values
 * as its label.
 */
public class TrackUtil {

    private static void record(Context context, String name, String... values) {
        // Joins the values with " | ": position 3, type 1, value 42 give the label "3 | 1 | 42".
        // No values give an empty label, and a null value appears as the text null.
        StringBuilder label = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                label.append(" | ");
            }
            label.append(values[i]);
        }
        StatAgent.a(context, name, label.toString());
    }

    /**
     * 页面展示
     */
    public static void trackPage(Context context, String pageName) {
        // The page methods, including the start, view and single-name track variants, each send
        // the page name alone.
        record(context, pageName);
    }

    public static void trackPageStart(Context context, String pageName) {
        record(context, pageName);
    }

    public static void trackPageView(Context context, String pageName) {
        record(context, pageName);
    }

    public static void track(Context context, String pageName) {
        record(context, pageName);
    }

    /**
     * 事件
     */
    public static void trackEvent(Context context, String eventName) {
        record(context, eventName);
    }

    /**
     * 事件（带用户）
     */
    public static void trackEvent(Context context, String userId, String eventName) {
        // The event name stays the event, and the user id becomes its whole label.
        record(context, eventName, userId);
    }

    /**
     * 点击
     */
    public static void trackClick(Context context, String name) {
        record(context, name);
    }

    /**
     * 首页模块展示
     */
    public static void trackModuleShow(Context context, String moduleName) {
        // The show, expose and view variants send the same record.
        record(context, moduleName);
    }

    public static void trackModuleExpose(Context context, String moduleName) {
        record(context, moduleName);
    }

    public static void trackModuleView(Context context, String moduleName) {
        record(context, moduleName);
    }

    /**
     * 首页模块点击：模块名、位置（从 1 起）、跳转类型、跳转值
     */
    public static void trackModuleClick(Context context, String moduleName, String position, String jumpType, String jumpValue) {
        // The jump-click variants, onEvent included, send identical records; they differ only in
        // which name the caller passes.
        record(context, moduleName, position, jumpType, jumpValue);
    }

    public static void trackModuleItemClick(Context context, String moduleName, String position, String jumpType, String jumpValue) {
        record(context, moduleName, position, jumpType, jumpValue);
    }

    public static void trackPosterClick(Context context, String moduleName, String position, String jumpType, String jumpValue) {
        record(context, moduleName, position, jumpType, jumpValue);
    }

    public static void onEvent(Context context, String eventName, String position, String jumpType, String jumpValue) {
        record(context, eventName, position, jumpType, jumpValue);
    }

    /**
     * 快讯条目点击：条目 id、位置、跳转类型、跳转值
     */
    public static void track(Context context, String itemId, String position, String jumpType, String jumpValue) {
        // Same shape as the module click, with the item id as the event name.
        record(context, itemId, position, jumpType, jumpValue);
    }
}
