/*
 * Contract NineNewListFragment fulfils for its list presenter: the host activity, its tab bean,
 * the goods list, and the layouts used for the loading, error, empty and loaded states.
 */
package com.sytarex.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.v4.widget.NestedScrollView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sytarex.shoppingguide.page.index.nine.bean.NineNewTabBean;
import com.sytarex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface NineNewListView {

    Activity getActivity();

    LinearLayout getTopLayout();

    LinearLayout getErrorLayout();

    LinearLayout getLoadingLayout();

    BetterRecyclerView getRecyclerView();

    NineNewTabBean getTabBean();

    /**
     * The fragment answers this, getTopLayout and getHeaderLayout with views taken from
     * IndexNineNewFragment.
     */
    RelativeLayout getEmptyLayout();

    LinearLayout getHeaderLayout();

    NestedScrollView getScrollView();

    Button getReloadButton();
}
