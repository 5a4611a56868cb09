/*
 * Stores lines of text per key in files under the app's files directory. write and read both lock
 * the class, so a read never sees part of a write made through this class. Both resolve their file
 * through file(key), which creates the directory when needed. I/O errors are logged, not thrown.
 */
package com.sytarex.shoppingguide.util.log;

import android.content.Context;

import com.sytarex.shoppingguide.GuideApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * 文本缓存：每个 key 一个文件（应用 files 目录下 cache2/），一行一条。
 * write(data, key, append)：append 为 false 时覆盖原有内容；read(key)：按行读出，没有缓存时为空列表。
 */
public class CacheUtil2 {

    private static final String DIR = "cache2";

    public static synchronized void write(String data, String key, boolean append) {
        if (data == null || key == null) {
            return;
        }
        Writer writer = null;
        try {
            // With append false the file is truncated first, so write(x, key, false) leaves x as
            // the only line.
            writer = new OutputStreamWriter(new FileOutputStream(file(key), append), "UTF-8");
            // Newlines in data become spaces, and one newline ends the entry.
            writer.write(data.replace("\n", " "));
            writer.write("\n");
        } catch (Throwable e) {
            LogUtil.error("CacheUtil2_write--throwable-->" + e.toString());
        } finally {
            close(writer);
        }
    }

    public static synchronized List<String> read(String key) {
        List<String> lines = new ArrayList<>();
        if (key == null) {
            return lines;
        }
        File file = file(key);
        if (!file.exists()) {
            return lines;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (Throwable e) {
            LogUtil.error("CacheUtil2_read--throwable-->" + e.toString());
        } finally {
            close(reader);
        }
        // After a read error, the lines read so far are still returned.
        return lines;
    }

    private static File file(String key) {
        Context context = GuideApplication.getContext();
        File dir = new File(context.getFilesDir(), DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Every character other than letters, digits, '_', '.' and '-' becomes '_', so "user/list
        // 1" becomes "user_list_1".
        return new File(dir, key.replaceAll("[^A-Za-z0-9_.-]", "_"));
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }
}
