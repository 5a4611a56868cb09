/*
 * Wraps one page of similar goods: status code, total count, page number and that page's
 * NormGoodsBean list, with setters for every field.
 */
package com.sytarex.shoppingguide.model.response;

import com.sytarex.shoppingguide.model.NormGoodsBean;

import java.util.List;

/**
 * 相似商品（goods/same-goods，goods_id, page）：一页商品与总数
 */
public class ResponseSameGoods {
    private int status;
    /**
     * Compare with the number of items loaded so far to tell whether more pages remain: 20 loaded
     * of 45 means more are left.
     */
    private int total;
    private int page;
    private List<NormGoodsBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<NormGoodsBean> getData() {
        return data;
    }

    public void setData(List<NormGoodsBean> data) {
        this.data = data;
    }
}
