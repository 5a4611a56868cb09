/*
 * Contract GoodsListPresenter fulfils: init sets up the grid, loadData reloads page one.
 */
package com.sytarex.shoppingguide.page.list.presenter;

public interface GoodsListView {

    void init();

    void loadData(int code);

}
