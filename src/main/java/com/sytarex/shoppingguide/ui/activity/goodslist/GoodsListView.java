/*
 * Adds to the ListPageView contract the goods list screen's filter bar, title, count label, sort
 * row and its text, and the order-by widget, so callers holding only the interface can reach them.
 */
package com.sytarex.shoppingguide.ui.activity.goodslist;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarex.shoppingguide.ui.activity.goodslist.contract.ListPageView;
import com.sytarex.shoppingguide.ui.widget.GoodsListOrderByView;

public interface GoodsListView extends ListPageView {
    RelativeLayout getFilterLayout();

    TextView getTitleView();

    RecyclerView getRecyclerView();

    TextView getCountView();

    LinearLayout getSortLayout();

    TextView getSortTextView();

    GoodsListOrderByView getOrderByView();

}
