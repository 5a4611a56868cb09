/*
 * Holds one shop's details as a plain bean: a sort position, name, code, image link, brand, remark
 * and a selected flag.
 */
package com.sytarex.shoppingguide.page.detail.model;

/**
 * 商品详情-店铺信息
 */
public class DetailShopInfo {
    /**
     * Ordering position, kept as given; it defaults to 0, so shops whose index is never set all
     * share the same position.
     */
    private int sortIndex;
    private String name;
    private String code;
    private String imageUrl;
    private String brand;
    private String remark;
    /**
     * Selection state, read back through getSelected; it stays false until setSelected(true) is
     * called.
     */
    private boolean selected;

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrand() {
        return brand;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean getSelected() {
        return selected;
    }

    public String getRemark() {
        return remark;
    }
}
