package com.sytarex.shoppingguide.presenter.activity.contract;

/**
 * 关于我们 Presenter
 */
public interface IPersonalAboutUsPresenter {

    // 分享应用
    void share();

    // 关于我们的入口：帮助、声明
    void loadAboutUsInfo();
}
