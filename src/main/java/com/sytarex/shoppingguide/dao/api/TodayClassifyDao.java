package com.sytarex.shoppingguide.dao.api;

import com.sytarex.shoppingguide.model.db.Today_Classify;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:首页分类-操作本地数据库接口
 */
public interface TodayClassifyDao {

    /**
     * 删除全部分类
     */
    int clear();

    /**
     * 按条件查询分类
     */
    ArrayList<Today_Classify> query(String sqls, String orderBy);

    /**
     * 保存分类
     */
    void save(List<Today_Classify> classifies);
}
