/*
 * Lists what the 小编说 presenter needs from its screen: the host activity plus the refresh layout,
 * web view, progress bar, reload button and error layout.
 */
package com.sytarex.shoppingguide.page.index.editor;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import im.delight.android.webview.AdvancedWebView;

/**
 * 小编说 View
 */
public interface IndexEditorView {
    Activity getHostActivity();

    SwipeToLoadLayout getSwipeLayout();// 刷新控件

    AdvancedWebView getWebView(); // 小编说Web View

    ProgressBar getProgressBar(); // 小编说 加载进度条

    Button getReloadButton(); // 错误页面刷新按钮

    LinearLayout getErrorReloadLayout(); // 错误刷新布局
}
