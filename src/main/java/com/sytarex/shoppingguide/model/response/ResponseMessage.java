/*
 * Wraps a message-only response as a status code and a list of Message objects. The list may be
 * empty or null, so readers check it before taking the first msg.
 */
package com.sytarex.shoppingguide.model.response;

import java.util.List;
import com.sytarex.shoppingguide.model.Message;

/**
 * 只返回提示信息的接口（center/count、center/user-visit）
 */
public class ResponseMessage {
    private int status;
    private List<Message> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<Message> getData() {
        return data;
    }

    public void setData(List<Message> data) {
        this.data = data;
    }
}
