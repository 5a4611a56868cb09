/*
 * Holds the reply of the home/today-new route, the count of goods newly listed today: a status
 * code, the server time and a nested DataBean whose total carries the count. data stays null
 * unless it is set.
 */
package com.sytarex.shoppingguide.model.response;

/**
 * 今日上新总数（home/today-new）
 */
public class ResponseTodayTotalUpdateData {

    private int status;
    private long server_time;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A plain int, so it reads 0 whenever the reply was never given a total.
         */
        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
