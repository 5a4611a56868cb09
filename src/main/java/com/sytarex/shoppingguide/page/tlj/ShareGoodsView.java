/*
 * Declares the views both share pages expose to ShareGoodsPresenter: host activity, fragment
 * (whose arguments hold the goods id), and share button row.
 */
package com.sytarex.shoppingguide.page.tlj;

import android.app.Activity;
import android.widget.LinearLayout;

import com.sytarex.shoppingguide.ui.fragment.base.BaseFragment;

/**
 * 分享文案页、分享图片页共有的视图对接接口
 */
public interface ShareGoodsView {

    Activity getHostActivity();

    BaseFragment getFragment();

    LinearLayout getBtnShareLayout();
}
