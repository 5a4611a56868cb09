/*
 * Wraps one page of rows for the category list and the gather lists: status, message, total, page
 * and the row list. NineNewListPresenterImpl treats status 0 as success. It compares total with
 * the goods already shown to decide whether more pages remain, and falls back to an empty list
 * when data is null.
 */
package com.sytarex.shoppingguide.page.index.nine.bean;

import java.util.List;

/**
 * 9块9 分类列表（home/nine-point-nine-list）与聚合页列表（home/nine-gather、home/nine-gather-snap）：一页行数据
 */
public class ResponseNineNewList {

    private int status;
    private String msg;
    private int total;
    /**
     * NineNewListPresenterImpl keeps its own page counter and never reads this value.
     */
    private int page;
    private List<NineNewListDataBean> data;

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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<NineNewListDataBean> getData() {
        return data;
    }

    public void setData(List<NineNewListDataBean> data) {
        this.data = data;
    }
}
