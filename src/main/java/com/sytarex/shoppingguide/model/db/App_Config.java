/*
 * Stores the initial app configuration as one LitePal row. ResponseAppConfig parses straight into
 * this type, so the same object can be saved without copying fields.
 */
package com.sytarex.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * Function:App配置-本地数据库表（接口 center/initial-config 的数据）
 */
public class App_Config extends DataSupport {

    private String app_server;// 客服地址
    private String app_share_model;// 分享模板
    /**
     * Kept as text, so it is shown as received and needs parsing before any arithmetic.
     */
    private String saving;// 已省金额

    public String getApp_server() {
        return app_server;
    }

    public void setApp_server(String app_server) {
        this.app_server = app_server;
    }

    public String getApp_share_model() {
        return app_share_model;
    }

    public void setApp_share_model(String app_share_model) {
        this.app_share_model = app_share_model;
    }

    public String getSaving() {
        return saving;
    }

    public void setSaving(String saving) {
        this.saving = saving;
    }
}
