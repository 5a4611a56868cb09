/*
 * Carries the list of detail pictures for a product; the list is kept and returned as given and is
 * null until set.
 */
package com.sytarex.shoppingguide.page.detail.model;

import com.sytarex.shoppingguide.page.detail.bean.DetailPicBean;

import java.util.List;

/**
 * 商品详情：商品详情图片
 */
public class DetailPicHolder {

    private List<DetailPicBean> pics;

    public List<DetailPicBean> getPics() {
        return pics;
    }

    public void setPics(List<DetailPicBean> pics) {
        this.pics = pics;
    }
}
