/*
 * Builds a small dropdown menu of navigation shortcuts anchored under a view and turns a tapped
 * row into a screen change. showMenu loads the stored app config, builds five PopMoreNewBean rows
 * in a fixed order and creates a window. The constructor inflates the layout and hooks a
 * PopMoreAdapter on a ListView, with this object as the click listener. onItemClick reads the
 * tapped row's itemType and calls one open method, each of which starts an activity from the host
 * Activity and dismisses the popup. The config lives in static fields, so each showMenu call
 * overwrites values shared by every instance.
 */
package com.sytarex.shoppingguide.ui.widget.popmore;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.aapush.bean.IntentDataBean;
import com.sytarex.shoppingguide.dao.AppConfigDaoImpl;
import com.sytarex.shoppingguide.dao.api.AppConfigDao;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.model.db.App_Config;
import com.sytarex.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.sytarex.shoppingguide.page.index.aindex.IndexActivity;
import com.sytarex.shoppingguide.page.search.GoodsSearchProActivity;
import com.sytarex.shoppingguide.page.web.WebViewActivity;
import com.sytarex.shoppingguide.ui.activity.PersonalFbActivity;
import com.sytarex.shoppingguide.ui.activity.base.ActivityCollector;
import com.sytarex.shoppingguide.ui.widget.popmore.bean.PopMoreNewBean;
import com.sytarex.shoppingguide.ui.widget.popshare.PopShareWindow;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多操作弹出窗口
 */

public class PopMoreWindow implements AdapterView.OnItemClickListener {

    /**
     * Created once in initView; show and dismiss both dereference it, so initView must run before
     * either of them.
     */
    protected PopupWindow popupWindow;
    /**
     * Application context, used only for inflation and resources. Activities are started from the
     * activity field, because starting one from an application context would need
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private Context context;
    private Activity activity;
    private View anchor;
    private ListView listView;
    private PopMoreAdapter adapter;
    // 商品数据
    private IntentGoodsDetailBean goodsBean;
    private List<PopMoreNewBean> items;

    /**
     * Starts as a new, empty App_Config, so showMenu can read it even when the config table has no
     * rows.
     */
    private static App_Config appConfig = new App_Config();
    private static AppConfigDao configDbManager;

    /**
     * The anchor should already be laid out, because show reads its width to compute the x offset.
     */
    public static void showMenu(Activity mActivity, IntentGoodsDetailBean goodsBean, View view) {
        // app配置信息
        loadAppConfig();

        // Rows appear in insertion order, but a tap's action is chosen by itemType, not by
        // position, so rows can be reordered as long as each keeps its type.
        List<PopMoreNewBean> popMoreList = new ArrayList<>();
        // 首页
        PopMoreNewBean beanHome = new PopMoreNewBean();
        beanHome.setItemName("首页");
        beanHome.setItemIconRes(R.drawable.nb);
        beanHome.setIsVisible(1);
        beanHome.setItemType(1);
        beanHome.setClickUrl("");
        popMoreList.add(beanHome);
        // 商品搜索
        PopMoreNewBean beanSearch = new PopMoreNewBean();
        beanSearch.setItemName("搜索");
        beanSearch.setItemIconRes(R.drawable.nc);
        beanSearch.setIsVisible(1);
        beanSearch.setItemType(2);
        beanSearch.setClickUrl("");
        popMoreList.add(beanSearch);
        // 专属服务
        PopMoreNewBean beanHelp = new PopMoreNewBean();
        beanHelp.setItemName("客服");
        beanHelp.setItemIconRes(R.drawable.nd);
        beanHelp.setIsVisible(1);
        beanHelp.setItemType(4);
        // This row is the only one given a URL: the configured server address, which type 4 opens
        // in the web view. With no config row it is whatever the empty default App_Config returns.
        beanHelp.setClickUrl(appConfig.getApp_server());
        popMoreList.add(beanHelp);

        // 意见反馈
        PopMoreNewBean beanFeedBack = new PopMoreNewBean();
        beanFeedBack.setItemName("反馈");
        beanFeedBack.setItemIconRes(R.drawable.na);
        beanFeedBack.setIsVisible(1);
        beanFeedBack.setItemType(6);
        beanFeedBack.setClickUrl("");
        popMoreList.add(beanFeedBack);
        // 我的(个人中心)
        PopMoreNewBean beanVC = new PopMoreNewBean();
        beanVC.setItemName("我的");
        beanVC.setItemIconRes(R.drawable.ne);
        beanVC.setIsVisible(1);
        beanVC.setItemType(7);
        beanVC.setClickUrl("");
        popMoreList.add(beanVC);
        PopMoreWindow popupWindow;
        // Each call builds a fresh window, and no field keeps it; after this method returns it
        // stays reachable through the click listener it registered on its ListView.
        popupWindow = new PopMoreWindow(mActivity, view, goodsBean, popMoreList);
        popupWindow.show();
    }

    public PopMoreWindow(Activity activity, View anchor, IntentGoodsDetailBean goodsBean, List<PopMoreNewBean> items) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.anchor = anchor;
        this.goodsBean = goodsBean;
        this.items = items;

