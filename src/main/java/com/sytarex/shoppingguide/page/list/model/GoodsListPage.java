/*
 * Holds one decoded page of goods. Gson fills page from the JSON key "total", total from "status",
 * and title from "cac_id". items is read under its own field name.
 */
package com.sytarex.shoppingguide.page.list.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsListPage {
    @SerializedName("total") private int page;
    @SerializedName("status") private int total;
    private List<GoodsItem> items;

    @SerializedName("cac_id") private String title;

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
