/*
 * Wraps the appkey response as a single BaiDuInfo data object, with no status field.
 */
package com.sytarex.shoppingguide.model.response;

import com.sytarex.shoppingguide.model.BaiDuInfo;

/**
 * 百度 appkey（home/baidu-appkey）
 */
public class ResponseBaiDu {
    private BaiDuInfo data;

    public BaiDuInfo getData() {
        return data;
    }

    public void setData(BaiDuInfo data) {
        this.data = data;
    }
}
