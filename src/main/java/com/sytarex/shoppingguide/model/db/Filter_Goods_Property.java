/*
 * A LitePal row for one property filter option. It has getters only, so other code can read its
 * fields but not set them.
 */
package com.sytarex.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * Function:商品列表-筛选-商品属性-本地数据库表（pro_value 1 为选中）
 */
public class Filter_Goods_Property extends DataSupport {

    private String pro_name_ch;// 属性名称
    private int pro_value;// 1 选中，0 未选

    public String getPro_name_ch() {
        return pro_name_ch;
    }

    public int getPro_value() {
        return pro_value;
    }
}
