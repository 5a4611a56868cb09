/*
 * Plain holder of the short title and the service tag list. Either may be null, which
 * GoodsDetailModule1GoodsLab treats the same as empty.
 */
package com.sytarex.shoppingguide.page.detail.bean;

import java.util.List;

/**
 * 商品详情：商品标签（d_title 短标题，labels 服务标签如 包邮、运费险）
 */
public class DetailLabelBean {

    private String d_title;
    private List<String> labels;

    public String getD_title() {
        return d_title;
    }

    public void setD_title(String d_title) {
        this.d_title = d_title;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }
}
