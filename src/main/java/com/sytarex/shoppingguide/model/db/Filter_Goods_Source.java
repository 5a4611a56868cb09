/*
 * A LitePal row for one source filter option. It has getters only, so other code can read its
 * fields but not set them.
 */
package com.sytarex.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * Function:商品列表-筛选-商品来源-本地数据库表（src_value 1 为选中）
 */
public class Filter_Goods_Source extends DataSupport {

    private String src_name_ch;// 来源名称
    private int src_value;// 1 选中，0 未选

    public String getSrc_name_ch() {
        return src_name_ch;
    }

    public int getSrc_value() {
        return src_value;
    }
}
