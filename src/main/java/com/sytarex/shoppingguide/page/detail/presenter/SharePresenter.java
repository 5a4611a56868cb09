package com.sytarex.shoppingguide.page.detail.presenter;

/**
 * 分享商品：逻辑接口
 */
public interface SharePresenter {

    // 按钮与图片选择
    void init();

    // 加载分享数据：70002 显示加载中
    void fetchShareData(int loadType);
}
