/*
 * Stores the sort choice for one list as a LitePal row. Nothing here stops two rows from sharing a
 * list_tag, so callers look up the tag before saving.
 */
package com.sytarex.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * Function:商品列表-所选排序-本地数据库表：每种列表（list_tag）记住用户最后选的排序
 */
public class Goods_List_Order_By extends DataSupport {

    private String list_tag;// 列表标识
    private int order_value;// 排序：0 综合、1 最新、2 销量、3 价格

    public String getList_tag() {
        return list_tag;
    }

    public void setList_tag(String list_tag) {
        this.list_tag = list_tag;
    }

    public int getOrder_value() {
        return order_value;
    }

    public void setOrder_value(int order_value) {
        this.order_value = order_value;
    }
}
