package com.sytarex.shoppingguide.page.tlj;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sytarex.shoppingguide.ui.fragment.base.BaseFragment;

/**
 * 分享图片页：视图对接接口
 */
public interface SharePicView {

    Activity getHostActivity();

    BaseFragment getFragment();

    // 分享图（背景图与二维码）
    ConstraintLayout getShareBaseLayout();

    ImageView getShareCodeImage();

    LinearLayout getBtnShareLayout();
}
