/*
 * Wraps a rounds response as a status code and a list of RushBuyRoundBean. Each item is
 * Serializable, so a single round can be handed to its list page as it is.
 */
package com.sytarex.shoppingguide.model.response;

import com.sytarex.shoppingguide.model.RushBuyRoundBean;

import java.util.List;

/**
 * 抢购场次（ddq/half-price-rounds、ddq/rounds）
 */
public class ResponseRushBuyRound {
    private int status;
    private List<RushBuyRoundBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<RushBuyRoundBean> getData() {
        return data;
    }

    public void setData(List<RushBuyRoundBean> data) {
        this.data = data;
    }
}
