/*
 * Exposes the host activity, its launch intent and the search-all page's widgets so the presenter
 * drives them without holding view fields; GoodsSearchPresenterImpl uses several getters for roles
 * other than their names, such as getHistoryLayout as the loading layer and getBottomLayout as the
 * error layer.
 */
package com.sytarex.shoppingguide.page.search;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sytarex.shoppingguide.ui.widget.CleanableEditText;
import com.sytarex.shoppingguide.ui.widget.GoodsListOrderByView;
import com.sytarex.shoppingguide.util.recycler.SpaceItemDecoration;

/**
 * 搜全网页（GoodsSearchAllActivity）的视图接口。各方法名与其返回的控件不尽相符，以 GoodsSearchAllActivity 的实现为准。
 */
public interface SearchPageView {

    Activity getActivity();

    Intent getLaunchIntent();

    CleanableEditText getSearchEditText();

    TextView getSortPriceView();

    TextView getSortSalesView();

    RecyclerView getListRecycler();

    /**
     * Layout manager of getListRecycler, which the presenter reads to find the last visible item.
     */
    GridLayoutManager getGridLayoutManager();

    RecyclerView getGoodsRecyclerView();

    RelativeLayout getFilterLayout();

    ListView getHistoryListView();

    /**
     * Pull-to-refresh container whose spinner the presenter stops after each first-page response
     * or error.
     */
    SwipeToLoadLayout getRefreshLayout();

    RelativeLayout getEmptyLayout();

    LinearLayout getLoadingLayout();

    TextView getEmptyText();

    TextView getErrorText();

    LinearLayout getNetworkLayout();

    SpaceItemDecoration getItemSpacing();

    SpaceItemDecoration getGridSpacing();

    LinearLayout getBottomLayout();

    Button getErrorReloadButton();

    LinearLayout getHistoryLayout();

    TextView getHistoryTitle();

    GoodsListOrderByView getOrderByView();

    LinearLayout getClearLayout();

    LinearLayout getEmptyLayout2();

    TextView getEmptyTitle();

    TextView getEmptyHint();

    LinearLayout getLoadingLayout2();

    LinearLayout getErrorLayout();

    RelativeLayout getTopLayout();

    RelativeLayout getContentLayout();
}
