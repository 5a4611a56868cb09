/*
 * Records in its own SharedPreferences file which app version code last reported the phone info.
 */
package com.sytarex.shoppingguide.cache.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.sytarex.shoppingguide.GuideApplication;

/**
 * Function:手机信息上报状态（已上报的应用版本号）
 */
public class PhoneInfoPrefs {

    private static final String PREFS_NAME = "phone_info";
    private static final String KEY_POST_STATUS = "post_status";

    private static SharedPreferences getPrefs() {
        return GuideApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 手机信息上报状态
     *
     * @param status 上报成功时的应用版本号，0：未上报
     */
    public static void setPostStatus(int status) {
        // Comparing the stored code with the current version code tells whether this version has
        // reported yet. 0 reads the same as never reported.
        getPrefs().edit().putInt(KEY_POST_STATUS, status).apply();
    }

    /**
     * 手机信息上报状态
     *
     * @return 上报成功时的应用版本号，0：未上报
     */
    public static int getPostStatus() {
        return getPrefs().getInt(KEY_POST_STATUS, 0);
    }
}
