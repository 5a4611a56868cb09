/*
 * A plain data holder for one tab; CustomTabLayout reads only its title, while the id, over flag
 * and round type are carried for callers.
 */
package com.sytarex.shoppingguide.ui.widget.tablayout;

/**
 * CustomTabLayout的一个tab
 */
public class TabEntity {

    private String title;// tab标题

    private int id;// tab对应的分类id

    /**
     * Stored as an int; no conversion to a boolean happens here.
     */
    private int over;// 场次是否已结束

    private int roundType;// 场次类型

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOver() {
        return over;
    }

    public void setOver(int over) {
        this.over = over;
    }

    public int getRoundType() {
        return roundType;
    }

    public void setRoundType(int roundType) {
        this.roundType = roundType;
    }
}
