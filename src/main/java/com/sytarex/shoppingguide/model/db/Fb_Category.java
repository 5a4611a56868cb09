/*
 * Stores one selectable category as a LitePal row, with the selection held as an int flag rather
 * than a boolean.
 */
package com.sytarex.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * Function:分类选项-本地数据库表（CategoryAdapter 的一项；src_value 1 为选中）
 */
public class Fb_Category extends DataSupport {

    private String src_name;// 分类名称
    /**
     * A flag that is never set reads as 0, which means unselected.
     */
    private int src_value;// 1 选中，0 未选

    public String getSrc_name() {
        return src_name;
    }

    public void setSrc_name(String src_name) {
        this.src_name = src_name;
    }

    public int getSrc_value() {
        return src_value;
    }

    public void setSrc_value(int src_value) {
        this.src_value = src_value;
    }
}
