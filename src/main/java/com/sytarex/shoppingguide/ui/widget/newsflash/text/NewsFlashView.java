/*
 * ViewFlipper subclass that reads its flip interval and animation duration from the
 * NewsFlashViewStyle attributes when it is inflated from XML. Code can replace those values or
 * store a click listener afterwards, and each setter only assigns its field.
 */
package com.sytarex.shoppingguide.ui.widget.newsflash.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

import com.dataoke.shoppingguide.app363188.R.styleable;

public class NewsFlashView extends ViewFlipper {
    private Context context;
    private boolean hasAnimAttr = false;
    private int flipInterval = 2000;
    private int animDuration = 500;

    private NewsFlashTextClickListener itemClickListener;
    public interface NewsFlashTextClickListener{
    }

    public NewsFlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }


    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        final TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, styleable.NewsFlashViewStyle, defStyle, 0);
        // Index 1 holds the flip interval and index 0 the animation duration. When an attribute is
        // absent, the field keeps its default of 2000 or 500 ms, and hasAnimAttr records whether a
        // duration was given at all.
        flipInterval = typedArray.getInteger(1, flipInterval);
        hasAnimAttr = typedArray.hasValue(0);
        animDuration = typedArray.getInteger(0, animDuration);
        // The TypedArray must be recycled once it has been read, so it is released before init
        // returns.
        typedArray.recycle();

    }

    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;
    }
    public void setInterval(int interval) {
        this.flipInterval = interval;
    }

    public void setOnItemClickListener(NewsFlashTextClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }


}
