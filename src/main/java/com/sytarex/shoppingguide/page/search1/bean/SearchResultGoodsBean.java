/*
 * Carries one search-result goods entry as plain mutable state: every field is private and exposed
 * through a matching getter and setter, with no validation or derived values. It shares id, image,
 * goods_id, title, price, coupon_value, is_tmall, origin and original_price with
 * SearchDialogGoodsBean under the same names and types, so data can be copied field by field
 * between the two, though neither type references the other.
 */
package com.sytarex.shoppingguide.page.search1.bean;

public class SearchResultGoodsBean {

    private String id;
    private String image;
    /**
     * is_tmall, huodong_type, is_video and is_new are primitive ints, so an entry that never set
     * them reports 0.
     */
    private int is_tmall;
    private String goods_id;
    private String title;
    /**
     * The boxed fields price, coupon_value and sell_num default to null; a caller that unboxes
     * them into float or int must check for null first or get a NullPointerException.
     */
    private Float price;
    private String coupon_id;
    private Float coupon_value;
    private String ci;
    private String cn;
    /**
     * original_price stays a String while price is a Float, so comparing or subtracting them needs
     * a parse step that can fail on non-numeric text.
     */
    private String original_price;
    private String origin;
    private Integer sell_num;
    private String goods_tag_icon;
    private int huodong_type;
    private String price_tag;
    /**
     * start_time is a primitive long, so an unset value is 0 rather than null.
     */
    private long start_time;
    private int is_video;
    private int is_new;

    public String getCi() {
        return ci;
    }

    public String getCn() {
        return cn;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public Float getCoupon_value() {
        return coupon_value;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_tag_icon() {
        return goods_tag_icon;
    }

    public int getHuodong_type() {
        return huodong_type;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIs_new() {
        return is_new;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public int getIs_video() {
        return is_video;
    }

    public String getOrigin() {
        return origin;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public Float getPrice() {
        return price;
    }

    public String getPrice_tag() {
        return price_tag;
    }

    public Integer getSell_num() {
        return sell_num;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getTitle() {
        return title;
    }

    public void setCi(String ci) {
        this.ci = ci;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCoupon_value(Float coupon_value) {
        this.coupon_value = coupon_value;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_tag_icon(String goods_tag_icon) {
        this.goods_tag_icon = goods_tag_icon;
    }

    public void setHuodong_type(int huodong_type) {
        this.huodong_type = huodong_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public void setPrice_tag(String price_tag) {
        this.price_tag = price_tag;
    }

    public void setSell_num(Integer sell_num) {
        this.sell_num = sell_num;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }



}
