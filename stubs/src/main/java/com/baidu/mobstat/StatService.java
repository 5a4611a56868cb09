// Stand-in for Baidu Mobile Statistics' StatService (com.baidu.mobstat, an outside service no registry serves):
// records nothing.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {

    public static void setAppKey(String appKey) {
    }

    public static void start(Context context) {
    }

    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }

    /** The real SDK returns the device id to register as a test device; the stand-in has none. */
    public static String getTestDeviceId(Context context) {
        return "";
    }
}
