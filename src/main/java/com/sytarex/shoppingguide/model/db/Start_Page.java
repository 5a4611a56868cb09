/*
 * Stores one start-page ad as a LitePal row: the fields copied from StartPageBean plus a save date
 * and click and show counters. The counters are plain ints changed through setters and persisted
 * only when the row is saved again.
 */
package com.sytarex.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * Function:启动页广告-本地数据库表（按 page_id 保存点击次数和展示次数）
 */
public class Start_Page extends DataSupport {

    private String image;// 广告图片
    private int type;// 跳转类型
    private String url;// 跳转地址
    /**
     * A String with no format fixed here, so comparing dates depends on how callers write it.
     */
    private String save_time;// 保存日期
    private int priority;// 优先级
    /**
     * The server's page id, separate from the row id that LitePal assigns. Per-page counters
     * depend on looking rows up by this value.
     */
    private int page_id;// 启动页id
    private String ci;
    private String cn;
    /**
     * A counter that is never set starts at 0.
     */
    private int click_times;// 点击次数
    private int show_times;// 展示次数

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSave_time() {
        return save_time;
    }

    public void setSave_time(String save_time) {
        this.save_time = save_time;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPage_id() {
        return page_id;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public String getCi() {
        return ci;
    }

    public void setCi(String ci) {
        this.ci = ci;
    }

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public int getClick_times() {
        return click_times;
    }

    public void setClick_times(int click_times) {
        this.click_times = click_times;
    }

    public int getShow_times() {
        return show_times;
    }

    public void setShow_times(int show_times) {
        this.show_times = show_times;
    }
}
