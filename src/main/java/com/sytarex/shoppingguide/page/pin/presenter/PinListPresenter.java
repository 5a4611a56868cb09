package com.sytarex.shoppingguide.page.pin.presenter;

/**
 * 拼团商品列表：逻辑接口
 */
public interface PinListPresenter {

    // 页面可见/不可见
    void setVisible(boolean visible);

    // 当前滑到的位置（悬浮按钮）
    void updatePosition(int position);

    // 列表与滑动监听
    void initList();

    // 加载第一页：70004 首次（显示加载中），70001 下拉刷新
    void loadData(int loadType);
}
