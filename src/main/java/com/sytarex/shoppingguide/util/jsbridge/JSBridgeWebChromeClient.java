package com.sytarex.shoppingguide.util.jsbridge;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 接住网页的 JSBridge:// prompt 调用交给 JSBridge，其余的 prompt 照常显示
 */
public class JSBridgeWebChromeClient extends WebChromeClient {

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if (message == null || !message.startsWith(JSBridge.SCHEME + "://")) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
        // Confirming and returning true suppresses the dialog, so the page's prompt call returns
        // callJava's string.
        result.confirm(JSBridge.callJava(view, message));
        return true;
    }
}
