/*
 * Holds the hot search word list with its status. SearchWordsHelper.hotWords skips entries whose
 * assign is 1, leaving those out of the hot tags, and the search entry shows the describe text of
 * a passed-in word as the box hint.
 */
package com.sytarex.shoppingguide.page.search.bean;

import com.sytarex.shoppingguide.model.db.Goods_Search_Hot_New;

import java.util.List;

/**
 * 搜索热词（home/new-search-words）：assign 为 1 的是搜索框里显示的默认词
 */
public class ResponseSearchHot {

    private int status;
    private List<Goods_Search_Hot_New> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<Goods_Search_Hot_New> getData() {
        return data;
    }

    public void setData(List<Goods_Search_Hot_New> data) {
        this.data = data;
    }
}
