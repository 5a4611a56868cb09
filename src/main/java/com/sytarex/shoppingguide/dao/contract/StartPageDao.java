package com.sytarex.shoppingguide.dao.contract;

import android.content.ContentValues;

import com.sytarex.shoppingguide.model.db.Start_Page;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:启动页-操作本地数据库接口
 */
public interface StartPageDao {

    /**
     * 删除全部启动页
     */
    int clear();

    /**
     * 按条件查询启动页
     */
    ArrayList<Start_Page> query(String sqls, String orderBy);

    /**
     * 按条件更新启动页
     */
    void update(ContentValues values, String sqls);

    /**
     * 保存启动页
     */
    void save(List<Start_Page> startPages);
}
