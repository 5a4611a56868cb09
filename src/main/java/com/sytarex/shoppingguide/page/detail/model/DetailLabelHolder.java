/*
 * Wraps a single DetailLabelBean so a product label can be passed as one object; the label is null
 * until set.
 */
package com.sytarex.shoppingguide.page.detail.model;

import com.sytarex.shoppingguide.page.detail.bean.DetailLabelBean;

/**
 * 商品详情-商品标签
 */
public class DetailLabelHolder {
    private DetailLabelBean label;

    public DetailLabelBean getLabel() {
        return label;
    }

    public void setLabel(DetailLabelBean label) {
        this.label = label;
    }
}
