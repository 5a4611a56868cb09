/*
 * Shows a message with short duration through the shared ToastManager, so ToastManager.init must
 * have run first.
 */
package com.sytarex.shoppingguide.ui.widget.toast;

import android.widget.Toast;

public class ToastUtil {
    public static void show(String msg) {
        ToastManager.getInstance().show(msg, Toast.LENGTH_SHORT);
    }
}
