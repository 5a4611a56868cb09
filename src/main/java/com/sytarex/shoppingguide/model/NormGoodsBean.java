/*
 * Describes one product row in the goods lists returned by several endpoints. ResponseGoodsList
 * and ResponseSameGoods each carry lists of it, and it holds no logic beyond getters and setters.
 * Prices and coupon values are kept as text, while sales, flags and the start time are numeric.
 */
package com.sytarex.shoppingguide.model;

/**
 * 列表商品（首页推荐、分类、搜索、同款等通用的商品项），字段名即接口 JSON 的键
 */
public class NormGoodsBean {

    /**
     * Both id and goods_id are kept, and the class does not relate them, so callers choose which
     * one identifies the product.
     */
    private String id;
    private String goods_id;
    private String title;
    private String image;
    /**
     * Kept as a String, like original_price and coupon_value, so any arithmetic on prices needs
     * parsing first.
     */
    private String price;
    private String original_price;
    private String coupon_id;
    private String coupon_value;
    /**
     * An int here, while IntentGoodsDetailBean and Foot_Goods_Local keep sales as a String.
     * IntentGoodsDetailBean's int setter bridges the two.
     */
    private int sell_num;
    private String price_tag;
    private String goods_tag_icon;
    /**
     * The flag fields are ints rather than booleans, and a flag that is never set reads as 0.
     */
    private int is_tmall;
    private int is_video;
    private int is_new;
    /**
     * A long; the class does not fix its unit.
     */
    private long start_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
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

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public int getSell_num() {
        return sell_num;
    }

    public void setSell_num(int sell_num) {
        this.sell_num = sell_num;
    }

    public String getPrice_tag() {
        return price_tag;
    }

    public void setPrice_tag(String price_tag) {
        this.price_tag = price_tag;
    }

    public String getGoods_tag_icon() {
        return goods_tag_icon;
    }

    public void setGoods_tag_icon(String goods_tag_icon) {
        this.goods_tag_icon = goods_tag_icon;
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

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }
}
