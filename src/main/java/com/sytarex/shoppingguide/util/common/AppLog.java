/*
 * Writes debug messages under one tag only while LogUtil's debug flag is on; errors are logged
 * regardless of the flag.
 */
package com.sytarex.shoppingguide.util.common;

import android.util.Log;

import com.sytarex.shoppingguide.util.log.LogUtil;

/**
 * Function:日志（分类、搜索页面使用），与 {@link LogUtil} 共用调试开关
 */
public class AppLog {

    private static final String TAG = "ShoppingGuide";

    public static void log(String msg) {
        if (LogUtil.isDebug) {
            // String.valueOf turns a null message into the text null, so the log call always gets
            // a string.
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void debug(String msg) {
        if (LogUtil.isDebug) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
