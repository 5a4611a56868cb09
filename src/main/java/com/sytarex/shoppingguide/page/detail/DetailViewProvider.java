/*
 * Declares the contract that a product-detail screen fulfils, so other code can reach its views
 * without knowing the screen class. Every method is a plain accessor. The implementer returns its
 * own title, bar, price, coupon, shop, rating, sales, list, header, footer and message widgets,
 * along with its Activity and launch Intent.
 */
package com.sytarex.shoppingguide.page.detail;

import rx.subscriptions.CompositeSubscription;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 商品详情：视图对接接口
 */

public interface DetailViewProvider {

    public TextView getTitleView();
    public TextView getSubtitleView();
    public LinearLayout getTopBarLayout();
    public LinearLayout getBottomBarLayout();
    public RelativeLayout getFloatLayout();
    public Button getActionButton();
    public LinearLayout getBuyLayout();
    /**
     * Gives callers one CompositeSubscription, so RxJava subscriptions made for the screen can be
     * added to it and cancelled together with a single unsubscribe call.
     */
    public CompositeSubscription getSubscriptions();
    /**
     * Returns the Intent that started the screen, so callers can read its launch extras.
     */
    public Intent getLaunchIntent();
    public LinearLayout getCouponLayout();
    public View getDividerView();
    public View getLineView();
    public ImageView getCoverImage();
    public View getSpaceView();
    public RelativeLayout getPriceLayout();
    public ImageView getIconImage();
    public RelativeLayout getPromoLayout();
    public View getTitleShareBac();
    public ImageView getArrowImage();
    public LinearLayout getRatingLayout();
    public TextView getRatingText();
    public View getRatingDivider();
    public LinearLayout getSalesLayout();
    public TextView getSalesText();
    public View getSalesDivider();
    public View getShopDivider();
    public LinearLayout getShopLayout();
    public TextView getShopText();
    public View getShopIndicator();
    public Activity getActivity();
    public RecyclerView getRecyclerView();
    public LinearLayout getHeaderLayout();
    public LinearLayout getFooterLayout();
    public ImageView getStatusImage();
    public TextView getMessageText();
    public LinearLayout getMessageLayout();
    public TextView getHintText();
    public LinearLayout getHintLayout();
    public TextView getCountText();
    public LinearLayout getCountLayout();

}
