/*
 * Carries a product's tag strings as one list, kept by reference and null until set.
 */
package com.sytarex.shoppingguide.page.detail.model;

import java.util.List;

/**
 * 商品详情-商品标签
 */
public class DetailTagsBean {
    private List<String> tags;

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getTags() {
        return tags;
    }
}
