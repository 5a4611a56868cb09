package com.sytarex.shoppingguide.page.tlj.presenter;

/**
 * 分享页：逻辑接口
 */
public interface SharePresenter {

    // 页签与重新加载
    void initData();

    // 加载分享数据，成功后显示文案、图片两页
    void loadData();
}
