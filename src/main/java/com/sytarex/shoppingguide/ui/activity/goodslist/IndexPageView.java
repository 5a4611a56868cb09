/*
 * Exposes the index screen's host activity, its subscription container and its views (ad image,
 * avatar, name, typing text, countdown text, tab container, guide pager and tab layout), so code
 * driving that screen works through this interface instead of the concrete activity.
 */
package com.sytarex.shoppingguide.ui.activity.goodslist;

import rx.subscriptions.CompositeSubscription;
import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarex.shoppingguide.ui.widget.HackyViewPager;
import com.sytarex.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.hanks.htextview.HTextView;

public interface IndexPageView {

    CompositeSubscription getSubscriptions();

    ImageView getAdImage();

    ImageView getAvatarView();

    TextView getNameView();

    HTextView getTypingView();

    Activity getActivity();

    TextView getCountdownText();

    LinearLayout getTabContainer();

    HackyViewPager getGuidePager();

    CustomTabLayout getTabLayout();

}
