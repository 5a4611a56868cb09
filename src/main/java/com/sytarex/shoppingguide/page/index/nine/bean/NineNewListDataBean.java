/*
 * Holds one row of a nine-point-nine list page as plain fields with getters and setters, one class
 * for every row kind. Module rows use title, id, total and list, while goods rows use id, title,
 * image and the price and sales fields. Nothing here checks which fields belong to which type, so
 * callers must look at getType first. ListBean is the smaller record for a goods item inside a
 * module's list and is what the hot-strip and hot-goods adapters bind.
 */
package com.sytarex.shoppingguide.page.index.nine.bean;

import java.util.List;

/**
 * 9块9 列表与聚合页列表的一行。type 决定行的样式：
 * "purchase"/"recommend" 横滑热卖模块、"hot" 热门商品模块（title, id, total, list）、
 * "goods_title" 商品区标题、"recommend_title" 推荐标题、"goods" 商品（id, title, image, 价格、销量等）
 */
public class NineNewListDataBean {

    /**
     * Stored as given with no validation, so an unknown row kind is not rejected here.
     */
    private String type;
    private String id;
    private String title;
    /**
     * For module rows, the module's own goods total; this is separate from the page total in
     * ResponseNineNewList.
     */
    private int total;
    /**
     * Only module rows carry goods here, so it can be null elsewhere; the adapters that bind it
     * treat null as an empty list.
     */
    private List<ListBean> list;
    private String image;
    /**
     * Kept as int flags exactly as received; nothing shown here gives them a meaning beyond the
     * number.
     */
    private int is_video;
    private int is_tmall;
    /**
     * Prices, coupon value and sales stay as text; openGoodsDetail in NineNewListPresenterImpl
     * copies price, coupon_value and sell_num into the detail intent unchanged, with no parsing.
     */
    private String original_price;
    private String price;
    private String coupon_value;
    private String sell_num;
    private String price_tag;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getIs_video() {
        return is_video;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public String getSell_num() {
        return sell_num;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }

    public String getPrice_tag() {
        return price_tag;
    }

    public void setPrice_tag(String price_tag) {
        this.price_tag = price_tag;
    }

    /**
     * 模块里的一件商品
     */
    public static class ListBean {

        /**
         * Only the five fields a hot item view needs, with price and sell_num kept as text like
         * the row fields.
         */
        private String id;
        private String title;
        private String image;
        private String price;
        private String sell_num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSell_num() {
            return sell_num;
        }

        public void setSell_num(String sell_num) {
            this.sell_num = sell_num;
        }
    }
}
