package com.sytarex.shoppingguide.page.tlj.presenter;

/**
 * 分享文案页：逻辑接口
 */
public interface ShareTextPresenter {

    // 复制按钮
    void initData();

    // 加载分享文案
    void loadData();
}