        // This must run here, because show and dismiss rely on popupWindow being set.
        initView();
    }

    //打开传入的网页
    private void openWebPage(String webPageUrl) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        // The extra keys and the 30000 type code must match what WebViewActivity reads.
        intent.putExtra("intent_webview_address", webPageUrl);
        intent.putExtra("intent_type", 30000);
        activity.startActivity(intent);
        // Here the popup is dismissed after startActivity, while openPersonal and openOwn dismiss
        // first; either way it is closed once the new screen is requested.
        dismiss();
    }

    // 打开分享页面
    private void openShareDialog(String shareUrl) {
        // The menu closes first, then the share sheet opens at the bottom of the same activity
        // using this menu's anchor.
        dismiss();
        PopShareWindow.show(activity, anchor);
    }

    /**
     * 初始化App配置
     */
    public static void loadAppConfig() {
        configDbManager = new AppConfigDaoImpl();
        // The first row of the query becomes appConfig. When the query returns nothing, appConfig
        // keeps its previous value, which on first use is the empty default.
        if (configDbManager.query("id=id", "id").size() > 0) {
            appConfig = (App_Config) configDbManager.query("id=id", "id").get(0);
        }
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // 引入窗口配置文件
        View view = LayoutInflater.from(context).inflate(R.layout.h_, null, false);
        // 创建PopupWindow对象
        popupWindow = new PopupWindow(view, DensityUtil.dp2px(120.0), ViewGroup.LayoutParams.WRAP_CONTENT);
        // 需要设置一下此参数，不然不会自动消失
        Resources resources = context.getResources();
        popupWindow.setBackgroundDrawable(resources.getDrawable(R.drawable.kl));
        // 中部内容列表
        listView = (ListView) view.findViewById(R.id.rj);
        // The adapter gets the same list object as this window, so its positions line up with the
        // beans built in showMenu.
        adapter = new PopMoreAdapter(context, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    /**
     * 进入首页
     */
    private void openHome() {
        // ActivityCollector.finishAll runs before the intent is built; the activity field is still
        // used after it to start the index screen and to dismiss.
        ActivityCollector.getInstance().finishAll();
        IntentDataBean intentBean = new IntentDataBean();
        intentBean.setUrl("HomePage");
        // These two values set this jump apart from openOwn, which sends "OwnPage" with type 3 to
        // the same IndexActivity.
        intentBean.setType(-1);
        Intent intent = new Intent(activity, IndexActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", intentBean);
        intent.putExtras(bundle);
        intent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
        // If an IndexActivity is already in the task, the activities above it are finished, not
        // stacked under a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        dismiss();
    }

    /**
     * 进入商品搜索界面
     */
    private void openSearch() {
        Intent intent = new Intent(activity, GoodsSearchProActivity.class);
        // The same flag means an existing search screen in the task has the activities above it
        // finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        dismiss();
    }

    /**
     * 进入浏览足迹界面
     */
    private void openBrowse() {
        Intent intent = new Intent(activity, BrowseGoodsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        dismiss();
    }

    /**
     * 进入意见反馈界面
     */
    private void openPersonal() {
        // 关闭pop界面
        this.dismiss();
        Intent intent = new Intent(activity, PersonalFbActivity.class);
        Bundle bundle = new Bundle();
        // Sends the goods bean given to showMenu, which is null if the caller passed null,
        // together with intentFrom 1.
        bundle.putSerializable("intentGoodsBean", goodsBean);
        bundle.putInt("intentFrom", 1);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 进入个人中心界面
     */
    private void openOwn() {
        // 关闭pop界面
        this.dismiss();
        // 设置跳转参数
        IntentDataBean intentBean = new IntentDataBean();
        // 跳转类型
        intentBean.setUrl("OwnPage");
        // Type 3 with "OwnPage" is the only difference from openHome's payload; unlike openHome,
        // no activities are finished first.
        intentBean.setType(3);
        Intent intent = new Intent(activity, IndexActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", intentBean);
        intent.putExtras(bundle);
        intent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    /**
     * 显示窗口
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void show() {
        // Outside touch and focus let a tap outside the popup, or the back key, close it; this
        // also relies on the background set in initView.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Right-aligns the popup with the anchor. A 360px anchor and a 120dp popup at density 3
        // (360px) give 0, while a 100px anchor gives 100 - 360 = -260, moving the popup left.
        // getWidth returns the width given in initView.
        int offSetX = anchor.getWidth() - popupWindow.getWidth() - DensityUtil.dp2px(0.0);
        LogUtil.log("PopupWindowMoreNew---offSetX->" + offSetX);
        // Lifts the popup 7dp so it overlaps the anchor's bottom edge a little, for example -14px
        // at density 2.
        int offSetY = DensityUtil.dp2px(-7.0);
        LogUtil.log("PopupWindowMoreNew---offSetX->" + offSetX);
        // The gravity overload of showAsDropDown exists only from API 19; older devices use the
        // three-argument form, which aligns to the anchor's left edge by default.
        if (Build.VERSION.SDK_INT >= 19) {
            popupWindow.showAsDropDown(anchor, offSetX, offSetY, Gravity.LEFT);
        } else {
            popupWindow.showAsDropDown(anchor, offSetX, offSetY);
        }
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
        // The bean is fetched by position and its itemType chosen by the chain below. A type
        // outside 1 to 7 matches no branch, and the popup stays open.
        PopMoreNewBean pmnBean = adapter.getBeanAt(position);
        int itemType = pmnBean.getItemType();
        if (itemType == 1) {
            // 返回首页
            openHome();
        } else if (itemType == 2) {
            // 商品搜索
            openSearch();
        } else if (itemType == 3) {
            // 浏览足迹
            openBrowse();
        } else if (itemType == 4) {
            // 专属服务
            openWebPage(pmnBean.getClickUrl());
        } else if (itemType == 5) {
            // 分享
            openShareDialog(pmnBean.getClickUrl());
        } else if (itemType == 6) {
            // 意见反馈
            openPersonal();
        } else if (itemType == 7) {
            // 个人中心
            openOwn();
        }
    }

}
