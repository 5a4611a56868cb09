/*
 * Works with the package com.taobao.taobao: brings it up only when no process of that name is
 * running, or hands it a string as a VIEW link. When that package is missing, or the link launch
 * throws, it shows the string in the in-app WebViewActivity instead. Both methods first check
 * installation through AppInstallUtil.isPackageInstalled.
 */
package com.sytarex.shoppingguide.util.intent;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sytarex.shoppingguide.page.web.WebViewActivity;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.List;

/**
 * 淘宝跳转
 *
 */
public class OpenTaobaoUtil {

    /**
     * 跳转淘宝主页
     *
     * @param aty
     */
    public static void openTaobaoMain(Activity aty) {
        if (AppInstallUtil.isPackageInstalled("com.taobao.taobao")) {
            // Running processes come from the AndroidProcesses library, and each one's name is
            // compared with the package name.
            List<com.jaredrummler.android.processes.models.AndroidAppProcess> taobaoList = com.jaredrummler.android.processes.AndroidProcesses.getRunningAppProcesses();
            try {
                boolean isTaobaoRunning = false;
                for (com.jaredrummler.android.processes.models.AndroidAppProcess info : taobaoList) {
                    String processName = info.name;
                    LogUtil.log("OpenTaobaoUtil_openMain--processName-->" + processName);
                    if (processName.equals("com.taobao.taobao")) {
                        isTaobaoRunning = true;
                        break;
                    }
                }
                LogUtil.log("OpenTaobaoUtil_openMain--isTaobaoRunning-->" + isTaobaoRunning);
                // A stopped app is launched; if a matching process was found, nothing is started.
                if (!isTaobaoRunning) {
                    //未启动淘宝
                    Intent intent = new Intent();
                    // The explicit component, the gateway action and the DEFAULT category address
                    // one activity inside that package. Any failure here is caught and ignored.
                    ComponentName comp = new ComponentName("com.taobao.taobao", "com.taobao.linkmanager.AlibcTransparentActivity");
                    intent.setAction("com.taobao.open.intent.action.GETWAY");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setComponent(comp);
                    aty.startActivity(intent);
                }
            } catch (Throwable e) {
            }
        }
    }

    /**
     * 通过淘口令打开淘宝
     *
     * @param context
     * @param pwd
     * @param intentType
     */
    public static void openTaobaoUrl(Context context, String pwd, int intentType) {
        if (AppInstallUtil.isPackageInstalled("com.taobao.taobao")) {
            try {//本地安装淘宝客，尝试打开淘口令
                // The string is parsed as a URI, and the intent is limited to that package, so
                // only its activities can handle the VIEW action.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pwd));
                intent.setPackage("com.taobao.taobao");
                context.startActivity(intent);
            } catch (Throwable throwable) {
                LogUtil.log("OpenTaobaoUtil--openByUrl--throwable-->" + throwable.toString());
                //打开web
                Intent openUrlIntent = new Intent(context, WebViewActivity.class);
                openUrlIntent.putExtra("intent_webview_address", pwd);
                openUrlIntent.putExtra("intent_type", intentType);
                // NEW_TASK lets the launch work when context is not an Activity, such as an
                // application context.
                openUrlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(openUrlIntent);
            }
        } else {//未安装淘宝客，直接web打开
            Intent openUrlIntent = new Intent(context, WebViewActivity.class);
            openUrlIntent.putExtra("intent_webview_address", pwd);
            openUrlIntent.putExtra("intent_type", intentType);
            openUrlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(openUrlIntent);
        }
    }

}
