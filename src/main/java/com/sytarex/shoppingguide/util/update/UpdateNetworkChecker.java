/*
 * Answers two questions before an update: whether the APK recorded in ApkPathUtil is the one the
 * given update information describes, and whether the active network is wifi, which
 * DownloadApkService requires for silent tasks.
 */
package com.sytarex.shoppingguide.util.update;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.sytarex.shoppingguide.model.db.Update_Info_Bean;

import java.io.File;

/**
 * 更新前的检查：新版本apk是否已下载好（无需流量即可更新），当前是否wifi
 */
public class UpdateNetworkChecker {

    /**
     * 新版本apk已完整下载到本地，无需流量即可更新
     *
     * @param updateInfo 更新信息
     */
    public static boolean canUpdateWithoutData(Update_Info_Bean updateInfo) {
        if (updateInfo == null) {
            return false;
        }
        String apkPath = ApkPathUtil.getApkPath();
        if (TextUtils.isEmpty(apkPath)) {
            return false;
        }
        File apk = new File(apkPath);
        // The recorded file must still exist and be named apk_name plus ".apk"; an older version's
        // file fails here.
        if (!apk.isFile() || !apk.getName().equals(updateInfo.getApk_name() + ".apk")) {
            return false;
        }
        String md5 = updateInfo.getMd5_file();
        // With no expected MD5 the name alone decides; otherwise the whole file is hashed on the
        // calling thread.
        return TextUtils.isEmpty(md5) || md5.equalsIgnoreCase(ApkPathUtil.getFileMd5(apk));
    }

    /**
     * 当前网络是否wifi
     */
    public static boolean isWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Only a connected wifi network counts; mobile data or no network gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
