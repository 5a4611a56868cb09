/*
 * Wraps LitePal access to the Goods_List_Order_By table: conditional query, single save,
 * conditional delete and conditional update. Query, delete and update catch any Throwable and log
 * it, returning an empty list, 101 or nothing. save has no catch.
 */
package com.sytarex.shoppingguide.dao;

import android.content.ContentValues;

import com.sytarex.shoppingguide.dao.contract.GoodsListOrderByDao;
import com.sytarex.shoppingguide.model.db.Goods_List_Order_By;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;

import org.litepal.crud.DataSupport;

/**
 * Function:商品列表-排序操作-操作本地数据库接口的类实现
 */
public class GoodsListOrderByDaoImpl implements GoodsListOrderByDao {
    @Override
    public ArrayList<Goods_List_Order_By> findGoodsListOrderBy(String sqls, String orderBy) {
        ArrayList<Goods_List_Order_By> SearchHotWordsList;
        try {
            // Both sqls and orderBy are raw clause text. The result is cast to ArrayList inside
            // the try, so a failed cast also yields the empty list.
            SearchHotWordsList = (ArrayList<Goods_List_Order_By>) DataSupport
                    .where(sqls)  // 条件
                    .order(orderBy)
                    .find(Goods_List_Order_By.class);
        } catch (Throwable e) {
            SearchHotWordsList = new ArrayList<>();
            LogUtil.log("GoodsListOrderByDao_findGoodsListOrderBy-pal_error-throwable-->" + e.toString());
        }
        return SearchHotWordsList;
    }

    @Override
    public void saveGoodsListOrderBy(Goods_List_Order_By goodsListOrderBy) {
        goodsListOrderBy.save();
    }

    @Override
    public int deleteGoodsListOrderBy(String sqls) {
        int flag;
        try {
            // Deletes only the rows matching sqls and returns how many were removed.
            flag = DataSupport.deleteAll(Goods_List_Order_By.class, sqls);
        } catch (Throwable e) {
            flag = 101;
            LogUtil.log("GoodsListOrderByDao_deleteGoodsListOrderBy-pal_error-throwable-->" + e.toString());
        }
        return flag;
    }

    @Override
    public void updateGoodsListOrderBy(ContentValues values, String sqls) {
        try {
            // Rows matching sqls get the columns in values; failures are logged and otherwise
            // silent.
            DataSupport.updateAll(Goods_List_Order_By.class, values, sqls);
        } catch (Throwable e) {
            LogUtil.log("GoodsListOrderByDao_updateGoodsListOrderBy-pal_error-throwable-->" + e.toString());
        }
    }
}
