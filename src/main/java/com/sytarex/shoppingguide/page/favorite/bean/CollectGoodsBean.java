/*
 * Carries one goods record: ids, title, image, prices, coupon data, a sales count, several integer
 * flags, a coupon time kept both as a long stamp and as a string, and a local overdue value. Every
 * member is a plain getter or setter over one field, with no checks or conversion, so values pass
 * through unchanged.
 */
package com.sytarex.shoppingguide.page.favorite.bean;

public class CollectGoodsBean {

    private String goods_id;
    private String title;
    private String image;
    private String original_price;
    /**
     * Prices and the sales count are strings, so code that compares or sums them must parse them
     * first and cope with text that is not a number.
     */
    private String price;
    private String coupon_id;
    private String coupon_value;
    private int is_video;
    private int is_tmall;
    private String sell_num;
    private int is_new;
    /**
     * The long stamp and the quan_time string are set separately, and nothing here keeps them in
     * step.
     */
    private long quan_time_stamp;
    private String quan_time;
    private String id;

    /**
     * Starts at 0 unless setOverdue changes it, so a record built without that call reads as 0.
     */
    private int overdue = 0;

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public String getGoods_id() {
        return goods_id;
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

    public String getOriginal_price() {
        return original_price;
    }

    public int getOverdue() {
        return overdue;
    }

    public String getPrice() {
        return price;
    }

    public String getQuan_time() {
        return quan_time;
    }

    public long getQuan_time_stamp() {
        return quan_time_stamp;
    }

    public String getSell_num() {
        return sell_num;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the same int as getOverdue. Despite the is prefix it is not a boolean, so callers
     * compare the number.
     */
    public int isOverdue() {
        return overdue;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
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

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuan_time(String quan_time) {
        this.quan_time = quan_time;
    }

    public void setQuan_time_stamp(long quan_time_stamp) {
        this.quan_time_stamp = quan_time_stamp;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
