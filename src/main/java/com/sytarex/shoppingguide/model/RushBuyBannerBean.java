/*
 * One String field with a getter and setter and no other logic.
 */
package com.sytarex.shoppingguide.model;

/**
 * 列表头部横幅（折上折：分类的 app_pic）
 */
public class RushBuyBannerBean {

    private String url;// 图片地址

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
