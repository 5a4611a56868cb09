package com.sytarex.shoppingguide.page.tlj.presenter;

/**
 * 分享图片页：逻辑接口（initData 分享按钮，loadData 加载分享图的背景图与二维码）
 */
public interface SharePicPresenter extends SharePresenter {
}
