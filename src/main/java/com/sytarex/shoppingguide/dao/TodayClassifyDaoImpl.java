/*
 * Implements the category DAO over LitePal's DataSupport. Every call catches Throwable so that
 * failures are only logged: clear returns 101, query returns an empty list, and save returns
 * nothing.
 */
package com.sytarex.shoppingguide.dao;

import com.sytarex.shoppingguide.dao.api.TodayClassifyDao;
import com.sytarex.shoppingguide.model.db.Today_Classify;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Function:首页分类-操作本地数据库接口的类实现
 */
public class TodayClassifyDaoImpl implements TodayClassifyDao {

    @Override
    public int clear() {
        // On success this is the row count from deleteAll. 101 is used when the call throws.
        int flag;
        try {
            flag = DataSupport.deleteAll(Today_Classify.class);
        } catch (Throwable e) {
            flag = 101;
            LogUtil.log("TodayClassifyDao_clear-pal_error-throwable-->" + e.toString());
        }
        return flag;
    }

    @Override
    public ArrayList<Today_Classify> query(String sqls, String orderBy) {
        ArrayList<Today_Classify> allClassifyList;
        try {
            // sqls is the whole where clause, with no bound arguments. If find's list is not an
            // ArrayList, the cast throws ClassCastException and the catch returns an empty list,
            // as for any other failure.
            allClassifyList = (ArrayList<Today_Classify>) DataSupport.where(sqls)  // 条件
                    .order(orderBy)
                    .find(Today_Classify.class);
        } catch (Throwable e) {
            // An empty list rather than null, so callers can iterate the result without checking.
            allClassifyList = new ArrayList<>();
            LogUtil.log("TodayClassifyDao_query-pal_error-throwable-->" + e.toString());
        }
        return allClassifyList;
    }

    @Override
    public void save(List<Today_Classify> classifies) {
        try {
            // Saves the whole list. A failure is logged and the caller is not told.
            DataSupport.saveAll(classifies);
        } catch (Throwable e) {
            LogUtil.log("TodayClassifyDao_save-pal_error-throwable-->" + e.toString());
        }
    }
}
