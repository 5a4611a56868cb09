/*
 * Holds one discounted product entry with these fields: an id, two integer kind codes, coupon
 * text, a picture, recommendation text, a sales count, a product id, a title, the original and
 * post-coupon prices as text, a float coupon amount and a long start time. Each field has a plain
 * getter and setter with no checks, so any value, including a null string, is stored and returned
 * as given.
 */
package com.sytarex.shoppingguide.page.mrbj.bean;

public class HalfFareNewBean {

    /**
     * preferential : 优惠券
     * pic : 图片
     * word : 推荐语
     * sold_num : 券后销量
     * goodsid : 商品id
     * title : 商品标题
     * original_price : 原价
     * price : 券后价
     * coupon_amount : 优惠金额
     * start_time : 开始时间
     */


    private String id;
    /**
     * Two integer kind codes kept as given. The class attaches no meaning or range to either, and
     * both read 0 until they are set.
     */
    private int huodong_type;
    private int type;
    private String preferential;
    private String pic;
    private String word;
    private int sold_num;
    private String goodsid;
    private String title;
    /**
     * The original and post-coupon prices are kept as strings, so callers must parse them before
     * any arithmetic or comparison. coupon_amount below is already a float.
     */
    private String original_price;
    private String price;
    private float coupon_amount;
    /**
     * Stored and returned unchanged. The class fixes no time unit for it.
     */
    private long start_time;

    public float getCoupon_amount() {
        return coupon_amount;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public int getHuodong_type() {
        return huodong_type;
    }

    public String getId() {
        return id;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getPic() {
        return pic;
    }

    public String getPreferential() {
        return preferential;
    }

    public String getPrice() {
        return price;
    }

    public int getSold_num() {
        return sold_num;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getWord() {
        return word;
    }

    public void setCoupon_amount(float coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public void setHuodong_type(int huodong_type) {
        this.huodong_type = huodong_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPreferential(String preferential) {
        this.preferential = preferential;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSold_num(int sold_num) {
        this.sold_num = sold_num;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
