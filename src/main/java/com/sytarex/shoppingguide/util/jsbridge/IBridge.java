package com.sytarex.shoppingguide.util.jsbridge;

/**
 * 供网页调用的接口类的标记：其 public static void 方法名(WebView, JSONObject, Callback) 可被网页调用
 */
public interface IBridge {
}
