/*
 * Carries one top-navigation entry (title, sub_title, image and a JumpBean target), which
 * RecNineNewNavigationAdapter reads to draw each grid cell.
 */
package com.sytarex.shoppingguide.page.index.nine.bean;

import com.sytarex.shoppingguide.util.intent.global.bean.JumpBean;

/**
 * 9块9 顶部导航的一项：标题、副标题、图片和跳转
 */
public class NineNewNavigationBean {

    private String title;
    /**
     * May be null or empty; the navigation adapter then hides the subtitle view.
     */
    private String sub_title;
    private String image;
    /**
     * Not read by the navigation adapter, which draws only title, subtitle and image.
     */
    private JumpBean jump;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public JumpBean getJump() {
        return jump;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }
}
