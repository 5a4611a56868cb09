/*
 * Data for one bottom tab, read by RecIndexIndicatorAdapter. Icon resource, icon URL and text
 * color each come as a normal and a selected variant, and the adapter picks one by the selected
 * flag. The resource ids are read only in the adapter's local mode; the URL and color strings only
 * outside it.
 */
package com.sytarex.shoppingguide.page.index.aindex.bean;

/**
 * 首页底部导航tab
 */
public class IndexTab {

    private String title;// 标题

    /**
     * Null or empty hides the badge entirely.
     */
    private String subtitle;// 角标文字

    /**
     * Parsed as a color string; empty or unparseable falls back to white.
     */
    private String subtitleColor;// 角标文字颜色

    /**
     * Parsed as a color string; empty or unparseable falls back to the index_tab_text_selected
     * resource color.
     */
    private String subtitleBg;// 角标背景颜色

    /**
     * Set by the caller; the adapter never changes it.
     */
    private boolean selected;// 是否选中

    /**
     * Honoured only when the adapter's local mode is also on.
     */
    private boolean localIcon;// 是否使用本地图标

    /**
     * Drawable resource id, 0 unless set; never read outside local mode.
     */
    private int iconRes;// 本地图标

    private int selectedIconRes;// 本地选中图标

    private String iconUrl;// 网络图标

    private String selectedIconUrl;// 网络选中图标

    /**
     * Parsed by Color.parseColor in the URL branch only; local mode always uses resource colors
     * instead.
     */
    private String color;// 文字颜色

    private String selectedColor;// 选中文字颜色

    private int jumpType;// 跳转类型，4为首页内页面

    private String jumpValue;// 跳转值

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitleColor() {
        return subtitleColor;
    }

    public void setSubtitleColor(String subtitleColor) {
        this.subtitleColor = subtitleColor;
    }

    public String getSubtitleBg() {
        return subtitleBg;
    }

    public void setSubtitleBg(String subtitleBg) {
        this.subtitleBg = subtitleBg;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isLocalIcon() {
        return localIcon;
    }

    public void setLocalIcon(boolean localIcon) {
        this.localIcon = localIcon;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getSelectedIconRes() {
        return selectedIconRes;
    }

    public void setSelectedIconRes(int selectedIconRes) {
        this.selectedIconRes = selectedIconRes;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getSelectedIconUrl() {
        return selectedIconUrl;
    }

    public void setSelectedIconUrl(String selectedIconUrl) {
        this.selectedIconUrl = selectedIconUrl;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(String selectedColor) {
        this.selectedColor = selectedColor;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpValue() {
        return jumpValue;
    }

    public void setJumpValue(String jumpValue) {
        this.jumpValue = jumpValue;
    }
}
