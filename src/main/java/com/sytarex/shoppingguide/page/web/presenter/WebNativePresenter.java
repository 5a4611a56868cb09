/*
 * Drives a WebView page with a title bar. It applies the shared settings and shows a progress bar
 * while a page loads. It passes each starting URL and the launch type to WebIntentRouter, stops
 * the pull-to-refresh spinner when a page finishes, and copies the page title into the title view.
 * init sets up the clients and must come before load, which picks a reload image by type and loads
 * the address from the launch intent.
 */
package com.sytarex.shoppingguide.page.web.presenter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.web.WebNativeView;
import com.sytarex.shoppingguide.util.WebIntentRouter;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.sytarex.shoppingguide.util.web.UrlUtil;

/**
 * WebViewNativeActivity（客服、帮助等带标题的网页）：进度条、下拉刷新、网页标题
 */
public class WebNativePresenter implements WebAdPresenter {

    private WebNativeView view;
    private Activity activity;
    /**
     * Page address and launch type, read once from the launch intent; type falls back to 30000
     * when the extra is absent.
     */
    private String address;
    private int type;

    public WebNativePresenter(WebNativeView view) {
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
                view.getProgressBar().setVisibility(View.VISIBLE);
                // The router receives the reload layout along with the current URL and type.
                WebIntentRouter.handleUrl(activity, url, type, view.getWebView(), view.getLinearWebReload());
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                view.getProgressBar().setVisibility(View.GONE);
                view.getSwipeToLoadLayout().setRefreshing(false);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Link handling is shared with the other web presenter through WebPageClients.
                return WebPageClients.overrideUrl(activity, webView, url);
            }
        });
        view.getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                view.getProgressBar().setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                view.getWebTvClickTitle().setText(title);
            }
        });
    }

    @Override
    public void load() {
        // Only types 30001 and 30002 set a reload image; any other type leaves the image view as
        // it is.
        if (type == 30001) {
            ImageLoader.load(activity.getApplicationContext(), R.drawable.p5, view.getImageWebReload());
        } else if (type == 30002) {
            ImageLoader.load(activity.getApplicationContext(), R.drawable.p_, view.getImageWebReload());
        }
        // The reload layout is hidden before each load.
        view.getLinearWebReload().setVisibility(View.GONE);
        view.getWebView().loadUrl(UrlUtil.buildUrl(address));
        LogUtil.log("WebNativePresenter_loadUrl--address-->" + address);
    }

    @Override
    public void reload() {
        // Reloads whatever page the WebView shows now, which after navigation may differ from the
        // launch address.
        view.getWebView().reload();
    }
}
