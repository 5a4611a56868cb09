/*
 * Read-only holder for one ranked goods item. Prices and the sales count stay strings, so callers
 * must format or parse them themselves. The two trailing flags are ints, not booleans, and nothing
 * here interprets them.
 */
package com.sytarex.shoppingguide.page.rank.bean;

/**
 * 疯抢榜商品
 */
public class SnapUpGoodsBean {
    private String id;
    private String title;
    private String image;
    private String price;
    private String original_price;
    private String sell_num;
    private int is_tmall;
    private int is_video;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getSell_num() {
        return sell_num;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public int getIs_video() {
        return is_video;
    }
}
