/*
 * A RecyclerView with the over-scroll edge effect turned off, set the same way by all three
 * constructors.
 */
package com.sytarex.shoppingguide.ui.widget.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 用作tab指示器的RecyclerView（首页底部导航、咚咚抢场次）：不显示越界阴影
 */
public class RecyclerIndicatorView extends RecyclerView {

    public RecyclerIndicatorView(Context context) {
        super(context);
        init();
    }

    public RecyclerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecyclerIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Shared by every constructor, so the mode is set however the view is created.
     */
    private void init() {
        setOverScrollMode(OVER_SCROLL_NEVER);
    }
}
