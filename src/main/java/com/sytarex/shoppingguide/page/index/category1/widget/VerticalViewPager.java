/*
 * ViewPager that pages vertically. A page transformer cancels the built-in horizontal slide and
 * moves pages along Y instead, while touch events get their X and Y swapped and rescaled before
 * the ViewPager sees them, so a vertical drag reads as a horizontal one. onInterceptTouchEvent
 * swaps the event back afterwards because the same event may still go to child views.
 */
package com.sytarex.shoppingguide.page.index.category1.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 竖向翻页的 ViewPager：页面按纵向排列（PageTransformer 把横向位移换成纵向），触摸事件交换 x/y 后交给 ViewPager
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true draws pages in reverse order.
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private static class VerticalPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // Pages more than one page away are made invisible rather than moved.
            if (position < -1 || position > 1) {
                page.setAlpha(0);
            } else {
                page.setAlpha(1);
                // Example: position 0.5 gives translationX of minus half the width, undoing
                // ViewPager's own offset, and translationY of half the height downward.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            }
        }
    }

    // 纵向滑动换成横向滑动交给 ViewPager
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        if (width > 0 && height > 0) {
            // Maps each axis proportionally, e.g. width 300, height 600, touch at (0, 600) becomes
            // (300, 0); before the view has a size the event is left unchanged.
            ev.setLocation((ev.getY() / height) * width, (ev.getX() / width) * height);
        }
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Applying the swap again restores the original coordinates, since x becomes (y/h)*w and
        // back to x.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
