/*
 * Declares local-database access for the goods-list filter data: price ranges, goods sources and
 * goods properties, each with find, delete-all and save.
 */
package com.sytarex.shoppingguide.dao.contract;

import android.content.ContentValues;

import com.sytarex.shoppingguide.model.db.Filter_Goods_Property;
import com.sytarex.shoppingguide.model.db.Filter_Goods_Source;
import com.sytarex.shoppingguide.model.db.Filter_Price_Rang;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:商品列表-筛选操作-操作本地数据库接口：价格区间、商品来源、商品属性
 */
public interface GoodsFilterDao {

    ArrayList<Filter_Price_Rang> findPriceRange(String orderBy);

    int deleteAllPriceRange();

    void savePriceRange(Filter_Price_Rang priceRang);

    void saveAllGoodsSource(List<Filter_Goods_Source> filter_goods_sources);

    int deleteAllGoodsSource();

    ArrayList<Filter_Goods_Source> findAllGoodsSource(String orderBy);

    /**
     * values holds the columns to set; sqls selects the rows to change.
     */
    void updateGoodsSource(ContentValues values, String sqls);

    /**
     * Same arguments as updateGoodsSource, applied to the property table.
     */
    void updateGoodsProperty(ContentValues values, String sqls);

    void saveAllGoodsProperty(List<Filter_Goods_Property> filter_goods_properties);

    int deleteAllGoodsProperty();

    ArrayList<Filter_Goods_Property> findAllGoodsProperty(String orderBy);
}
