/*
 * Envelope of a goods/detail reply: a status code, a msg, the server time and the GoodsDetailBean
 * data. Read status before data; data stays null whenever it was never set.
 */
package com.sytarex.shoppingguide.page.detail.bean;

/**
 * goods/detail 的应答（status 0 成功；未知 id 为 1）
 */
public class ResponseGoodsDetail {

    private int status;
    private String msg;
    private long server_time;
    private GoodsDetailBean data;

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

    public GoodsDetailBean getData() {
        return data;
    }

    public void setData(GoodsDetailBean data) {
        this.data = data;
    }
}
