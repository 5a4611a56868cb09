/*
 * Declares the getters a goods list screen uses to hand out its host activity, BetterRecyclerView,
 * pull-to-refresh layout, grid layout manager, title and panels. Compared with GoodsListViews it
 * returns a BetterRecyclerView instead of a plain RecyclerView, drops the footer layout, and adds
 * the title, top, bottom and sort layouts, the order-by view and a reload button.
 */
package com.sytarex.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sytarex.shoppingguide.ui.widget.GoodsListOrderByView;
import com.sytarex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * BetterGoodsList'View
 */
public interface BetterGoodsListViews {

    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    SwipeToLoadLayout getRefreshLayout();

    String getTitle();

    GridLayoutManager getGridLayoutManager();

    RelativeLayout getEmptyPanel();

    LinearLayout getHeaderLayout();

    TextView getHeaderLeftText();

    TextView getHeaderRightText();

    LinearLayout getBottomLayout();

    LinearLayout getTopLayout();

    LinearLayout getSortLayout();

    GoodsListOrderByView getOrderByView();

    Button getReloadButton();

    View getCutLineView();

}
