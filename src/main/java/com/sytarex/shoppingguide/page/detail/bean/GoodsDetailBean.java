/*
 * Carries the data part of a goods/detail reply. Prices and the coupon value are text, the coupon
 * window is two counts of seconds, and is_tmall and is_video are int flags. The nested store,
 * detail pictures, recommendations and hot-sale items use their own beans. Fields are only stored
 * and returned: no value is checked, converted or defaulted here, and each list getter hands back
 * the same reference that was set.
 */
package com.sytarex.shoppingguide.page.detail.bean;

import java.util.List;

/**
 * 商品详情（goods/detail）：商品、主图、标签、店铺、图文详情、为你推荐、热销排行；coupon_start/coupon_end 为优惠券起止时间（秒）
 */
public class GoodsDetailBean {

    /**
     * id and goods_id are two separate identifiers; nothing in this class relates or derives one
     * from the other.
     */
    private String id;
    private String goods_id;
    private String title;
    /**
     * Short title, the same kind of value that DetailLabelBean carries beside its labels.
     */
    private String d_title;
    private String image;
    /**
     * A single image string as opposed to a list of picture strings; neither is filled from the
     * other.
     */
    private List<String> pics;
    private String original_price;
    private String price;
    private String coupon_value;
    private String coupon_link;
    /**
     * Seconds, not milliseconds. Compare them with System.currentTimeMillis() / 1000, the way
     * ApiParams builds its timestamp, or multiply by 1000 before making a Date.
     */
    private long coupon_start;
    private long coupon_end;
    private String sell_num;
    /**
     * These int flags read 0 when never set.
     */
    private int is_tmall;
    private int is_video;
    private List<String> labels;
    /**
     * These four members stay null unless set, so callers check each before reading or iterating
     * it.
     */
    private DetailStoreBean store;
    private List<DetailPicBean> detail_pics;
    private List<DetailRecommendBean> recommend;
    private List<DetailSalesBean> hot_sale;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getD_title() {
        return d_title;
    }

    public void setD_title(String d_title) {
        this.d_title = d_title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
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

    public String getCoupon_link() {
        return coupon_link;
    }

    public void setCoupon_link(String coupon_link) {
        this.coupon_link = coupon_link;
    }

    public long getCoupon_start() {
        return coupon_start;
    }

    public void setCoupon_start(long coupon_start) {
        this.coupon_start = coupon_start;
    }

    public long getCoupon_end() {
        return coupon_end;
    }

    public void setCoupon_end(long coupon_end) {
        this.coupon_end = coupon_end;
    }

    public String getSell_num() {
        return sell_num;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }

    public int getIs_video() {
        return is_video;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public DetailStoreBean getStore() {
        return store;
    }

    public void setStore(DetailStoreBean store) {
        this.store = store;
    }

    public List<DetailPicBean> getDetail_pics() {
        return detail_pics;
    }

    public void setDetail_pics(List<DetailPicBean> detail_pics) {
        this.detail_pics = detail_pics;
    }

    public List<DetailRecommendBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<DetailRecommendBean> recommend) {
        this.recommend = recommend;
    }

    public List<DetailSalesBean> getHot_sale() {
        return hot_sale;
    }

    public void setHot_sale(List<DetailSalesBean> hot_sale) {
        this.hot_sale = hot_sale;
    }
}
