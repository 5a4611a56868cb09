package com.sytarex.shoppingguide.page.tlj.presenter;

/**
 * 分享文案页：逻辑接口（initData 复制按钮，loadData 加载分享文案）
 */
public interface ShareTextPresenter extends SharePresenter {
}
