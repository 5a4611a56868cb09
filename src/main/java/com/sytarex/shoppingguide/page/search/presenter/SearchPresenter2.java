package com.sytarex.shoppingguide.page.search.presenter;

import com.sytarex.shoppingguide.model.db.Goods_Search_Hot_New;

/**
 * 搜索入口（DtkSearchFragment）的 Presenter
 */
public interface SearchPresenter2 {

    /**
     * 搜索框提示词，热词、分类与历史标签
     */
    void initData();

    /**
     * 搜索按钮、键盘搜索键、联想词与清空历史
     */
    void initViews();

    /**
     * 回到页面时刷新搜索历史
     */
    void refresh();

    /**
     * 搜索一个关键词：记入历史并打开搜索结果页；关键词为空时不搜索
     */
    void doSearch(Goods_Search_Hot_New searchWord);
}
