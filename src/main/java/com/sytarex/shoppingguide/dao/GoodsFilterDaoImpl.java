/*
 * Manages three separate LitePal tables: Filter_Price_Rang, Filter_Goods_Source and
 * Filter_Goods_Property. Each has a find-all in a caller-given order, a delete-all and saving, and
 * sources and properties also have a conditional update. Finds log the result size and return an
 * empty list on any Throwable, and delete-all returns the deleted count or 101 when it throws.
 * Error handling for saves differs by table: saveAllGoodsSource catches and logs, while
 * savePriceRange and saveAllGoodsProperty let exceptions propagate.
 */
package com.sytarex.shoppingguide.dao;

import android.content.ContentValues;

import com.sytarex.shoppingguide.dao.contract.GoodsFilterDao;
import com.sytarex.shoppingguide.model.db.Filter_Goods_Property;
import com.sytarex.shoppingguide.model.db.Filter_Goods_Source;
import com.sytarex.shoppingguide.model.db.Filter_Price_Rang;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Function:商品列表-筛选操作-操作本地数据库接口的类实现
 */
public class GoodsFilterDaoImpl implements GoodsFilterDao {
    @Override
    public ArrayList<Filter_Price_Rang> findPriceRange(String orderBy) {
        ArrayList<Filter_Price_Rang> SearchHotWordsList;
        try {
            // select("*") with no where clause reads every row; orderBy is raw ORDER BY text.
            SearchHotWordsList = (ArrayList<Filter_Price_Rang>) DataSupport.select("*")
                    .order(orderBy)
                    .find(Filter_Price_Rang.class);
        } catch (Throwable e) {
            SearchHotWordsList = new ArrayList<>();
            LogUtil.log("GoodsFilterDao_findPriceRange-pal_error-throwable-->" + e.toString());
        }
        // The size is logged after the catch, so a failed read logs 0.
        LogUtil.log("GoodsFilterDao_findPriceRange--size->" + SearchHotWordsList.size());
        return SearchHotWordsList;
    }

    @Override
    public int deleteAllPriceRange() {
        int flag;
        try {
            flag = DataSupport.deleteAll(Filter_Price_Rang.class);
        } catch (Throwable e) {
            flag = 101;
            LogUtil.log("GoodsFilterDao_deleteAllPriceRange-pal_error-throwable-->" + e.toString());
        }
        return flag;
    }

    @Override
    public void savePriceRange(Filter_Price_Rang priceRang) {
        priceRang.save();
    }

    @Override
    public void saveAllGoodsSource(List<Filter_Goods_Source> filter_goods_sources) {
        try {
            // Unlike saveAllGoodsProperty, errors here are caught and logged, so the caller is not
            // told that the save failed.
            DataSupport.saveAll(filter_goods_sources);
        } catch (Throwable e) {
            LogUtil.log("GoodsFilterDao_saveAllGoodsSource-pal_error-throwable-->" + e.toString());
        }
    }

    @Override
    public int deleteAllGoodsSource() {
        // Preset to 101, so a thrown exception, which the empty catch absorbs, still returns 101
        // like the other delete methods.
        int flag = 101;
        try {
            flag = DataSupport.deleteAll(Filter_Goods_Source.class);
        } catch (Throwable e) {

        }
        return flag;
    }

    @Override
    public ArrayList<Filter_Goods_Source> findAllGoodsSource(String orderBy) {
        ArrayList<Filter_Goods_Source> SearchHotWordsList;
        try {
            SearchHotWordsList = (ArrayList<Filter_Goods_Source>) DataSupport.select("*")
                    .order(orderBy)
                    .find(Filter_Goods_Source.class);
        } catch (Throwable e) {
            SearchHotWordsList = new ArrayList<>();
            LogUtil.log("GoodsFilterDao_findAllGoodsSource-pal_error-throwable--" + e.toString());
        }
        LogUtil.log("GoodsFilterDao_findAllGoodsSource--size->" + SearchHotWordsList.size());
        return SearchHotWordsList;
    }

    @Override
    public void updateGoodsSource(ContentValues values, String sqls) {
        try {
            // Only the columns present in values change on matching rows; no count is returned,
            // and errors are only logged.
            DataSupport.updateAll(Filter_Goods_Source.class, values, sqls);
        } catch (Throwable e) {
            LogUtil.log("GoodsFilterDao_updateGoodsSource-pal_error-throwable--" + e.toString());
        }
    }

    @Override
    public void updateGoodsProperty(ContentValues values, String sqls) {
        try {
            DataSupport.updateAll(Filter_Goods_Property.class, values, sqls);
        } catch (Throwable e) {
            LogUtil.log("GoodsFilterDao_updateGoodsProperty-pal_error-throwable--" + e.toString());
        }
    }

    @Override
    public void saveAllGoodsProperty(List<Filter_Goods_Property> filter_goods_properties) {
        // No try here, so a save failure throws to the caller.
        DataSupport.saveAll(filter_goods_properties);
    }

    @Override
    public int deleteAllGoodsProperty() {
        int flag;
        try {
            flag = DataSupport.deleteAll(Filter_Goods_Property.class);
        } catch (Throwable e) {
            flag = 101;
            LogUtil.log("GoodsFilterDao_deleteAllGoodsProperty-pal_error-throwable--" + e.toString());
        }
        return flag;
    }

    @Override
    public ArrayList<Filter_Goods_Property> findAllGoodsProperty(String orderBy) {
        ArrayList<Filter_Goods_Property> SearchHotWordsList;
        try {
            // Same whole-table read as the other two finds; the size of the result, or 0 after a
            // failure, is logged below.
            SearchHotWordsList = (ArrayList<Filter_Goods_Property>) DataSupport.select("*")
                    .order(orderBy)
                    .find(Filter_Goods_Property.class);
        } catch (Throwable e) {
            SearchHotWordsList = new ArrayList<>();
            LogUtil.log("GoodsFilterDao_findAllGoodsProperty-pal_error-throwable--" + e.toString());
        }
        LogUtil.log("GoodsFilterDao_findAllGoodsProperty--size->" + SearchHotWordsList.size());
        return SearchHotWordsList;
    }
}
