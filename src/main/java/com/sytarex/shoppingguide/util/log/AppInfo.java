/*
 * Reads app version, name, key and slogan through the global application context and checks login.
 * Version code, version name and app name live in static fields filled by init. Each getter calls
 * ensureLoaded first, so the first read fills them when init was never called. getAppKey and
 * getSlogan read the context on every call.
 */
package com.sytarex.shoppingguide.util.log;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.GuideApplication;
import com.sytarex.shoppingguide.cache.prefs.AppConfig;

/**
 * Function:应用信息（版本号、版本名、应用名、应用标识、口号）与登录状态
 * <p>
 * Version and name come from the PackageManager, read once by {@link #init()} (again on each call of init);
 * the login state is the user token kept in {@link AppConfig}'s SharedPreferences.
 */
public class AppInfo {

    /**
     * Set at the end of init, so a missing package record still counts as loaded, with the
     * fallback values.
     */
    private static boolean loaded = false;
    private static int versionCode = 0;
    private static String versionName = "";
    private static String appName = "";

    /**
     * 读取应用信息
     */
    public static void init() {
        Context context = GuideApplication.getContext();
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
            versionName = info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionCode = 0;
            versionName = "";
        }
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        CharSequence label = applicationInfo.loadLabel(pm);
        appName = label == null ? "" : label.toString();
        loaded = true;
    }

    private static void ensureLoaded() {
        if (!loaded) {
            init();
        }
    }

    public static int getVersionCode() {
        ensureLoaded();
        return versionCode;
    }

    public static String getVersionName() {
        ensureLoaded();
        return versionName;
    }

    public static String getAppName() {
        ensureLoaded();
        return appName;
    }

    /**
     * 应用标识：包名最后一段（如 app363188）
     */
    public static String getAppKey() {
        String packageName = GuideApplication.getContext().getPackageName();
        // "a.b.app42" gives "app42". A name with no dot gives lastIndexOf -1, so the whole name is
        // returned.
        return packageName.substring(packageName.lastIndexOf('.') + 1);
    }

    /**
     * 启动页口号
     */
    public static String getSlogan() {
        return GuideApplication.getContext().getString(R.string.app_slogan);
    }

    /**
     * 是否已登录：本地保存了用户 token
     */
    public static boolean isLogin(Context context) {
        // Going through getApplicationContext lets any Context be passed in.
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(AppConfig.PREFS_NAME, Context.MODE_PRIVATE);
        // A missing token reads as the default "" and so counts as logged out.
        return !TextUtils.isEmpty(prefs.getString(AppConfig.KEY_USER_TOKEN, ""));
    }
}
