/*
 * Drives the personal tab through the PersonalView it is given. init sets the version labels and
 * the login tap. loadData and refresh fill the user row and the saved amount from AppConfig. The
 * open methods turn numeric type codes into activity intents. Two update rows exist, and
 * AppConfig.getOpenAncientUpdate decides in init which one is visible. Either row's handler runs
 * checkUpdate, which the checkingUpdate flag keeps to one request at a time. When UpdateHelper
 * reports a higher version code, checkUpdate shows the reminder and starts DownloadApkService with
 * a DownloadTask and the update info.
 */
package com.sytarex.shoppingguide.page.index.personal.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sytarex.shoppingguide.cache.prefs.AppConfig;
import com.sytarex.shoppingguide.dao.AppConfigDaoImpl;
import com.sytarex.shoppingguide.dao.api.AppConfigDao;
import com.sytarex.shoppingguide.model.db.App_Config;
import com.sytarex.shoppingguide.model.db.Update_Info_Bean;
import com.sytarex.shoppingguide.model.response.ResponseAppUpdate;
import com.sytarex.shoppingguide.page.favorite.CollectGoodsListActivity;
import com.sytarex.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.sytarex.shoppingguide.page.index.personal.PersonalView;
import com.sytarex.shoppingguide.page.personal.login.UserLoginActivity;
import com.sytarex.shoppingguide.page.web.WebViewAdActivity;
import com.sytarex.shoppingguide.page.web.WebViewNativeActivity;
import com.sytarex.shoppingguide.ui.activity.PersonalAboutUsActivity;
import com.sytarex.shoppingguide.ui.activity.PersonalFbActivity;
import com.sytarex.shoppingguide.ui.widget.popshare.PopShareWindow;
import com.sytarex.shoppingguide.ui.widget.toast.ToastUtil;
import com.sytarex.shoppingguide.util.log.AppInfo;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.sytarex.shoppingguide.util.update.DownloadApkService;
import com.sytarex.shoppingguide.util.update.DownloadTask;
import com.sytarex.shoppingguide.util.update.UpdateConfig;
import com.sytarex.shoppingguide.util.update.UpdateHelper;
import com.sytarex.shoppingguide.util.web.UrlUtil;

import java.util.List;

/**
 * 我的：用户信息、已省金额、版本与更新、交易与个人页面入口、分享应用
 */
public class IndexPersonalPresenterImpl implements IndexPersonalPresenter {

    /** 淘宝购物车、订单页面 */
    private static final String URL_CART = "https://h5.m.taobao.com/mlapp/cart.html";
    /**
     * Used by openTradePage for every type except 30001, so any unrecognised trade type also lands
     * on the orders page.
     */
    private static final String URL_ORDERS = "https://h5.m.taobao.com/mlapp/olist.html";

    /**
     * activity starts activities and services and anchors the share popup; context is the
     * application context used for login checks and image loading.
     */
    private PersonalView view;
    private Activity activity;
    private Context context;
    /**
     * Set when a check starts and cleared in both UpdateHelper callbacks. The old and pro entries
     * share it, so a tap on either row is ignored while a check is pending.
     */
    private boolean checkingUpdate;

    /**
     * The view must already be attached to its host activity, since the activity is read once here
     * and kept for the presenter's lifetime.
     */
    public IndexPersonalPresenterImpl(PersonalView view) {
        this.view = view;
        activity = view.getHostActivity();
        context = activity.getApplicationContext();
    }

