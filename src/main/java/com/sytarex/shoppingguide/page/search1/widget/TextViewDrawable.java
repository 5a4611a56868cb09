/*
 * Lets a TextView place its compound drawables by explicit bounds instead of their default
 * positions. Whenever the view's size changes, onSizeChanged records the new width and passes each
 * non-null drawable, with its configured size, to layoutDrawable, which computes and sets its
 * bounds. It then reattaches all four drawables with setCompoundDrawables so that those bounds are
 * used.
 */
package com.sytarex.shoppingguide.page.search1.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 *
 * 可进行Drawable布置的TextView
 *
 */

public class TextViewDrawable extends AppCompatTextView {

    /**
     * Drawable大小
     */
    private int leftWidth;
    /**
     * The configured sizes default to 0, and layoutDrawable treats 0 as the drawable's intrinsic
     * width or height.
     */
    private int leftHeight;
    private int rightWidth;
    private int rightHeight;

    private int topWidth;
    private int topHeight;
    private int bottomWidth;
    private int bottomHeight;

    /**
     * TextView大小
     */
    private int viewWidth;
    private int viewHeight;

    /**
     * 文字部分 居中
     */
    private boolean centerText;

    /**
     * drawable的位置；
     * drawable的上下左右，正好和TextView的Drawable[]的顺序一样；
     */
    private static final int DRAWABLE_POSITION_LEFT = 0;
    private static final int DRAWABLE_POSITION_TOP = 1;
    private static final int DRAWABLE_POSITION_RIGHT = 2;
    private static final int DRAWABLE_POSITION_BOTTOM = 3;

    public TextViewDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * <p>
     * Description : 根据参数调整Drawable
     */
    private void layoutDrawable(Drawable d, int position, int width, int height) {
        int left = 0, top = 0, right = 0, bottom = 0;
        if (width == 0) {
            width = d.getIntrinsicWidth();
        }
        if (height == 0) {
            height = d.getIntrinsicHeight();
        }
        switch (position) {
            case DRAWABLE_POSITION_LEFT:
            case DRAWABLE_POSITION_RIGHT:
                left = 0;
                if (centerText) {
                    top = 0;
                } else {
                    // Without centring, a side drawable moves up by half the text block minus half
                    // a line: 3 lines of height 40 give top = -60 + 20 = -40, which moves it from
                    // the vertical middle toward the first line.
                    top = -getLineCount() * getLineHeight() / 2 + getLineHeight() / 2;
                }
                bottom = top + height;
                right = left + width;
                break;
            case DRAWABLE_POSITION_TOP:
            case DRAWABLE_POSITION_BOTTOM:
                if (centerText) {
                    left = 0;
                } else {
                    // Without centring, a top or bottom drawable moves left from the centre: a 200
                    // px view and a 40 px drawable give left = -100 + 20 = -80.
                    left = -viewWidth / 2 + width / 2;
                }
                top = 0;
                right = left + width;
                bottom = top + height;
                break;
        }
        d.setBounds(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // viewWidth must be stored before layoutDrawable runs, because the top and bottom offsets
        // read it.
        viewWidth = w;
        viewHeight = h;

        Drawable[] drawables = getCompoundDrawables();
        Drawable left = drawables[DRAWABLE_POSITION_LEFT];
        Drawable top = drawables[DRAWABLE_POSITION_TOP];
        Drawable right = drawables[DRAWABLE_POSITION_RIGHT];
        Drawable bottom = drawables[DRAWABLE_POSITION_BOTTOM];
        if (left != null) {
            layoutDrawable(left, DRAWABLE_POSITION_LEFT, leftWidth, leftHeight);
        }
        if (top != null) {
            layoutDrawable(top, DRAWABLE_POSITION_TOP, topWidth, topHeight);
        }
        if (right != null) {
            layoutDrawable(right, DRAWABLE_POSITION_RIGHT, rightWidth, rightHeight);
        }
        if (bottom!= null) {
            layoutDrawable(bottom, DRAWABLE_POSITION_BOTTOM, bottomWidth, bottomHeight);
        }
        // Reapplies the drawables with their new bounds; the intrinsic-bounds variant would
        // overwrite them.
        setCompoundDrawables(left, top, right, bottom);
    }

}
