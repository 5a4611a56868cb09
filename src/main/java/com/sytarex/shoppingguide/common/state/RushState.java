/*
 * A static footer state with only a getter, so it stays 0.
 */
package com.sytarex.shoppingguide.common.state;

/**
 * 抢购列表底部提示的状态：1、2 为节日（春节）期间，列表到底显示节日提示，其它为平常
 */
public class RushState {

    private static int state = 0;

    public static int getState() {
        return state;
    }
}
