/*
 * Declares what a host screen exposes: its activity, an empty-state layout with a retry button and
 * base, a fragment manager for a pager, a container, a view pager and a recycler indicator.
 */
package com.sytarex.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sytarex.shoppingguide.ui.widget.HackyViewPager;
import com.sytarex.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;

public interface IndexDdqNewHost {
    Activity getHostActivity();

    LinearLayout getEmptyLayout();

    Button getRetryButton();

    RelativeLayout getEmptyBase();

    FragmentManager getPagerFragmentManager();

    LinearLayout getContainer();

    HackyViewPager getViewPager();

    RecyclerIndicatorView getIndicator();
}
