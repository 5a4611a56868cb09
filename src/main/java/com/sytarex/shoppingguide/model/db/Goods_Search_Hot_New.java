/*
 * Stores one hot search word as a LitePal row. It is also Serializable, so a word object can be
 * passed whole. No explicit serialVersionUID is declared, so Java derives one from the class
 * shape.
 */
package com.sytarex.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

import java.io.Serializable;

/**
 * Function:搜索热词-本地数据库表（接口 home/new-search-words；assign 为 1 的一条是搜索框的默认词，其余为热搜标签）
 */
public class Goods_Search_Hot_New extends DataSupport implements Serializable {

    private String name;// 搜索关键词
    /**
     * Kept separate from name, so the text that is shown can differ from the word that is
     * searched.
     */
    private String describe;// 显示的文字（搜索框提示）
    private int type;// 热词类型
    private int assign;// 1--搜索框默认词
    private int act;// 1--用户发起的搜索

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAssign() {
        return assign;
    }

    public void setAssign(int assign) {
        this.assign = assign;
    }

    public int getAct() {
        return act;
    }

    public void setAct(int act) {
        this.act = act;
    }
}
