/*
 * Same init, load and reload contract as WebPagePresenter, declared as a separate type.
 */
package com.sytarex.shoppingguide.page.web.presenter;

public interface WebRefreshPresenter {
    void init();

    void load();

    void reload();
}
