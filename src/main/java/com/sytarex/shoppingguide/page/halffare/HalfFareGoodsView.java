/*
 * Supplies the goods-list presenter with its host activity and the round whose goods it lists. It
 * also hands over the widgets the presenter drives: the list and its linear layout manager for
 * paging, and the swipe layout for refresh state. The loading, empty and retry views show how a
 * request ended, and the header and hint views go to the scroll helpers.
 */
package com.sytarex.shoppingguide.page.halffare;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sytarex.shoppingguide.model.RushBuyRoundBean;
import com.sytarex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface HalfFareGoodsView {
    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    RushBuyRoundBean getRoundBean();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayoutManager getLayoutManager();

    RelativeLayout getTopLayout();

    RelativeLayout getBannerLayout();

    LinearLayout getFloatLayout();

    TextView getPriceView();

    TextView getDescView();

    LinearLayout getBottomBar();

    LinearLayout getEmptyLayout();

    LinearLayout getLoadingLayout();

    Button getRetryButton();
}
