/*
 * Presenter contract implemented by WebViewPresenter: init configures, load opens the address,
 * reload refreshes.
 */
package com.sytarex.shoppingguide.page.web.presenter;

public interface WebPagePresenter {
    void init();

    void load();

    void reload();
}
