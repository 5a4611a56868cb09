/*
 * Holds the reply for one round's goods request: a status code, the server time and the data
 * payload with its module list. The list presenter treats status 0 with non-null data as success
 * and passes server_time on to TimeUtil.
 */
package com.sytarex.shoppingguide.page.index.ddq.bean;

/**
 * 咚咚抢某一场次的商品（ddq/list，round、round_type）
 */
public class ResponseDdqNew {
    private int status;
    private long server_time;
    private DdqNewDataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public DdqNewDataBean getData() {
        return data;
    }

    public void setData(DdqNewDataBean data) {
        this.data = data;
    }
}
