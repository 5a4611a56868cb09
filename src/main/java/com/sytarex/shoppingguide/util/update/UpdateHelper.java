/*
 * Asks the center/check-update route whether a newer build exists, and installs a downloaded apk.
 * checkUpdate records the caller's checkCode, sends the current version code and name, and reports
 * on the main thread through UpdateListener: onUpdate for a usable answer, onCancel for anything
 * else. install hands an apk file to the system installer through a view intent.
 */
package com.sytarex.shoppingguide.util.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.sytarex.shoppingguide.model.response.ResponseAppUpdate;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 版本更新：检查新版本、安装apk
 */
public class UpdateHelper {

    /**
     * 版本检查回调
     */
    public interface UpdateListener {

        /**
         * 检查失败或没有更新信息
         */
        void onCancel();

        /**
         * 取得更新信息
         */
        void onUpdate(ResponseAppUpdate response);
    }

    /**
     * 检查新版本
     *
     * @param activity    activity
     * @param versionCode 当前版本号
     * @param versionName 当前版本名称
     * @param listener    回调
     * @param checkCode   检查状态码，记入 UpdateConfig.state
     */
    public static void checkUpdate(Activity activity, int versionCode, String versionName, final UpdateListener listener, int checkCode) {
        // Recorded before the request starts, so it is set even when the check later fails.
        UpdateConfig.state = checkCode;
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("center/check-update"));
        params.put("version_code", ApiParams.encode("" + versionCode));
        params.put("version_name", ApiParams.encode(versionName));
        ApiClient.create("https://mapi.example/")
                .getAppUpdate(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseAppUpdate>() {
                    @Override
                    public void call(ResponseAppUpdate response) {
                        // onUpdate needs a body, status 0 and data all at once; any other answer,
                        // and any error below, ends in onCancel, so a failed check never reaches
                        // onUpdate.
                        if (response != null && response.getStatus() == 0 && response.getData() != null) {
                            listener.onUpdate(response);
                        } else {
                            listener.onCancel();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The error's text is logged, then it is reported the same way as an empty
                        // answer.
                        LogUtil.log("UpdateHelper_checkUpdate--HTTP_ERROR-->" + throwable.toString());
                        listener.onCancel();
                    }
                });
    }

    /**
     * 安装apk
     *
     * @param context 上下文
     * @param apkPath apk路径
     */
    public static void install(Context context, String apkPath) {
        // A null or empty path, or a path that is not an existing regular file, returns without
        // telling the caller.
        if (TextUtils.isEmpty(apkPath)) {
            return;
        }
        File apk = new File(apkPath);
        if (!apk.isFile()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // This is the standard MIME type for Android package files, which the system installer
        // opens.
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        // Needed because the context may not be an activity, and starting an activity from a
        // non-activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
