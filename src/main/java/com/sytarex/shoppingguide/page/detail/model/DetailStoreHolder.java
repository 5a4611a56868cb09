/*
 * Wraps the single DetailStoreBean linked to a product; the store is null until setStore is
 * called.
 */
package com.sytarex.shoppingguide.page.detail.model;

import com.sytarex.shoppingguide.page.detail.bean.DetailStoreBean;

/**
 * 商品详情：关联店铺
 */
public class DetailStoreHolder {
    private DetailStoreBean store;

    public DetailStoreBean getStore() {
        return store;
    }

    public void setStore(DetailStoreBean store) {
        this.store = store;
    }
}
