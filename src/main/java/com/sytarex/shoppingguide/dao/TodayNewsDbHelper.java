/*
 * Implements the home recommended-goods cache DAO over LitePal's DataSupport. Every Throwable is
 * caught and logged: query returns an empty list, deleteAll returns 101, and insertAll returns
 * nothing.
 */
package com.sytarex.shoppingguide.dao;

import com.sytarex.shoppingguide.model.db.Today_Goods_News;
import com.sytarex.shoppingguide.storage.dao.TodayNewsDao;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Function:首页推荐商品缓存-操作本地数据库接口的类实现
 */
public class TodayNewsDbHelper implements TodayNewsDao {

    @Override
    public List<Today_Goods_News> query(String sqls, String orderBy) {
        List<Today_Goods_News> list;
        try {
            // sqls is passed as the whole where clause with no arguments, and orderBy as LitePal's
            // order string.
            list = DataSupport.where(sqls)
                    .order(orderBy)
                    .find(Today_Goods_News.class);
        } catch (Throwable e) {
            // Never null on failure, so callers can loop over the result directly.
            list = new ArrayList<>();
            LogUtil.log("TodayNewsDao_query-pal_error-throwable-->" + e.toString());
        }
        return list;
    }

    @Override
    public int deleteAll() {
        int flag;
        try {
            flag = DataSupport.deleteAll(Today_Goods_News.class);
        } catch (Throwable e) {
            // 101 stands for a failure. Otherwise the value is the number of deleted rows.
            flag = 101;
            LogUtil.log("TodayNewsDao_deleteAll-pal_error-throwable-->" + e.toString());
        }
        return flag;
    }

    @Override
    public void insertAll(List<Today_Goods_News> newsList) {
        try {
            // Inserts the list in one saveAll call. Errors are only logged.
            DataSupport.saveAll(newsList);
        } catch (Throwable e) {
            LogUtil.log("TodayNewsDao_insertAll-pal_error-throwable-->" + e.toString());
        }
    }
}
