/*
 * Getters a presenter uses to drive one screen: the activity and its launch intent, a
 * swipe-to-refresh container around a recycler view, header, footer and bottom bars, the title,
 * subtitle and count labels, and the loading, empty and retry widgets it toggles.
 */
package com.sytarex.shoppingguide.page.index.nine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public interface NineNewActivityView {

    public LinearLayout getHeaderLayout();

    Activity getActivity();

    Intent getLaunchIntent();

    SwipeToLoadLayout getRefreshLayout();

    RecyclerView getRecyclerView();

    RelativeLayout getEmptyLayout();

    LinearLayout getFooterLayout();

    TextView getTitleView();

    TextView getSubtitleView();

    LinearLayout getBottomLayout();

    Button getRetryButton();

    LinearLayout getLoadingLayout();

     TextView getCountView();
}
