/*
 * Stores the home ad popup's close type and the poster module's close time and reshow time in
 * their own SharedPreferences file. The times are in seconds and read back as 0 when unset.
 */
package com.sytarex.shoppingguide.cache.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.sytarex.shoppingguide.GuideApplication;

/**
 * Function:关闭时间缓存（首页广告弹窗的关闭方式；首页海报模块的关闭时间与再次显示时间）
 */
public class CloseTimeCache {

    private static final String PREFS_NAME = "close_time_cache";
    private static final String KEY_CLOSE_TYPE = "close_type";
    private static final String KEY_CLOSE_TIME = "close_time";
    private static final String KEY_END_TIME = "end_time";

    private static SharedPreferences getPrefs() {
        return GuideApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 广告弹窗关闭方式
     *
     * @param closeType 1：用户点击关闭按钮
     */
    public static void setCloseType(int closeType) {
        // Write-only in this class: there is no getter for the close type.
        getPrefs().edit().putInt(KEY_CLOSE_TYPE, closeType).apply();
    }

    /**
     * 海报模块关闭时间
     *
     * @param closeTime 秒
     */
    public static void setCloseTime(long closeTime) {
        // Stored exactly as given, so callers must pass seconds. A millisecond value would be kept
        // as is and no longer match the second-based end time.
        getPrefs().edit().putLong(KEY_CLOSE_TIME, closeTime).apply();
    }

    /**
     * 海报模块关闭时间（秒），未关闭为0
     */
    public static long getCloseTime() {
        return getPrefs().getLong(KEY_CLOSE_TIME, 0L);
    }

    /**
     * 海报模块再次显示时间
     *
     * @param endTime 秒
     */
    public static void setEndTime(long endTime) {
        // Same unit as the close time: seconds, stored unchanged.
        getPrefs().edit().putLong(KEY_END_TIME, endTime).apply();
    }

    /**
     * 海报模块再次显示时间（秒），未设置为0
     */
    public static long getEndTime() {
        return getPrefs().getLong(KEY_END_TIME, 0L);
    }
}
