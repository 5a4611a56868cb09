/*
 * Holds one category's id and title; NineNewListPresenterImpl sends the id as nine_cid when
 * requesting that category's pages.
 */
package com.sytarex.shoppingguide.page.index.nine.bean;

import java.io.Serializable;

/**
 * 9块9 的一个分类标签（home/nine-point-nine 的 category）
 */
public class NineNewTabBean implements Serializable {

    /**
     * A fixed serial version, so serialized copies stay readable only while the fields keep a
     * compatible shape.
     */
    private static final long serialVersionUID = 1L;

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
