/*
 * Keeps every registered activity in one static stack so screens can be closed as groups;
 * BaseActivity and BaseIndexActivity add themselves during onCreate and remove themselves in
 * onDestroy. The stack is built by the first addActivity call, so finishAll, removeActivity,
 * hasIndexActivity and finishAllUserPages rely on at least one activity having been added first.
 * Finishing only requests closing; each activity leaves the stack later through its own onDestroy.
 */
package com.sytarex.shoppingguide.ui.activity.base;

import android.app.Activity;

import com.sytarex.shoppingguide.page.index.aindex.IndexActivity;
import com.sytarex.shoppingguide.page.personal.login.UserLoginActivity;
import com.sytarex.shoppingguide.page.personal.pass.UserPassActivity;
import com.sytarex.shoppingguide.page.personal.register.UserRegisterActivity;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.Stack;

/**
 * Activity管理类
 */

public class ActivityCollector {

    /**
     * Shared through the single collector instance; entries stay in registration order, and the
     * same activity added twice appears twice.
     */
    private static Stack<Activity> activities;
    private static ActivityCollector instance;

    private ActivityCollector() {

    }

    public static ActivityCollector getInstance() {
        if (instance == null) {
            instance = new ActivityCollector();
        }
        return instance;
    }

    /**
     * 添加Activity界面
     *
     * @param activity 要添加的Activity
     */
    public void addActivity(Activity activity) {
        if (activities == null) {
            activities = new Stack<>();
        }
        activities.add(activity);
        LogUtil.log("ActivityCollector---addActivity---->" + activity);
    }

    /**
     * 关闭除IndexActivity外的所有Activity界面
     */
    public void finishAll() {
        // finish() does not run onDestroy synchronously, so the stack is not modified while this
        // loop iterates; IndexActivity instances are skipped and stay open.
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                LogUtil.log("ActivityCollector---finishAll---->" + activity);
                if (!(activity instanceof IndexActivity)) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * 移除Activity界面
     *
     * @param activity 要移除的Activity界面
     */
    public void removeActivity(Activity activity) {
        // Stack inherits Vector.remove(Object), which drops only the first matching entry and
        // leaves the stack unchanged when the activity is absent.
        activities.remove(activity);
        LogUtil.log("ActivityCollector---removeActivity---->" + activity);
    }

    /**
     * 检查是否存在IndexActivity
     *
     * @return true存在，false不存在
     */
    public boolean hasIndexActivity() {
        boolean has = false;
        for (Activity activity : activities) {
            if (activity instanceof IndexActivity) {
                has = true;
                break;
            }
        }
        return has;
    }

    /**
     * 关闭个人中心相关界面
     */
    public void finishAllUserPages() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                LogUtil.log("ActivityCollector---finishAllUserPage---->" + activity);
                if (activity instanceof UserPassActivity ||
                        activity instanceof UserRegisterActivity ||
                        activity instanceof UserLoginActivity) {
                    activity.finish();
                }
            }
        }
    }

}
