/*
 * A WebView subclass that returns false from touch, hover and key dispatch without calling the
 * superclass. The WebView therefore never reacts to these inputs itself and reports each of them
 * as unhandled.
 */
package com.sytarex.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * 不处理按键、悬停和触摸事件的WebView
 */
public class XWebView extends WebView {


    public XWebView(Context context) {
        super(context);
    }

    public XWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        return false;
    }

    /**
     * Returning false without calling super keeps key events from reaching the page and tells the
     * caller the key was not consumed.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return false;
    }

}
