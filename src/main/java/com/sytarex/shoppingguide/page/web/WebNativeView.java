/*
 * Gives a presenter the host activity, its launch intent and the widgets of a pull-to-refresh web
 * page: the web view, progress bar, swipe layout, reload controls and a clickable title row.
 * WebViewNativeActivity implements it by returning its bound fields.
 */
package com.sytarex.shoppingguide.page.web;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import im.delight.android.webview.AdvancedWebView;

public interface WebNativeView {

    ImageView getImageWebReload();

    Activity getActivity();

    Intent getLaunchIntent();

    SwipeToLoadLayout getSwipeToLoadLayout();

    AdvancedWebView getWebView();

    ProgressBar getProgressBar();

    LinearLayout getLinearWebTvClick();

    TextView getWebTvClickTitle();

    LinearLayout getLinearWebReload();
}
