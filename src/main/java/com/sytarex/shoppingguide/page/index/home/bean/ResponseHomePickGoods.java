/*
 * Envelope for one page of goods. HomeCategoryPresenter also reuses it for category goods, treats
 * status 0 as success and sends server_time to TimeUtil.
 */
package com.sytarex.shoppingguide.page.index.home.bean;

/**
 * 首页推荐商品（home/recommend）：total 总数，cac_id 翻页用的缓存 id，data 为商品与累计节省金额
 */
public class ResponseHomePickGoods {

    /**
     * Callers in this code accept a response only when status is 0 and data is non-null.
     */
    private int status;
    private String msg;
    private long server_time;
    private int total;
    /**
     * The cac_id from one page is sent back as a request parameter for the next page.
     */
    private String cac_id;
    private HomePickGoods data;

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

    public String getCac_id() {
        return cac_id;
    }

    public void setCac_id(String cac_id) {
        this.cac_id = cac_id;
    }

    public HomePickGoods getData() {
        return data;
    }

    public void setData(HomePickGoods data) {
        this.data = data;
    }
}
