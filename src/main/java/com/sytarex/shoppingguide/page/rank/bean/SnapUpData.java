/*
 * Read-only holder for the ranked goods, with server_time and deadline both kept as long values;
 * nothing in this class compares them.
 */
package com.sytarex.shoppingguide.page.rank.bean;

import java.util.List;

/**
 * 疯抢榜数据：按排名的商品、服务器时间与本轮榜单的截止时间（秒），截止后榜单刷新
 */
public class SnapUpData {
    private List<SnapUpGoodsBean> data;
    private long server_time;
    private long deadline;

    public List<SnapUpGoodsBean> getData() {
        return data;
    }

    public long getServer_time() {
        return server_time;
    }

    public long getDeadline() {
        return deadline;
    }
}
