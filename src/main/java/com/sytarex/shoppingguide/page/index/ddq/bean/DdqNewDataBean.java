/*
 * Holds one 新版限时购 data set: a banner list, the current round, a started flag and the goods list,
 * each reached through a plain getter and setter pair with no checks.
 */
package com.sytarex.shoppingguide.page.index.ddq.bean;

import java.util.List;

/**
 * 新版限时购 数据 bean
 */
public class DdqNewDataBean {
    /**
     * Element type is left open, so readers must cast each entry themselves.
     */
    private List<?> banner;
    private String current_round; // 当前轮次
    private int is_started;
    private List<DdqNewListBean> list;

    public List<?> getBanner() {
        return banner;
    }

    public String getCurrent_round() {
        return current_round;
    }

    public int getIs_started() {
        return is_started;
    }

    public List<DdqNewListBean> getList() {
        return list;
    }

    public void setBanner(List<?> banner) {
        this.banner = banner;
    }

    public void setCurrent_round(String current_round) {
        this.current_round = current_round;
    }

    public void setIs_started(int is_started) {
        this.is_started = is_started;
    }

    public void setList(List<DdqNewListBean> list) {
        this.list = list;
    }
}
