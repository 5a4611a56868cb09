/*
 * Shows the app's editor page in a WebView with a progress bar, pull-to-refresh and an error layer
 * with a reload button. init installs the WebView clients and the reload listener and should run
 * before loadData, which resets the failure flag and loads the page URL. The loadFailed flag ties
 * the callbacks together: an error hides the WebView, and onPageFinished shows it again only if no
 * error occurred. refresh does a full loadData after a failure and a plain reload otherwise.
 */
package com.sytarex.shoppingguide.page.index.editor.presenter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sytarex.shoppingguide.page.index.editor.IndexEditorView;
import com.sytarex.shoppingguide.page.web.presenter.WebPageClients;
import com.sytarex.shoppingguide.util.WebIntentRouter;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.web.UrlUtil;

/**
 * 小编说：应用自己的网页（UrlUtil.pageUrl("editor")），下拉刷新、进度条、出错页与重新加载
 */
public class IndexEditorPresenterImpl implements IndexEditorPresenter {

    private IndexEditorView view;
    private Activity activity;
    private boolean loadFailed;

    public IndexEditorPresenterImpl(IndexEditorView view) {
        this.view = view;
        // The activity is read once, at construction, so the view must already have its host by
        // then.
        activity = view.getHostActivity();
    }

    @Override
    public void init() {
        WebPageClients.initSettings(view.getWebView());
        view.getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                view.getProgressBar().setVisibility(View.VISIBLE);
                // Every started URL is also passed to WebIntentRouter, along with the fixed value
                // 30000 and the WebView.
                WebIntentRouter.handleUrl(activity, url, 30000, view.getWebView(), null);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                view.getProgressBar().setVisibility(View.GONE);
                view.getSwipeLayout().setRefreshing(false);
                // onPageFinished also fires after an error, so the flag stops the WebView from
                // covering the error layer.
                if (!loadFailed) {
                    view.getWebView().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                LogUtil.log("IndexEditorPresenter_onReceivedError--" + errorCode + "-->" + failingUrl);
                loadFailed = true;
                view.getWebView().setVisibility(View.GONE);
                view.getErrorReloadLayout().setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Link handling is delegated. Returning true stops the WebView from loading the
                // URL, and returning false lets it load.
                return WebPageClients.overrideUrl(activity, webView, url);
            }
        });
        view.getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                view.getProgressBar().setProgress(newProgress);
            }
        });
        view.getReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }

    @Override
    public void loadData() {
        // The flag is reset first, so that a successful load can show the WebView again.
        loadFailed = false;
        view.getErrorReloadLayout().setVisibility(View.GONE);
        view.getWebView().setVisibility(View.VISIBLE);
        view.getWebView().loadUrl(UrlUtil.pageUrl("editor"));
    }

    @Override
    public void refresh() {
        // After a failure, reload would leave the error layer showing, so a full loadData, which
        // hides it, runs instead.
        if (loadFailed) {
            loadData();
        } else {
            view.getWebView().reload();
        }
    }
}
