/*
 * Gives the pin list presenter one tab page's host activity, tab index, banner and widgets without
 * it knowing the page class: getPosition becomes the tab parameter of the goods request, getBanner
 * becomes the adapter's header image, and the three floating layouts are handed to the scroll
 * helper together with the list.
 */
package com.sytarex.shoppingguide.page.pin;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sytarex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * 拼团商品列表（一个页签）：视图对接接口
 */
public interface PinListView {

    Activity getHostActivity();

    // 页签序号、页签横幅
    int getPosition();

    String getBanner();

    BetterRecyclerView getRecyclerView();

    LinearLayoutManager getLayoutManager();

    SwipeToLoadLayout getSwipeToLoadLayout();

    LinearLayout getErrorReloadLayout();

    Button getErrorReloadButton();

    LinearLayout getLoadingLayout();

    // 悬浮按钮（PinActivity）：整体、滑动中的数字、回到顶部
    RelativeLayout getTopLayout();

    LinearLayout getFirstTabLayout();

    LinearLayout getSecondTabLayout();
}
