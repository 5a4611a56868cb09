/*
 * Plain data holder for one bottom navigation tab as read from the module config: texts, two image
 * addresses, colors and a jump target. It has no logic. Each getter returns its field and each
 * setter overwrites it, so any field never set stays null, or 0 for jump_type.
 */
package com.sytarex.shoppingguide.page.index.home.bean;

/**
 * 底部导航的一个 tab（modules/modules 的 global.bottom_guidance.module_data）
 */
public class BottomGuidanceDataBean {
    /**
     * Field names keep the snake_case form of the config keys, and the getters and setters copy
     * that form, for example getSubtitle_color.
     */
    private String title;
    private String subtitle;
    private String subtitle_color;
    private String subtitle_bg;
    private String url;
    private String chosen_img;
    /**
     * color and selected_color are kept as raw strings; nothing here parses or checks them.
     */
    private String color;
    private String selected_color;
    /**
     * jump_type is a primitive int, so a tab without one reads as 0 rather than null, while
     * jump_value stays a String that can be null.
     */
    private int jump_type;
    private String jump_value;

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

    public String getSubtitle_color() {
        return subtitle_color;
    }

    public void setSubtitle_color(String subtitle_color) {
        this.subtitle_color = subtitle_color;
    }

    public String getSubtitle_bg() {
        return subtitle_bg;
    }

    public void setSubtitle_bg(String subtitle_bg) {
        this.subtitle_bg = subtitle_bg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getChosen_img() {
        return chosen_img;
    }

    public void setChosen_img(String chosen_img) {
        this.chosen_img = chosen_img;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSelected_color() {
        return selected_color;
    }

    public void setSelected_color(String selected_color) {
        this.selected_color = selected_color;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }

    public void setJump_value(String jump_value) {
        this.jump_value = jump_value;
    }
}
