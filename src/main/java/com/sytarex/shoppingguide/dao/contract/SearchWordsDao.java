package com.sytarex.shoppingguide.dao.contract;

import android.content.ContentValues;

import com.sytarex.shoppingguide.model.db.Goods_Search_History;
import com.sytarex.shoppingguide.model.db.Goods_Search_Hot_New;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:搜索关键词-操作本地数据库接口（搜索历史与搜索热词）
 */
public interface SearchWordsDao {

    /**
     * 全部搜索历史
     */
    ArrayList<Goods_Search_History> findAllHistory(String orderBy);

    /**
     * 按条件查询搜索历史
     */
    ArrayList<Goods_Search_History> findHistory(String sqls, String orderBy);

    /**
     * 按条件更新搜索历史
     */
    void updateHistoryItem(ContentValues values, String sqls);

    /**
     * 保存一条搜索历史
     */
    void saveHistory(Goods_Search_History goodsSearchHistory);

    /**
     * 按条件删除搜索历史（条件为空删除全部）
     */
    int deleteHistory(String sqls);

    /**
     * 全部搜索热词
     */
    ArrayList<Goods_Search_Hot_New> findAllHotSearch(String orderBy);

    /**
     * 保存搜索热词
     */
    void saveAllHotSearch(List<Goods_Search_Hot_New> goodsSearchHots);

    /**
     * 删除全部搜索热词
     */
    int deleteAllHotSearch();
}
