/*
 * Wraps one page of list results and exposes status, total, the goods and the fallback
 * recommendations through getters only. Both lists hold NormGoodsBean items.
 */
package com.sytarex.shoppingguide.model.response;

import com.sytarex.shoppingguide.model.NormGoodsBean;

import java.util.List;

/**
 * 商品列表一页（home/advance-list 上架预告、home/gather-list 聚合列表）：商品与总数；
 * 预告没有商品时 recommend 为推荐商品
 */
public class ResponseGoodsList {
    private int status;
    /**
     * data holds only the current page, so its size can be smaller than this count.
     */
    private int total;
    private List<NormGoodsBean> data;
    private List<NormGoodsBean> recommend;

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public List<NormGoodsBean> getData() {
        return data;
    }

    public List<NormGoodsBean> getRecommend() {
        return recommend;
    }
}
