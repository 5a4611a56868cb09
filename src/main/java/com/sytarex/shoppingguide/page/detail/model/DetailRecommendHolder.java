/*
 * Carries the list of recommended products shown with a product's details; setRecommends keeps the
 * given list and getRecommends returns it, null until set.
 */
package com.sytarex.shoppingguide.page.detail.model;

import com.sytarex.shoppingguide.page.detail.bean.DetailRecommendBean;

import java.util.List;

/**
 * 商品详情：商品推荐
 */
public class DetailRecommendHolder {
    private List<DetailRecommendBean> recommends;

    public List<DetailRecommendBean> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<DetailRecommendBean> recommends) {
        this.recommends = recommends;
    }
}
