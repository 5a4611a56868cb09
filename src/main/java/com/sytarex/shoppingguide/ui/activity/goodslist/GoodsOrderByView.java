/*
 * Extends ListPageView with an order row, its label and the order-by widget, for list screens that
 * also expose ordering controls.
 */
package com.sytarex.shoppingguide.ui.activity.goodslist;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarex.shoppingguide.ui.activity.goodslist.contract.ListPageView;
import com.sytarex.shoppingguide.ui.widget.GoodsListOrderByView;

public interface GoodsOrderByView extends ListPageView{

    LinearLayout getOrderLayout();

    TextView getOrderTextView();

    GoodsListOrderByView getOrderByWidget();
}
