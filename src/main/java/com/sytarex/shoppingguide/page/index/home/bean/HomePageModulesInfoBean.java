/*
 * Holds the layout and display settings of one home page module: title, subtitle, background
 * colour and image, outer and inner spacing, size, row count, corner logo and close button
 * behaviour. Each value is a private field with a plain getter and setter. No method reads more
 * than one field, so the fields can be set in any order.
 */
package com.sytarex.shoppingguide.page.index.home.bean;

public class HomePageModulesInfoBean {
    //模块顶部标题
    private String title = "";
    //模块标题下副标题
    private String subtitle = "";
    //标题是否显示
    private int title_visible = 0;
    //模块背景色
    private String bg_color = "";
    //模块背景图片
    private String bg_image = "";
    //模块上外边距
    private int margin_top = 0;
    //模块下外边距
    private int margin_bottom = 0;
    //模块左外边距
    private int margin_left = 0;
    //模块右外边距
    private int margin_right = 0;
    //模块左内边距
    private int padding_left = 0;
    //模块右内边距
    private int padding_right = 0;
    //模块上内边距
    private int padding_top = 0;
    //模块下内边距
    private int padding_bottom = 0;
    //商品单元宽度
    private int width_unit = 0;
    //模块宽度
    private int module_width = 0;
    /**
     * Module height has no source comment. It pairs with module_width above and is also 0 until
     * set.
     */
    private int module_height = 0;
    //模块总行数
    private int row_quantity = 0;
    //模块角标
    private String logo = "";
    //是否显示关闭按钮
    private int close_btn;
    //点击关闭按钮后的显示方式
    private int after_close;
    /**
     * btn_interval is the only field that has neither an initialiser nor a source comment. Its
     * getter and setter are plain, like the others.
     */
    private int btn_interval;

    public int getAfter_close() {
        return after_close;
    }

    public String getBg_color() {
        return bg_color;
    }

    public String getBg_image() {
        return bg_image;
    }

    public int getBtn_interval() {
        return btn_interval;
    }

    public int getClose_btn() {
        return close_btn;
    }

    public String getLogo() {
        return logo;
    }

    public int getMargin_bottom() {
        return margin_bottom;
    }

    public int getMargin_left() {
        return margin_left;
    }

    public int getMargin_right() {
        return margin_right;
    }

    public int getMargin_top() {
        return margin_top;
    }

    public int getModule_height() {
        return module_height;
    }

    public int getModule_width() {
        return module_width;
    }

    public int getPadding_bottom() {
        return padding_bottom;
    }

    public int getPadding_left() {
        return padding_left;
    }

    public int getPadding_right() {
        return padding_right;
    }

    public int getPadding_top() {
        return padding_top;
    }

    public int getRow_quantity() {
        return row_quantity;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public int getTitle_visible() {
        return title_visible;
    }

    public int getWidth_unit() {
        return width_unit;
    }

    public void setAfter_close(int after_close) {
        this.after_close = after_close;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setBg_image(String bg_image) {
        this.bg_image = bg_image;
    }

    public void setBtn_interval(int btn_interval) {
        this.btn_interval = btn_interval;
    }

    public void setClose_btn(int close_btn) {
        this.close_btn = close_btn;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMargin_bottom(int margin_bottom) {
        this.margin_bottom = margin_bottom;
    }

    public void setMargin_left(int margin_left) {
        this.margin_left = margin_left;
    }

    public void setMargin_right(int margin_right) {
        this.margin_right = margin_right;
    }

    public void setMargin_top(int margin_top) {
        this.margin_top = margin_top;
    }

    public void setModule_height(int module_height) {
        this.module_height = module_height;
    }

    public void setModule_width(int module_width) {
        this.module_width = module_width;
    }

    public void setPadding_bottom(int padding_bottom) {
        this.padding_bottom = padding_bottom;
    }

    public void setPadding_left(int padding_left) {
        this.padding_left = padding_left;
    }

    public void setPadding_right(int padding_right) {
        this.padding_right = padding_right;
    }

    public void setPadding_top(int padding_top) {
        this.padding_top = padding_top;
    }

    public void setRow_quantity(int row_quantity) {
        this.row_quantity = row_quantity;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_visible(int title_visible) {
        this.title_visible = title_visible;
    }

    public void setWidth_unit(int width_unit) {
        this.width_unit = width_unit;
    }

}
