/*
 * Stores a searched keyword and its time as a LitePal row. The class itself enforces neither one
 * row per keyword nor any cap on the number of rows.
 */
package com.sytarex.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * Function:搜索历史-本地数据库表（每个关键词一行，search_time 新的在前）
 */
public class Goods_Search_History extends DataSupport {

    private String name;// 搜索关键词
    private long search_time;// 搜索时间（毫秒）

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSearch_time() {
        return search_time;
    }

    public void setSearch_time(long search_time) {
        this.search_time = search_time;
    }
}
