/*
 * DrawerLayout that swallows the IllegalArgumentException its touch interception can throw, and
 * otherwise behaves exactly as DrawerLayout.
 */
package com.sytarex.shoppingguide.ui.widget;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 侧滑筛选栏的 DrawerLayout：多指触摸时 DrawerLayout 偶发的 "pointerIndex out of range" 不致崩溃
 */
public class CustomDrawerLayout extends DrawerLayout {

    public CustomDrawerLayout(Context context) {
        super(context);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false means the drawer does not take this event, so it goes on to the
            // children instead of crashing the app.
            return false;
        }
    }
}
