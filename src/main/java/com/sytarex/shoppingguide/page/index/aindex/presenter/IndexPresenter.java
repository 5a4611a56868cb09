/*
 * Runs the main tabbed screen of the shopping app: it builds the bottom tab bar and the ViewPager
 * of pages, then replaces both with a server-supplied layout when the remote config version
 * changes. It also asks the server for an ad popup, a timed user popup, the analytics and push
 * keys, and app update info. Each request runs on an IO thread and delivers its result on the
 * Android main thread, so the handlers can touch views directly. tabList and pageTabs hold the
 * shared tab state. The ad popup data is cached in a local table, and the update info is cached so
 * the dialog is not shown too often. init() must run before the other calls, because the adapters
 * and page lists it creates are used by config updates, tab clicks and push handling.
 */
package com.sytarex.shoppingguide.page.index.aindex.presenter;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.android.pushservice.PushManager;
import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.db.DbHelper;
import com.sytarex.shoppingguide.db.AdPopularizeDaoImpl;
import com.sytarex.shoppingguide.db.dao.AdPopularizeDao;
import com.sytarex.shoppingguide.db.dao.UpdateInfoDao;
import com.sytarex.shoppingguide.aapush.bean.IntentDataBean;
import com.sytarex.shoppingguide.cache.prefs.AppConfig;
import com.sytarex.shoppingguide.cache.prefs.CloseTimeCache;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.model.AdPopularizeInfoBean;
import com.sytarex.shoppingguide.model.AdPopularizeListBean;
import com.sytarex.shoppingguide.model.BaiDuInfo;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.model.Message;
import com.sytarex.shoppingguide.model.db.Ad_Popularize_Data;
import com.sytarex.shoppingguide.model.db.Update_Info_Bean;
import com.sytarex.shoppingguide.model.response.ResponseAdPopularize;
import com.sytarex.shoppingguide.model.response.ResponseAppUpdate;
import com.sytarex.shoppingguide.model.response.ResponseBaiDu;
import com.sytarex.shoppingguide.model.response.ResponseMessage;
import com.sytarex.shoppingguide.page.index.aindex.IndexView;
import com.sytarex.shoppingguide.page.index.aindex.bean.IndexPageInfo;
import com.sytarex.shoppingguide.page.index.aindex.bean.IndexTab;
import com.sytarex.shoppingguide.page.index.aindex.adapter.IndexFragmentAdapter;
import com.sytarex.shoppingguide.page.index.aindex.adapter.RecIndexIndicatorAdapter;
import com.sytarex.shoppingguide.page.index.home.bean.BottomGuidanceDataBean;
import com.sytarex.shoppingguide.page.index.home.bean.GlobalConfigBean;
import com.sytarex.shoppingguide.page.index.home.bean.HomePageModulesInfoBean;
import com.sytarex.shoppingguide.page.index.home.bean.ResponsePageConfig;
import com.sytarex.shoppingguide.page.web.WebViewAdActivity;
import com.sytarex.shoppingguide.ui.activity.base.BaseIndexActivity;
import com.sytarex.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.sytarex.shoppingguide.ui.widget.dialog.UpdateDialog;
import com.sytarex.shoppingguide.ui.widget.dialog.global.bean.ResponseGlobalDialog;
import com.sytarex.shoppingguide.ui.widget.dialog.global.countdown.CountdownTimer;
import com.sytarex.shoppingguide.util.TrackUtil;
import com.sytarex.shoppingguide.util.TimeUtil;
import com.sytarex.shoppingguide.util.date.DateUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.intent.GoodsDetailIntent;
import com.sytarex.shoppingguide.util.intent.global.GlobalIntentUtil;
import com.sytarex.shoppingguide.util.log.AppInfo;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.log.DeviceIdUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.sytarex.shoppingguide.util.update.ApkPathUtil;
import com.sytarex.shoppingguide.util.update.DownloadApkService;
import com.sytarex.shoppingguide.util.update.DownloadTask;
import com.sytarex.shoppingguide.util.update.UpdateConfig;
import com.sytarex.shoppingguide.util.update.UpdateHelper;
import com.sytarex.shoppingguide.util.update.UpdateNetworkChecker;
import com.obvalia.stat.sdk.util.NetworkUtil;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter behind IndexView. It keeps the fields below between calls, so the server handlers can
 * read state left by earlier steps: the adapters and tab lists from initTabs, adPopInfo from
 * loadAdPopup, and the intent read in the constructor.
 */
public class IndexPresenter implements IndexContract {
    private IndexView view;
    private AdPopularizeDao adDao;
    private int currentVersionCode;// 当前版本code
    private String currentVersionName;// 当前版本名称
    /**
     * Created anew on every checkAppUpdate call and handed to UpdateHelper, which reports the
     * user's choice or the server result through it.
     */
    private UpdateHelper.UpdateListener updateListener;
    /**
     * Read once in the constructor from the "from_type" extra, with 0 as the default;
     * handleLaunchFrom switches on it and ignores values other than 1 and 3.
     */
    private int fromType;// 外部启动类型
    private int toType;// 外部启动跳转类型
    private String toUrl;// 外部启动跳转地址
    /**
     * Latest ad popup payload. adPopInfo is read later by setAdPopData and showAdPopup, so those
     * two only work after loadAdPopup has stored a successful response here.
     */
    private ResponseAdPopularize.AdPopularizeDataBean adPopData;
    private AdPopularizeInfoBean adPopInfo;
    private List<AdPopularizeListBean> adPopList = new ArrayList<>();
    /**
     * Rows built from the latest server list. The table rows for ad type 90001 are replaced with
     * these on each successful load.
     */
    private List<Ad_Popularize_Data> adPopDataList = new ArrayList<>();// 广告弹窗数据
    /**
     * Local table rows for ad type 90001. They are read before the rewrite to carry over counters,
     * then read again afterwards to pick the popup to show.
     */
    private List<Ad_Popularize_Data> cachedAdPopData = new ArrayList<>();
    private boolean userPopShown = false;
    /**
     * Stores a single cached update record. showUpdateDialog clears the table before inserting,
     * and checkAppUpdate reads the first row as the previous update info.
     */
    private UpdateInfoDao updateInfoDao = new DbHelper();
    private IndexFragmentAdapter fragmentAdapter;
    private RecIndexIndicatorAdapter indicatorAdapter;
    private GridLayoutManager indicatorLayoutManager;
    private BaseIndexActivity activity;
    private Context context;
    private Intent intent;
    /**
     * At most one pending timer for the next timed user popup; scheduleTimingPop cancels any
     * earlier one before it starts another.
     */
    CountdownTimer countDownTimer;
    /**
     * One entry per bottom indicator cell, in display order. An index here is an indicator
     * position, which is not always a ViewPager position.
     */
    List<IndexTab> tabList;// tab集合
    /**
     * Only the tabs whose jump type is 4, in tabList order. An index here is a ViewPager position,
     * and each pageId equals the jumpValue of the tab it came from.
     */
    List<IndexPageInfo> pageTabs;// tab页面集合

