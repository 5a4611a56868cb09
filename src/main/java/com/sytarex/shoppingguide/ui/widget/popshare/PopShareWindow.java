/*
 * Builds a share sheet that opens at the bottom of the screen. show loads the stored app config,
 * creates five PopShareBean entries in a fixed order, each carrying getApp_share_model as its URL,
 * and opens a window whose constructor hooks a PopShareAdapter into a GridView. Showing dims the
 * host activity to 0.7 alpha, and the dismiss listener restores full alpha however the sheet
 * closes. Tapping a cell hands its bean to ShareActionHandler and then closes the sheet; the
 * cancel area closes it with no action. The config sits in static fields shared by every instance.
 */
package com.sytarex.shoppingguide.ui.widget.popshare;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.dao.AppConfigDaoImpl;
import com.sytarex.shoppingguide.dao.api.AppConfigDao;
import com.sytarex.shoppingguide.model.db.App_Config;
import com.sytarex.shoppingguide.ui.widget.popshare.handler.ShareActionHandler;
import com.sytarex.shoppingguide.ui.widget.popshare.bean.PopShareBean;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享弹出窗口
 */
public class PopShareWindow implements AdapterView.OnItemClickListener {

    protected PopupWindow popupWindow;
    private Context context;
    private Activity activity;
    private View anchor;
    private GridView gridView;
    private List<PopShareBean> items;
    private PopShareAdapter adapter;
    private LinearLayout cancelLayout;

    /**
     * Starts as an empty App_Config, so show can read it even when the config table has no rows.
     */
    private static App_Config appConfig = new App_Config();
    private static AppConfigDao configDbManager;

    public static void show(Activity mActivity, View view) {
        // app配置信息
        loadAppConfig();
        String copyUrl = appConfig.getApp_share_model();
        String saveUrl = appConfig.getApp_share_model();

        List<PopShareBean> popShareList = new ArrayList<>();
        PopShareBean bean = new PopShareBean();
        // qq
        bean = new PopShareBean();
        bean.setItemName("QQ");
        bean.setIsVisible(1);
        // Types 1 to 5 tell the actions apart; ShareActionHandler receives the whole bean, so it
        // decides what each type does.
        bean.setItemType(1);
        bean.setClickUrl(copyUrl);
        bean.setItemIcon(R.drawable.pv);
        popShareList.add(bean);
        // 微信
        bean = new PopShareBean();
        bean.setItemName("微信");
        bean.setIsVisible(1);
        bean.setItemType(2);
        bean.setClickUrl(copyUrl);
        bean.setItemIcon(R.drawable.px);
        popShareList.add(bean);
        // 微博
        bean = new PopShareBean();
        bean.setItemName("微博");
        bean.setIsVisible(1);
        bean.setItemType(3);
        bean.setClickUrl(copyUrl);
        bean.setItemIcon(R.drawable.pw);
        popShareList.add(bean);
        // 复制链接
        bean = new PopShareBean();
        bean.setItemName("复制连接");
        bean.setIsVisible(1);
        bean.setItemType(4);
        bean.setClickUrl(copyUrl);
        bean.setItemIcon(R.drawable.pt);
        popShareList.add(bean);
        // 保存图片
        bean = new PopShareBean();
        bean.setItemName("保存分享图片");
        bean.setIsVisible(1);
        bean.setItemType(5);
        bean.setClickUrl(saveUrl);
        bean.setItemIcon(R.drawable.pu);
        popShareList.add(bean);

        PopShareWindow popupWindow;
        // Each call builds a fresh window; no field keeps it after show returns.
        popupWindow = new PopShareWindow(mActivity, view, popShareList);
        popupWindow.showAtBottom();
    }


    public PopShareWindow(Activity activity, View anchor, List<PopShareBean> items) {
        this.activity = activity;
        // Application context is used for inflation; the activity itself is needed to change its
        // window's alpha and to run share actions.
        this.context = activity.getApplicationContext();
        this.anchor = anchor;
        this.items = items;

        initView();
    }

    /**
     * 初始化App配置
     */
    public static void loadAppConfig() {
        configDbManager = new AppConfigDaoImpl();
        // The first row of the query replaces appConfig; an empty result leaves the previous
        // value.
        if (configDbManager.query("id=id", "id").size() > 0) {
            appConfig = (App_Config) configDbManager.query("id=id", "id").get(0);
        }
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // 引入窗口配置文件
        View view = LayoutInflater.from(context).inflate(R.layout.ha, null, false);
        // Full screen width and content height, so the sheet spans the bottom of the screen.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        context.getResources();
        // The animation style takes effect only when set before the popup is shown.
        popupWindow.setAnimationStyle(R.style.e_);
        gridView = (GridView) view.findViewById(R.id.dx);
        adapter = new PopShareAdapter(context, items);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        cancelLayout = (LinearLayout) view.findViewById(R.id.ou);
        // Closing via the cancel area also goes through DismissListener, so the dimming is undone
        // here too.
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 显示窗口
     */
    public void showAtBottom() {
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Dims before showing. The host window stays at 0.7 until DismissListener sets it back to
        // 1.
        setWindowAlpha(0.7f);// 半透明
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        // The listener is attached after showing; it only has to be in place before the sheet
        // closes.
        popupWindow.setOnDismissListener(new DismissListener());
    }

    /**
     * Changes the alpha of the whole host window, not just a scrim: 0.7 makes every view of the
     * activity 70% opaque. The parameter is the alpha value, from 0 to 1.
     */
    public void setWindowAlpha(float fps) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = fps;
        activity.getWindow().setAttributes(params);
    }


    /**
     * 关闭窗口
     */
    public void dismiss() {
        // Guarded by isShowing, so repeated calls do nothing after the first.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The share action runs first with the host activity. Then the sheet closes, which
        // restores the window alpha through DismissListener.
        PopShareBean popShareBean = (PopShareBean) adapter.getItem(position);
        ShareActionHandler.handle(activity, popShareBean);
        dismiss();
    }

    /**
     * An inner, non-static class, so it can call the outer window's setWindowAlpha.
     */
    class DismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            LogUtil.log("onSharePopDismissListener_onDismiss---->关闭事件");
            // Restores full opacity on every close path: cancel area, item tap, outside tap or
            // back key.
            setWindowAlpha(1f);
        }
    }

}
