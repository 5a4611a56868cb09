/*
 * Holds one product's detail-screen information as a mutable bean with no logic. It covers the
 * title and subtitle, main image and picture list, shop name, logo and link, prices, coupon link,
 * amount and description, an expiry tip, start and end times, a summary and a note. Values go in
 * through setters and come out through getters unchanged, with nothing checked or converted.
 */
package com.sytarex.shoppingguide.page.detail.model;

import java.util.List;

/**
 * 商品详情：商品信息
 */
public class DetailInfoBean {

    private int salesCount;
    /**
     * Every String field is null until its setter runs, so display code must handle null.
     */
    private String title;
    private String subtitle;
    private String imageUrl;
    private String shopName;
    private String shopLogo;
    private String shopUrl;
    /**
     * Prices are kept as text exactly as set, so no parsing or formatting happens here, and
     * callers must do any arithmetic themselves.
     */
    private String price;
    private String originalPrice;
    private String couponUrl;
    private String couponPrice;
    private String couponDesc;
    private String expireTip;
    /**
     * Both times are 0 when never set, and the bean does not check that endTime comes after
     * startTime.
     */
    private long startTime;
    private long endTime;

    private String summary;
    private String note;

    /**
     * Stored by reference: setPicList keeps the caller's list and getPicList returns that same
     * list, so a change made through either side is seen by both. It is null until set.
     */
    private List<String> picList;

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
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

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public void setExpireTip(String expireTip) {
        this.expireTip = expireTip;
    }

    public String getExpireTip() {
        return expireTip;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getSummary() {
        return summary;
    }

    public String getNote() {
        return note;
    }

}
