package com.sytarex.shoppingguide.page.search.presenter;

/**
 * 搜全网页（GoodsSearchAllActivity）的 Presenter
 */
public interface GoodsSearchPresenter {

    /**
     * 首次搜索：带来的关键词、搜索框、排序与切回搜券，然后加载第一页
     */
    void startSearch();

    /**
     * 加载第一页：70002 显示加载中，70001 下拉刷新
     */
    void loadData(int loadType);
}
