/*
 * Read-only holder for the ranking response: status, goods total and the nested data block. No
 * setters are declared.
 */
package com.sytarex.shoppingguide.page.rank.bean;

/**
 * 疯抢榜（home/rushing-ranking，cid）：榜单数据与商品总数
 */
public class ResponseSnapUpNew {
    private int status;
    private int total;
    private SnapUpData data;

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public SnapUpData getData() {
        return data;
    }
}
