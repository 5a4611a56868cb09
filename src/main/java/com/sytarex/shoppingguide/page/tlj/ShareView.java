/*
 * Declares what ShareActivityPresenter needs from the share screen: a fragment manager and pager
 * for the two pages, a label and indicator per tab, and the error and loading panels.
 */
package com.sytarex.shoppingguide.page.tlj;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarex.shoppingguide.ui.widget.HackyViewPager;

/**
 * 分享（文案 / 图片两个页签）：视图对接接口
 */
public interface ShareView {

    Activity getActivity();

    FragmentManager getShareFragmentManager();

    /**
     * Index 0 is the text page and 1 the picture page, matching the tab handlers in
     * ShareActivityPresenter.
     */
    HackyViewPager getViewPager();

    LinearLayout getShareTextTabLayout();

    TextView getShareTextView();

    /**
     * Tab indicator, toggled visible or invisible by ShareActivityPresenter.selectTab.
     */
    View getShareTextTabView();

    LinearLayout getSharePicTabLayout();

    TextView getSharePicTextView();

    View getSharePicTabView();

    LinearLayout getErrorReloadLayout();

    TextView getErrorReminderText();

    Button getErrorReloadButton();

    LinearLayout getLoadingLayout();

    TextView getLoadingMessageText();
}
