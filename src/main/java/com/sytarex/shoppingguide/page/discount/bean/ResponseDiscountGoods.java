/*
 * Plain holder for the parsed reply, exposing its four fields through getters only, with no
 * setters or logic.
 */
package com.sytarex.shoppingguide.page.discount.bean;

import java.util.List;

/**
 * 折上折商品（list/reduce-twice，cid, page）：一页商品、总数与服务器时间
 */
public class ResponseDiscountGoods {
    private int status;
    private int total;
    private long server_time;
    private List<DiscountGoodsData> data;

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public long getServer_time() {
        return server_time;
    }

    public List<DiscountGoodsData> getData() {
        return data;
    }
}
