package com.sytarex.shoppingguide.page.tlj.presenter;

/**
 * 分享页（及其文案、图片两页）：逻辑接口
 */
public interface SharePresenter {

    // 页签、按钮与重新加载
    void initData();

    // 加载分享数据（分享页：成功后显示文案、图片两页）
    void loadData();
}
