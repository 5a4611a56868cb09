/*
 * Lists what code holding the store goods list screen can read from it: the Activity and launch
 * Intent, the swipe and list views, the floating counter and back-to-top controls, and the error
 * and loading panels. StoreGoodsListActivity implements each getter by returning its bound field.
 */
package com.sytarex.shoppingguide.page.detail;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * 店铺商品列表：视图对接接口
 */
public interface StoreGoodsListView {

    public Activity getActivity();

    public Intent getLaunchIntent();

    public SwipeToLoadLayout getSwipeLayout();

    public RecyclerView getRecyclerView();

    public LinearLayout getFloatToTopLayout();

    public RelativeLayout getFloatBtnLayout();

    public LinearLayout getFloatNumLayout();

    public TextView getFloatCurrentText();

    public TextView getFloatTotalText();

    public LinearLayout getErrorLayout();

    public Button getErrorButton();

    public LinearLayout getLoadingLayout();

    public TextView getLoadingText();

}
