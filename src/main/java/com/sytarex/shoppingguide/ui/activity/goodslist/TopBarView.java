/*
 * Exposes a top bar's left, center, right and bottom containers, its icon view and the owning
 * activity.
 */
package com.sytarex.shoppingguide.ui.activity.goodslist;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

public interface TopBarView {
    Activity getActivity();
    LinearLayout getLeftLayout();
    LinearLayout getCenterLayout();
    LinearLayout getRightLayout();
    LinearLayout getBottomLayout();

    ImageView getIconView();
}
