/*
 * Static helpers shared by web pages. initSettings appends to the WebView's user agent and turns
 * on JavaScript, and overrideUrl routes each clicked address to the dialer, the same WebView, or
 * the system.
 */
package com.sytarex.shoppingguide.page.web.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.web.UserAgentUtil;

/**
 * 网页共用：设置（UA、js）与地址分派（tel: 拨号，http(s) 在当前网页打开，其他 scheme 交给系统）
 */
public class WebPageClients {

    public static void initSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setUserAgentString(UserAgentUtil.buildUserAgent(settings.getUserAgentString()));
        settings.setJavaScriptEnabled(true);
    }

    public static boolean overrideUrl(Activity activity, WebView view, String url) {
        if (url.startsWith("tel:")) {
            start(activity, new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
        } else if (url.startsWith("http:") || url.startsWith("https:")) {
            view.loadUrl(url);
        } else {
            start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        // Always true, so the WebView never navigates by itself; http and https pages reach it
        // only through the loadUrl call above.
        return true;
    }

    private static void start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (Throwable throwable) {
            LogUtil.log("WebPageClients_overrideUrl--throwable-->" + throwable.toString());
        }
    }
}
