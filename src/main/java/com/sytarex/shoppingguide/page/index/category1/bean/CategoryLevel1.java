/*
 * Plain bean for one left-side category tab: an id and the title shown on the tab.
 */
package com.sytarex.shoppingguide.page.index.category1.bean;

/**
 * 超级分类左侧的一个分类标签
 */
public class CategoryLevel1 {

    private int c_id;
    private String title;

    public int getC_id() {
        return c_id;
    }

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
