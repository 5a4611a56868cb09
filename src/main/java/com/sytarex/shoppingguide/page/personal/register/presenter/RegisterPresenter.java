package com.sytarex.shoppingguide.page.personal.register.presenter;

/**
 * Entry point the activity calls from initData once its listeners are set.
 */
public interface RegisterPresenter {
    void start();
}
