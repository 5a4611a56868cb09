/*
 * Declares what a rush-buy list screen exposes, namely its activity, recycler, layout manager,
 * pull-to-refresh layout and current round. It also exposes its own empty, loading and error
 * views, plus the enclosing page's container, coordinator layout and app bar.
 * IndexDdqNewListFragment implements it and passes itself to its presenter.
 */
package com.sytarex.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sytarex.shoppingguide.model.RushBuyRoundBean;
import com.sytarex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface IndexDdqNewListView {
    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    RushBuyRoundBean getRushBuyRound();

    SwipeToLoadLayout getSwipeToLoadLayout();

    LinearLayoutManager getLayoutManager();

    RelativeLayout getEmptyBase();

    /**
     * The Outer getters, like getCoordinatorLayout and getAppBarLayout, return views outside the
     * list page itself.
     */
    RelativeLayout getOuterEmptyBase();

    LinearLayout getOuterContainer();

    LinearLayout getOuterLinearLayout();

    CoordinatorLayout getCoordinatorLayout();

    AppBarLayout getAppBarLayout();

    LinearLayout getErrorLayout();

    LinearLayout getLoadingLayout();

    Button getErrorButton();
}
