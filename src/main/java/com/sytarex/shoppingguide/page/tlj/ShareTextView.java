package com.sytarex.shoppingguide.page.tlj;

import android.app.Activity;
import android.widget.LinearLayout;

import com.sytarex.shoppingguide.ui.fragment.base.BaseFragment;
import com.sytarex.shoppingguide.ui.widget.ScrollEditText;

/**
 * 分享文案页：视图对接接口
 */
public interface ShareTextView {

    Activity getHostActivity();

    BaseFragment getFragment();

    ScrollEditText getShareTextEditor();

    LinearLayout getBtnShareLayout();
}
