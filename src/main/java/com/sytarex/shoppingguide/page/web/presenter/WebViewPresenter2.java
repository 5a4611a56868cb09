/*
 * Adapts a WebPageView to the WebPageHost that WebViewPresenter expects, and forwards init, load
 * and reload to that presenter unchanged, so this screen gets the same page behavior. The host
 * reads each view accessor on every call instead of keeping its own copies.
 */
package com.sytarex.shoppingguide.page.web.presenter;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sytarex.shoppingguide.page.web.WebPageHost;
import com.sytarex.shoppingguide.page.web.WebPageView;

import im.delight.android.webview.AdvancedWebView;

/**
 * WebViewActivity（客服、淘宝备用）的网页：与 WebViewAdActivity 的网页相同（WebViewPresenter），
 * 刷新按钮为 reload
 */
public class WebViewPresenter2 implements WebRefreshPresenter {

    /**
     * Holds all page behavior; this class adds none and keeps no other state.
     */
    private final WebViewPresenter presenter;

    public WebViewPresenter2(final WebPageView view) {
        // The anonymous host keeps a reference to view, so each view it returns is whatever view
        // hands back at the moment the presenter asks.
        presenter = new WebViewPresenter(new WebPageHost() {
            @Override
            public Activity getActivity() {
                return view.getActivity();
            }

            @Override
            public Intent getLaunchIntent() {
                return view.getLaunchIntent();
            }

            @Override
            public AdvancedWebView getWebView() {
                return view.getWebView();
            }

            @Override
            public ProgressBar getProgressBar() {
                return view.getProgressBar();
            }

            @Override
            public TextView getTitleView() {
                return view.getTitleView();
            }

            @Override
            public LinearLayout getClickLayout() {
                return view.getClickLayout();
            }

            @Override
            public ImageView getImageView() {
                return view.getImageView();
            }
        });
    }

    @Override
    public void init() {
        presenter.init();
    }

    @Override
    public void load() {
        presenter.load();
    }

    @Override
    public void reload() {
        presenter.reload();
    }
}
