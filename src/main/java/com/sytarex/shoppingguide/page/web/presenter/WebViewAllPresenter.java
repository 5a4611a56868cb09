/*
 * Drives a plain WebView page with a loading footer and an error container. The loadFailed flag
 * links the callbacks: an error hides the WebView and shows the container, and it keeps the
 * following page-finished callback from showing the WebView again. load clears the flag and hides
 * the container, so the retry button only has to call load. Each starting URL goes to
 * WebIntentRouter with the launch type and no reload layout.
 */
package com.sytarex.shoppingguide.page.web.presenter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sytarex.shoppingguide.page.web.WebAdPageView;
import com.sytarex.shoppingguide.util.WebIntentRouter;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.web.UrlUtil;

/**
 * WebViewAllActivity（跳转类型5：进入网页）：加载中提示、出错页与重新加载
 */
public class WebViewAllPresenter implements WebBasicPresenter {

    private WebAdPageView view;
    private Activity activity;
    private String address;
    private int type;
    /**
     * Set by onReceivedError and cleared only by load.
     */
    private boolean loadFailed;

    public WebViewAllPresenter(WebAdPageView view) {
        this.view = view;
        activity = view.getActivity();
        address = view.getLaunchIntent().getStringExtra("intent_webview_address");
        type = view.getLaunchIntent().getIntExtra("intent_type", 30000);
    }

    @Override
    public void init() {
        WebPageClients.initSettings(view.getWebView());
        view.getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                // Each page start sets a loading title and shows the footer; the footer hides when
                // the page finishes.
                view.getTitleView().setText("正在加载...");
                view.getFooterLayout().setVisibility(View.VISIBLE);
                WebIntentRouter.handleUrl(activity, url, type, view.getWebView(), null);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                view.getFooterLayout().setVisibility(View.GONE);
                // After an error the WebView stays hidden, even though the page still reports that
                // it finished.
                if (!loadFailed) {
                    view.getWebView().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                LogUtil.log("WebViewAllPresenter_onReceivedError--" + errorCode + "-->" + failingUrl);
                loadFailed = true;
                view.getWebView().setVisibility(View.GONE);
                view.getContainerLayout().setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return WebPageClients.overrideUrl(activity, webView, url);
            }
        });
        // The container's button retries by calling load.
        view.getButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load();
            }
        });
    }

    @Override
    public void load() {
        loadFailed = false;
        view.getContainerLayout().setVisibility(View.GONE);
        view.getWebView().setVisibility(View.VISIBLE);
        view.getWebView().loadUrl(UrlUtil.buildUrl(address));
        LogUtil.log("WebViewAllPresenter_loadUrl--address-->" + address);
    }
}
