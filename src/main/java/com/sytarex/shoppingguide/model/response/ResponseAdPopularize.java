/*
 * Wraps the pop-up ad response: a status code and a data object holding the settings block and the
 * list of ads. Callers go through getData() and then getInfo() or getList(). data, info and list
 * are null when never set, so each step needs a null check.
 */
package com.sytarex.shoppingguide.model.response;

import java.util.List;
import com.sytarex.shoppingguide.model.AdPopularizeInfoBean;
import com.sytarex.shoppingguide.model.AdPopularizeListBean;

/**
 * 广告弹窗（recommend/pop）
 */
public class ResponseAdPopularize {
    private int status;
    private AdPopularizeDataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public AdPopularizeDataBean getData() {
        return data;
    }

    public void setData(AdPopularizeDataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer instance.
     */
    public static class AdPopularizeDataBean {
        private AdPopularizeInfoBean info;
        private List<AdPopularizeListBean> list;

        public AdPopularizeInfoBean getInfo() {
            return info;
        }

        public void setInfo(AdPopularizeInfoBean info) {
            this.info = info;
        }

        public List<AdPopularizeListBean> getList() {
            return list;
        }

        public void setList(List<AdPopularizeListBean> list) {
            this.list = list;
        }
    }
}
