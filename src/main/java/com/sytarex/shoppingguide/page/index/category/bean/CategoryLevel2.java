/*
 * One entry on the right side of the category screen. It is Serializable because lists of it
 * travel inside CategoryLevel2Base through a fragment's argument Bundle. item_type becomes the
 * adapter's view type: 1 is an icon cell one column wide, 2 a full-width banner, and any other
 * value the full-width title layout.
 */
package com.sytarex.shoppingguide.page.index.category.bean;

import java.io.Serializable;

/**
 * 超级分类右侧的一项：item_type 4 分类标题 / 2 分类banner / 1 子分类图标；点击按 jump_type、jump_value 跳转
 */
public class CategoryLevel2 implements Serializable {

    /**
     * Fixed so serialized instances stay readable if the class gains members.
     */
    private static final long serialVersionUID = 1L;

    private int parentPosition;// 所属左侧分类的位置
    private int c_id;
    private int item_type;
    /**
     * Shown by the title and icon cells and passed as the intent title on click.
     */
    private String title;
    /**
     * Image URL loaded for icon and banner cells; title cells ignore it.
     */
    private String pic;
    /**
     * Copied into IntentDataBean's type on click, while jump_value goes into its url.
     */
    private int jump_type;
    private String jump_value;

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public int getC_id() {
        return c_id;
    }

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }

    public void setJump_value(String jump_value) {
        this.jump_value = jump_value;
    }
}