    /**
     * Takes the activity, application context and launch intent from the view once. The view must
     * already return a non-null activity and intent, because the intent is read immediately and
     * all later network and navigation calls use them.
     */
    public IndexPresenter(IndexView view) {
        this.view = view;
        adDao = new AdPopularizeDaoImpl();
        this.activity = view.getActivity();
        // The application context is kept for the analytics, push, image and database helpers,
        // while the activity is still used for anything that starts screens or dialogs.
        this.context = activity.getApplicationContext();
        this.intent = view.getIndexIntent();
        fromType = intent.getIntExtra("from_type", 0);
        userPopShown = false;
    }

    @Override
    public void init() {
        // Building the tabs also sets up the adapters and starts the remote config request, so
        // this has to be the first call made on the presenter.
        initTabs();
    }

    @Override
    public void initBaiduSdk() {
        // Fetches the analytics key and the push key from the server, then starts StatService and
        // PushManager with them. If the request fails the error is only logged, and neither
        // service is started.
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("home/baidu-appkey"));
        ApiClient.create("https://mapi.example/")
                .getBaiduAppKey(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    // Both keys come from one response: counter_appkey goes to StatService and
                    // appkey goes to PushManager. A null response or null data starts neither of
                    // them.
                    public void onBaiduResponse(ResponseBaiDu responseBaiDu) {
                        if (responseBaiDu != null) {
                            BaiDuInfo data = responseBaiDu.getData();
                            if (data != null) {
                                String statKey = data.getCounter_appkey();
                                LogUtil.log("IndexAcPresenter_initBaidu_call-statKey--->" + statKey);
                                StatService.setAppKey(statKey);
                                StatService.start(context);
                                String pushKey = data.getAppkey();
                                LogUtil.log("IndexAcPresenter_initBaidu_call-pushKey--->" + pushKey);
                                PushManager.startWork(context, 0, pushKey);
                            }
                        }
                    }

                    // The raw Action1 passes an Object, so call casts it and hands it to the typed
                    // handler above. The subscribe call relies on this order: the first action
                    // receives results and the second receives errors.
                    @Override
                    public void call(Object o) {
                        onBaiduResponse((ResponseBaiDu) o);
                    }

                }, new Action1() {
                    // Errors are only logged here, so a failed key request leaves analytics and
                    // push unstarted for this launch.
                    public void onBaiduError(Throwable throwable) {
                        LogUtil.log("IndexAcPresenter_initBaidu_call--HTTP_ERROR-->异常");
                        throwable.printStackTrace();
                    }

                    @Override
                    public void call(Object o) {
                        onBaiduError((Throwable) o);
                    }

                });
    }

    @Override
    public void loadAdPopup() {
        // Fetches the ad popup list and merges it into the local table for ad type 90001, keeping
        // each ad's shown count and last-shown time. It then lets setAdPopData decide whether to
        // show one. A nonzero status or a null response hides the popup layout.
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("recommend/pop"));
        ApiClient.create("https://mapi.example/")
                .getRecommendPop(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseAdPopularize>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.log("IndexAcPresenter_setAdPop_call--HTTP_ERROR-->异常");
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onNext(ResponseAdPopularize response) {
                        if (response != null) {
                            int status = response.getStatus();
                            // Only status 0 is treated as success; any other status hides the
                            // popup.
                            if (status == 0) {
                                adPopData = response.getData();
                                adPopInfo = adPopData.getInfo();
                                adPopList = adPopData.getList();
                                // 保存服务器时间
                                long currentServerTime = adPopInfo.getServer_time();
                                // The server clock is stored globally, and TimeUtil.getCurrentTime
                                // is read against it later by the popup logic.
                                TimeUtil.setServerTime(currentServerTime);
                                // The old rows are read before the delete below, because the merge
                                // loop needs their show_time and server_time values.
                                cachedAdPopData = adDao.queryByType(90001, "show_time");
                                // When getEmptyList is nonzero, the table and the popup are both
                                // left untouched. Nothing is hidden and nothing is shown.
                                if (adPopInfo.getEmptyList() == 0) {
                                    adPopDataList = new ArrayList<>();
                                    for (AdPopularizeListBean b : adPopList) {
                                        Ad_Popularize_Data data = new Ad_Popularize_Data();
                                        data.setAd_id(b.getAd_id());
                                        data.setTitle(b.getTitle());
                                        data.setImg_url(b.getImg_url());
                                        data.setContent_type(b.getContent_type());
                                        data.setContent(b.getContent());
                                        data.setImg_height(b.getImg_height());
                                        data.setImg_width(b.getImg_width());
                                        data.setOpen_type(b.getOpen_type());
                                        data.setAd_type(90001);
                                        // Copies the counters from the cached row with the same
                                        // ad_id. Take ad 7, previously shown 3 times: it is
                                        // reinserted with show_time 3 instead of starting again
                                        // from the defaults. New ads keep whatever the bean
                                        // defaults to.
                                        for (Ad_Popularize_Data a : cachedAdPopData) {
                                            if (a.getAd_id() == b.getAd_id()) {
                                                data.setShow_time(a.getShow_time());
                                                data.setServer_time(a.getServer_time());
                                            }
                                        }
                                        adPopDataList.add(data);
                                    }
                                    // The rows are deleted and then reinserted, so ads the server
                                    // no longer returns drop out of the local table.
                                    adDao.deleteByType(90001);
                                    adDao.insertAll(adPopDataList);
                                    // The table is read back so that setAdPopData works on the
                                    // stored rows, including any fields the DAO fills in.
                                    cachedAdPopData = adDao.queryByType(90001, "show_time");
                                    // 设置弹窗
                                    setAdPopData(cachedAdPopData);
                                }
                            } else {
                                hideAdPopup();
                            }
                        } else {
                            hideAdPopup();
                        }
                    }

                });
    }

    @Override
    public void loadUserPopup() {
        // Fetches the list of timed user popups and passes a non-empty list to showUserPopList.
        // That method shows the active one and schedules the next; when the timer fires it calls
        // this method again, which forms a refresh loop.
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("recommend/timing-pop"));
        ApiClient.create("https://mapi.example/")
                .getTimingPop(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseGlobalDialog>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.error("IndexAcPresenter--setUserAdPop-onError---->" + throwable.toString());
                        // On a network error the popup layout is hidden. An empty or null list, by
                        // contrast, leaves the layout as it was.
                        hideUserPopView();
                    }

                    @Override
                    public void onNext(ResponseGlobalDialog response) {
                        if (response != null) {
                            long currentServerTime = response.getServer_time();
                            // This updates the same global server clock that loadAdPopup sets, so
                            // whichever response arrives last decides the time both popups compare
                            // against.
                            TimeUtil.setServerTime(currentServerTime);
                            List<ResponseGlobalDialog.DataBean> dialogList = response.getData();
                            if (dialogList != null) {
                                int dialogListSize = dialogList.size();
                                LogUtil.log("IndexAcPresenter--setUserAdPop-onNext--dialogListSize-->" + dialogListSize);
                                if (dialogListSize > 0) {
                                    showUserPopList(dialogList);
                                }
                            }
                        }
                    }

                });
    }

    @Override
    public void loadHomePageConfig() {
        // Requests the global page modules and rebuilds the tabs only when the returned
        // config_version differs from the stored one. A null response or a failed request resets
        // the stored version to "0", so the next fetch compares against "0" again.
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("modules/modules"));
        params.put("page_name", ApiParams.encode("global"));
        ApiClient.create("https://mapi.example/")
                .getPageModules(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    public void onConfigResponse(ResponsePageConfig response) {
                        if (response != null) {
                            LogUtil.log("IndexAcPresenter---getHomePageDataFromServer--getConfig_version-->" + response.getData().getConfig_version());
                            GlobalConfigBean data = new GlobalConfigBean();
                            data = response.getData().getGlobal();
                            String currentConfigVersion = AppConfig.getConfigVersion();
                            String newConfigVersion = response.getData().getConfig_version();
                            // Comparing versions keeps a repeated fetch with an unchanged config
                            // from rebuilding the adapters and resetting the current page.
                            if (!currentConfigVersion.equals(newConfigVersion)) {
                                updatePageData(data, newConfigVersion);
                            }
                        } else {
                            // A null response stores "0". Any later response whose version is not
                            // "0" will then be applied.
                            AppConfig.setConfigVersion("0");
                        }

                    }

                    @Override
                    public void call(Object o) {
                        onConfigResponse((ResponsePageConfig) o);
                    }

                }, new Action1() {
                    public void onConfigError(Throwable throwable) {
                        LogUtil.log("IndexAcPresenter---getHomePageDataFromServer--HTTP_ERROR-->" + throwable.toString());
                        throwable.printStackTrace();
                        // Same reset as for a null response: the version is stored as "0".
                        AppConfig.setConfigVersion("0");
                    }

                    @Override
                    public void call(Object o) {
                        onConfigError((Throwable) o);
                    }

                });
    }

    @Override
    public void checkAppUpdate() {
        // Reads the installed version, then asks UpdateHelper to compare it with the server. The
        // listener below receives either a cancel or the server's update data.
        currentVersionCode = AppInfo.getVersionCode();
        currentVersionName = AppInfo.getVersionName();
        updateListener = new UpdateHelper.UpdateListener() {
            @Override
            public void onCancel() {
                setUpdateCancelCode();
            }

            @Override
            public void onUpdate(ResponseAppUpdate response) {
                // On an update response, the update status is set to 1 and UpdateConfig.state to
                // 60005 before the decision is made.
                AppConfig.setUpdateStatus(1);
                UpdateConfig.state = 60005;
                Update_Info_Bean updateInfo = response.getData();
                // Only the first row is used as the previous update info. An empty table gives
                // null, and checkUpdate treats null as a first-time check.
                List<Update_Info_Bean> cachedUpdateInfoList = updateInfoDao.query("id=id", "id");
                Update_Info_Bean cachedUpdateInfo = null;
                if (cachedUpdateInfoList.size() > 0) {
                    cachedUpdateInfo = cachedUpdateInfoList.get(0);
                }
                checkUpdate(cachedUpdateInfo, updateInfo);
            }

        };
        UpdateHelper.checkUpdate(activity, currentVersionCode, currentVersionName, updateListener, 60002);
    }

    @Override
    public BaseChildFragment getTabFragment(int tabPosition) {
        // Returns null before initTabs has created the adapter; otherwise the adapter resolves the
        // fragment at that ViewPager position.
        return fragmentAdapter != null ? fragmentAdapter.getFragment(tabPosition) : null;
    }

    @Override
    public void reportUserVisit() {
        // Reports the device identifier and version code to the server. The request is sent only
        // when the identifier from DeviceIdUtil is non-empty, and the response is only logged.
        String deviceID = DeviceIdUtil.getInstance().getDeviceInfo(context).getImei();
        int versionCode = AppInfo.getVersionCode();
        LogUtil.log("IndexAcPresenter_userVisit---versionCode->" + versionCode);

        if (!TextUtils.isEmpty(deviceID) && !TextUtils.isEmpty("" + versionCode)) {
            Map params = new HashMap<>();
            params.put("r", ApiParams.encode("center/user-visit"));
            params.put("imei", ApiParams.encode(deviceID));
            params.put("version", ApiParams.encode("" + versionCode));
            ApiClient.create("https://mapi.example/")
                    .getUserVisit(ApiParams.build(params, activity))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResponseMessage>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            LogUtil.log("IndexAcPresenter-call--HTTP_ERROR-->异常");
                            throwable.printStackTrace();
                        }

                        @Override
                        public void onNext(ResponseMessage responseMessage) {
                            if (responseMessage != null) {
                                // Only the first item of the response data is read, and it is cast
                                // to Message for the log line.
                                LogUtil.log("IndexAcPresenter-userVisit-call---getMsg->" + ((Message) responseMessage.getData().get(0)).getMsg());
                            }
                        }

                    });
        }
    }


    @Override
    public void handleLaunchFrom() {
        // Acts on the extras the screen was started with. from_type 1 opens a target named by
        // to_type and to_url, and from_type 3 moves the pager to the first page.
        switch (fromType) {
            case 1:
                toType = intent.getIntExtra("to_type", 0);
                toUrl = intent.getStringExtra("to_url");
                // to_type 1 treats to_url as a goods id and opens goods detail with from type
                // 20011. to_type 2 opens it as a web address, but only when the address is
                // non-empty.
                if (toType == 1) {
                    IntentGoodsDetailBean goodsDetailIntent = new IntentGoodsDetailBean();
                    goodsDetailIntent.setId(toUrl);
                    goodsDetailIntent.setFromType(20011);
                    GoodsDetailIntent.startGoodsDetail(activity, goodsDetailIntent);
                } else if (toType == 2) {
                    if (toUrl != null && !toUrl.equals("")) {
                        Intent webIntent = new Intent(activity, WebViewAdActivity.class);
                        webIntent.putExtra("intent_webview_address", toUrl);
                        webIntent.putExtra("intent_type", 30000);
                        activity.startActivity(webIntent);
                    }
                }
                break;
            case 3:
                // Passing false switches pages without the scroll animation.
                view.getViewPager().setCurrentItem(0, false);// 默认第一个
                break;
        }
    }


    /**
     * 设置应用更新点击取消的code
     */
    private void setUpdateCancelCode() {
        // Sets the same shared UpdateConfig.state field that onUpdate sets to 60005; here the
        // value is 60004.
        UpdateConfig.state = 60004;
    }

    /**
     * 检查应用是否需要更新
     *
     * @param cachedUpdateInfo 缓存的更新信息
     * @param onlineUpdateInfo 服务器返回的更新信息
     */
    private void checkUpdate(Update_Info_Bean cachedUpdateInfo, final Update_Info_Bean onlineUpdateInfo) {
        LogUtil.log("IndexAcPresenter_onGetSuccessPro--getUpdateDialogTime-->" + AppConfig.getUpdateDialogTime());
        // Nothing happens unless the server version code is higher than the installed one. For
        // example, a server value of 12 against an installed 12 returns without any dialog or
        // download.
        if (onlineUpdateInfo.getLatest_version_code() > currentVersionCode) {
            // When canUpdateWithoutData is true, the dialog's button installs directly. Otherwise
            // a non-forced update is only downloaded silently, with no dialog.
            if (UpdateNetworkChecker.canUpdateWithoutData(onlineUpdateInfo)) {
                // A forced update shows the dialog on every check and ignores the cached info and
                // any remember flag.
                if (onlineUpdateInfo.getIs_force() == 1) {// 强制更新，直接弹出更新弹窗
                    showUpdateDialog(onlineUpdateInfo);
                } else {
                    if (cachedUpdateInfo != null) {
                        // A different cached version code means this is a newer release than the
                        // last one shown, so the dialog is shown at once.
                        if (cachedUpdateInfo.getLatest_version_code() != onlineUpdateInfo.getLatest_version_code()) {// 版本号不一致，更新弹窗
                            showUpdateDialog(onlineUpdateInfo);
                        } else {// 版本号一致
                            // With the same version, the dialog shows again only when is_remember
                            // is 0 and DateUtil.checkInterval accepts the last dialog time, the
                            // server time and the cycle. If is_remember is nonzero, no dialog is
                            // shown.
                            if (cachedUpdateInfo.getIs_remember() == 0) {
                                if (DateUtil.checkInterval(AppConfig.getUpdateDialogTime(), onlineUpdateInfo.getTime(), onlineUpdateInfo.getCycle())) {
                                    showUpdateDialog(onlineUpdateInfo);
                                }
                            }
                        }
                    } else {// 第一次,直接弹窗
                        // No cached record means no dialog has been recorded yet, so it is shown
                        // right away.
                        showUpdateDialog(onlineUpdateInfo);
                    }
                }
            } else {
                if (onlineUpdateInfo.getIs_force() == 1) {// 强制更新，直接弹出更新弹窗
                    showUpdateDialog(onlineUpdateInfo);
                } else {
                    // Builds a background download task named after apk_name with ".apk" appended.
                    // It is marked silent, so no dialog appears for this path.
                    DownloadTask task = new DownloadTask();
                    task.setFileName(onlineUpdateInfo.getApk_name() + ".apk");
                    task.setFileUrl(onlineUpdateInfo.getApk_download());
                    task.setMd5(onlineUpdateInfo.getMd5_file());
                    task.setVersionCode(onlineUpdateInfo.getLatest_version_code());
                    task.setSilentDownload(true);
                    downloadApk(onlineUpdateInfo, task);
                }
            }
        }
    }

    /**
     * 弹出应用更新弹窗
     */
    private void showUpdateDialog(Update_Info_Bean updateInfo) {
        // Replaces the cached record with this update and stores its time. checkUpdate compares
        // against both later to decide whether to show the dialog again.
        updateInfoDao.clear();
        updateInfoDao.insert(updateInfo);
        AppConfig.setUpdateDialogTime(updateInfo.getTime());
        UpdateDialog.Builder builder = new UpdateDialog.Builder(activity);
        builder.setCanceledOnTouchOutside(false);
        String content = "最新版本：" + updateInfo.getLatest_version_name() + "\n" + updateInfo.getUpdate_description();
        SpannableString message = new SpannableString(content);
        builder.setMessage(message);

        String btnContent;
        // The button text and its action both depend on canUpdateWithoutData, which is checked
        // again when the button is clicked.
        if (UpdateNetworkChecker.canUpdateWithoutData(updateInfo)) {
            btnContent = "无需流量，立即更新";
        } else {
            btnContent = "下载更新";
        }
        SpannableString btnSpan = new SpannableString(btnContent);

        builder.setSubMessage(btnSpan,
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The install path comes from ApkPathUtil. Otherwise the click starts a
                        // visible, non-silent download of the same APK.
                        if (UpdateNetworkChecker.canUpdateWithoutData(updateInfo)) {
                            String apkPath = ApkPathUtil.getApkPath();
                            UpdateHelper.install(activity, apkPath);
                        } else {
                            DownloadTask task = new DownloadTask();
                            task.setFileName(updateInfo.getApk_name() + ".apk");
                            task.setFileUrl(updateInfo.getApk_download());
                            task.setMd5(updateInfo.getMd5_file());
                            task.setVersionCode(updateInfo.getLatest_version_code());
                            task.setSilentDownload(false);
                            downloadApk(updateInfo, task);
                        }
                    }
                });

        if (updateInfo.getIs_force() == 1) {// 强制更新
            // Both branches dismiss on click; only the flag passed to setNegativeButton differs,
            // false for forced updates and true otherwise.
            builder.setNegativeButton(false, new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            builder.setNegativeButton(true, new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        UpdateDialog dialog = builder.create();
        if (updateInfo.getIs_force() == 1) {// 强制更新
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // For a forced update, back key events with repeat count 0 are consumed, so
                    // the back key does not close the dialog. Other keys return false and go
                    // through.
                    return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
                }
            });
        } else {
            // A non-forced dialog can be closed by touching outside it.
            dialog.setCanceledOnTouchOutside(true);
        }
        dialog.show();
    }


    /**
     * 下载应用
     *
     * @param updateInfo 更新信息
     * @param task       下载任务信息
     */
    private void downloadApk(Update_Info_Bean updateInfo, DownloadTask task) {
        LogUtil.log("IndexAcPresenter_downloadApk--getFileUrl-->" + task.getFileUrl());
        // Without a network connection the method returns without starting the service, and
        // nothing is queued for later.
        if (NetworkUtil.isNetworkConnected(context)) { // 网络连接上才开启下载服务
            Intent downloadIntent = new Intent(activity, DownloadApkService.class);
            Bundle bundle = new Bundle();
            // The task and the update info travel to DownloadApkService as serializable extras
            // under these two keys.
            bundle.putSerializable("download_task_bean", task);
            bundle.putSerializable("update_info_bean", updateInfo);
            downloadIntent.putExtras(bundle);
            activity.startService(downloadIntent);
        }
    }

    /**
     * 刷新页面数据
     */
    public void updatePageData(GlobalConfigBean data, String configVersion) {
        // Rebuilds the bottom bar and the tabs from the server's bottom_guidance module, reapplies
        // any push target, and stores the config version. It reads the old pageTabs and the
        // current pager position, so initTabs must have run first.
        HomePageModulesInfoBean infoBean = data.getBottom_guidance().getModule_info();
        updateBottomBar(infoBean);
        List<IndexTab> updatedTabList = new ArrayList<>();
        List<BottomGuidanceDataBean> dataBean = data.getBottom_guidance().getModule_data();
        List<IndexTab> newTabList = new ArrayList<>();
        if (dataBean != null) {
            for (int i = 0; i < dataBean.size(); i++) {
                BottomGuidanceDataBean t = dataBean.get(i);
                IndexTab tab = new IndexTab();
                // The tab whose jump value equals the pageId of the page now on screen starts
                // selected, so the selection survives the rebuild. Tabs that open external targets
                // never match a pageId.
                if (pageTabs.get(view.getViewPager().getCurrentItem()).getPageId().equals(t.getJump_value())) {
                    tab.setSelected(true);// 默认选中第一个
                }
                tab.setIconUrl(t.getUrl());
                tab.setSelectedIconUrl(t.getChosen_img());
                tab.setColor(t.getColor());
                tab.setSelectedColor(t.getSelected_color());
                tab.setLocalIcon(false);
                tab.setTitle(t.getTitle());
                tab.setSubtitle(t.getSubtitle());
                tab.setSubtitleColor(t.getSubtitle_color());
                tab.setSubtitleBg(t.getSubtitle_bg());
                LogUtil.log("IndexAcPresenter---updatePageData--jumpType-jumpValue--->" + t.getJump_type() + "---" + t.getJump_value());
                tab.setJumpType(t.getJump_type());
                tab.setJumpValue(t.getJump_value());
                newTabList.add(tab);
            }
        }

        // An empty server list keeps the built-in tabs. The push target is still applied below,
        // and the version is still stored.
        if (newTabList.size() > 0) {
            tabList = newTabList;
            pageTabs = new ArrayList<>();
            for (IndexTab tab : tabList) {
                // Only jump type 4 tabs become pager pages. With five server tabs where one has
                // type 3, pageTabs has four entries but the indicator still has five cells.
                if (tab.getJumpType() == 4) {
                    IndexPageInfo pageInfo = new IndexPageInfo();
                    pageInfo.setTitle(tab.getTitle());
                    pageInfo.setPageId(tab.getJumpValue());
                    pageTabs.add(pageInfo);
                }
            }
            // The pager's offscreen limit and the grid span count are both set to the number of
            // tabs, so each indicator cell takes one grid column.
            fragmentAdapter.setPages(pageTabs);
            view.getViewPager().setOffscreenPageLimit(newTabList.size());
            indicatorAdapter.setTabs(newTabList);
            indicatorLayoutManager.setSpanCount(newTabList.size());
        }

        if (view.getViewPager() != null && tabList.size() > 0) {
            // If the launch intent carries push data, the pager moves to the matching page.
            // Otherwise it stays on the current item.
            int currentTab = resolvePushTabIndex();
            LogUtil.log("IndexAcPresenter---updatePageData--currentTab-->" + currentTab);
            view.getViewPager().setCurrentItem(currentTab, false);
        }
        // Stored last, after the tabs are applied, so the next fetch with this version does
        // nothing.
        AppConfig.setConfigVersion(configVersion);
    }

    private void updateBottomBar(HomePageModulesInfoBean homePageModulesInfoBean) {
        if (homePageModulesInfoBean != null) {
            // The bar is given a fixed height of 50dp and the full parent width. A null module
            // info leaves it as it is.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getBottomBar().getLayoutParams();
            int height, width;
            height = DensityUtil.dp2px(50.0);
            width = ViewGroup.LayoutParams.MATCH_PARENT;

            layoutParams.height = height;
            layoutParams.width = width;

            String bgImageUrl = homePageModulesInfoBean.getBg_image();
            String backgroundColor = homePageModulesInfoBean.getBg_color();

            // A background image takes priority over a color. With no image and no color, the
            // default color resource is used.
            if (TextUtils.isEmpty(bgImageUrl)) {
                if (TextUtils.isEmpty(backgroundColor)) {
                    view.getBottomBar().setBackgroundColor(context.getResources().getColor(R.color.eq));// 默认
                } else {
                    // Color.parseColor throws on text it cannot read, such as a misspelled color
                    // name. The catch then falls back to the default color.
                    try {
                        int bg = Color.parseColor(backgroundColor);
                        view.getBottomBar().setBackgroundColor(bg);
                    } catch (Throwable t) {
                        t.printStackTrace();
                        view.getBottomBar().setBackgroundColor(context.getResources().getColor(R.color.eq));// 失败，取默认
                    }
                }
            } else {
                ImageLoader.loadBackground(context, bgImageUrl, view.getBottomBar());
            }
        }
    }


    /**
     * 初始化底部导航Tab
     */
    private void initTabs() {
        // Builds five built-in tabs with local icons, all of jump type 4, so at first every tab
        // maps to a page. It then creates the pager and indicator adapters, wires tab clicks and
        // page changes together, and starts the remote config load.
        tabList = new ArrayList<>();

        IndexTab tabHome = new IndexTab();
        tabHome.setTitle("首页");
        tabHome.setSelected(true);
        tabHome.setIconRes(R.drawable.lf);
        tabHome.setSelectedIconRes(R.drawable.lg);
        tabHome.setLocalIcon(true);
        tabHome.setJumpType(4);
        tabHome.setJumpValue("HomePage");
        tabList.add(tabHome);

        IndexTab tabNine = new IndexTab();
        tabNine.setTitle("9.9包邮");
        tabNine.setSelected(false);
        tabNine.setIconRes(R.drawable.lj);
        tabNine.setSelectedIconRes(R.drawable.lk);
        tabNine.setLocalIcon(true);
        tabNine.setJumpType(4);
        tabNine.setJumpValue("Nine");
        tabList.add(tabNine);

        IndexTab tabCategory = new IndexTab();
        tabCategory.setTitle("分类");
        tabCategory.setSelected(false);
        tabCategory.setIconRes(R.drawable.lb);
        tabCategory.setSelectedIconRes(R.drawable.lc);
        tabCategory.setLocalIcon(true);
        tabCategory.setJumpType(4);
        tabCategory.setJumpValue("CategoryPage");
        tabList.add(tabCategory);

        IndexTab tabCollection = new IndexTab();
        tabCollection.setTitle("收藏");
        tabCollection.setSelected(false);
        tabCollection.setIconRes(R.drawable.lh);
        tabCollection.setSelectedIconRes(R.drawable.li);
        tabCollection.setLocalIcon(true);
        tabCollection.setJumpType(4);
        tabCollection.setJumpValue("Collection");
        tabList.add(tabCollection);

        IndexTab tabMy = new IndexTab();
        tabMy.setTitle("我的");
        tabMy.setSelected(false);
        tabMy.setIconRes(R.drawable.ll);
        tabMy.setSelectedIconRes(R.drawable.lm);
        tabMy.setLocalIcon(true);
        tabMy.setJumpType(4);
        tabMy.setJumpValue("OwnPage");
        tabList.add(tabMy);

        // Derived the same way as in updatePageData: one page per jump type 4 tab, keeping its
        // title and using its jumpValue as the pageId.
        pageTabs = new ArrayList<>();
        for (IndexTab tab : tabList) {
            if (tab.getJumpType() == 4) {
                IndexPageInfo pageInfo = new IndexPageInfo();
                pageInfo.setTitle(tab.getTitle());
                pageInfo.setPageId(tab.getJumpValue());
                pageTabs.add(pageInfo);
            }
        }
        // The offscreen limit equals the tab count, so the pager keeps the other pages alive
        // instead of recreating them on each switch.
        fragmentAdapter = new IndexFragmentAdapter(activity.getSupportFragmentManager(), pageTabs);
        view.getViewPager().setAdapter(fragmentAdapter);
        view.getViewPager().setOffscreenPageLimit(tabList.size());

        int spanCount = tabList.size();
        // One grid column per tab, so the indicator row splits the width evenly. updatePageData
        // resets this count when the tabs change.
        indicatorLayoutManager = new GridLayoutManager(context, spanCount);
        view.getIndicatorRecycler().setLayoutManager(indicatorLayoutManager);
        indicatorAdapter = new RecIndexIndicatorAdapter(activity, tabList);
        // The indicator starts in local mode, which matches the drawable icons set on the built-in
        // tabs.
        indicatorAdapter.setLocalMode(true);
        view.getIndicatorRecycler().setAdapter(indicatorAdapter);
        indicatorAdapter.setOnItemClickListener(new RecIndexIndicatorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                LogUtil.log("IndexAcPresenter---onItemClick--position-->" + position);
                // The event label is the 1-based tab position, so tapping the third cell reports
                // "3".
                TrackUtil.onEvent(context, "首页-底部导航", (position + 1) + "", "", "");
                IndexTab clickedTab = tabList.get(position);
                int type = clickedTab.getJumpType();
                String value = clickedTab.getJumpValue();
                String destination = clickedTab.getTitle();
                // A page tab marks itself selected and moves the pager to the page whose pageId
                // equals its jumpValue. If no page matches, tabIndex stays -1 and the pager does
                // not move.
                if (type == 4) {
                    List<IndexTab> newTabList = new ArrayList<>();
                    for (int i = 0; i < tabList.size(); i++) {
                        IndexTab tab = tabList.get(i);
                        tab.setSelected(false);
                        if (i == position) {
                            tab.setSelected(true);// 选中当前
                        }
                        newTabList.add(tab);
                    }
                    tabList = newTabList;
                    indicatorAdapter.setTabs(newTabList);
                    // 切换页面
                    int tabIndex = -1;
                    for (int j = 0; j < pageTabs.size(); j++) {
                        if (value.equals(pageTabs.get(j).getPageId())) {
                            tabIndex = j;// 获取页面索引
                        }
                    }
                    if (tabIndex != -1) {
                        view.getViewPager().setCurrentItem(tabIndex, false);
                    }
                } else {// 外链或者跳转到其他页面
                    // Any other jump type is handed to GlobalIntentUtil with the tab title, type
                    // and value. The selection is not changed.
                    IntentDataBean intentDataBean = new IntentDataBean();
                    intentDataBean.setTitle(destination);
                    intentDataBean.setType(type);
                    intentDataBean.setUrl(value);
                    GlobalIntentUtil.go(intentDataBean, activity);
                }
            }
        });

        view.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the indicator in step when the user swipes. Position i is looked up in
                // pageTabs, and the tab with the matching jumpValue becomes the selected one.
                String pageId = pageTabs.get(i).getPageId();
                List<IndexTab> newTabList = new ArrayList<>();
                int curTabIndex = -1;
                for (int j = 0; j < tabList.size(); j++) {
                    IndexTab tab = tabList.get(j);
                    tab.setSelected(false);
                    if (pageId.equals(tab.getJumpValue())) {
                        tab.setSelected(true);// 选中当前
                        curTabIndex = j;
                    }
                    newTabList.add(tab);
                }

                // The adapter is refreshed only when some tab matched the page id.
                if (curTabIndex != -1) {
                    indicatorAdapter.setTabs(newTabList);
                }
            }

        });

        // Resetting to "0" before the request means any server version other than "0" gets applied
        // on launch.
        AppConfig.setConfigVersion("0");
        loadHomePageConfig();

    }


    /**
     * Push消息，选择处理
     */
    private int resolvePushTabIndex() {
        // Defaults to the current pager position when the intent has no push data. With push data,
        // it also opens the push target through GlobalIntentUtil, whether or not a page matched.
        int currentTab = view.getViewPager().getCurrentItem();
        IntentDataBean pushDataBean = (IntentDataBean) intent.getSerializableExtra("launcher_intent_data_bean");
        if (pushDataBean != null) {
            String pushDestination = pushDataBean.getUrl();
            if (pageTabs.size() > 0) {
                // The loop does not stop at the first match, so if two pages share the push URL as
                // their id, the later index wins.
                for (int j = 0; j < pageTabs.size(); j++) {
                    if (pushDestination.equals(pageTabs.get(j).getPageId())) {
                        currentTab = j;// 获取页面索引
                    }

                }
            }
            LogUtil.log("IndexAcPresenter---pushClick--pushDataBean-getUrl->" + pushDataBean.getUrl());
            GlobalIntentUtil.go(pushDataBean, activity);
        } else {
            LogUtil.log("IndexAcPresenter---pushClick--pushDataBean-getUrl->" + pushDataBean);
        }
        return currentTab;
    }


    /**
     * 隐藏广告弹窗
     */
    private void hideAdPopup() {
        view.getAdPopupLayout().setVisibility(View.GONE);
    }

    /**
     * 设置广告弹窗
     *
     * @param cachedAdPopData 广告弹窗数据
     */
    private void setAdPopData(List<Ad_Popularize_Data> cachedAdPopData) {
        // Decides whether to show the ad popup from close_after in adPopInfo. A value of 1 means
        // once per 24 hours, 4 means after pop_interval seconds, and anything else means every
        // time. The ad is picked by content_source: 1 takes the first row, 2 takes a random row,
        // and anything else takes the first row. Requires a non-empty list.
        LogUtil.log("IndexAcPresenter-setAdPopData-adPopList-size-->" + cachedAdPopData.size());
        int showType = adPopInfo.getClose_after();
        LogUtil.log("IndexAcPresenter---setAdPopData--showType-->" + showType);
        long currentTime = TimeUtil.getCurrentTime();// 秒
        long server_time = adPopInfo.getServer_time();// 服务器时间
        LogUtil.log("IndexAcPresenter-setAdPopData-server_time--->" + server_time);
        long intervalTime = adPopInfo.getPop_interval();// 秒
        LogUtil.log("IndexAcPresenter---setAdPopData--intervalTime-->" + intervalTime);
        // The last-shown time is taken from the first cached row. The update below writes the same
        // server_time to every type 90001 row, so the rows share this value.
        long lastShowTime = cachedAdPopData.get(0).getServer_time();// 上次显示时间
        LogUtil.log("IndexAcPresenter---setAdPopData--lastShowTime-->" + lastShowTime);
        if (showType == 1) {// 每天一次
            // The stored last-shown server time and the current server time are compared against
            // 24 hours through DateUtil.checkInterval.
            if (DateUtil.checkInterval(cachedAdPopData.get(0).getServer_time(), adPopInfo.getServer_time(), DateUtil.hoursToMillis(24))) {
                Ad_Popularize_Data adData = new Ad_Popularize_Data();
                if (adPopInfo.getContent_source() == 1) {// 取第一个广告
                    adData = cachedAdPopData.get(0);
                } else if (adPopInfo.getContent_source() == 2) {// 随机
                    int position = NumberFormatUtil.randomInt(0, cachedAdPopData.size());
                    adData = cachedAdPopData.get(position);
                } else {// 默认
                    adData = cachedAdPopData.get(0);
                }
                // Recording the current server time on every type 90001 row starts the next
                // 24-hour window.
                ContentValues values = new ContentValues();
                values.put("server_time", adPopInfo.getServer_time());
                adDao.update(values, "ad_type=90001");// 更新数据
                showAdPopup(adPopInfo.getImg_width(), adData);
            } else {
                hideAdPopup();
            }
        } else if (showType == 4) {// 跟用户间隔
            // Example: server_time 10000, lastShowTime 6000 and pop_interval 3600 give diffTime
            // 4000. Since 4000 is at least 3600, the popup shows and 10000 is stored.
            long diffTime = server_time - lastShowTime;
            LogUtil.log("IndexAcPresenter---setAdPopData--diffTime-->" + diffTime);
            if (diffTime >= intervalTime) {
                Ad_Popularize_Data adData = new Ad_Popularize_Data();
                if (adPopInfo.getContent_source() == 1) {// 取第一个广告
                    adData = cachedAdPopData.get(0);
                } else if (adPopInfo.getContent_source() == 2) {// 随机
                    int position = NumberFormatUtil.randomInt(0, cachedAdPopData.size());
                    adData = cachedAdPopData.get(position);
                } else {// 默认
                    adData = cachedAdPopData.get(0);
                }
                ContentValues values = new ContentValues();
                values.put("server_time", server_time);
                adDao.update(values, "ad_type=90001");// 更新数据
                showAdPopup(adPopInfo.getImg_width(), adData);
            } else {
                hideAdPopup();
            }
        } else {// 每次显示
            Ad_Popularize_Data adData = new Ad_Popularize_Data();
            if (adPopInfo.getContent_source() == 1) {// 取第一个广告
                adData = cachedAdPopData.get(0);
            } else if (adPopInfo.getContent_source() == 2) {// 随机
                int position = NumberFormatUtil.randomInt(0, cachedAdPopData.size());
                adData = cachedAdPopData.get(position);
            } else {// 默认
                adData = cachedAdPopData.get(0);
            }
            ContentValues values = new ContentValues();
            // Stores 0 as the last-shown time. If the mode later switches to interval, diffTime is
            // the whole server time, which passes any interval smaller than that.
            values.put("server_time", 0);
            adDao.update(values, "ad_type=90001");// 更新数据
            showAdPopup(adPopInfo.getImg_width(), adData);
        }
    }

    /**
     * 显示广告弹窗
     *
     * @param imgWidth 图片宽度
     * @param adData   广告数据
     */
    private void showAdPopup(int imgWidth, Ad_Popularize_Data adData) {
        // close_btn 1 shows the close view. Closing hides the popup and records close type 1 in
        // CloseTimeCache, but only while the layout is on screen.
        if (adPopInfo.getClose_btn() == 1) {// 关闭按钮
            view.getAdCloseView().setVisibility(View.VISIBLE);
            view.getAdCloseView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (view.getAdPopupLayout().isShown()) {
                        view.getAdPopupLayout().setVisibility(View.GONE);
                        CloseTimeCache.setCloseType(1);
                    }
                }
            });
        } else {
            view.getAdCloseView().setVisibility(View.GONE);
        }

        if (adData != null) {
            long ad_id = adData.getAd_id();
            // The ad's show count is increased by one in the table, matched by ad_id. This is the
            // show_time that loadAdPopup carries over on the next refresh.
            int show_time_after = adData.getShow_time() + 1;
            String where = "ad_id=" + ad_id;
            ContentValues values = new ContentValues();
            values.put("show_time", show_time_after);
            adDao.update(values, where);// 显示次数加一

            // The image width is scaled from a 720-pixel design width. For example, a 1080 screen
            // gives a rate of 1.5, so an imgWidth of 600 becomes round(900.5) = 901.
            double rate = (double) (DensityUtil.getScreenWidth() / 720f);
            int width = (int) Math.round((double) imgWidth * rate + 0.5);
            RelativeLayout.LayoutParams imageLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageLayoutParams.width = width;
            imageLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            view.getAdImageView().setLayoutParams(imageLayoutParams);
            view.getAdPopupLayout().setVisibility(View.VISIBLE);
            String imgUrl = adData.getImg_url();
            ImageLoader.load(context, imgUrl, view.getAdImageView());
            // A tap anywhere on the popup layout goes through handleAdClick, which hides the popup
            // before navigating.
            view.getAdPopupLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleAdClick(adData.getContent_type(), adData.getContent());
                }
            });
        }
    }

    /**
     * 处理广告点击跳转动作
     *
     * @param contentType 跳转类型
     * @param content     跳转目的地
     */
    private void handleAdClick(int contentType, String content) {
        // The popup is hidden first for every content type, so a type other than 1 or 2 just
        // closes it. The numbering here differs from handleLaunchFrom's to_type: here 2 is goods
        // detail and 1 is a web page.
        hideAdPopup();
        if (contentType == 2) {// 商品详情
            IntentGoodsDetailBean goodsDetailIntent = new IntentGoodsDetailBean();
            goodsDetailIntent.setId(content);
            goodsDetailIntent.setFromType(20011);
            GoodsDetailIntent.startGoodsDetail(activity, goodsDetailIntent);
        } else if (contentType == 1) {// 加载H5地址
            // An empty or null address starts no web page, but the popup has already been hidden.
            if (content != null && !content.equals("")) {
                Intent intent = new Intent(activity, WebViewAdActivity.class);
                intent.putExtra("intent_webview_address", content);
                intent.putExtra("intent_type", 30000);
                activity.startActivity(intent);
            }
        }
    }


    /**
     * 显示用户弹窗
     */
    private void showUserPopView() {
        // The layout lookup is null-checked, so showing and hiding do nothing when the view has no
        // user popup layout.
        if (view.getUserPopLayout() != null) {
            view.getUserPopLayout().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏用户弹窗
     */
    private void hideUserPopView() {
        if (view.getUserPopLayout() != null) {
            view.getUserPopLayout().setVisibility(View.GONE);
        }
    }

    private void showUserPop(ResponseGlobalDialog.DataBean dataBean) {
        LogUtil.log("IndexAcPresenter---setUserPopShowOrDismiss--start-->" + dataBean.getStart());
        // Same 720-based scaling as the ad popup. For example, a width of 360 on a 1440 screen
        // gives round(720.5) = 721.
        double rate = (double) (DensityUtil.getScreenWidth() / 720f);
        int width = (int) Math.round((double) dataBean.getWidth() * rate + 0.5);
        RelativeLayout.LayoutParams imageLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageLayoutParams.width = width;
        imageLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        view.getUserPopImageView().setLayoutParams(imageLayoutParams);
        String imgUrl = dataBean.getImage();
        LogUtil.log("IndexAcPresenter---setUserPopShowOrDismiss--imgUrl-->" + imgUrl);
        // The layout becomes visible only after the image loads. A failed load hides it, so an
        // empty frame is never left on screen.
        ImageLoader.load(context, imgUrl, view.getUserPopImageView(), new ImageLoader.ImageLoadCallback() {
            @Override
            public void onLoadSuccess() {
                showUserPopView();
            }

            @Override
            public void onLoadFailed() {
                hideUserPopView();
            }
        });
        view.getUserPopCloseView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideUserPopView();
            }
        });
        // Tapping the popup hides it and then opens the target through jumpToDialogTarget. The
        // close view only hides it.
        view.getUserPopLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideUserPopView();
                jumpToDialogTarget(dataBean);
            }
        });
    }

    /**
     * Walks the popups in list order using server-adjusted seconds. Popups that have already ended
     * are skipped. A future popup is scheduled and the walk stops. An active popup is shown, the
     * entry after it is scheduled, and the walk stops. Example: now 500 with windows [100,200],
     * [400,600] and [700,800] shows the second and schedules the third 200 seconds ahead.
     */
    private void showUserPopList(List<ResponseGlobalDialog.DataBean> dialogList) {
        long currentTime = TimeUtil.getCurrentTime();// 秒
        LogUtil.log("IndexAcPresenter--setUserPopData-currentTime--after-->" + currentTime);
        LogUtil.log("IndexAcPresenter---setUserPopData--currentTimeStr-->" + DateUtil.formatTime(currentTime * 1000));
        for (int i = 0; i < dialogList.size(); i++) {
            ResponseGlobalDialog.DataBean dataBean = dialogList.get(i);
            long startTime = dataBean.getStart(); //秒
            long endTime = dataBean.getEnd(); // 秒
            if (currentTime < startTime) {// 当前时间在开始时间之前，直接定时
                scheduleTimingPop(dataBean);
                break;
            } else if (currentTime >= startTime && currentTime <= endTime) {// 当前时间在活动期间，显示弹窗
                // Shows this popup and then hands the next entry to the timer.
                if (dataBean != null) {
                    showUserPop(dataBean);
                } else {
                    hideUserPopView();
                }
                // The next entry is scheduled by its start time even if that time has already
                // passed. scheduleTimingPop then sees a timeLeft that is not positive and starts
                // no timer.
                if (i + 1 < dialogList.size()) {
                    ResponseGlobalDialog.DataBean after = dialogList.get(i + 1);
                    scheduleTimingPop(after);
                }
                break;
            }
        }
    }

    private void scheduleTimingPop(ResponseGlobalDialog.DataBean dataBean) {
        // The countdown targets the popup's start time in seconds, not its end.
        long endTime = dataBean.getStart();// 秒
        LogUtil.log("IndexAcPresenter---setNextRequest--endTime-->" + endTime);
        LogUtil.log("IndexAcPresenter---setNextRequest--endTimeStr-->" + dataBean.getStart_format());
        long currentTime = TimeUtil.getCurrentTime();// 秒
        LogUtil.log("IndexAcPresenter---setNextRequest--currentTime-->" + currentTime);
        // Seconds are converted to milliseconds. A start 90 seconds after the current time gives
        // 90000 ms.
        long timeLeft = (endTime - currentTime) * 1000;// 毫秒
        LogUtil.log("IndexAcPresenter---setNextRequest--timeLeft-->" + timeLeft);
        // Any earlier timer is cancelled first, so only the latest schedule can trigger a reload.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // A start at or before the current time leaves no timer running, which ends the reload
        // loop until loadUserPopup is called again.
        if (timeLeft > 0) {
            // onTick only logs. When the timer finishes, it fetches the popup list again, and that
            // response decides what shows next.
            countDownTimer = new CountdownTimer(timeLeft, 10L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    LogUtil.log("IndexAcPresenter--setNextRequest-onTick---->" + millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    loadUserPopup();
                    LogUtil.log("IndexAcPresenter--setNextRequest-onFinish---->");
                }
            };
            countDownTimer.start();
        }
    }


    private void jumpToDialogTarget(ResponseGlobalDialog.DataBean dataBean) {
        // Copies the popup's title, jump type and jump value into an IntentDataBean, the same form
        // the bottom tabs use for targets that are not pages, and lets GlobalIntentUtil open it.
        IntentDataBean intentDataBean = new IntentDataBean();
        intentDataBean.setTitle(dataBean.getTitle());
        int jumpType = dataBean.getJump_type();
        String jumpValue =  dataBean.getJump_value();
        intentDataBean.setType(jumpType);
        intentDataBean.setUrl(jumpValue);
        GlobalIntentUtil.go(intentDataBean,activity);
    }


}
