/*
 * Wraps LitePal operations on the Foot_Goods_Local table: delete all or by condition, conditional
 * and paged queries, conditional update, and single or batch saves. Each delete, query and update
 * catches any Throwable, logs it and returns 101, an empty list, or nothing. The two save methods
 * have no catch, so their exceptions propagate. Conditions and orderings are raw clause strings
 * supplied by the caller.
 */
package com.sytarex.shoppingguide.dao;

import android.content.ContentValues;

import com.sytarex.shoppingguide.dao.contract.FootGoodsDao;
import com.sytarex.shoppingguide.model.db.Foot_Goods_Local;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Function:足迹商品-操作本地数据库接口的类实现
 */
public class FootGoodsDaoImpl implements FootGoodsDao {

    @Override
    public int deleteAllFootGoods() {
        int flag;
        try {
            // Returns the number of deleted rows; when deletion throws, the catch returns 101
            // instead.
            flag = DataSupport.deleteAll(Foot_Goods_Local.class);
        } catch (Throwable e) {
            flag = 101;
            LogUtil.log("FootGoodsDao_deleteAllFootGoods-pal_error-throwable-->" + e.toString());
        }
        return flag;
    }

    @Override
    public int deleteFootGoods(String sqls) {
        int flag;
        try {
            // sqls is the only condition argument, so it must be a complete clause with its values
            // written inline.
            flag = DataSupport.deleteAll(Foot_Goods_Local.class, sqls);
        } catch (Throwable e) {
            flag = 101;
            LogUtil.log("FootGoodsDao_deleteFootGoods-pal_error-throwable-->" + e.toString());
        }
        return flag;
    }

    @Override
    public ArrayList<Foot_Goods_Local> findFootGoods(String sqls, String orderBy) {
        ArrayList<Foot_Goods_Local> allWordsList;
        try {
            allWordsList = (ArrayList<Foot_Goods_Local>) DataSupport
                    .where(sqls)  // 条件
                    .order(orderBy)
                    .find(Foot_Goods_Local.class);
        } catch (Throwable e) {
            allWordsList = new ArrayList<>();
            LogUtil.log("FootGoodsDao_findFootGoods-pal_error-throwable-->" + e.toString());
        }
        return allWordsList;
    }

    @Override
    public ArrayList<Foot_Goods_Local> findFootGoodsPage(String sqls, String orderBy, int limit, int offset) {
        ArrayList<Foot_Goods_Local> allWordsList;
        try {
            // limit caps the row count and offset skips rows in orderBy order. For example, limit
            // 20 with offset 40 returns rows 41 to 60, the third page of 20.
            allWordsList = (ArrayList<Foot_Goods_Local>) DataSupport
                    .where(sqls)  // 条件
                    .order(orderBy)
                    .limit(limit)
                    .offset(offset)
                    .find(Foot_Goods_Local.class);
        } catch (Throwable e) {
            allWordsList = new ArrayList<>();
            LogUtil.log("FootGoodsDao_findFootGoods-pal_error-throwable-offset->" + e.toString());
        }
        return allWordsList;
    }

    @Override
    public void updateFootGoods(ContentValues values, String sqls) {
        try {
            // Changes only the columns present in values on rows matching sqls; the affected-row
            // count is discarded.
            DataSupport.updateAll(Foot_Goods_Local.class, values, sqls);
        } catch (Throwable e) {
            LogUtil.log("FootGoodsDao_updateFootGoods-pal_error-throwable-->" + e.toString());
        }
    }

    @Override
    public void saveFootGoods(Foot_Goods_Local footGoods) {
        footGoods.save();
    }

    @Override
    public void saveAllFootGoods(List<Foot_Goods_Local> footGoodsLocals) {
        // Saves the whole list in one call; it is not wrapped in try, so a failure throws to the
        // caller.
        DataSupport.saveAll(footGoodsLocals);
    }
}
