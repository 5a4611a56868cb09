/*
 * Data for one right-side category page: id, name used as the pager page title, and the entries
 * shown in its grid. It is Serializable so CategoryLevel2Fg can put it into a Bundle, which also
 * requires the list and its items to be serializable.
 */
package com.sytarex.shoppingguide.page.index.category1.bean;

import com.sytarex.shoppingguide.page.index.category.bean.CategoryLevel2;

import java.io.Serializable;
import java.util.List;

/**
 * 超级分类右侧的一页：一个分类的标题、banner 和子分类
 */
public class CategoryLevel2Base implements Serializable {

    private static final long serialVersionUID = 1L;

    private int c_id;
    private String c_name;
    private List<CategoryLevel2> categoryLevel2;

    public int getC_id() {
        return c_id;
    }

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public String getC_name() {
        return c_name;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public List<CategoryLevel2> getCategoryLevel2() {
        return categoryLevel2;
    }

    public void setCategoryLevel2(List<CategoryLevel2> categoryLevel2) {
        this.categoryLevel2 = categoryLevel2;
    }
}
