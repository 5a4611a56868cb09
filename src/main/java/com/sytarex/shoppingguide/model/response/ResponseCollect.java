/*
 * Wraps the favorites response as a status code, server message text and a CollectBean holding the
 * data. It is the only wrapper in this package that carries msg at top level.
 */
package com.sytarex.shoppingguide.model.response;

import com.sytarex.shoppingguide.page.favorite.bean.CollectBean;

/**
 * 我的收藏（user/collect-list）：有效、失效与推荐商品
 */
public class ResponseCollect {
    private int status;
    private String msg;
    private CollectBean data;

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

    public CollectBean getData() {
        return data;
    }

    public void setData(CollectBean data) {
        this.data = data;
    }
}
