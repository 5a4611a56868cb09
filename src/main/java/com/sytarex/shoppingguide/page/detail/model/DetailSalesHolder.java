/*
 * Carries a list of sales entries; the field is package-private, so classes in this package can
 * also read it directly.
 */
package com.sytarex.shoppingguide.page.detail.model;

import com.sytarex.shoppingguide.page.detail.bean.DetailSalesBean;

import java.util.List;

/**
 * 商品详情：销量
 */
public class DetailSalesHolder {
    List<DetailSalesBean> sales;

    public List<DetailSalesBean> getSales() {
        return sales;
    }

    public void setSales(List<DetailSalesBean> sales) {
        this.sales = sales;
    }
}
