/*
 * Keeps the application context and the system NotificationManager in static fields filled by
 * init, and uses them to clear all of the app's notifications.
 */
package com.sytarex.shoppingguide.aapush.helper;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Function:推送通知
 */
public class NotificationHelper {

    private static Context appContext;
    private static NotificationManager notificationManager;

    /**
     * 启动推送：保存应用上下文，取得通知管理器
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        // Prefers the application context so that a passed-in Activity is not held by the static
        // field. Falls back to the given context when there is none.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * 清除全部通知
     *
     * @param context 上下文
     */
    public static void cancelAll(Context context) {
        // Calls init lazily if it has not run yet. The second check covers getSystemService
        // returning null.
        if (notificationManager == null) {
            init(context);
        }
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }
}
