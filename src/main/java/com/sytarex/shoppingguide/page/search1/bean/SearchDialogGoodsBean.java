/*
 * Holds one goods entry's fields as plain private state, with a getter and setter per field and no
 * logic; values are only what a caller or a deserializer sets.
 */
package com.sytarex.shoppingguide.page.search1.bean;

public class SearchDialogGoodsBean {

    private String id;
    private String image;
    private String goods_id;
    private String title;
    /**
     * price and coupon_value are boxed Float, so an unset value reads back as null and unboxing it
     * into a float throws NullPointerException; original_price, by contrast, is kept as a String.
     */
    private Float price;
    private Float coupon_value;
    /**
     * Primitive int, so an unset is_tmall reads as 0, never null.
     */
    private int is_tmall;
    private String origin;
    private String original_price;

    public Float getCoupon_value() {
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

    public int getIs_tmall() {
        return is_tmall;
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

    public String getTitle() {
        return title;
    }

    public void setCoupon_value(Float coupon_value) {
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

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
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

    public void setTitle(String title) {
        this.title = title;
    }
}
