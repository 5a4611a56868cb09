package com.sytarex.shoppingguide.launcher.presenter.contract;

/**
 * Function:启动页Presenter接口
 */
public interface LauncherContract {

    /**
     * 每次启动：初始化配置、首页分类，上报手机信息
     */
    void initAdView();

    /**
     * 加载启动页广告（倒计时后进入首页）
     */
    void loadAd();

    /**
     * 加载引导页
     */
    void initGuide();
}
