/*
 * Callback with two hooks, one receiving an int page code and one for refresh.
 */
package com.sytarex.shoppingguide.page.favorite.listener;

public interface PageCallback {
    void onPageChanged(int pageCode);

    void onRefresh();
}
