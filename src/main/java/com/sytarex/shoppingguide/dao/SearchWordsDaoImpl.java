/*
 * Handles two LitePal tables. Goods_Search_History supports full and conditional reads, a
 * conditional update, a conditional delete and a single save; Goods_Search_Hot_New is only read
 * whole, bulk-saved and cleared. Reads return an empty list when anything is thrown, deletes
 * return 101 on a throw, and the update only logs. The two save methods do not catch, so their
 * exceptions reach the caller.
 */
package com.sytarex.shoppingguide.dao;

import android.content.ContentValues;

import com.sytarex.shoppingguide.dao.contract.SearchWordsDao;
import com.sytarex.shoppingguide.model.db.Goods_Search_History;
import com.sytarex.shoppingguide.model.db.Goods_Search_Hot_New;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Function:搜索关键词-操作本地数据库接口的类实现
 */
public class SearchWordsDaoImpl implements SearchWordsDao {

    @Override
    public ArrayList<Goods_Search_History> findAllHistory(String orderBy) {
        ArrayList<Goods_Search_History> allWordsList;
        try {
            // With no where clause, every history row is returned in orderBy order.
            allWordsList = (ArrayList<Goods_Search_History>) DataSupport.select("*")
                    .order(orderBy)
                    .find(Goods_Search_History.class);
        } catch (Throwable e) {
            allWordsList = new ArrayList<>();
            LogUtil.log("SearchWordsDao_findAllHistory-pal_error--throwable->" + e.toString());
        }
        return allWordsList;

    }

    @Override
    public ArrayList<Goods_Search_History> findHistory(String sqls, String orderBy) {
        ArrayList<Goods_Search_History> allWordsList;
        try {
            // Narrows the history rows with the caller's condition string before ordering them.
            allWordsList = (ArrayList<Goods_Search_History>) DataSupport
                    .where(sqls)  // 条件
                    .order(orderBy)
                    .find(Goods_Search_History.class);
        } catch (Throwable e) {
            allWordsList = new ArrayList<>();
            LogUtil.log("SearchWordsDao_findHistory--pal_error-throwable->" + e.toString());
        }
        return allWordsList;
    }

    /**
     * 更改历史框某个具体内容
     */
    @Override
    public void updateHistoryItem(ContentValues values, String sqls) {
        try {
            // Writes only the columns in values to rows matching sqls. The log line concatenates e
            // directly, which produces the same text as e.toString() in the other methods.
            DataSupport.updateAll(Goods_Search_History.class, values, sqls);
        } catch (Throwable e) {
            LogUtil.log("SearchWordsDao_updateHistoryItem--pal_error-throwable->" + e);
        }
    }

    @Override
    public void saveHistory(Goods_Search_History goodsSearchHistory) {
        goodsSearchHistory.save();
    }

    @Override
    public int deleteHistory(String sqls) {
        int flag;
        try {
            // Returns the number of rows the condition removed; a thrown error yields 101.
            flag = DataSupport.deleteAll(Goods_Search_History.class, sqls);
        } catch (Throwable e) {
            flag = 101;
            LogUtil.log("SearchWordsDao_deleteHistory--pal_error-throwable->" + e.toString());
        }
        return flag;
    }

    @Override
    public ArrayList<Goods_Search_Hot_New> findAllHotSearch(String orderBy) {
        ArrayList<Goods_Search_Hot_New> SearchHotWordsList;
        try {
            SearchHotWordsList = (ArrayList<Goods_Search_Hot_New>) DataSupport.select("*")
                    .order(orderBy)
                    .find(Goods_Search_Hot_New.class);
        } catch (Throwable e) {
            SearchHotWordsList = new ArrayList<>();
            LogUtil.log("SearchWordsDao_findAllHotSearch-pal_error-throwable-->" + e.toString());
        }
        return SearchHotWordsList;
    }

    @Override
    public void saveAllHotSearch(List<Goods_Search_Hot_New> goodsSearchHots) {
        // Saves the whole list in one call with no catch, so a failure throws to the caller.
        DataSupport.saveAll(goodsSearchHots);
    }

    @Override
    public int deleteAllHotSearch() {
        int flag;
        try {
            // Removes every hot-search row, with no condition.
            flag = DataSupport.deleteAll(Goods_Search_Hot_New.class);
        } catch (Throwable e) {
            flag = 101;
            LogUtil.log("SearchWordsDao_deleteAllHotSearch--pal_error-throwable->" + e.toString());
        }
        return flag;
    }
}
