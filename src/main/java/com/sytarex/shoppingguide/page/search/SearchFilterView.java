/*
 * Gives the search page's logic getters for the host activity, its start intent, and every widget
 * and helper that logic drives, so the logic never looks views up itself. Only getters are
 * declared. What each one returns, and when it is ready, is up to the implementing activity.
 */
package com.sytarex.shoppingguide.page.search;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sytarex.shoppingguide.ui.widget.CleanableEditText;
import com.sytarex.shoppingguide.ui.widget.GoodsListOrderByFilterView;
import com.sytarex.shoppingguide.util.recycler.SpaceItemDecoration;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 搜券页（GoodsSearchDtkActivity）的视图接口。各方法名与其返回的控件不尽相符，以 GoodsSearchDtkActivity 的实现为准。
 */
public interface SearchFilterView {

    Activity getActivity();

    Intent getStartIntent();

    CleanableEditText getSearchEditText();

    LinearLayout getFilterBottomLayout();

    TextView getFilterResetText();

    TextView getFilterConfirmText();

    LinearLayout getFilterCloseLayout();

    TextView getFilterTitle();

    TextView getFilterHint();

    RecyclerView getListRecycler();

    /**
     * Typed as GridLayoutManager, so callers can make grid calls such as span changes without
     * casting the list's manager.
     */
    GridLayoutManager getGridLayoutManager();

    LinearLayout getPriceLayout();

    LinearLayout getCouponLayout();

    SwipeToLoadLayout getRefreshLayout();

    RelativeLayout getEmptyLayout();

    LinearLayout getLoadingLayout();

    TextView getEmptyText();

    TextView getErrorText();

    LinearLayout getNetworkLayout();

    /**
     * The decorations are returned as objects rather than built by callers, because removing a
     * decoration from a RecyclerView needs the very instance that was added.
     */
    SpaceItemDecoration getItemSpacing();

    SpaceItemDecoration getGridSpacing();

    LinearLayout getBottomLayout();

    Button getErrorReloadButton();

    LinearLayout getHistoryLayout();

    /**
     * Three flow layouts of the same type; callers tell them apart only by which getter they use.
     */
    TagFlowLayout getBrandFlowLayout();

    TagFlowLayout getCategoryFlowLayout();

    TagFlowLayout getShopFlowLayout();

    LinearLayout getSortLayout();

    RecyclerView getGoodsRecyclerView();

    RelativeLayout getSearchWordLayout();

    ListView getResultListView();

    LinearLayout getTagLayout();

    TextView getTagTitle();

    GoodsListOrderByFilterView getOrderByFilterView();

    DrawerLayout getDrawerLayout();

    RelativeLayout getContentLayout();

    RelativeLayout getTopLayout();

    LinearLayout getClearLayout();

    LinearLayout getBackLayout();
}
