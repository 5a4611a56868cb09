/*
 * Plain data holder for one discounted goods item, with a getter and a setter for each field and
 * no logic of its own. Getters return whatever was last set, and unset fields keep Java defaults:
 * null for the strings and 0 for the numeric fields.
 */
package com.sytarex.shoppingguide.page.discount.bean;

public class DiscountGoodsData {

    /**
     * An int code; this class gives its values no meaning and checks no range.
     */
    private int huodong_type;
    private String id;
    private String title;
    /**
     * price, original_price and coupon_value are held as strings, so no arithmetic, parsing or
     * formatting happens in this class.
     */
    private String price;
    private String original_price;
    private String goods_id;
    /**
     * countdown and activity_end_time are independent longs; nothing here ties one to the other or
     * fixes their unit.
     */
    private long countdown;
    private long activity_end_time;
    private String coupon_value;
    private String image;
    /**
     * A plain int count with no lower bound enforced here.
     */
    private int sell_num;
    /**
     * is_tmall and is_video are ints rather than booleans, and this class puts no limit on which
     * values they hold.
     */
    private int is_tmall;
    private int is_video;

    public long getActivity_end_time() {
        return activity_end_time;
    }

    public long getCountdown() {
        return countdown;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public String getGoods_id() {
        return goods_id;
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

    public int getIs_tmall() {
        return is_tmall;
    }

    public int getIs_video() {
        return is_video;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getPrice() {
        return price;
    }

    public int getSell_num() {
        return sell_num;
    }

    public String getTitle() {
        return title;
    }

    public void setActivity_end_time(long activity_end_time) {
        this.activity_end_time = activity_end_time;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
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

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSell_num(int sell_num) {
        this.sell_num = sell_num;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
