/*
 * Holds the data for one menu row: an icon resource id, a label, a visibility flag, a numeric type
 * that PopMoreWindow.onItemClick maps to an action, and an optional URL used by the web-page and
 * share types.
 */
package com.sytarex.shoppingguide.ui.widget.popmore.bean;

public class PopMoreNewBean {

    /**
     * Drawable resource id; it stays 0 until it is set.
     */
    private int itemIconRes;
    private String itemName;
    private int isVisible;
    /**
     * Read by PopMoreWindow.onItemClick, where 1 to 7 each pick one action.
     */
    private int itemType;
    private String clickUrl;

    public String getClickUrl() {
        return clickUrl;
    }

    public int getIsVisible() {
        return isVisible;
    }

    public int getItemIconRes() {
        return itemIconRes;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemType() {
        return itemType;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }

    public void setItemIconRes(int itemIconRes) {
        this.itemIconRes = itemIconRes;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
