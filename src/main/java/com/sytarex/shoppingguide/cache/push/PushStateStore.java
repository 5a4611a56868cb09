/*
 * Saves the push-message handling state as a string in its own SharedPreferences file.
 */
package com.sytarex.shoppingguide.cache.push;

import android.content.Context;

import com.sytarex.shoppingguide.GuideApplication;

/**
 * Function:推送消息处理状态（"-1"：没有待处理的推送消息）
 */
public class PushStateStore {

    private static final String PREFS_NAME = "push_state";
    private static final String KEY_STATE = "push_state";

    /**
     * 保存推送消息处理状态
     *
     * @param state 状态，"-1" 表示已处理/无推送
     */
    public static void save(String state) {
        // Looks the file up on each call and writes with apply, so the disk write happens in the
        // background.
        GuideApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(KEY_STATE, state).apply();
    }
}
