package com.sytarex.shoppingguide.presenter.activity.contract;

/**
 * 商品列表页（上架预告）的 Presenter
 */
public interface ListPresenter {

    /**
     * 加载第一页；code：70001 下拉刷新（不显示加载中），其它显示加载中
     */
    void loadGoodsList(int code);
}
