package com.sytarex.shoppingguide.page.tlj.presenter;

/**
 * 分享图片页：逻辑接口
 */
public interface SharePicPresenter {

    // 分享按钮
    void initData();

    // 加载分享图（背景图、二维码）
    void loadData();
}
