package com.sytarex.shoppingguide.page.index.ddq.presenter;

/**
 * 咚咚抢某一场次商品列表的presenter
 */
public interface IndexDdqPresenter {

    /**
     * 初始化（第一次可见时）
     */
    void init();

    /**
     * 加载本场次的商品
     *
     * @param from 70004 首次加载（显示加载层），70001 下拉刷新，70002 出错后重试
     */
    void loadData(int from);

    /**
     * 列表当前（最后可见的）位置
     */
    void setCurrentPosition(int position);
}
