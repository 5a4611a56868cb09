package com.sytarex.shoppingguide.page.search.presenter;

/**
 * 搜券页（GoodsSearchDtkActivity）的 Presenter
 */
public interface SearchPresenter {

    /**
     * 搜索框：带来的关键词、键盘搜索键、联想词、搜券/搜全网切换、排序与筛选
     */
    void initSearchHint();

    /**
     * 分类标签
     */
    void initCategoryRecommend();

    /**
     * 热搜标签
     */
    void initHotWords();

    /**
     * 搜索历史标签与清空
     */
    void initSearchHistory();

    /**
     * 搜索当前关键词的第一页：70002 显示加载中，70001 下拉刷新
     */
    void searchGoods(int loadType);
}
