/*
 * Envelope of one goods/store-goods page. GoodsListPresenterImpl treats status 0 as success and
 * compares total with the number of entries of type "goods" it has received. This decides whether
 * to page on; the store entry leading page 1 is left out of that count.
 */
package com.sytarex.shoppingguide.page.detail.bean;

import java.util.List;

/**
 * goods/store-goods 的应答：第 1 页首条为店铺（type store），其余为店铺商品（分页）
 */
public class ResponseStoreGoods {

    private int status;
    private String msg;
    private long server_time;
    private int total;
    /**
     * May be null; the list presenter swaps a null list for an empty one before counting or
     * showing it.
     */
    private List<StoreGoodsBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<StoreGoodsBean> getData() {
        return data;
    }

    public void setData(List<StoreGoodsBean> data) {
        this.data = data;
    }
}
