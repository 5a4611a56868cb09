/*
 * Declares the same getters as WebPageHost under a separate type, so a class implementing one is
 * not accepted where the other is expected.
 */
package com.sytarex.shoppingguide.page.web;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import im.delight.android.webview.AdvancedWebView;

public interface WebPageView {
    Activity getActivity();

    Intent getLaunchIntent();

    AdvancedWebView getWebView();

    ProgressBar getProgressBar();

    TextView getTitleView();

    LinearLayout getClickLayout();

    ImageView getImageView();
}
