package com.sytarex.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * Function:商品列表-筛选-价格区间-本地数据库表（GoodsFilterDaoImpl 只存取整行，暂无读取字段的调用）
 */
public class Filter_Price_Rang extends DataSupport {
}
