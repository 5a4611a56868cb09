/*
 * Implements the ad popup and floating-ad DAO over LitePal's DataSupport, with rows kept apart by
 * the ad_type column. Every Throwable is caught and logged. Methods that return a count give 101
 * on failure; queryByType gives an empty list.
 */
package com.sytarex.shoppingguide.db;

import android.content.ContentValues;

import com.sytarex.shoppingguide.db.dao.AdPopularizeDao;
import com.sytarex.shoppingguide.model.db.Ad_Popularize_Data;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Function:广告弹窗/悬浮广告-操作本地数据库接口的类实现
 */
public class AdPopularizeDaoImpl implements AdPopularizeDao {

    @Override
    public List<Ad_Popularize_Data> queryByType(int adType, String orderBy) {
        List<Ad_Popularize_Data> list;
        try {
            // adType is bound to the ? placeholder as a string: "" + adType turns 2 into "2".
            list = DataSupport.where("ad_type=?", "" + adType)
                    .order(orderBy)
                    .find(Ad_Popularize_Data.class);
        } catch (Throwable e) {
            list = new ArrayList<>();
            LogUtil.log("AdPopularizeDao_queryByType-pal_error-throwable-->" + e.toString());
        }
        return list;
    }

    @Override
    public int deleteByType(int adType) {
        int flag;
        try {
            // Deletes only the rows of that ad type and returns their count. 101 is returned on
            // error.
            flag = DataSupport.deleteAll(Ad_Popularize_Data.class, "ad_type=?", "" + adType);
        } catch (Throwable e) {
            flag = 101;
            LogUtil.log("AdPopularizeDao_deleteByType-pal_error-throwable-->" + e.toString());
        }
        return flag;
    }

    @Override
    public void insertAll(List<Ad_Popularize_Data> list) {
        try {
            // Saves the whole list with saveAll. Failures are logged and not reported.
            DataSupport.saveAll(list);
        } catch (Throwable e) {
            LogUtil.log("AdPopularizeDao_insertAll-pal_error-throwable-->" + e.toString());
        }
    }

    @Override
    public int update(ContentValues values, String where) {
        int flag;
        try {
            // where is passed as a single condition string with no bound arguments. values holds
            // the columns to set.
            flag = DataSupport.updateAll(Ad_Popularize_Data.class, values, where);
        } catch (Throwable e) {
            flag = 101;
            LogUtil.log("AdPopularizeDao_update-pal_error-throwable-->" + e.toString());
        }
        return flag;
    }
}
