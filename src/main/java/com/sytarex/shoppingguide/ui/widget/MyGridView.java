/*
 * Passes each constructor straight to NoScrollGridView and adds no behaviour of its own, so it
 * measures and lays out as that class does.
 */
package com.sytarex.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 首页分类展开面板的网格：与 NoScrollGridView 一样撑开显示全部分类
 */
public class MyGridView extends NoScrollGridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
