/*
 * Shows one dot per ViewPager page in a LinearLayout and enlarges the dot for the selected page.
 * The constructor creates the dots from the adapter's page count: the first is wide (15×5 dp,
 * drawable hf) and the rest are round (5×5 dp, drawable he). onPageSelected rebuilds the layout
 * params and background of every dot so that only the selected one is wide. The constructor does
 * not register this listener on the pager, so onPageSelected runs only once the instance has been
 * added as a listener.
 */
package com.sytarex.shoppingguide.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.util.log.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerIndicator implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    private LinearLayout container;
    private List<View> dots = new ArrayList<>();
    private int count;
    private Context context;

    public ViewPagerIndicator(Context context, ViewPager viewPager, LinearLayout container) {

        this.context = context;
        this.viewPager = viewPager;
        this.container = container;

        // The count is read once, so the pager must already have an adapter. Pages added to the
        // adapter later get no dot.
        count = this.viewPager.getAdapter().getCount();

        for (int i = 0; i < count; i++) {

            View dotView = new View(context);
            // Each dot has 2.5 dp horizontal margins on both sides, so neighbouring dots end up 5
            // dp apart.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            params.leftMargin = DensityUtil.dp2px(2.5);
            params.rightMargin = DensityUtil.dp2px(2.5);
            if (i == 0) {
                dotView.setBackgroundResource(R.drawable.hf);
                params.height = DensityUtil.dp2px(5.0);
                params.width = DensityUtil.dp2px(15.0);
            } else {
                dotView.setBackgroundResource(R.drawable.he);
                params.height = DensityUtil.dp2px(5.0);
                params.width = DensityUtil.dp2px(5.0);
            }
            this.container.addView(dotView, params);

            dots.add(dotView);
        }

    }

    /**
     * Scroll offsets are ignored, so the dots change only when a page is selected, not during a
     * swipe.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        for (int j = 0; j < count; j++) {
            // Taking the position modulo count keeps the dot index in range. For example, with 3
            // dots, position 4 highlights dot 1. With zero dots the loop never runs, so the modulo
            // is never evaluated.
            if (i % count == j) {
                // A fresh params object is built for each dot, setting the wide size on the
                // selected dot and the small size on every other.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                params.leftMargin = DensityUtil.dp2px(2.5);
                params.rightMargin = DensityUtil.dp2px(2.5);
                params.height = DensityUtil.dp2px(5.0);
                params.width = DensityUtil.dp2px(15.0);
                this.dots.get(j).setLayoutParams(params);
                this.dots.get(j).setBackgroundResource(R.drawable.hf);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                params.leftMargin = DensityUtil.dp2px(2.5);
                params.rightMargin = DensityUtil.dp2px(2.5);
                params.height = DensityUtil.dp2px(5.0);
                params.width = DensityUtil.dp2px(5.0);
                this.dots.get(j).setLayoutParams(params);
                this.dots.get(j).setBackgroundResource(R.drawable.he);
            }
        }


    }

    /**
     * State changes need no handling, since the dots depend only on the selected page.
     */
    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
