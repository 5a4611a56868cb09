/*
 * Holds one tab from the tab response. Its title labels both the page and its tab bar entry, and
 * an empty banner means that tab's list has no header row.
 */
package com.sytarex.shoppingguide.page.pin.bean;

/**
 * 拼团页签：标题与横幅
 */
public class PinTabBean {

    private String title;
    private String banner;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }
}
