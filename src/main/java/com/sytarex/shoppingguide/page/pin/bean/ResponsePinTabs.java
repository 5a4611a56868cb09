/*
 * Carries the list of tabs for the pin page, with status, message and server time. The activity
 * presenter builds pages only from status 0 with a non-null list, and each tab's order in that
 * list sets its page's position.
 */
package com.sytarex.shoppingguide.page.pin.bean;

import java.util.List;

/**
 * pin/tabs 的应答：拼团页签
 */
public class ResponsePinTabs {

    private int status;
    private String msg;
    private long server_time;
    private List<PinTabBean> data;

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

    public List<PinTabBean> getData() {
        return data;
    }

    public void setData(List<PinTabBean> data) {
        this.data = data;
    }
}
