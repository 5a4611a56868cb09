/*
 * Carries one product's display data in an Intent when a detail page opens. Serializable lets the
 * whole object travel as one extra. The getters and setters do no checking or conversion, except
 * the int overload for sales.
 */
package com.sytarex.shoppingguide.model;

import java.io.Serializable;

/**
 * Function:打开商品详情时带的商品数据，放在 Intent 里传递
 */
public class IntentGoodsDetailBean implements Serializable {

    /**
     * Fixed at 1L, so a serialized copy still reads back after compatible field additions.
     */
    private static final long serialVersionUID = 1L;

    private String id;// 商品 id
    private int fromType;// 来源类型
    private String goodsName;// 商品名称
    private String image;// 商品图片
    private String price;// 券后价
    private String coupon_value;// 优惠券面额
    private String sell_num;// 销量
    private String intentFromStr;// 来源

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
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

    /**
     * Overload for sources that give sales as an int: 1234 is stored as "1234". The field stays a
     * String whichever setter is used.
     */
    public void setSell_num(int sell_num) {
        this.sell_num = String.valueOf(sell_num);
    }

    public String getIntentFromStr() {
        return intentFromStr;
    }

    public void setIntentFromStr(String intentFromStr) {
        this.intentFromStr = intentFromStr;
    }
}
