package com.sytarex.shoppingguide.network;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * Function:接口请求参数
 * <p>
 * Presenters put each parameter as {@code params.put("r", ApiParams.encode("home/start-page"))} (the route is the
 * {@code r} parameter, the other values beside it) and hand the map to a route of {@link ApiService} through
 * {@link #build(Map, Context)}, which adds the common parameters and the signature.
 */
public class ApiParams {

    /** 公共参数：应用版本号 */
    public static final String KEY_VERSION = "version";
    /** 公共参数：请求时间（秒） */
    public static final String KEY_TIMESTAMP = "timestamp";
    /** 公共参数：签名 */
    public static final String KEY_SIGN = "sign";

    /**
     * 参数值（路由或普通参数），空值转为空串
     *
     * @param value 参数值
     * @return 放入参数表的值
     */
    public static String encode(String value) {
        return value == null ? "" : value;
    }

    /**
     * 生成请求参数：调用方参数 + 公共参数 + 签名
     *
     * @param params  调用方参数
     * @param context 上下文（取应用版本号）
     * @return 按键排序的请求参数
     */
    public static Map<String, Object> build(Map<String, Object> params, Context context) {
        Map<String, Object> result = new TreeMap<String, Object>();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getKey() != null) {
                    result.put(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
                }
            }
        }
        if (!result.containsKey(KEY_VERSION)) {
            result.put(KEY_VERSION, String.valueOf(versionCode(context)));
        }
        result.put(KEY_TIMESTAMP, String.valueOf(System.currentTimeMillis() / 1000));
        result.put(KEY_SIGN, signature(result));
        return result;
    }

    /**
     * 签名：按键排序的 key=value 以 & 连接后取 MD5（不含 sign 本身）
     *
     * @param params 请求参数
     * @return 32 位小写 MD5
     */
    private static String signature(Map<String, Object> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<String, Object>(params).entrySet()) {
            if (KEY_SIGN.equals(entry.getKey())) {
                continue;
            }
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return md5(text.toString());
    }

    private static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static int versionCode(Context context) {
        if (context == null) {
            return 0;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
