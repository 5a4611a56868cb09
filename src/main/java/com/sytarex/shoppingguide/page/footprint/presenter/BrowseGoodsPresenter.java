package com.sytarex.shoppingguide.page.footprint.presenter;

/**
 * 功    能：浏览记录（足迹）页面的 Presenter
 */
public interface BrowseGoodsPresenter {

    /**
     * 加载足迹商品：70002 首次进入（显示加载中），70001 下拉刷新
     */
    void loadData(int code);

    /**
     * 清空全部足迹
     */
    void clearRecords();
}
