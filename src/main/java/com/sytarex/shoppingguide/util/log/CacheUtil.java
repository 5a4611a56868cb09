/*
 * Each call starts one new thread that clears in a fixed order: Glide's disk cache first, then the
 * internal cache directory, then the external one. A progress message goes out before the first
 * step and after each step. The directories themselves are kept.
 */
package com.sytarex.shoppingguide.util.log;

import android.content.Context;
import android.os.Handler;

import com.bumptech.glide.Glide;
import com.sytarex.shoppingguide.GuideApplication;

import java.io.File;

/**
 * 清除缓存：在后台线程删除图片缓存和应用缓存目录，进度（0、30、50、100）发给 handler 的 msg.what
 */
public class CacheUtil {

    public static void clearCache(final Handler handler) {
        final Context context = GuideApplication.getContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
                try {
                    // Glide's disk cache must be cleared off the main thread. A failure here is
                    // logged and the directory steps still run.
                    Glide.get(context).clearDiskCache();
                } catch (Throwable e) {
                    LogUtil.log("CacheUtil_clearCache--glide-->" + e.toString());
                }
                handler.sendEmptyMessage(30);
                deleteContents(context.getCacheDir());
                handler.sendEmptyMessage(50);
                deleteContents(context.getExternalCacheDir());
                handler.sendEmptyMessage(100);
            }
        }).start();
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Subdirectories are emptied first because File.delete fails on a non-empty directory.
            // A failed delete is ignored.
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
