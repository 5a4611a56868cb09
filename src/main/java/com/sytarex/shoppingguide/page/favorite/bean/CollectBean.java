/*
 * Holds three lists of CollectGoodsBean, named invalid, recommend and valid, in one container that
 * has plain getters and setters and no logic.
 */
package com.sytarex.shoppingguide.page.favorite.bean;

import java.util.List;

public class CollectBean {

    /**
     * Each list stays null until its setter runs, and setters keep the given reference, so callers
     * must handle null.
     */
    private List<CollectGoodsBean> invalid;
    private List<CollectGoodsBean> recommend;
    private List<CollectGoodsBean> valid;

    public List<CollectGoodsBean> getInvalid() {
        return invalid;
    }

    public List<CollectGoodsBean> getRecommend() {
        return recommend;
    }

    public List<CollectGoodsBean> getValid() {
        return valid;
    }

    public void setInvalid(List<CollectGoodsBean> invalid) {
        this.invalid = invalid;
    }

    public void setRecommend(List<CollectGoodsBean> recommend) {
        this.recommend = recommend;
    }

    public void setValid(List<CollectGoodsBean> valid) {
        this.valid = valid;
    }
}
