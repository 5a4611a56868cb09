/*
 * Sends a result object back to the page by evaluating a JSBridge.onFinish call in the WebView,
 * tagged with the port from the page's request.
 */
package com.sytarex.shoppingguide.util.jsbridge;

import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * 把Java方法的结果回传给网页：JSBridge.onFinish(port, json)
 */
public class Callback {

    private static final String CALLBACK_JS_FORMAT = "javascript:JSBridge.onFinish('%s', %s);";

    private final String port;
    /**
     * Held weakly, so a pending callback does not keep the WebView alive. Once the WebView is
     * collected, apply drops the result.
     */
    private final WeakReference<WebView> webViewRef;

    public Callback(WebView webView, String port) {
        this.webViewRef = new WeakReference<>(webView);
        this.port = port;
    }

    public void apply(JSONObject jsonObject) {
        // Port "7" and {"ok":1} give javascript:JSBridge.onFinish('7', {"ok":1}); and a null
        // object becomes the literal null.
        final String js = String.format(CALLBACK_JS_FORMAT, port, String.valueOf(jsonObject));
        final WebView webView = webViewRef.get();
        if (webView != null) {
            // Posting runs loadUrl on the WebView's own thread, whichever thread calls apply.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(js);
                }
            });
        }
    }
}