    @Override
    public void init() {
        // Prefixed with "v", so a version name 1.2.0 shows as v1.2.0 in both rows, whichever one
        // is visible.
        String versionName = "v" + AppInfo.getVersionName();
        view.getVersionNameOldView().setText(versionName);
        view.getVersionNameProView().setText(versionName);
        // The reminder, notification and download-status views all start hidden; only showRemind
        // and a found update in the pro row make them visible again.
        view.getVersionNameRemindOldView().setVisibility(View.GONE);
        view.getVersionNameRemindProView().setVisibility(View.GONE);
        view.getVersionNameNotificationOldView().setVisibility(View.GONE);
        view.getVersionNameNotificationProView().setVisibility(View.GONE);
        view.getDownloadStatusProLayout().setVisibility(View.GONE);
        // 旧版更新入口（检查后提示）或新版（检查后在应用内下载并显示状态）
        boolean ancient = AppConfig.getOpenAncientUpdate() == 1;
        view.getPersonalUpdateOldLayout().setVisibility(ancient ? View.VISIBLE : View.GONE);
        view.getPersonalUpdateProLayout().setVisibility(ancient ? View.GONE : View.VISIBLE);
        // One listener serves both the login text and the avatar. It only opens the login page
        // when the user is not logged in, so taps do nothing once logged in.
        View.OnClickListener toLogin = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppInfo.isLogin(context)) {
                    activity.startActivity(new Intent(activity, UserLoginActivity.class));
                }
            }
        };
        view.getLoginRegisterView().setOnClickListener(toLogin);
        view.getUserLogoView().setOnClickListener(toLogin);
    }

    @Override
    public void loadData() {
        // Both steps re-read AppConfig on every call, so a refresh after UserFormHelper.saveUser
        // shows the newly stored name and avatar.
        showUser();
        showSaving();
    }

    @Override
    public void refresh() {
        loadData();
    }

    // 登录后显示用户名和头像，未登录显示登录/注册
    private void showUser() {
        // An empty or missing avatar skips the image load and leaves the logo view showing
        // whatever it had before.
        if (AppInfo.isLogin(context)) {
            view.getLoginRegisterView().setVisibility(View.GONE);
            view.getUserNameView().setVisibility(View.VISIBLE);
            view.getUserNameView().setText(AppConfig.getUserName());
            String avatar = AppConfig.getUserAvatar();
            if (!TextUtils.isEmpty(avatar)) {
                ImageLoader.load(context, avatar, view.getUserLogoView());
            }
        } else {
            view.getLoginRegisterView().setVisibility(View.VISIBLE);
            view.getLoginRegisterView().setText("登录/注册");
            view.getUserNameView().setText("");
            view.getUserNameView().setVisibility(View.GONE);
        }
    }

    // 已省金额
    private void showSaving() {
        String saving = AppConfig.getSaving();
        // TextUtils.isEmpty covers both null and "", and either hides the whole saving block;
        // otherwise "12.50" is shown as ¥12.50.
        if (TextUtils.isEmpty(saving)) {
            view.getSaveMoneyBaseLayout().setVisibility(View.GONE);
        } else {
            view.getSaveMoneyBaseLayout().setVisibility(View.VISIBLE);
            view.getSaveMoneyValueView().setText("¥" + saving);
        }
    }

    @Override
    public void openTradePage(int type) {
        Intent intent = new Intent(activity, WebViewAdActivity.class);
        // Only type 30001 selects the cart address; the type itself is also forwarded unchanged as
        // intent_type.
        intent.putExtra("intent_webview_address", type == 30001 ? URL_CART : URL_ORDERS);
        intent.putExtra("intent_type", type);
        activity.startActivity(intent);
    }

    @Override
    public void openPersonalPage(int type) {
        Intent intent;
        // Each case either builds the intent or returns. The default case and the customer-service
        // case with no address both return before startActivity, so nothing opens.
        switch (type) {
            case 20005:// 收藏
                intent = new Intent(activity, CollectGoodsListActivity.class);
                break;
            case 20006:// 足迹
                intent = new Intent(activity, BrowseGoodsActivity.class);
                break;
            case 20007:// 意见反馈
                intent = new Intent(activity, PersonalFbActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("intentFrom", 0);
                intent.putExtras(bundle);
                break;
            case 20008:// 在线客服
                String server = customerServiceUrl();
                // customerServiceUrl returns null when no config rows exist, and isEmpty treats
                // that the same as a blank address.
                if (TextUtils.isEmpty(server)) {
                    ToastUtil.show("客服暂不可用");
                    return;
                }
                intent = webPage(server, "客服服务");
                break;
            case 20009:// 关于我们
                intent = new Intent(activity, PersonalAboutUsActivity.class);
                break;
            case 20010:// 帮助说明
                intent = webPage(UrlUtil.pageUrl("help"), "帮助说明");
                break;
            default:
                return;
        }
        activity.startActivity(intent);
    }

    /**
     * Builds the in-app web page intent with address, title and intent_type 30000, the same extras
     * RegisterPresenterImpl uses for its agreement link.
     */
    private Intent webPage(String url, String title) {
        Intent intent = new Intent(activity, WebViewNativeActivity.class);
        intent.putExtra("intent_webview_address", url);
        intent.putExtra("intent_title", title);
        intent.putExtra("intent_type", 30000);
        return intent;
    }

    // 客服地址：应用配置（center/initial-config）的 app_server
    private String customerServiceUrl() {
        // Reads the stored config rows and takes app_server from the first one. An empty result
        // gives null instead of an index error.
        AppConfigDao configDao = new AppConfigDaoImpl();
        List<App_Config> configs = configDao.query("", "");
        return configs.size() > 0 ? configs.get(0).getApp_server() : null;
    }

    @Override
    public void shareApp() {
        PopShareWindow.show(activity, view.getPersonalShareLayout());
    }

    @Override
    public void handleUpdateOld() {
        checkUpdate(false);
    }

    @Override
    public void handleUpdatePro() {
        checkUpdate(true);
    }

    // 检查更新：有新版本时下载（新版入口显示下载状态），否则提示已是最新
    private void checkUpdate(final boolean pro) {
        // Drops a second tap while a check is still running, so at most one update request and one
        // download start per check.
        if (checkingUpdate) {
            return;
        }
        checkingUpdate = true;
        UpdateHelper.checkUpdate(activity, AppInfo.getVersionCode(), AppInfo.getVersionName(),
                new UpdateHelper.UpdateListener() {
                    @Override
                    public void onCancel() {
                        // Clearing the flag first in each callback lets the user retry after
                        // either outcome.
                        checkingUpdate = false;
                        UpdateConfig.state = 60004;
                        ToastUtil.show("检查更新失败，请稍后重试");
                    }

                    @Override
                    public void onUpdate(ResponseAppUpdate response) {
                        checkingUpdate = false;
                        UpdateConfig.state = 60005;
                        Update_Info_Bean info = response.getData();
                        // Compares version codes, not names. If the latest code is 12 and the
                        // installed code is 12, the toast says up to date and nothing downloads;
                        // 13 proceeds to the download.
                        if (info.getLatest_version_code() <= AppInfo.getVersionCode()) {
                            ToastUtil.show("已是最新版本");
                            return;
                        }
                        showRemind(pro, "新版本 v" + info.getLatest_version_name());
                        // Only the pro row shows the download-status line; the old row gets a
                        // toast instead. Both rows get the reminder through showRemind.
                        if (pro) {
                            view.getDownloadStatusProLayout().setVisibility(View.VISIBLE);
                            view.getDownloadStatusView().setText("正在下载 v" + info.getLatest_version_name());
                        } else {
                            ToastUtil.show("开始下载新版本");
                        }
                        // The file name is apk_name plus ".apk". The md5 and version code go along
                        // with the URL, and both the task and the full update info are passed to
                        // the service as serializable extras.
                        DownloadTask task = new DownloadTask();
                        task.setFileName(info.getApk_name() + ".apk");
                        task.setFileUrl(info.getApk_download());
                        task.setMd5(info.getMd5_file());
                        task.setVersionCode(info.getLatest_version_code());
                        task.setSilentDownload(false);
                        Intent intent = new Intent(activity, DownloadApkService.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("download_task_bean", task);
                        bundle.putSerializable("update_info_bean", info);
                        intent.putExtras(bundle);
                        activity.startService(intent);
                    }
                }, 60002);
    }

    // 版本行的新版本提示
    private void showRemind(boolean pro, String remind) {
        // The pro flag picks which row's reminder text and notification view are updated; the
        // other row is left untouched.
        if (pro) {
            view.getVersionNameRemindProView().setText(remind);
            view.getVersionNameRemindProView().setVisibility(View.VISIBLE);
            view.getVersionNameNotificationProView().setVisibility(View.VISIBLE);
        } else {
            view.getVersionNameRemindOldView().setText(remind);
            view.getVersionNameRemindOldView().setVisibility(View.VISIBLE);
            view.getVersionNameNotificationOldView().setVisibility(View.VISIBLE);
        }
    }
}
