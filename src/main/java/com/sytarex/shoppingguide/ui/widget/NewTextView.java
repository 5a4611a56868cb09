/*
 * Plain TextView with only the two-argument constructor used when inflating from layout XML; it
 * adds no behaviour.
 */
package com.sytarex.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 分享文案显示控件
 */
public class NewTextView extends TextView {

    public NewTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
