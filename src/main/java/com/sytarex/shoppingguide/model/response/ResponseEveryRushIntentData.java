/*
 * Wraps the buy-link response as a status code and an IntentData holding one url string. data is
 * null when never set, so reading the url needs a null check on getData().
 */
package com.sytarex.shoppingguide.model.response;

/**
 * 每日半价商品的抢购链接（ddq/rush-intent，id）
 */
public class ResponseEveryRushIntentData {
    private int status;
    private IntentData data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public IntentData getData() {
        return data;
    }

    public void setData(IntentData data) {
        this.data = data;
    }

    public static class IntentData {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
