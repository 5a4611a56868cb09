package com.sytarex.shoppingguide.presenter.activity.contract;

/**
 * 聚合商品列表页（带排序栏）的 Presenter
 */
public interface GatherListPresenter {

    /**
     * 初始化排序栏（恢复上次选的排序）与列表滑动监听
     */
    void init();

    /**
     * 加载第一页；code：70001 下拉刷新（不显示加载中），其它显示加载中
     */
    void loadGoodsList(int code);
}
