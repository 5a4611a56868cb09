/*
 * Actions NineNewListFragment's lazyLoad calls: select, show retry, load.
 */
package com.sytarex.shoppingguide.page.index.nine.presenter;

public interface NineNewListPresenter {

    void showErrorRetry();

    void loadPage(int type);

    void selectTab(int selectType);
}
