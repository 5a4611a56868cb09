/*
 * Wraps the category response with getters only. Its list holds Today_Classify rows directly, so
 * items can be saved without conversion.
 */
package com.sytarex.shoppingguide.model.response;

import com.sytarex.shoppingguide.model.db.Today_Classify;

import java.util.List;

/**
 * 分类标签（home/classify，type：1 疯抢榜、2 折扣）：每个分类一个标签页
 */
public class ResponseTodayClassify {
    private int status;
    private List<Today_Classify> data;

    public int getStatus() {
        return status;
    }

    public List<Today_Classify> getData() {
        return data;
    }
}
