/*
 * On each page load start, decides whether transaction-type web pages show a return button, by
 * comparing the URL being loaded with the first entry of the WebView's history.
 */
package com.sytarex.shoppingguide.util;

import android.app.Activity;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;

import com.sytarex.shoppingguide.util.log.LogUtil;

/**
 * 网页每次开始加载时调用：购物车、订单等交易页面（intent_type 30001~30004）离开起始页后显示返回该页的按钮，
 * 回到起始页时隐藏；普通网页（30000）不处理
 */
public class WebIntentRouter {

    public static void handleUrl(Activity activity, String url, int type, WebView webView, View clickLayout) {
        LogUtil.log("WebIntentRouter_handleUrl--type-url-->" + type + "_" + url);
        // Other types, or a missing button view, leave the button unchanged.
        if (type < 30001 || type > 30004 || clickLayout == null) {
            return;
        }
        WebBackForwardList history = webView.copyBackForwardList();
        // With empty history the current URL counts as the first page, so the button is hidden.
        String firstUrl = history != null && history.getSize() > 0 ? history.getItemAtIndex(0).getUrl() : url;
        clickLayout.setVisibility(samePage(firstUrl, url) ? View.GONE : View.VISIBLE);
    }

    private static boolean samePage(String a, String b) {
        if (a == null || b == null) {
            // A missing URL counts as the same page, which hides the button.
            return true;
        }
        return strip(a).equals(strip(b));
    }

    /**
     * Ignores any fragment and one trailing slash: a/b/#top and a/b compare equal.
     */
    private static String strip(String url) {
        int end = url.indexOf('#');
        String s = end >= 0 ? url.substring(0, end) : url;
        return s.endsWith("/") ? s.substring(0, s.length() - 1) : s;
    }
}
