/*
 * Lists what a list screen hands out: its activity, its launch intent, and each widget used for
 * the list, floating counter, error-reload and loading states. APIGoodsListActivity implements it
 * by returning its bound fields.
 */
package com.sytarex.shoppingguide.page.list;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public interface GoodsListPageView {
    Activity getActivity();

    RecyclerView getRecyclerView();

    Intent getLaunchIntent();

    SwipeToLoadLayout getSwipeToLoadLayout();

    RelativeLayout getFloatBtnView();

    LinearLayout getFloatBtnNumView();

    TextView getFloatBtnNumCurrentView();

    TextView getFloatBtnNumTotalView();

    LinearLayout getFloatBtnToTopView();

    LinearLayout getErrorReloadView();

    Button getErrorReloadButton();

    LinearLayout getLoadingView();

    TextView getLoadingMessageView();
}
