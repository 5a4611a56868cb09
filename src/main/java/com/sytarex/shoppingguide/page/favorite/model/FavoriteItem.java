/*
 * A plain data holder for one favourites-list row, read by RecCollectListAdapter and
 * CollectGoodsListVH. type decides which row kind the adapter uses. status, shopType, checked,
 * editMode and videoFlag act as flags where 1 is the case the views test for.
 */
package com.sytarex.shoppingguide.page.favorite.model;

public class FavoriteItem {
    private String picUrl;
    private String name;
    /**
     * Price, sales and coupon values are kept as strings and passed to NumberFormatUtil for
     * display.
     */
    private String originalPrice;
    private String sales;
    private String couponValue;
    private String price;
    /**
     * Has only a getter, so it keeps its default of 0 unless changed by other means. A value of 1
     * shows the video tag.
     */
    private int videoFlag;
    private String couponLink;
    private String detailUrl;
    private int status = 0; //  商品状态：1=商品有效，其他=商品失效
    private int shopType; //  1=天猫，其他=淘宝
    /**
     * Compared against TimeUtil.getCurrentTime() to count the days left, so it must use the same
     * unit.
     */
    private long endTime; //优惠券到期时间
    /**
     * The adapter maps this string to a row kind and requires it to be non-null.
     */
    private String type;
    /**
     * 1 ticks the row's checkbox; any other value leaves it unticked.
     */
    private int checked; //是否选中
    /**
     * 1 shows the checkbox, and 0 allows look-same on invalid goods.
     */
    private int editMode; //编辑模式


    public void setChecked(int checked) {
        this.checked = checked;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }


    public void setType(String type) {
        this.type = type;
    }


    public String getType() {
        return type;
    }


    public int getChecked() {
        return checked;
    }

    public void setEditMode(int editMode) {
        this.editMode = editMode;
    }


    public int getEditMode() {
        return editMode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getCouponLink() {
        return couponLink;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setCouponLink(String couponLink) {
        this.couponLink = couponLink;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public int getVideoFlag() {
        return videoFlag;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
