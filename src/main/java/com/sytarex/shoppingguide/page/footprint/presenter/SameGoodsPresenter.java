package com.sytarex.shoppingguide.page.footprint.presenter;

/**
 * 功    能：更多相似商品页面的 Presenter
 */
public interface SameGoodsPresenter {

    /**
     * 准备列表、悬浮按钮与重新加载按钮
     */
    void initPage();

    /**
     * 加载第一页相似商品：70002 首次进入（显示加载中），70001 下拉刷新
     */
    void loadData(int code);
}
