/*
 * Common contract for list screens, extended by GoodsListView and GoodsOrderByView: the recycler
 * with its grid layout manager and two spacing decorations, the pull-to-refresh layout, separate
 * empty, loading, error-text and network-failure views with a reload button, a bottom container,
 * and the launching intent and activity.
 */
package com.sytarex.shoppingguide.ui.activity.goodslist.contract;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sytarex.shoppingguide.util.recycler.SpaceItemDecoration;

public interface ListPageView {

    RecyclerView getListRecycler();

    GridLayoutManager getGridLayoutManager();

    Intent getLaunchIntent();

    SwipeToLoadLayout getRefreshLayout();

    RelativeLayout getEmptyLayout();

    LinearLayout getLoadingLayout();

    TextView getEmptyText();

    TextView getErrorText();

    LinearLayout getNetworkLayout();

    SpaceItemDecoration getItemSpacing();

    SpaceItemDecoration getGridSpacing();

    LinearLayout getBottomLayout();

    Button getErrorReload();

    Activity getActivity();

}
