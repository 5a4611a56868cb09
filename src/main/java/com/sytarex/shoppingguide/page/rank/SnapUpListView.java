/*
 * Declares what the list screen exposes: the recycler and its layout manager, the swipe container,
 * the loading, error, empty, header and footer layouts, title texts, host activity and category
 * id. SnapUpListFragment implements it and passes itself to SnapUpListPresenter when it creates
 * the presenter.
 */
package com.sytarex.shoppingguide.page.rank;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sytarex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface SnapUpListView {
    LinearLayoutManager getLayoutManager();

    RelativeLayout getEmptyRootLayout();

    TextView getTitleView();

    TextView getSubtitleView();

    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    int getCategoryId();

    SwipeToLoadLayout getSwipeToLoadLayout();

    RelativeLayout getEmptyLayout();

    LinearLayout getHeaderLayout();

    LinearLayout getFooterLayout();

    LinearLayout getErrorReloadLayout();

    LinearLayout getLoadingLayout();

    Button getErrorReloadButton();
}
