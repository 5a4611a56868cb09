/*
 * Wraps the start-page response as a status code and a list of StartPageBean items, each of which
 * can be copied into a Start_Page row field by field.
 */
package com.sytarex.shoppingguide.model.response;

import java.util.List;
import com.sytarex.shoppingguide.model.StartPageBean;

/**
 * 启动页广告（home/start-page）
 */
public class ResponseStartPage {
    private int status;
    private List<StartPageBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<StartPageBean> getData() {
        return data;
    }

    public void setData(List<StartPageBean> data) {
        this.data = data;
    }
}
