/*
 * Exposes the activity, pager and tab strip to the discount page presenter; DiscountActivity
 * implements it and hands itself over.
 */
package com.sytarex.shoppingguide.page.discount;

import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;
import com.sytarex.shoppingguide.ui.widget.HackyViewPager;
import com.sytarex.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface DiscountPageHost {
    BaseActivity getBaseActivity();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();
}
