/*
 * Implements the update-info DAO over LitePal. Every call catches Throwable and logs it: clear
 * returns 101, query returns an empty list, and insert returns nothing.
 */
package com.sytarex.shoppingguide.db;

import com.sytarex.shoppingguide.db.dao.UpdateInfoDao;
import com.sytarex.shoppingguide.model.db.Update_Info_Bean;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Function:版本更新信息-操作本地数据库接口的类实现
 */
public class DbHelper implements UpdateInfoDao {

    @Override
    public int clear() {
        int flag;
        try {
            // Deletes every stored update-info row and returns their count.
            flag = DataSupport.deleteAll(Update_Info_Bean.class);
        } catch (Throwable e) {
            flag = 101;
            LogUtil.log("UpdateInfoDao_clear-pal_error-throwable-->" + e.toString());
        }
        return flag;
    }

    @Override
    public List<Update_Info_Bean> query(String sqls, String orderBy) {
        List<Update_Info_Bean> list;
        try {
            // sqls is the whole where clause, without arguments.
            list = DataSupport.where(sqls)
                    .order(orderBy)
                    .find(Update_Info_Bean.class);
        } catch (Throwable e) {
            list = new ArrayList<>();
            LogUtil.log("UpdateInfoDao_query-pal_error-throwable-->" + e.toString());
        }
        return list;
    }

    @Override
    public void insert(Update_Info_Bean updateInfo) {
        try {
            // Saves through the bean's own save method rather than DataSupport. The caller gets no
            // result back.
            updateInfo.save();
        } catch (Throwable e) {
            LogUtil.log("UpdateInfoDao_insert-pal_error-throwable-->" + e.toString());
        }
    }
}
