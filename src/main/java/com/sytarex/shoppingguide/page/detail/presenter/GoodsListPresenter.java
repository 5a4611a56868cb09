package com.sytarex.shoppingguide.page.detail.presenter;

/**
 * 店铺商品列表：逻辑接口
 */
public interface GoodsListPresenter {

    // 列表布局、滑动（翻页、悬浮按钮）与重新加载
    void initList();

    // 加载第一页：70002 显示加载中，70001 下拉刷新
    void loadData(int loadType);
}
