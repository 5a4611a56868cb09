/*
 * Keeps the on-disk side of app updates: a folder for downloaded APKs, a SharedPreferences entry
 * with the path of the last finished download, and an MD5 helper for verifying files. All state is
 * static; bufferSize is shared with DownloadApkService through getBufferSize. Every method except
 * getBufferSize reaches a Context through GuideApplication.getContext(), so that context must be
 * available first.
 */
package com.sytarex.shoppingguide.util.update;

import android.content.Context;
import android.content.SharedPreferences;

import com.sytarex.shoppingguide.GuideApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * 更新apk的保存位置：下载目录、上次下载完成的apk路径、文件md5
 */
public class ApkPathUtil {

    private static final String PREFS_NAME = "apk_path";
    private static final String KEY_APK_PATH = "apk_path";

    private static int bufferSize = 4096;// 下载与校验时的读写缓冲大小

    /**
     * 初始化：设置读写缓冲大小并建好下载目录
     *
     * @param size 缓冲大小（字节）
     */
    public static void init(int size) {
        // A zero or negative size is ignored and the current value stays, 4096 unless set before.
        if (size > 0) {
            bufferSize = size;
        }
        // Called only for its side effect of creating the folder.
        getApkDir();
    }

    public static int getBufferSize() {
        return bufferSize;
    }

    /**
     * apk下载目录
     */
    public static File getApkDir() {
        Context context = GuideApplication.getContext();
        File dir = context.getExternalFilesDir("apk");
        // getExternalFilesDir returns null when shared storage is unavailable; the app's internal
        // files folder is used instead.
        if (dir == null) {
            dir = new File(context.getFilesDir(), "apk");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 下载目录中的apk文件
     */
    public static File getApkFile(String fileName) {
        return new File(getApkDir(), fileName);
    }

    /**
     * 上次下载完成的apk路径，没有时为空串
     */
    public static String getApkPath() {
        // An empty string, not null, means nothing is recorded; callers test with
        // TextUtils.isEmpty.
        return getPrefs().getString(KEY_APK_PATH, "");
    }

    /**
     * 记录下载完成的apk路径
     */
    public static void setApkPath(String apkPath) {
        // apply() writes to disk asynchronously, but getApkPath sees the new value at once.
        getPrefs().edit().putString(KEY_APK_PATH, apkPath).apply();
    }

    /**
     * 文件md5（32位小写），读取失败时为空串
     */
    public static String getFileMd5(File file) {
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buffer = new byte[bufferSize];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each digest byte becomes two lowercase hex digits, so MD5's 16 bytes give 32
                // characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // A missing or unreadable file yields an empty result, which never matches a non-empty
            // expected MD5.
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    private static SharedPreferences getPrefs() {
        return GuideApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
