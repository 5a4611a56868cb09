/*
 * A plain data holder for one entry of a share popup: a display name, a visibility flag and a type
 * stored as ints, a click URL and an icon value, each with a getter and setter.
 */
package com.sytarex.shoppingguide.ui.widget.popshare.bean;

/**
 * 分享弹窗条目
 */
public class PopShareBean {

    private String itemName;
    /**
     * Stored as an int rather than a boolean; this class gives its values no meaning.
     */
    private int isVisible;
    private int itemType;
    private String clickUrl;
    private int itemIcon;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public int getItemIcon() {
        return itemIcon;
    }

    public void setItemIcon(int itemIcon) {
        this.itemIcon = itemIcon;
    }
}
