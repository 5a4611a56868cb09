/*
 * Turns addresses into a form the WebView can load, and builds addresses for the app's own pages.
 */
package com.sytarex.shoppingguide.util.web;

import android.text.TextUtils;

import com.sytarex.shoppingguide.network.ApiClient;

/**
 * 网页地址
 */
public class UrlUtil {

    /** 应用自己的网页（小编说、帮助、声明、协议）所在的主机 */
    private static final String PAGE_HOST = "https://mapi.shopguide.example/";

    /**
     * 要加载的地址：去掉首尾空白，没有协议（scheme）的补上 http://
     *
     * @param address 跳转带来的地址
     * @return WebView 加载的地址
     */
    public static String buildUrl(String address) {
        if (TextUtils.isEmpty(address)) {
            return "";
        }
        String url = address.trim();
        // A protocol-relative address gets only the scheme added.
        if (url.startsWith("//")) {
            return "http:" + url;
        }
        // A scheme is a letter, then letters, digits, plus, dot or dash, then a colon; host:8080
        // also matches, so it is returned unchanged, not prefixed.
        if (!url.matches("^[a-zA-Z][a-zA-Z0-9+.-]*:.*")) {
            return "http://" + url;
        }
        return url;
    }

    /**
     * 应用自己的网页地址（接口地址被替换时跟着替换）
     *
     * @param name 页面名，如 editor、help
     */
    public static String pageUrl(String name) {
        return ApiClient.resolveBaseUrl(PAGE_HOST) + "page/" + name;
    }
}
