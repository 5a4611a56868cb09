package com.sytarex.shoppingguide.db.dao;

import android.content.ContentValues;

import com.sytarex.shoppingguide.model.db.Ad_Popularize_Data;

import java.util.List;

/**
 * Function:广告弹窗/悬浮广告-操作本地数据库接口
 */
public interface AdPopularizeDao {

    /**
     * 按广告类型查询，按 orderBy 排序
     */
    List<Ad_Popularize_Data> queryByType(int adType, String orderBy);

    /**
     * 按广告类型删除
     */
    int deleteByType(int adType);

    /**
     * 保存广告列表
     */
    void insertAll(List<Ad_Popularize_Data> list);

    /**
     * 按条件更新
     */
    int update(ContentValues values, String where);
}
