/*
 * Declares local-database access for the goods-list sort records: query, save, delete and update.
 */
package com.sytarex.shoppingguide.dao.contract;

import android.content.ContentValues;

import com.sytarex.shoppingguide.model.db.Goods_List_Order_By;

import java.util.ArrayList;

/**
 * Function:商品列表-排序操作-操作本地数据库接口
 */
public interface GoodsListOrderByDao {

    /**
     * 按条件查询排序记录
     */
    ArrayList<Goods_List_Order_By> findGoodsListOrderBy(String sqls, String orderBy);

    void saveGoodsListOrderBy(Goods_List_Order_By goodsListOrderBy);

    int deleteGoodsListOrderBy(String sqls);

    /**
     * values holds the columns to set; sqls selects the rows.
     */
    void updateGoodsListOrderBy(ContentValues values, String sqls);
}
