/*
 * Reads, clears and saves App_Config rows in the local LitePal database. clear and query catch any
 * Throwable and fall back to fixed values: 101 from clear and an empty list from query. save has
 * no catch and lets failures reach the caller.
 */
package com.sytarex.shoppingguide.dao;

import com.sytarex.shoppingguide.dao.api.AppConfigDao;
import com.sytarex.shoppingguide.model.db.App_Config;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;

import org.litepal.crud.DataSupport;

/**
 * Function:App配置-操作本地数据库接口的类实现
 */
public class AppConfigDaoImpl implements AppConfigDao {

    @Override
    public int clear() {
        int flag;
        try {
            // On success this is LitePal's count of deleted rows; only the catch assigns 101.
            flag = DataSupport.deleteAll(App_Config.class);
        } catch (Throwable e) {
            flag = 101;
            LogUtil.log("AdPopularizeDao_deleteAllAppConfig-pal_error-throwable-->" + e.toString());
        }
        return flag;
    }

    @Override
    public ArrayList<App_Config> query(String sqls, String orderBy) {
        ArrayList<App_Config> allWordsList;
        try {
            // sqls is passed as the whole where clause with no bound arguments. The cast to
            // ArrayList sits inside the try, so a ClassCastException would also land in the catch.
            allWordsList = (ArrayList<App_Config>) DataSupport.where(sqls)  // 条件
                    .order(orderBy)
                    .find(App_Config.class);
        } catch (Throwable e) {
            allWordsList = new ArrayList<>();
            LogUtil.log("AdPopularizeDao_findAppConfig-pal_error-throwable-->" + e.toString());
        }
        return allWordsList;

    }

    @Override
    public void save(App_Config appConfig) {
        appConfig.save();
    }
}
