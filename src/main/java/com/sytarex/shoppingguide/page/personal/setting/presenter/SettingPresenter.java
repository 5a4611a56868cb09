package com.sytarex.shoppingguide.page.personal.setting.presenter;

/**
 * SettingPresenter
 */
public interface SettingPresenter {

    /**
     * 开始
     */
    void start();

}
