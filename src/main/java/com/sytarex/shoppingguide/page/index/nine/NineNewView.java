/*
 * Lets NineNewPresenter drive the page without fragment code. It supplies the host activity and
 * fragment manager, plus the navigation grid, tab strip, pager, app bar, refresh, loading and
 * empty views that the presenter fills, shows and hides.
 */
package com.sytarex.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sytarex.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface NineNewView {

    RecyclerView getNavRecyclerView();

    FrameLayout getIndicatorContainer();

    LinearLayout getLoadingView();

    ViewPager getViewPager();

    /**
     * Must already return the attached activity when NineNewPresenter is constructed.
     */
    Activity getHostActivity();

    FragmentManager getPageFragmentManager();

    SwipeToLoadLayout getRefreshLayout();

    AppBarLayout getAppBarLayout();

    CustomTabLayout getTabLayout();

    LinearLayout getEmptyLayout();

    Button getReloadButton();
}
