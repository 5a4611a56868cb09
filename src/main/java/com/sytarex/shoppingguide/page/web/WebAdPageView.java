/*
 * Interfaces that let presenters drive web page screens without knowing the activity behind them.
 * This one exposes the host activity, its launch intent, the web view, and the container, button,
 * footer and title widgets.
 */
package com.sytarex.shoppingguide.page.web;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.delight.android.webview.AdvancedWebView;

public interface WebAdPageView {
    Activity getActivity();

    Intent getLaunchIntent();

    AdvancedWebView getWebView();

    LinearLayout getContainerLayout();

    Button getButton();

    LinearLayout getFooterLayout();

    TextView getTitleView();
}
