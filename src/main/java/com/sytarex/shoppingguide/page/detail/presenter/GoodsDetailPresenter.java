/*
 * Contract for the goods detail page presenter: init sets up and loads, onResume and onPause
 * follow the page, and the rest answer user actions.
 */
package com.sytarex.shoppingguide.page.detail.presenter;

/**
 * 商品详情：逻辑接口
 */
public interface GoodsDetailPresenter {

    // 初始化列表、标题栏、底部栏并加载商品
    void init();

    // 页面可见：刷新收藏状态（可能刚登录）
    void onResume();

    void onPause();

    // 分享商品
    void share();

    // 更多菜单
    void showMore();

    // 切换详情页样式
    void switchVersion();
}
