package com.sytarex.shoppingguide.dao.api;

import com.sytarex.shoppingguide.model.db.App_Config;

import java.util.ArrayList;

/**
 * Function:App配置-操作本地数据库接口
 */
public interface AppConfigDao {

    /**
     * 删除全部配置
     */
    int clear();

    /**
     * 按条件查询配置
     */
    ArrayList<App_Config> query(String sqls, String orderBy);

    /**
     * 保存配置
     */
    void save(App_Config appConfig);
}
