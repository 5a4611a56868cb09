/*
 * Stores one home category as a LitePal row. ResponseTodayClassify parses its list straight into
 * this type, so rows can be saved without copying.
 */
package com.sytarex.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * Function:首页分类-本地数据库表（接口 home/agg-class 的分类）
 */
public class Today_Classify extends DataSupport {

    private int cid;// 分类id
    private String title;// 分类名称
    private String icon;// 分类图标
    private String app_pic;// 分类banner
    /**
     * A String field becomes a single text column, so readers must parse it to get the
     * sub-categories.
     */
    private String subclass;// 二级分类（json）

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getApp_pic() {
        return app_pic;
    }

    public void setApp_pic(String app_pic) {
        this.app_pic = app_pic;
    }

    public String getSubclass() {
        return subclass;
    }

    public void setSubclass(String subclass) {
        this.subclass = subclass;
    }
}
