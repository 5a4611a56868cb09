/*
 * Plain bean for one page in the home ViewPager: a display title plus a pageId string naming the
 * page; it holds no logic.
 */
package com.sytarex.shoppingguide.page.index.aindex.bean;

/**
 * 首页ViewPager中的一个页面（底部导航跳转类型为4的tab）
 */
public class IndexPageInfo {

    private String title;// 页面标题

    private String pageId;// 页面标识：HomePage、Nine、CategoryPage、Collection、OwnPage ...

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }
}
