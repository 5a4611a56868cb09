/*
 * Wraps the home init response as a status code and a DataBean with two int switches. Callers read
 * getData() and then the switch getters.
 */
package com.sytarex.shoppingguide.model.response;

/**
 * 首页初始化配置（home/index-init）：全网搜索开关、自动更新开关
 */
public class ResponseCommonData {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both switches are ints. A value that is never set reads as 0, and the class itself gives
         * no meaning to any value.
         */
        private int whole_net_search;
        private int open_ancient_update;

        public int getWhole_net_search() {
            return whole_net_search;
        }

        public void setWhole_net_search(int whole_net_search) {
            this.whole_net_search = whole_net_search;
        }

        public int getOpen_ancient_update() {
            return open_ancient_update;
        }

        public void setOpen_ancient_update(int open_ancient_update) {
            this.open_ancient_update = open_ancient_update;
        }
    }
}
