/*
 * Presenter contract with init, load and reload; WebViewNativeActivity holds its presenter through
 * this type.
 */
package com.sytarex.shoppingguide.page.web.presenter;

public interface WebAdPresenter {
    void init();

    void load();

    void reload();
}
