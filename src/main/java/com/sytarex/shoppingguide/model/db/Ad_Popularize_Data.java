/*
 * Stores one pop-up or floating ad as a local row through LitePal. Extending DataSupport makes
 * each instance a row and each non-static field a column, so renaming a field changes the stored
 * schema. Besides the ad's content and image size, it keeps a display count and the server time of
 * the last display.
 */
package com.sytarex.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * Function:广告弹窗/悬浮广告-本地数据库表（ad_type 90001 首页弹窗，90002 首页悬浮；保存展示次数和上次展示的服务器时间）
 */
public class Ad_Popularize_Data extends DataSupport {

    /**
     * The server's ad id as an int, separate from the row id that LitePal assigns on save.
     */
    private int ad_id;// 广告id
    private String title;// 标题
    private String img_url;// 图片
    private int content_type;// 跳转类型：1 网页，2 商品详情
    private String content;// 跳转内容
    /**
     * Height and width are ints with no unit fixed here. A value that is never set is 0, so any
     * aspect-ratio calculation must guard against dividing by zero.
     */
    private int img_height;// 图片高度
    private int img_width;// 图片宽度
    private int open_type;// 打开方式
    private int ad_type;// 广告类型
    /**
     * A plain int counter. Changing it only alters this object until the row is saved again.
     */
    private int show_time;// 展示次数
    private long server_time;// 上次展示时的服务器时间

    public int getAd_id() {
        return ad_id;
    }

    public void setAd_id(int ad_id) {
        this.ad_id = ad_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getContent_type() {
        return content_type;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getImg_height() {
        return img_height;
    }

    public void setImg_height(int img_height) {
        this.img_height = img_height;
    }

    public int getImg_width() {
        return img_width;
    }

    public void setImg_width(int img_width) {
        this.img_width = img_width;
    }

    public int getOpen_type() {
        return open_type;
    }

    public void setOpen_type(int open_type) {
        this.open_type = open_type;
    }

    public int getAd_type() {
        return ad_type;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public int getShow_time() {
        return show_time;
    }

    public void setShow_time(int show_time) {
        this.show_time = show_time;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }
}
