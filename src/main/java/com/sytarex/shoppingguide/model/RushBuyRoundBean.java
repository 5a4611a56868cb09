/*
 * Describes one buying round that is handed to that round's list page. No explicit
 * serialVersionUID is declared, so Java derives one from the class shape, and any field change
 * alters it.
 */
package com.sytarex.shoppingguide.model;

import java.io.Serializable;

/**
 * 抢购场次（咚咚抢、每日半价）：作为参数 "rushBuyRound"/"rushRound" 传给每个场次的列表页
 */
public class RushBuyRoundBean implements Serializable {

    /**
     * Kept as a String even though it marks a start time, so comparing rounds needs parsing.
     */
    private String round;// 场次（开始时间）

    private String round_show;// 场次显示文字

    private int round_type;// 场次类型

    /**
     * A flag that is never set reads as 0, the same as no.
     */
    private int is_current;// 是否当前场次 1：是

    private int over;// 场次是否已结束 1：是

    public String getRound() {
        return round;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public String getRound_show() {
        return round_show;
    }

    public void setRound_show(String round_show) {
        this.round_show = round_show;
    }

    public int getRound_type() {
        return round_type;
    }

    public void setRound_type(int round_type) {
        this.round_type = round_type;
    }

    public int getIs_current() {
        return is_current;
    }

    public void setIs_current(int is_current) {
        this.is_current = is_current;
    }

    public int getOver() {
        return over;
    }

    public void setOver(int over) {
        this.over = over;
    }
}
