/*
 * Gives SnapUpNewPresenter the activity, its view pager and its tab layout. SnapUpNewActivity
 * implements it and passes itself to the presenter.
 */
package com.sytarex.shoppingguide.page.rank;

import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;
import com.sytarex.shoppingguide.ui.widget.HackyViewPager;
import com.sytarex.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface SnapUpNewView{
    BaseActivity getBaseActivity();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();
}
