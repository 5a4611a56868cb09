/*
 * Holds one jump entry as plain fields with getters and setters and no logic. The underscored
 * field names carry into the accessor names.
 */
package com.sytarex.shoppingguide.util.intent.global.bean;

/**
 * Function:接口返回的跳转信息（首页模块、分类、快讯等）
 */
public class JumpBean {

    private String jump_title;// 标题
    /**
     * Stays 0 until it is set, while the string fields stay null.
     */
    private int jump_type;// 跳转类型
    private String jump_value;// 跳转值
    private String jump_sub_column;// 子栏目

    public String getJump_title() {
        return jump_title;
    }

    public void setJump_title(String jump_title) {
        this.jump_title = jump_title;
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

    public String getJump_sub_column() {
        return jump_sub_column;
    }

    public void setJump_sub_column(String jump_sub_column) {
        this.jump_sub_column = jump_sub_column;
    }
}
