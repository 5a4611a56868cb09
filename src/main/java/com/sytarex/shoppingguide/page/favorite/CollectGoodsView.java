/*
 * Gives holders of a CollectGoodsView access to the favorites screen's views and its hosting
 * Activity without depending on the activity class. CollectGoodsListActivity implements it by
 * returning its bound fields, so any getter can return null before binding or after unbind.
 */
package com.sytarex.shoppingguide.page.favorite;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public interface CollectGoodsView {

    LinearLayout getCollectManageLayout();

    TextView getCollectManageText();

    LinearLayout getAllCbxLayout();

    /**
     * The all-items checkbox, separate from the one returned by getInvalidCheckBox.
     */
    CheckBox getCollectAllCheckBox();

    LinearLayout getCollectDeleteLayout();

    LinearLayout getInvalidBaseLayout();

    LinearLayout getInvalidCbxLayout();

    CheckBox getInvalidCheckBox();

    TextView getInvalidRemindText();

    TextView getInvalidBracket1Text();

    TextView getInvalidNumText();

    TextView getInvalidBracket2Text();

    /**
     * The same list whose adapter the activity checks to decide on a first load.
     */
    RecyclerView getGoodsListView();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayout getAllBaseLayout();

    TextView getCollectAllRemindText();

    TextView getAllBracket1Text();

    TextView getAllNumText();

    TextView getAllBracket2Text();

    LinearLayout getLoadingLayout();

    TextView getLoadingMessageText();

    LinearLayout getErrorReloadLayout();

    Button getErrorReloadButton();

    LinearLayout getNotLoginLayout();

    /**
     * The implementing activity returns itself here.
     */
    Activity getActivity();
}
