/*
 * Holds one page of all-network search results: a status code, the total match count across all
 * pages, and this page's goods, read only through getters.
 */
package com.sytarex.shoppingguide.page.search.bean;

import java.util.List;

/**
 * 搜全网结果（search/all-goods，keyword, sort, page, size）：一页商品与总数
 */
public class ResponseSearchAll {
    private int status;
    private int total;
    private List<GoodsSearchAllBean> data;

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public List<GoodsSearchAllBean> getData() {
        return data;
    }
}
