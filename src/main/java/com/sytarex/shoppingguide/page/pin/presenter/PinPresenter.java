package com.sytarex.shoppingguide.page.pin.presenter;

/**
 * 拼团：页签与页面
 */
public interface PinPresenter {

    // 加载页签，每个页签一页拼团商品列表
    void start();
}
