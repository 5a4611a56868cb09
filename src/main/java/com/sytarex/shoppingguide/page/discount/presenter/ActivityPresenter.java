/*
 * Contract for a screen presenter whose single call starts loading its data.
 */
package com.sytarex.shoppingguide.page.discount.presenter;

public interface ActivityPresenter {

    void loadData();

}
