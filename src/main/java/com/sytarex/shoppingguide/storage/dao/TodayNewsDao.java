package com.sytarex.shoppingguide.storage.dao;

import com.sytarex.shoppingguide.model.db.Today_Goods_News;

import java.util.List;

/**
 * Function:首页推荐商品缓存-操作本地数据库接口
 */
public interface TodayNewsDao {

    /**
     * 按条件查询，按 orderBy 排序
     */
    List<Today_Goods_News> query(String sqls, String orderBy);

    /**
     * 清空
     */
    int deleteAll();

    /**
     * 保存商品列表
     */
    void insertAll(List<Today_Goods_News> newsList);
}
