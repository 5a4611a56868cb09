/*
 * Holds one page of coupon-search results: a status code, the total number of matches, which can
 * exceed this page's size, and the page's SearchResultGoodsBean items, the element type
 * RecSearchGoodsListAdapter displays.
 */
package com.sytarex.shoppingguide.page.search.bean;

import com.sytarex.shoppingguide.page.search1.bean.SearchResultGoodsBean;

import java.util.List;

/**
 * 搜券结果（search/coupon-goods，keyword, sort, page, size, price_min, price_max）：一页商品与总数
 */
public class ResponseSearchGoods {
    private int status;
    private int total;
    private List<SearchResultGoodsBean> data;

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public List<SearchResultGoodsBean> getData() {
        return data;
    }
}
