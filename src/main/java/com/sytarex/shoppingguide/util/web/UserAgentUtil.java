/*
 * Appends the app's token, its name, version name and app key, to a WebView user agent string.
 */
package com.sytarex.shoppingguide.util.web;

import com.sytarex.shoppingguide.util.log.AppInfo;

/**
 * 网页的 User-Agent：系统 UA 后加上应用标识和版本，网页据此识别应用内打开
 */
public class UserAgentUtil {

    public static String buildUserAgent(String userAgent) {
        String appAgent = "ShoppingGuide/" + AppInfo.getVersionName() + " (" + AppInfo.getAppKey() + ")";
        if (userAgent == null || userAgent.length() == 0) {
            return appAgent;
        }
        // This check stops repeated calls from appending the token twice.
        if (userAgent.contains(appAgent)) {
            return userAgent;
        }
        return userAgent + " " + appAgent;
    }
}
