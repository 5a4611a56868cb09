/*
 * Plain holder for one banner image address, with a getter and a setter.
 */
package com.sytarex.shoppingguide.page.mrbj.bean;

/**
 * 每日半价列表头部的轮播图
 */
public class HalfFareNewBannerBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
