/*
 * Holds the recommended hot goods with a status code; its NormGoodsBean list matches the type
 * RecSearchGoodsListAdapter.setGoods takes for its header.
 */
package com.sytarex.shoppingguide.page.search.bean;

import com.sytarex.shoppingguide.model.NormGoodsBean;

import java.util.List;

/**
 * 新品爆款（search/hot-goods，size）：搜索结果少或没有时推荐的商品
 */
public class ResponseSearchHotGoods {
    private int status;
    private List<NormGoodsBean> data;

    public int getStatus() {
        return status;
    }

    public List<NormGoodsBean> getData() {
        return data;
    }
}
