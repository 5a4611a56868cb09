/*
 * Envelope of a goods/share reply. It has the same status, msg and server time fields as the
 * detail reply, plus a GoodsShareBean data part that stays null unless set, so callers check
 * status and data before using the share text or picture data.
 */
package com.sytarex.shoppingguide.page.detail.bean;

/**
 * goods/share 的应答：分享文案与分享图数据
 */
public class ResponseGoodsShare {

    private int status;
    private String msg;
    private long server_time;
    private GoodsShareBean data;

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

    public GoodsShareBean getData() {
        return data;
    }

    public void setData(GoodsShareBean data) {
        this.data = data;
    }
}
