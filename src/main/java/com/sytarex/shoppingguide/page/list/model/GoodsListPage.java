package com.sytarex.shoppingguide.page.list.model;

import java.util.List;

public class GoodsListPage {
    private int page;
    private int total;
    private List<GoodsItem> items;

    private String title;

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public List<GoodsItem> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }
}
