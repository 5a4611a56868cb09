/*
 * Handles one tapped share item by its item type: types 1 to 3 send the link as plain text to a
 * fixed app package, 4 copies it to the clipboard, and 5 opens it with ACTION_VIEW; any other type
 * does nothing.
 */
package com.sytarex.shoppingguide.ui.widget.popshare.handler;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sytarex.shoppingguide.ui.widget.popshare.bean.PopShareBean;
import com.sytarex.shoppingguide.ui.widget.toast.ToastUtil;

/**
 * 分享条目点击处理：1 QQ、2 微信、3 微博（交给对应应用分享链接），4 复制链接，5 保存分享图片（交给系统浏览器下载）
 */
public class ShareActionHandler {

    /**
     * Indexed by type - 1, so the order must match item types 1, 2 and 3.
     */
    private static final String[] SHARE_PACKAGES = {"com.tencent.mobileqq", "com.tencent.mm", "com.sina.weibo"};

    public static void handle(Activity activity, PopShareBean bean) {
        // A null link is replaced by an empty string before use.
        String url = bean.getClickUrl() == null ? "" : bean.getClickUrl();
        int type = bean.getItemType();
        if (type >= 1 && type <= 3) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, url);
            intent.setPackage(SHARE_PACKAGES[type - 1]);
            // Checking for a matching activity first avoids ActivityNotFoundException and lets the
            // toast name the missing app.
            if (activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
                ToastUtil.show("未安装" + bean.getItemName());
            } else {
                activity.startActivity(intent);
            }
        } else if (type == 4) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("share", url));
            ToastUtil.show("链接已复制");
        } else if (type == 5) {
            try {
                // Here the failure is caught instead of checked in advance.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                ToastUtil.show("无法打开链接");
            }
        }
    }
}
