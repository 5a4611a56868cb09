/*
 * A multi-line edit box that, when its text overflows, stops its parent from taking vertical
 * drags, so the finger scrolls the text inside the box.
 */
package com.sytarex.shoppingguide.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可在滚动容器内自身上下滚动的多行输入框（分享文案）：内容超出高度时，手指在框内滑动滚动文字而不是外层页面
 */
public class ScrollEditText extends AppCompatEditText {

    public ScrollEditText(Context context) {
        super(context);
    }

    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only when the text can scroll in either vertical direction; a box whose content
        // fits lets the outer page scroll normally.
        if (canScrollVertically(-1) || canScrollVertically(1)) {
            int action = event.getActionMasked();
            // The request stays on for the whole gesture and is released on UP or CANCEL, so the
            // parent may intercept again on the next touch.
            getParent().requestDisallowInterceptTouchEvent(
                    action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
