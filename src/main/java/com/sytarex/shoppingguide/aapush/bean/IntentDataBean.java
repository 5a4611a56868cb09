/*
 * Carries where a tap leads (jump type, value, title, sub-column and source) as a Serializable
 * bean that is put into an Intent and read back by the receiving screen.
 */
package com.sytarex.shoppingguide.aapush.bean;

import java.io.Serializable;

/**
 * Function:跳转数据（推送、启动页、首页模块等点击后的跳转），放在 Intent 里传递
 */
public class IntentDataBean implements Serializable {

    /**
     * Kept at 1 so that a serialized instance still deserializes after compatible changes to the
     * fields.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The meaning of url depends on this type.
     */
    private int type;// 跳转类型
    private String url;// 跳转值（页面标识、商品 id、网址等）
    private String title;// 标题
    private String sub_column;// 子栏目
    private String fromStr;// 来源

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_column() {
        return sub_column;
    }

    public void setSub_column(String sub_column) {
        this.sub_column = sub_column;
    }

    public String getFromStr() {
        return fromStr;
    }

    public void setFromStr(String fromStr) {
        this.fromStr = fromStr;
    }
}
