/*
 * Hides the soft keyboard for the window that holds a given view.
 */
package com.sytarex.shoppingguide.util.log;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Function:软键盘
 */
public class KeyboardUtil {

    /**
     * 收起软键盘
     *
     * @param view  当前持有输入焦点的控件（如搜索框）
     * @param flags InputMethodManager.hideSoftInputFromWindow 的 flags，0 为默认
     */
    public static void hideKeyboard(View view, int flags) {
        // A null view does nothing. The input method manager is looked up through the view's own
        // context.
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), flags);
        }
    }

    public static void hideKeyboard(View view) {
        hideKeyboard(view, 0);
    }
}
