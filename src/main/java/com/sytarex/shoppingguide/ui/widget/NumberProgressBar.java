/*
 * Draws a horizontal progress bar as three parts on one center line: a reached segment, the
 * progress value followed by a percent sign, and an unreached segment. The constructor reads
 * styled attributes into the fields and then copies text size and color into the single shared
 * Paint. onMeasure records drawWidth, the width inside the horizontal padding, and onDraw lays
 * every segment out against it. The same Paint draws the lines and the text, so onDraw sets its
 * color and stroke width again before each part.
 */
package com.sytarex.shoppingguide.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.dataoke.shoppingguide.app363188.R.styleable;

/**
 * 自定义水平进度条
 */

public class NumberProgressBar extends ProgressBar {


    protected int textColor = 0xfffc00d1;
    /**
     * These dimension defaults come from display metrics when the field is initialized; initAttrs
     * then replaces any of them that the XML attributes supply.
     */
    protected int textSize = spToPx(10);
    protected int textMargin = dipToPx(10);
    protected int reachedBarHeight = dipToPx(2);
    protected int reachedColor = 0xfffc00d1;
    protected int unreachedColor = 0xffd3d6da;
    protected int unreachedBarHeight = dipToPx(2);
    protected Paint textPaint = new Paint();
    protected int drawWidth;
    protected boolean textVisible = true;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(attrs);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
    }

    private void initAttrs(AttributeSet attrs) {

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, styleable.HorizontalProgressBarWithNumber);
        // Attributes are read by position in the styleable array, and each one falls back to the
        // current field value or the given color. reachedColor falls back to textColor after
        // textColor has been resolved, so without its own attribute the reached bar matches the
        // text.
        textColor = typedArray.getColor(2, 0xfffc00d1);
        textSize = (int) typedArray.getDimension(4, textSize);

        reachedColor = typedArray.getColor(1, textColor);
        unreachedColor = typedArray.getColor(7, 0xffd3d6da);
        reachedBarHeight = (int) typedArray.getDimension(0, reachedBarHeight);
        unreachedBarHeight = (int) typedArray.getDimension(6, unreachedBarHeight);
        textMargin = (int) typedArray.getDimension(3, textMargin);

        // The default of 0 keeps the text visible; any non-zero value hides it.
        int textVisible = typedArray.getInt(5, 0);
        if (textVisible != 0)
            this.textVisible = false;

        // The TypedArray must be recycled once all values have been read out, and none may be read
        // after this.
        typedArray.recycle();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The width is taken straight from the spec size in every mode. drawWidth must be computed
        // here because onDraw has no other source for the usable width.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), measureHeight(heightMeasureSpec));
        drawWidth = getMeasuredWidth() - getPaddingRight() - getPaddingLeft();

    }


    private int measureHeight(int heightMeasureSpec) {
        int result;

        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);

        if (mode == MeasureSpec.EXACTLY) {

            result = size;
        } else {

            // When the height is not exact, the natural height is the vertical padding plus the
            // largest of the two bar heights and the text line height (descent minus ascent).
            // Under AT_MOST this is then capped to the offered size.
            float textHeight = textPaint.descent() - textPaint.ascent();
            result = (int) (getPaddingTop() + getPaddingBottom() + Math.max(Math.max(reachedBarHeight, unreachedBarHeight), Math.abs(textHeight)));
            if (mode == MeasureSpec.AT_MOST)
                result = Math.min(result, size);
        }

        return result;

    }

    protected int dipToPx(int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics());
    }

    protected int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.save();
        // Moving the origin to the left padding and the vertical middle makes y = 0 the bar's
        // center line, so every later coordinate is relative to it.
        canvas.translate(getPaddingLeft(), getHeight() / 2);
        // Progress maps to an x position by fraction of max times drawWidth, truncated to int. For
        // example, progress 40 of max 100 with drawWidth 500 gives 200.
        float progress = (int) ((getProgress() * 1.0f / getMax()) * drawWidth);
        String text = getProgress() + "%";

        float textWidth = textPaint.measureText(text);

        // Ascent is negative and descent positive, so half their sum is the offset from baseline
        // to the text's visual middle. Drawing at y = -textHeight centers the glyphs on the line.
        float textHeight = (textPaint.descent() + textPaint.ascent()) / 2.0f;

        boolean noNeedUnReached = false;

        // If the text would run past the right edge, it is pinned so that it ends at drawWidth and
        // no unreached segment is drawn. For example, with drawWidth 500, text width 40 and
        // progress 480, progress becomes 460.
        if ((progress + textWidth) > drawWidth) {

            progress = drawWidth - textWidth;
            noNeedUnReached = true;
        }

        // The reached line stops half the margin (integer-divided) before the text. It is skipped
        // when that end is not positive, as at progress 0.
        float endX = progress - textMargin / 2;
        if (endX > 0) {
            textPaint.setColor(reachedColor);
            textPaint.setStrokeWidth(reachedBarHeight);
            canvas.drawLine(0, 0, endX, 0, textPaint);

        }


        if (textVisible) {
            textPaint.setColor(textColor);
            // The text starts at the progress x, so its left edge follows the end of the reached
            // segment.
            canvas.drawText(text, progress, -textHeight, textPaint);

        }

        if (!noNeedUnReached) {
            // The unreached line starts half the margin after the text's right end and runs to
            // drawWidth. This happens even when the text is hidden, so a gap stays where the text
            // would be.
            float start = progress + textMargin / 2 + textWidth;
            textPaint.setColor(unreachedColor);
            textPaint.setStrokeWidth(unreachedBarHeight);
            canvas.drawLine(start, 0, drawWidth, 0, textPaint);
        }
        // Restoring undoes the translate so that the canvas state does not leak to later drawing.
        canvas.restore();

    }
}
