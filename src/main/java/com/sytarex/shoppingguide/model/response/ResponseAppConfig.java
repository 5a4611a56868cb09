/*
 * Wraps the config response with no status field. data is the App_Config row type itself, so it
 * can be saved as received.
 */
package com.sytarex.shoppingguide.model.response;

import com.sytarex.shoppingguide.model.db.App_Config;

/**
 * 初始化配置（center/initial-config）
 */
public class ResponseAppConfig {
    private App_Config data;

    public App_Config getData() {
        return data;
    }

    public void setData(App_Config data) {
        this.data = data;
    }
}
