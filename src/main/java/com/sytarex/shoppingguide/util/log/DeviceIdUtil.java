/*
 * Collects device details once per process and hands the same DeviceInfo to every caller. The
 * singleton is created lazily under a class lock. getDeviceInfo fills it on first call: a readable
 * IMEI or a generated id kept in SharedPreferences for later runs; the Android ID or else that
 * IMEI value; plus model, OS and resolution strings. imeiOf, deviceOf and resolutionOf just return
 * getDeviceInfo.
 */
package com.sytarex.shoppingguide.util.log;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.UUID;

/**
 * Function:设备信息（IMEI、设备号、机型、系统版本、分辨率）
 * <p>
 * When the IMEI can't be read (no permission, no phone), a random id kept in SharedPreferences stands in for it.
 */
public class DeviceIdUtil {

    private static final String PREFS_NAME = "device_id";
    private static final String KEY_VIRTUAL_IMEI = "virtual_imei";

    private static DeviceIdUtil instance;

    private DeviceInfo deviceInfo;

    private DeviceIdUtil() {
    }

    public static synchronized DeviceIdUtil getInstance() {
        if (instance == null) {
            instance = new DeviceIdUtil();
        }
        return instance;
    }

    /**
     * 设备信息（读取一次后缓存）
     */
    public synchronized DeviceInfo getDeviceInfo(Context context) {
        // Only the first call reads anything. Later calls, even with another Context, get the
        // cached object, so the resolution reflects the metrics at that first call.
        if (deviceInfo == null) {
            Context appContext = context.getApplicationContext();
            DeviceInfo info = new DeviceInfo();
            info.imei = readImei(appContext);
            info.deviceId = readDeviceId(appContext, info.imei);
            info.model = Build.MODEL;
            info.os = "Android " + Build.VERSION.RELEASE;
            DisplayMetrics metrics = appContext.getResources().getDisplayMetrics();
            info.resolution = metrics.widthPixels + "*" + metrics.heightPixels;
            deviceInfo = info;
        }
        return deviceInfo;
    }

    public DeviceInfo imeiOf(Context context) {
        return getDeviceInfo(context);
    }

    public DeviceInfo deviceOf(Context context) {
        return getDeviceInfo(context);
    }

    public DeviceInfo resolutionOf(Context context) {
        return getDeviceInfo(context);
    }

    private static String readImei(Context context) {
        String imei = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // getDeviceId can throw without the phone-state permission, and any Throwable is
                // treated as no IMEI.
                imei = tm.getDeviceId();
            }
        } catch (Throwable t) {
            imei = null;
        }
        if (TextUtils.isEmpty(imei)) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            imei = prefs.getString(KEY_VIRTUAL_IMEI, null);
            if (TextUtils.isEmpty(imei)) {
                // Removing the dashes leaves 32 hex characters, of which 15 are kept, so the id is
                // "vr_" plus 15 characters. apply writes it asynchronously, and the cache keeps
                // this method from running again in the same process.
                imei = "vr_" + UUID.randomUUID().toString().replace("-", "").substring(0, 15);
                prefs.edit().putString(KEY_VIRTUAL_IMEI, imei).apply();
            }
        }
        return imei;
    }

    private static String readDeviceId(Context context, String imei) {
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable t) {
            androidId = null;
        }
        // A missing Android ID falls back to the IMEI, which may be the generated "vr_" id.
        return TextUtils.isEmpty(androidId) ? imei : androidId;
    }

    /**
     * 设备信息
     */
    public static class DeviceInfo {
        /**
         * Only the enclosing DeviceIdUtil sets these fields, which it can do because they belong
         * to its nested class.
         */
        private String imei;
        private String deviceId;
        private String model;
        private String os;
        private String resolution;

        public String getImei() {
            return imei;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getModel() {
            return model;
        }

        public String getOs() {
            return os;
        }

        public String getResolution() {
            return resolution;
        }
    }
}
