/*
 * Holds one start-page ad item from a server response; ResponseStartPage returns a list of these.
 * All seven fields also appear in Start_Page with the same names and types, so an item can be
 * copied into a row field by field. That row then adds its own save date and counters.
 */
package com.sytarex.shoppingguide.model;

/**
 * Function:启动页广告（接口 home/start-page 的数据）
 */
public class StartPageBean {

    private String image;
    private int type;
    private String url;
    private int priority;
    private int page_id;
    /**
     * ci and cn are carried as opaque strings that nothing in this class reads.
     */
    private String ci;
    private String cn;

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
}
