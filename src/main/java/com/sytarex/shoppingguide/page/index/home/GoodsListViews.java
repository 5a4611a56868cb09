/*
 * Declares the getters through which a goods list screen exposes its host activity, RecyclerView,
 * pull-to-refresh layout, grid layout manager, empty panel, header texts, footer layout and cut
 * line view.
 */
package com.sytarex.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * 在实际的业务过程中需要哪些View・・・
 */
public interface GoodsListViews {
    Activity getHostActivity();

    RecyclerView getRecyclerView();

    SwipeToLoadLayout getRefreshLayout();

    RelativeLayout getEmptyPanel();

    LinearLayout getHeaderLayout();

    TextView getHeaderLeftText();

    TextView getHeaderRightText();

    LinearLayout getFooterLayout();

    View getCutLineView();

    GridLayoutManager getGridLayoutManager();
}
