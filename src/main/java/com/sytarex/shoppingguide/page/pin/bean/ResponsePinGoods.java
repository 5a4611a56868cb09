/*
 * Carries one page of a tab's goods together with status, message, server time and total. The list
 * presenter treats status 0 as success and stores server_time through TimeUtil. It compares total
 * with the goods loaded so far to decide whether another page exists.
 */
package com.sytarex.shoppingguide.page.pin.bean;

import com.sytarex.shoppingguide.model.NormGoodsBean;

import java.util.List;

/**
 * pin/goods 的应答：一个页签的拼团商品（分页，total 为总数）
 */
public class ResponsePinGoods {

    private int status;
    private String msg;
    private long server_time;
    private int total;
    private List<NormGoodsBean> data;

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

    public List<NormGoodsBean> getData() {
        return data;
    }

    public void setData(List<NormGoodsBean> data) {
        this.data = data;
    }
}
