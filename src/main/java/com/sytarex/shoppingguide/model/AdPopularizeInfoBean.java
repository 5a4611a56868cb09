/*
 * Holds the settings block that comes with a pop-up ad response. It is plain getters and setters
 * with no logic, and ResponseAdPopularize nests it as data.info beside the ad list.
 */
package com.sytarex.shoppingguide.model;

/**
 * 广告弹窗配置（recommend/pop 的 info）
 */
public class AdPopularizeInfoBean {
    /**
     * A long, the same type as Ad_Popularize_Data's server_time, so the value can be copied into
     * that table without narrowing.
     */
    private long server_time;
    private int emptyList;
    private int close_after;
    /**
     * Kept as a long, unlike the int fields around it. A field that is never set reads as 0.
     */
    private long pop_interval;
    private int content_source;
    private int img_width;
    private int close_btn;

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public int getEmptyList() {
        return emptyList;
    }

    public void setEmptyList(int emptyList) {
        this.emptyList = emptyList;
    }

    public int getClose_after() {
        return close_after;
    }

    public void setClose_after(int close_after) {
        this.close_after = close_after;
    }

    public long getPop_interval() {
        return pop_interval;
    }

    public void setPop_interval(long pop_interval) {
        this.pop_interval = pop_interval;
    }

    public int getContent_source() {
        return content_source;
    }

    public void setContent_source(int content_source) {
        this.content_source = content_source;
    }

    public int getImg_width() {
        return img_width;
    }

    public void setImg_width(int img_width) {
        this.img_width = img_width;
    }

    public int getClose_btn() {
        return close_btn;
    }

    public void setClose_btn(int close_btn) {
        this.close_btn = close_btn;
    }
}
