/*
 * Gives the list presenter access to the fragment's host, category id, banner and views;
 * DiscountListFragment implements it and passes itself to DiscountListPresenterImpl. The two tab
 * getters and the container getter may return null, because the fragment fetches them from
 * DiscountActivity's static fields.
 */
package com.sytarex.shoppingguide.page.discount;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sytarex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface DiscountListView {
    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    String getBanner();

    int getCid();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayoutManager getLayoutManager();

    RelativeLayout getEmptyLayout();

    RelativeLayout getRelativeContainer();

    LinearLayout getLinearFirstTab();

    LinearLayout getLinearSecondTab();

    LinearLayout getErrorLayout();

    LinearLayout getLoadingLayout();

    Button getReloadButton();
}
