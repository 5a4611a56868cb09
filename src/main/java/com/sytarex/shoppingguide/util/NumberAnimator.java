/*
 * Counts a TextView's number up from 0 to the target over the given duration, formatting each
 * animated value with at most two decimal places.
 */
package com.sytarex.shoppingguide.util;

import android.animation.ValueAnimator;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * 数字滚动：TextView 上的数字在 duration 毫秒内从 0 增长到 target（保留两位小数，去掉末尾的 0）
 */
public class NumberAnimator {

    public static void animate(final TextView textView, final float target, long duration) {
        if (textView == null) {
            return;
        }
        // The 0.## pattern drops trailing zeros: 12.5 shows as 12.5, 3.0 as 3, and 1.234 rounds to
        // 1.23.
        final DecimalFormat format = new DecimalFormat("0.##");
        ValueAnimator animator = ValueAnimator.ofFloat(0f, target);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                textView.setText(format.format(animation.getAnimatedValue()));
            }
        });
        // Sets the start value at once, before the first animation frame arrives.
        textView.setText(format.format(0));
        animator.start();
    }
}
