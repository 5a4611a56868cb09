/*
 * Single entry point: init wires up the login screen's controls.
 */
package com.sytarex.shoppingguide.page.personal.login.presenter;

public interface LoginPresenter {
    void init();
}
