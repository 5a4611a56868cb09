/*
 * Widgets and data the index screen exposes: its activity and launch intent, the tab pager with
 * its bottom navigation, and two popups (an ad and a user popup), each with an image and a close
 * view.
 */
package com.sytarex.shoppingguide.page.index.aindex;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sytarex.shoppingguide.ui.activity.base.BaseIndexActivity;
import com.sytarex.shoppingguide.ui.widget.NoScrollViewPager;
import com.sytarex.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;

/**
 * 首页view接口
 */
public interface IndexView {

    BaseIndexActivity getActivity();

    Intent getIndexIntent();

    NoScrollViewPager getViewPager();// 主页viewpager

    FrameLayout getBottomBar();// 底部导航背景

    RecyclerIndicatorView getIndicatorRecycler();// 底部导航

    RelativeLayout getAdPopupLayout();// 广告弹窗

    ImageView getAdImageView();// 广告图片

    LinearLayout getAdCloseView();// 广告关闭

    RelativeLayout getUserPopLayout();// 用户弹窗

    LinearLayout getUserPopCloseView();// 用户弹窗关闭

    ImageView getUserPopImageView();// 用户弹窗图片
}
