/*
 * Records in its own SharedPreferences file whether the home categories have been saved to the
 * local database.
 */
package com.sytarex.shoppingguide.cache.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.sytarex.shoppingguide.GuideApplication;

/**
 * Function:配置缓存状态（首页分类是否已存入本地数据库）
 */
public class ConfigStore {

    private static final String PREFS_NAME = "config_store";
    private static final String KEY_TODAY_CLASSIFY_STATUS = "today_classify_status";

    private static SharedPreferences getPrefs() {
        return GuideApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 首页分类缓存状态
     *
     * @param status 1：已存入本地数据库 0：未存入
     */
    public static void setTodayClassifyStatus(int status) {
        getPrefs().edit().putInt(KEY_TODAY_CLASSIFY_STATUS, status).apply();
    }

    /**
     * 首页分类缓存状态
     *
     * @return 1：已存入本地数据库 0：未存入
     */
    public static int getTodayClassifyStatus() {
        // Defaults to 0 on a fresh install, the same as "not stored". An unset flag and an
        // explicit 0 therefore read the same.
        return getPrefs().getInt(KEY_TODAY_CLASSIFY_STATUS, 0);
    }
}
