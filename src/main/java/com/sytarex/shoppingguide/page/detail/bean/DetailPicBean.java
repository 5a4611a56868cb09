/*
 * Holds one picture of the item's picture-and-text section: its address plus source pixel width
 * and height, through plain accessors.
 */
package com.sytarex.shoppingguide.page.detail.bean;

/**
 * 商品详情：图文详情图片（原图宽高，按屏宽缩放）
 */
public class DetailPicBean {

    private String url;
    /**
     * Width and height are plain ints, so either is 0 when never set.
     */
    private int width;
    private int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
