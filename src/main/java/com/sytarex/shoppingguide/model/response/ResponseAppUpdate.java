/*
 * Wraps the update-check response as a status code and an Update_Info_Bean. Nothing here
 * interprets the status, so callers decide which values mean success.
 */
package com.sytarex.shoppingguide.model.response;

import com.sytarex.shoppingguide.model.db.Update_Info_Bean;

/**
 * 版本更新（center/check-update）
 */
public class ResponseAppUpdate {
    private int status;
    private Update_Info_Bean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Update_Info_Bean getData() {
        return data;
    }

    public void setData(Update_Info_Bean data) {
        this.data = data;
    }
}
