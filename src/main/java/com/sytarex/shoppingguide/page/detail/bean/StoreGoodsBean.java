/*
 * Holds one row of a store's goods list, with a single shape for both kinds of row. type says
 * which kind the row is; dict carries the store block, and the remaining fields describe one item
 * with the same set as a hot-sales item plus price_tag. Every field is set and read through a
 * plain getter and setter with no checks, so which fields are filled depends only on whoever fills
 * the row.
 */
package com.sytarex.shoppingguide.page.detail.bean;

/**
 * 店铺商品列表条目：type store（dict 为店铺信息）或 goods
 */
public class StoreGoodsBean {

    /**
     * Nothing here ties type to the other fields, so dict may be null on any row and the goods
     * fields may be empty on a store row.
     */
    private String type;
    /**
     * A nested store bean rather than flat fields, so a store row carries its whole store block in
     * one reference.
     */
    private DetailStoreBean dict;
    private String id;
    private String title;
    private String image;
    private String price;
    private String original_price;
    /**
     * Present here but not in the hot-sales bean; like the other prices it is kept as a string.
     */
    private String price_tag;
    private String coupon_value;
    private String sell_num;
    /**
     * Int flags default to 0 when the source leaves them out.
     */
    private int is_tmall;
    private int is_video;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public DetailStoreBean getDict() {
        return dict;
    }

    public void setDict(DetailStoreBean dict) {
        this.dict = dict;
    }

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

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getPrice_tag() {
        return price_tag;
    }

    public void setPrice_tag(String price_tag) {
        this.price_tag = price_tag;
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

    public int getIs_tmall() {
        return is_tmall;
    }

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }

    public int getIs_video() {
        return is_video;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }
}
