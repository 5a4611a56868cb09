/*
 * Holds one product's sharing details as a serializable bean: title, current and original prices,
 * coupon price and time, identifiers, links and a list of picture strings, each reached through a
 * plain getter and setter. Prices are kept as strings and flags as numbers, so no parsing or
 * arithmetic happens here. Because the class implements Serializable, it can be written into a
 * Bundle or an Intent and read back on the other side.
 */
package com.sytarex.shoppingguide.page.detail.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsShareBean implements Serializable {

    /**
     * Fixed so that data serialized from this class still deserializes after edits that keep the
     * fields compatible; changing it makes older serialized copies unreadable.
     */
    private static final long serialVersionUID = -9066089166784492226L;

    private String quan_time;
    private String quan_price;
    private String title;
    /**
     * Kept as an int rather than a boolean; the meaning of each value is decided by whoever sets
     * it.
     */
    private int is_tmall;
    private String price;
    private String goods_id;
    private String url;
    /**
     * Stored as a long; the unit is whatever the caller supplies, and nothing here converts it.
     */
    private long goods_end_time;
    private String id;
    private String code_url;
    private String original_price;
    private String origin;
    private String goods_price_type;
    private String goods_price_text;
    private List<String> pic_list;

    public String getCode_url() {
        return code_url;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }

    public String getQuan_time() {
        return quan_time;
    }

    public void setQuan_time(String quan_time) {
        this.quan_time = quan_time;
    }

    public String getQuan_price() {
        return quan_price;
    }

    public void setQuan_price(String quan_price) {
        this.quan_price = quan_price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getGoods_end_time() {
        return goods_end_time;
    }

    public void setGoods_end_time(long goods_end_time) {
        this.goods_end_time = goods_end_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored list reference itself, so changes made by the caller show up in this
     * bean.
     */
    public List<String> getPic_list() {
        return pic_list;
    }

    public void setPic_list(List<String> pic_list) {
        this.pic_list = pic_list;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getGoods_price_type() {
        return goods_price_type;
    }

    public void setGoods_price_type(String goods_price_type) {
        this.goods_price_type = goods_price_type;
    }

    public String getGoods_price_text() {
        return goods_price_text;
    }

    public void setGoods_price_text(String goods_price_text) {
        this.goods_price_text = goods_price_text;
    }

}
