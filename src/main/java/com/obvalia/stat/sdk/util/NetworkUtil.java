/*
 * Two separate connectivity checks built on ConnectivityManager and TelephonyManager.
 * isNetworkAvailable asks only whether an active network is available, while isNetworkConnected
 * accepts either a connected active network or one particular telephony network type.
 */
package com.obvalia.stat.sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtil {
    private static int TIMEOUT_MS = 3000;
    public static int NET_TYPE_1 = 1;
    public static int NET_TYPE_2 = 2;
    public static int NET_TYPE_3 = 3;
    public static int NET_TYPE_4 = 4;

    /**
     * 判断是否有网络连接
     */
    public static boolean isNetworkAvailable(Context ctx) {
        Context context = ctx.getApplicationContext();
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        } else {
            // 获取当前活动的网络信息
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            // False both when there is no active network and when the active network reports
            // itself unavailable.
            if (info != null && info.isAvailable()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // && binds tighter than ||, so the result is true when the active network is CONNECTED, or
        // otherwise when the telephony network type is UMTS, even with no active network at all.
        if (connectMgr.getActiveNetworkInfo() != null
                && connectMgr.getActiveNetworkInfo().getState() == NetworkInfo.State.CONNECTED
                || telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_UMTS) {
            return true;
        }
        return false;
    }
}
