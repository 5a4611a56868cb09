/*
 * Wraps the nine-point-nine page response: a status and message around a DataBean. The DataBean
 * holds the navigation entries for RecNineNewNavigationAdapter and the category tabs, each a
 * NineNewTabBean. Nothing here supplies defaults, so callers must check data and both lists for
 * null before use.
 */
package com.sytarex.shoppingguide.page.index.nine.bean;

import java.util.List;

/**
 * 9块9 页面（home/nine-point-nine）：顶部导航和分类标签
 */
public class ResponseNineNew {

    private int status;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Both lists keep the order they arrived in; nothing here sorts or filters them.
     */
    public static class DataBean {
        private List<NineNewNavigationBean> navigation;
        private List<NineNewTabBean> category;

        public List<NineNewNavigationBean> getNavigation() {
            return navigation;
        }

        public void setNavigation(List<NineNewNavigationBean> navigation) {
            this.navigation = navigation;
        }

        public List<NineNewTabBean> getCategory() {
            return category;
        }

        public void setCategory(List<NineNewTabBean> category) {
            this.category = category;
        }
    }
}
