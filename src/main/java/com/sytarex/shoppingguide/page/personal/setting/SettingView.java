package com.sytarex.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * SettingView
 */
public interface SettingView {

    /**
     * 获取Activity实例
     * @return Activity
     */
    Activity getActivity();

    /**
     * 获取Intent
     * @return Intent
     */
    Intent getSettingIntent();

    /**
     * 获取编辑密码的View
     * @return View
     */
    LinearLayout getEditPassLayout();

    /**
     * 获取清除缓存的View
     * @return View
     */
    LinearLayout getClearCacheLayout();

    /**
     * 获取缓存大小的View
     * @return View
     */
    TextView getCacheSizeView();

    /**
     * 获取退出登录的View
     * @return View
     */
    TextView getLogoutView();

}
