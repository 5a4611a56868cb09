package com.sytarex.shoppingguide.util.log;

import android.util.Log;

import com.sytarex.shoppingguide.constant.AppConstants;

/**
 * Function:日志工具
 * <p>
 * Debug, info and plain messages are written only while {@link #isDebug} is on (AppConstants.debugEnabled);
 * errors are always written.
 */
public class LogUtil {

    private static final String TAG = "ShoppingGuide";

    /**
     * 调试开关
     */
    public static boolean isDebug = AppConstants.debugEnabled;

    public static void log(String msg) {
        if (isDebug) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (isDebug) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
