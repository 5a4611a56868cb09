/*
 * Contract the discount list screen drives: setup, refresh, visibility and scroll position
 * callbacks.
 */
package com.sytarex.shoppingguide.page.discount.presenter;

public interface DiscountListPresenter {

    void init();

    void refresh(int loadingVisible);

    void setUserVisible(boolean userVisible);

    void onScroll(int position);

}
