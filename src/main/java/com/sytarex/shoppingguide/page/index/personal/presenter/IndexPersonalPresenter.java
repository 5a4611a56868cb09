package com.sytarex.shoppingguide.page.index.personal.presenter;

/**
 * 我的 Presenter
 */
public interface IndexPersonalPresenter {

    void init();

    void loadData();

    void refresh();

    // 交易页面：30001 购物车，30002 订单
    void openTradePage(int type);

    // 个人页面：20005 收藏，20006 足迹，20007 反馈，20008 客服，20009 关于，20010 帮助
    void openPersonalPage(int type);

    void shareApp();

    void handleUpdateOld();

    void handleUpdatePro();
}
