/*
 * Gives access to an activity's view pager and custom tab layout, plus the activity itself, for
 * code that pairs the two.
 */
package com.sytarex.shoppingguide.ui.activity.goodslist;

import android.app.Activity;

import com.sytarex.shoppingguide.ui.widget.HackyViewPager;
import com.sytarex.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface TabPagerView {
    Activity getActivity();
    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();
}
