/*
 * Drives the settings screen through a SettingView. It shows or hides the signed-in items, opens
 * the password screen, confirms and performs logout, and confirms and starts cache clearing. The
 * constructor captures the activity, its application context and the screen's intent from the
 * view, so the view must already be able to supply them. start() then reads the incoming
 * IntentDataBean and wires the cache item and the login items. Logout and cache clearing go
 * through a ButtonDialog first, and cache clearing reports back through a Handler whose messages
 * update the cache size text.
 */
package com.sytarex.shoppingguide.page.personal.setting.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.sytarex.shoppingguide.aapush.bean.IntentDataBean;
import com.sytarex.shoppingguide.cache.prefs.AppConfig;
import com.sytarex.shoppingguide.page.personal.pass.UserPassActivity;
import com.sytarex.shoppingguide.page.personal.setting.SettingView;
import com.sytarex.shoppingguide.ui.widget.toast.ToastUtil;
import com.sytarex.shoppingguide.ui.widget.dialog.ButtonDialog;
import com.sytarex.shoppingguide.util.TrackUtil;
import com.sytarex.shoppingguide.util.log.AppInfo;
import com.sytarex.shoppingguide.util.log.CacheUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;

/**
 * SettingPresenterImpl
 */
public class SettingPresenterImpl implements SettingPresenter {

    private SettingView view;

    private Activity activity;
    /**
     * The application context taken from the activity. It is used for the login check and for
     * event tracking, while the dialogs and startActivity use the activity itself.
     */
    private Context context;
    private Intent intent;
    IntentDataBean intentData;

    public SettingPresenterImpl(SettingView view) {
        this.view = view;
        activity = this.view.getActivity();
        context = activity.getApplicationContext();
        intent = this.view.getSettingIntent();
    }

    @Override
    public void start() {
        // The extra is read under the same key that openEditPass writes. When the extra is absent,
        // getSerializableExtra returns null, so intentData is null.
        intentData = (IntentDataBean) intent.getSerializableExtra("intentBean");

        // 初始化缓存项
        initCacheItem();
        // 初始化登录之后项
        initLoginItems();

    }

    /**
     * 初始化缓存相关项
     */
    private void initCacheItem() {
        view.getCacheSizeView().setText("");
        // The listener does not clear anything itself; clearCache asks for confirmation first.
        view.getClearCacheLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearCache();
            }
        });
    }

    /**
     * 打开修改密码
     */
    private void openEditPass() {
        Intent intent = new Intent(activity, UserPassActivity.class);
        IntentDataBean intentBean = new IntentDataBean();
        // Packs an IntentDataBean of type 10001 into the extras under the same "intentBean" key
        // that start() reads.
        intentBean.setType(10001);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", intentBean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 显示退出登录的对话框
     */
    private void showLogoutDialog() {
        ButtonDialog.Builder builder = new ButtonDialog.Builder(activity);
        builder.setMessage("\u786e\u5b9a\u9000\u51fa\u767b\u5f55\uff1f");
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed before logout, which finishes the activity.
                dialog.dismiss();
                logout();
            }
        });
        builder.setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();


    }

    /**
     * 退出登录
     */
    private void logout() {
        // The event is tracked with the current user id before the stored token, name, phone and
        // avatar are overwritten. The settings screen is then finished.
        TrackUtil.trackEvent(context, AppConfig.getUserId(), "logout");
        AppConfig.setUserToken("");
        AppConfig.setUserName("");
        AppConfig.setUserPhone("");
        AppConfig.setUserAvatar("");
        activity.finish();
    }

    /**
     * 初始化登录之后项
     */
    private void initLoginItems() {
        // The password item and the logout view are toggled together. When the user is not logged
        // in, both are hidden and no click listeners are attached to them.
        if (AppInfo.isLogin(context)) {
            view.getEditPassLayout().setVisibility(View.VISIBLE);
            view.getLogoutView().setText("");
            view.getLogoutView().setVisibility(View.VISIBLE);
            view.getEditPassLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openEditPass();
                }
            });
            view.getLogoutView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLogoutDialog();
                }
            });
        } else {
            view.getEditPassLayout().setVisibility(View.GONE);
            view.getLogoutView().setVisibility(View.GONE);
        }

    }


    // 缓存handler
    private Handler cacheHandler;

    /**
     * Each call replaces the previous Handler with a new one, before the user has confirmed. The
     * Handler is created on the UI thread with the no-argument constructor, so it handles messages
     * on that thread's Looper and handleMessage may update views.
     */
    public void clearCache() {
        // 清理缓存handler

        cacheHandler = new Handler() {
            public void handleMessage(Message msg) {
                if (!Thread.currentThread().isInterrupted()) {
                    LogUtil.log("UserSettingAcPresenter-cleanCache_handleMessage--msg.what-->" + msg.what);
                    // Only the what values 0, 30, 50 and 100 change the cache size text, and 100
                    // also shows a toast. Any other value is only logged.
                    switch (msg.what) {
                        case 0:
                            view.getCacheSizeView().setText("");
                            break;
                        case 30:
                            view.getCacheSizeView().setText("");
                            break;
                        case 50:
                            view.getCacheSizeView().setText("");
                            break;
                        case 100:
                            view.getCacheSizeView().setText("");
                            ToastUtil.show("");
                            break;
                    }
                }
                // Runs for every message, including those skipped because the thread is
                // interrupted.
                super.handleMessage(msg);
            }
        };
        ButtonDialog.Builder builder = new ButtonDialog.Builder(activity);
        builder.setMessage("\u662f\u5426\u6e05\u9664\u7f13\u5b58\uff1f");
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The handler is passed to CacheUtil.clearCache only after confirmation;
                // cancelling leaves it unused.
                CacheUtil.clearCache(cacheHandler);
            }
        });
        builder.setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


}
