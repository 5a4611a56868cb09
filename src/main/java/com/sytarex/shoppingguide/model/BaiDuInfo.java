/*
 * Carries two app keys as strings with a getter and setter each; nothing validates them, so either
 * reads null until set.
 */
package com.sytarex.shoppingguide.model;

/**
 * 百度推送与统计的 appkey
 */
public class BaiDuInfo {
    private String appkey;
    private String counter_appkey;

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getCounter_appkey() {
        return counter_appkey;
    }

    public void setCounter_appkey(String counter_appkey) {
        this.counter_appkey = counter_appkey;
    }
}
