package com.sytarex.shoppingguide.page.index.ddq.presenter;

/**
 * 咚咚抢场次页（DdqActivity、首页咚咚抢tab）的presenter
 */
public interface IndexDdqHostPresenter {

    /**
     * 加载场次并显示：场次指示器 + 每个场次一页
     */
    void start();
}
