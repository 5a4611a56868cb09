/*
 * Plain data holder for one recommended item on the detail page. Price, coupon value and sales
 * count are all kept as strings, so any number formatting is left to whoever displays them.
 * Getters return the fields as set, with no defaults; unset fields stay null.
 */
package com.sytarex.shoppingguide.page.detail.bean;

/**
 * 商品详情：为你推荐商品
 */
public class DetailRecommendBean {

    private String id;
    private String title;
    private String image;
    private String price;
    private String coupon_value;
    private String sell_num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public String getSell_num() {
        return sell_num;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }
}
