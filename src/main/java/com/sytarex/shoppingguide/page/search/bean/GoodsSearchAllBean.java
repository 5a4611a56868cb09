/*
 * Holds one goods entry from a search result as plain mutable fields, each with a getter and a
 * setter. There is no constructor logic, no validation and nothing that ties one field to another.
 * Field names keep their snake_case form, so the accessors carry the underscores too, as in
 * getGoods_id. A new instance has null in every String field, 0 in every int field and 0L in
 * start_time until a setter runs.
 */
package com.sytarex.shoppingguide.page.search.bean;

public class GoodsSearchAllBean {

    /**
     * goods_id and id are two separate String fields, and the bean never compares or links them.
     */
    private String goods_id;
    private String title;
    private int cn;
    /**
     * Prices are kept as String rather than numbers, so a value such as "9.90" comes back exactly
     * as it was set, and callers must parse it before doing any arithmetic.
     */
    private String price;
    private String coupon_id;
    private String image;
    private String coupon_value;
    private String price_tag;
    /**
     * is_new, is_video and is_tmall are int rather than boolean, and their setters store any int
     * they are given without limiting it to 0 or 1.
     */
    private int is_new;
    private String original_price;
    /**
     * sell_num is text like the prices, so sorting or comparing by sales needs a numeric
     * conversion first.
     */
    private String sell_num;
    private String origin;
    /**
     * huodong_type is a bare int code with no constants defined here, so its allowed values are
     * set by whoever fills and reads it.
     */
    private int huodong_type;
    private String goods_tag_icon;
    private int ci;
    private String id;
    /**
     * start_time is the only long field, and setStart_time stores the value unchanged with no unit
     * conversion.
     */
    private long start_time;
    private int is_video;
    private int is_tmall;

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

    public int getCn() {
        return cn;
    }

    public void setCn(int cn) {
        this.cn = cn;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public String getPrice_tag() {
        return price_tag;
    }

    public void setPrice_tag(String price_tag) {
        this.price_tag = price_tag;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getSell_num() {
        return sell_num;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public int getHuodong_type() {
        return huodong_type;
    }

    public void setHuodong_type(int huodong_type) {
        this.huodong_type = huodong_type;
    }

    public String getGoods_tag_icon() {
        return goods_tag_icon;
    }

    public void setGoods_tag_icon(String goods_tag_icon) {
        this.goods_tag_icon = goods_tag_icon;
    }

    public int getCi() {
        return ci;
    }

    public void setCi(int ci) {
        this.ci = ci;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public int getIs_video() {
        return is_video;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }
}
