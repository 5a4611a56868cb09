/*
 * Wraps the footprint refresh response as a status code and a list of FootGoodsServer items. The
 * list is null when never set, and its order is whatever the response gives.
 */
package com.sytarex.shoppingguide.model.response;

import com.sytarex.shoppingguide.page.footprint.bean.FootGoodsServer;

import java.util.List;

/**
 * 足迹商品的最新状态（goods/foot-goods，ids）
 */
public class ResponseFootGoods {
    private int status;
    private List<FootGoodsServer> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<FootGoodsServer> getData() {
        return data;
    }

    public void setData(List<FootGoodsServer> data) {
        this.data = data;
    }
}
