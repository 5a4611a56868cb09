/*
 * Stores one browsed product as a LitePal row, with the display data needed to list it plus coupon
 * expiry and browse time. Prices, coupon value and sales are text, while flags and times are
 * numeric. The class itself holds no logic.
 */
package com.sytarex.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * Function:足迹商品-本地数据库表（商品详情页每打开一个商品写入/更新一行，浏览记录页按 browse_time 倒序列出）
 */
public class Foot_Goods_Local extends DataSupport {

    /**
     * Nothing here enforces one row per product, so updating instead of duplicating depends on
     * callers looking the id up before saving.
     */
    private String goods_id;// 商品id（详情页打开所用的 id）
    private String pic;// 商品图片
    private String title;// 标题
    private String original_price;// 原价
    private String price;// 券后价
    private String coupon_value;// 优惠券金额
    /**
     * A String here, though NormGoodsBean keeps sales as an int, so copying between them needs
     * conversion: String.valueOf(1234) gives "1234".
     */
    private String sell_num;// 销量
    private int is_video;// 是否视频商品 1--是
    private int is_tmall;// 是否天猫商品 1--天猫，0--淘宝
    /**
     * A long because millisecond times exceed the int range. overdue is stored separately and is
     * not derived from this value in this class.
     */
    private long quan_time_stamp;// 优惠券到期时间（毫秒）
    private int overdue;// 是否过期 0--没有 1--已过期
    /**
     * Sorting descending on this column lists a row with 2000 before one with 1000.
     */
    private long browse_time;// 浏览时间（毫秒），新的在前

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public long getQuan_time_stamp() {
        return quan_time_stamp;
    }

    public void setQuan_time_stamp(long quan_time_stamp) {
        this.quan_time_stamp = quan_time_stamp;
    }

    public int getOverdue() {
        return overdue;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public long getBrowse_time() {
        return browse_time;
    }

    public void setBrowse_time(long browse_time) {
        this.browse_time = browse_time;
    }
}
