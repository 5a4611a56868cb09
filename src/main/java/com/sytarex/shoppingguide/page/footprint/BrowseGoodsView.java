/*
 * Gives a presenter the activity, its intent and each view it updates, without depending on the
 * activity class. Every member is a getter with no behaviour of its own.
 */
package com.sytarex.shoppingguide.page.footprint;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * 功    能：BrowseGoodsActivity的View层接口
 */

public interface BrowseGoodsView {

    Activity getActivity();

    /**
     * In BrowseGoodsActivity these getters return bound fields, which are null before binding and
     * after unbinding.
     */
    RecyclerView getFootGoodsRecycler();

    Intent getPageIntent();

    SwipeToLoadLayout getSwipeToLoadLayout();

    LinearLayoutManager getGoodsLayoutManager();

    LinearLayout getErrorLayout();

    Button getErrorReloadButton();

    LinearLayout getLoadingLayout();

    TextView getLoadingMessageView();

    LinearLayout getClearLayout();

    TextView getFixWidthView();

    RelativeLayout getEmptyLayout();

    TextView getEmptyToShoppingView();

    RecyclerView getEmptyRecommendRecycler();
}
