/*
 * Reports whether a package is present by asking the application context's PackageManager for its
 * ApplicationInfo.
 */
package com.sytarex.shoppingguide.util.intent;

import android.content.pm.PackageManager;

import com.sytarex.shoppingguide.GuideApplication;

/**
 * APP安装判断
 *
 */

public class AppInstallUtil {

    /**
     * 判断app是否安装
     *
     * @param packageName
     */
    public static boolean isPackageInstalled(String packageName) {
        boolean result = false;
        // Null or empty names skip the lookup and yield false.
        if (packageName != null && !"".equals(packageName)) {
            try {
                GuideApplication.getContext().getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
                // Reached only when no NameNotFoundException was thrown; that exception leaves
                // result false.
                result = true;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return result;
    }
}
