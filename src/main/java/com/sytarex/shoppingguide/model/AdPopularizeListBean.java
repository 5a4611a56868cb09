/*
 * Holds one ad as plain fields with one getter and one setter each. Nothing is checked or derived,
 * so every value reads back exactly as it was last set; ints read 0 and strings read null until
 * set.
 */
package com.sytarex.shoppingguide.model;

/**
 * 广告弹窗的一条广告（recommend/pop 的 list）
 */
public class AdPopularizeListBean {
    /**
     * An int id, so an ad whose id was never set reads as 0, the same as a real id of 0.
     */
    private int ad_id;
    private String title;
    private String img_url;
    private int content_type;
    private String content;
    /**
     * Height and width are separate ints, and no unit or ratio is computed here; both are 0 until
     * set.
     */
    private int img_height;
    private int img_width;
    private int open_type;

    public int getAd_id() {
        return ad_id;
    }

    public void setAd_id(int ad_id) {
        this.ad_id = ad_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getContent_type() {
        return content_type;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getImg_height() {
        return img_height;
    }

    public void setImg_height(int img_height) {
        this.img_height = img_height;
    }

    public int getImg_width() {
        return img_width;
    }

    public void setImg_width(int img_width) {
        this.img_width = img_width;
    }

    public int getOpen_type() {
        return open_type;
    }

    public void setOpen_type(int open_type) {
        this.open_type = open_type;
    }
}
