/*
 * Presenter contract offering only init and load, with no reload step.
 */
package com.sytarex.shoppingguide.page.web.presenter;

public interface WebBasicPresenter {

    void init();

    void load();
}
