/*
 * Presenter contract for the home screen: startup steps for bottom tabs and pages, launch
 * handling, popups, config, update check, statistics, plus lookup of a tab's child fragment.
 */
package com.sytarex.shoppingguide.page.index.aindex.presenter;

import com.sytarex.shoppingguide.ui.fragment.base.BaseChildFragment;

/**
 * 首页presenter接口
 */
public interface IndexContract {

    void init();// 初始化底部导航与页面

    void handleLaunchFrom();// 处理外部启动跳转

    void loadAdPopup();// 活动广告弹窗

    void loadUserPopup();// 定时用户弹窗

    void loadHomePageConfig();// 全局页面配置（刷新首页）

    void checkAppUpdate();// 版本更新

    void reportUserVisit();// 用户访问统计

    void initBaiduSdk();// 百度统计与推送

    /**
     * Returns the child fragment shown for the given bottom-tab position.
     */
    BaseChildFragment getTabFragment(int tabPosition);
}
