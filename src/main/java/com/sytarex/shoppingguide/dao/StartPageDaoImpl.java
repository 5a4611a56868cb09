/*
 * Wraps LitePal access to the Start_Page table: clear all rows, query by condition, update by
 * condition and batch save. clear returns the deleted count or 101 when it throws, query falls
 * back to an empty list, update only logs, and save has no catch.
 */
package com.sytarex.shoppingguide.dao;

import android.content.ContentValues;

import com.sytarex.shoppingguide.dao.contract.StartPageDao;
import com.sytarex.shoppingguide.model.db.Start_Page;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Function:启动页-操作本地数据库接口的类实现
 */
public class StartPageDaoImpl implements StartPageDao {


    @Override
    public int clear() {
        int flag;
        try {
            // Deletes every Start_Page row unconditionally.
            flag = DataSupport.deleteAll(Start_Page.class);
        } catch (Throwable e) {
            flag = 101;
            LogUtil.log("StartPageDao_deleteAllStartPage-pal_error-throwable-->" + e.toString());
        }
        return flag;
    }

    @Override
    public ArrayList<Start_Page> query(String sqls, String orderBy) {
        ArrayList<Start_Page> allWordsList;
        try {
            // sqls and orderBy are passed as raw clause text, and the cast to ArrayList sits
            // inside the try.
            allWordsList = (ArrayList<Start_Page>) DataSupport
                    .where(sqls)  // 条件
                    .order(orderBy)
                    .find(Start_Page.class);
        } catch (Throwable e) {
            allWordsList = new ArrayList<>();
            LogUtil.log("StartPageDao_findStartPage-pal_error-throwable-->" + e.toString());
        }
        return allWordsList;
    }

    @Override
    public void update(ContentValues values, String sqls) {
        try {
            // Only the columns present in values change on rows matching sqls.
            DataSupport.updateAll(Start_Page.class, values, sqls);
        } catch (Throwable e) {
            LogUtil.log("StartPageDao_updateStartPage-pal_error-throwable-->" + e.toString());
        }
    }

    @Override
    public void save(List<Start_Page> startPages) {
        // Saves the whole list in one call; exceptions are not caught here.
        DataSupport.saveAll(startPages);
    }
}
