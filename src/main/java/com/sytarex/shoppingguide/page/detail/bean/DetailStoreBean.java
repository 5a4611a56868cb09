/*
 * Plain holder for the shop block of goods detail: the seller id, the shop name and logo, two int
 * flags, and three rating pairs. Each rating pair is a score kept as text plus an int level.
 * Nothing here checks that the levels stay within -1 to 1; that is left to the reply.
 */
package com.sytarex.shoppingguide.page.detail.bean;

/**
 * 商品详情：店铺信息（评分 dsr/service/delivery，等级 -1 低 0 平 1 高；show_button 1 显示“查看全部宝贝”）
 */
public class DetailStoreBean {

    private String seller_id;
    private String shop_name;
    private String shop_logo;
    /**
     * Int flags read 0 when never set, which for show_button means not 1, so the button stays
     * hidden.
     */
    private int is_tmall;
    private int show_button;
    /**
     * Each score string pairs with the level field that follows it: dsr with dsr_level, service
     * with service_level, and delivery with delivery_level.
     */
    private String dsr;
    private int dsr_level;
    private String service;
    private int service_level;
    private String delivery;
    private int delivery_level;

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }

    public int getShow_button() {
        return show_button;
    }

    public void setShow_button(int show_button) {
        this.show_button = show_button;
    }

    public String getDsr() {
        return dsr;
    }

    public void setDsr(String dsr) {
        this.dsr = dsr;
    }

    public int getDsr_level() {
        return dsr_level;
    }

    public void setDsr_level(int dsr_level) {
        this.dsr_level = dsr_level;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public int getService_level() {
        return service_level;
    }

    public void setService_level(int service_level) {
        this.service_level = service_level;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public int getDelivery_level() {
        return delivery_level;
    }

    public void setDelivery_level(int delivery_level) {
        this.delivery_level = delivery_level;
    }
}
