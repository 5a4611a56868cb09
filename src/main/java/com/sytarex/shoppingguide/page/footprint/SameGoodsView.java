/*
 * Gives a presenter the activity, its intent and the list, floating-button, loading and error
 * views it drives, all through plain getters.
 */
package com.sytarex.shoppingguide.page.footprint;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * 功    能：SameGoodsListActivity的View层接口
 */

public interface SameGoodsView {

    Activity getActivity();

    Intent getPageIntent();

    SwipeToLoadLayout getSwipeToLoadLayout();

    RecyclerView getGoodsRecycler();

    /**
     * The floating-button getters return separate parts: the whole layout, the number layout, the
     * current and total texts, and the to-top layout.
     */
    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatBtnNumLayout();

    TextView getFloatBtnNumCurrentView();

    TextView getFloatBtnNumTotalView();

    LinearLayout getErrorLayout();

    Button getErrorReloadButton();

    LinearLayout getLoadingLayout();

    TextView getLoadingMessageView();

    LinearLayout getFloatBtnToTopLayout();
}
