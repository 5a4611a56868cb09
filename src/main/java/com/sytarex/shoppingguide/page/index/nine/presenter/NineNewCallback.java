/*
 * Declares callbacks for a reset and for an integer status change.
 */
package com.sytarex.shoppingguide.page.index.nine.presenter;

public interface NineNewCallback {
    void onReset();

    void onStatusChanged(int status);
}
