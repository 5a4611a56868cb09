package com.sytarex.shoppingguide.db.dao;

import com.sytarex.shoppingguide.model.db.Update_Info_Bean;

import java.util.List;

/**
 * Function:版本更新信息-操作本地数据库接口
 */
public interface UpdateInfoDao {

    /**
     * 删除全部更新信息
     */
    int clear();

    /**
     * 按条件查询更新信息
     */
    List<Update_Info_Bean> query(String sqls, String orderBy);

    /**
     * 保存更新信息
     */
    void insert(Update_Info_Bean updateInfo);
}
