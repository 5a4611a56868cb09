/*
 * Runs one APK download per intent on the IntentService worker thread, so requests queue and
 * execute one after another. onHandleIntent reads a DownloadTask, streams the file into a .tmp
 * sibling via download, checks it against the task's MD5 when one is given, then moves it to the
 * final name and records that path in ApkPathUtil, where UpdateNetworkChecker later looks for it.
 * Any failure deletes the temp file and ends quietly; only non-silent tasks reach
 * UpdateHelper.install.
 */
package com.sytarex.shoppingguide.util.update;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.sytarex.shoppingguide.util.log.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 后台下载新版本apk（extra "download_task_bean"：DownloadTask）：下载到 ApkPathUtil 的目录，校验md5，
 * 记录apk路径；非静默任务下载完成后安装。静默任务只在wifi下进行。
 */
public class DownloadApkService extends IntentService {

    public DownloadApkService() {
        super("DownloadApkService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        DownloadTask task = (DownloadTask) intent.getSerializableExtra("download_task_bean");
        // Both URL and file name are required, since the name decides the target file.
        if (task == null || TextUtils.isEmpty(task.getFileUrl()) || TextUtils.isEmpty(task.getFileName())) {
            return;
        }
        // Wifi is checked once for silent tasks, before the transfer starts, not during it.
        if (task.isSilentDownload() && !UpdateNetworkChecker.isWifi(this)) {
            LogUtil.log("DownloadApkService--silent download skipped, not wifi");
            return;
        }
        File apk = ApkPathUtil.getApkFile(task.getFileName());
        // Writing under a temp name keeps a partly written file away from the final path that the
        // recorded apk path may point to.
        File temp = ApkPathUtil.getApkFile(task.getFileName() + ".tmp");
        if (!download(task.getFileUrl(), temp)) {
            temp.delete();
            return;
        }
        // An empty expected MD5 skips verification; the comparison ignores case, and a file that
        // cannot be hashed fails it.
        if (!TextUtils.isEmpty(task.getMd5()) && !task.getMd5().equalsIgnoreCase(ApkPathUtil.getFileMd5(temp))) {
            LogUtil.log("DownloadApkService--md5 mismatch-->" + task.getFileName());
            temp.delete();
            return;
        }
        // Any earlier file of the same name is removed so the rename leaves only the new download.
        apk.delete();
        if (!temp.renameTo(apk)) {
            temp.delete();
            return;
        }
        // The path is recorded only after the rename succeeds, so it names a complete file that
        // passed any MD5 check.
        ApkPathUtil.setApkPath(apk.getAbsolutePath());
        LogUtil.log("DownloadApkService--downloaded-->" + apk.getAbsolutePath());
        // Silent downloads stay on disk for a later update without data.
        if (!task.isSilentDownload()) {
            UpdateHelper.install(this, apk.getAbsolutePath());
        }
    }

    private boolean download(String fileUrl, File target) {
        HttpURLConnection connection = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            connection = (HttpURLConnection) new URL(fileUrl).openConnection();
            // Timeouts are in milliseconds: 15 s to connect and 30 s per read; a timeout throws
            // and ends in the catch as false.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // Any status other than 200, such as a 404, fails before the target file is opened.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            in = connection.getInputStream();
            out = new FileOutputStream(target);
            // Uses the buffer size configured through ApkPathUtil.init.
            byte[] buffer = new byte[ApkPathUtil.getBufferSize()];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return true;
        } catch (Exception e) {
            LogUtil.log("DownloadApkService--download error-->" + e.toString());
            return false;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (Exception ignored) {
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
