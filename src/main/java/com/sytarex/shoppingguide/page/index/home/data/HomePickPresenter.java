/*
 * Drives the home pick screen. It fetches app config, the page's module layout and pages of
 * recommended goods over RxJava, running requests on the IO scheduler and handling results on the
 * main thread, and feeds them into a RecHomePickAdapter. Module JSON is cached through CacheUtil2
 * and the first goods page is mirrored into the TodayNewsDao table, so the next cold start can
 * show both before any reply arrives. refresh() is the entry point: on its first call it builds
 * the adapter from the cache, or an empty one, before loadHomeData fires the module and goods
 * requests together. A scroll listener turns pull-to-refresh on or off from a cut-line view's
 * screen position and pages more goods at the list end using page and cacId. The same presenter
 * runs the app update check, which ends in an update dialog, a silent background download, or
 * nothing.
 */
package com.sytarex.shoppingguide.page.index.home.data;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.sytarex.shoppingguide.db.DbHelper;
import com.sytarex.shoppingguide.db.dao.UpdateInfoDao;
import com.sytarex.shoppingguide.dao.TodayNewsDbHelper;
import com.sytarex.shoppingguide.cache.prefs.AppConfig;
import com.sytarex.shoppingguide.storage.dao.TodayNewsDao;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.model.NormGoodsBean;
import com.sytarex.shoppingguide.model.db.Today_Goods_News;
import com.sytarex.shoppingguide.model.db.Update_Info_Bean;
import com.sytarex.shoppingguide.model.response.ResponseAppUpdate;
import com.sytarex.shoppingguide.model.response.ResponseCommonData;
import com.sytarex.shoppingguide.model.response.ResponseTodayTotalUpdateData;
import com.sytarex.shoppingguide.page.index.home.GoodsListViews;
import com.sytarex.shoppingguide.page.index.home.adapter.RecHomePickAdapter;
import com.sytarex.shoppingguide.page.index.home.bean.HomePageModulesInfoBean;
import com.sytarex.shoppingguide.page.index.home.bean.HomePageModulesListBean;
import com.sytarex.shoppingguide.page.index.home.bean.ResponseHomePickGoods;
import com.sytarex.shoppingguide.page.index.home.bean.ResponsePageConfig;
import com.sytarex.shoppingguide.ui.widget.toast.TopToast;
import com.sytarex.shoppingguide.ui.widget.dialog.UpdateDialog;
import com.sytarex.shoppingguide.util.ListRequester;
import com.sytarex.shoppingguide.util.TimeUtil;
import com.sytarex.shoppingguide.util.date.DateUtil;
import com.sytarex.shoppingguide.util.intent.GoodsDetailIntent;
import com.sytarex.shoppingguide.util.log.AppInfo;
import com.sytarex.shoppingguide.util.log.CacheUtil2;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.update.ApkPathUtil;
import com.sytarex.shoppingguide.util.update.DownloadApkService;
import com.sytarex.shoppingguide.util.update.DownloadTask;
import com.sytarex.shoppingguide.util.update.UpdateConfig;
import com.sytarex.shoppingguide.util.update.UpdateHelper;
import com.sytarex.shoppingguide.util.update.UpdateNetworkChecker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvalia.stat.sdk.util.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePickPresenter {

    /**
     * Every widget this presenter touches is reached through this view: the recycler, grid layout
     * manager, refresh layout, header, footer and empty panel.
     */
    private GoodsListViews view;
    private Activity activity;
    /**
     * Application context; it is used only for the network check in downloadApk.
     */
    private Context context;
    /**
     * Next page number for loadMoreGoods. loadRecommendGoods resets it to 1 and sets 2 after a
     * good first page, and each non-empty load-more response adds 1.
     */
    private int page = 1;
    /**
     * Value taken from each goods response's getCac_id and sent back as the cac_id parameter on
     * the next load-more request.
     */
    private String cacId = "";      //缓存id
    private String todayNewTotal;
    /**
     * Goods total kept as text. It is passed to ListRequester for the header, and loadMoreGoods
     * parses it with Integer.parseInt when a page comes back empty, so by then it must hold digits
     * from an earlier response.
     */
    private String total;
    private RecHomePickAdapter adapter;
    /**
     * Passed to the adapter with every goods batch. It is still null when the adapter is first
     * built from the cache.
     */
    private String saving; //省
    private int versionCode;
    private String versionName;
    /**
     * Held in a field so the listener object stays referenced while UpdateHelper checks
     * asynchronously.
     */
    private UpdateHelper.UpdateListener updateListener;
    /**
     * Rows last written to, or read from, the TodayNewsDao table.
     */
    private List<Today_Goods_News> newsList = new ArrayList<>();
    /**
     * Built once in the constructor from the app key. For an app key of abc the key is
     * abc_home_modules_config.
     */
    private String homeModulesCacheKey = "";
    /**
     * Module rows shown above the goods. After a restore or a fetch the list ends with the
     * appended broadcast module. showItem subtracts its size from an adapter position to get a
     * goods index.
     */
    private List<HomePageModulesListBean> modulesList = new ArrayList<>();
    /**
     * Latest goods batch only. After a load-more it holds just the newest page, while the adapter
     * holds everything loaded.
     */
    private List<NormGoodsBean> goodsList = new ArrayList<>();
    /**
     * Set to true when a module request starts.
     */
    public boolean loading = false;
    private int lastVisiblePosition;
    /**
     * Module type that a push asked to scroll to. Because it is static it outlives this presenter
     * instance. It is cleared to "" once a scroll actually happens.
     */
    public static String scrollTag = "";
    /**
     * Set while a push scroll waits for a layout manager to exist.
     */
    boolean scrollPending = false;
    private UpdateInfoDao updateInfoDao = new DbHelper();
    private TodayNewsDao todayNewsDao = new TodayNewsDbHelper();

    /**
     * The view's host activity must already be non-null, because both the activity and its
     * application context are read here.
     */
    public HomePickPresenter(GoodsListViews goodsListViews) {
        this.view = goodsListViews;
        activity = goodsListViews.getHostActivity();
        context = goodsListViews.getHostActivity().getApplicationContext();
        homeModulesCacheKey = AppInfo.getAppKey() + "_home_modules_config";
    }

    /**
     * Appends a fixed broadcast module, with its title visible and top and bottom margins of 0, to
     * the given list. It changes that list in place and returns it, so both callers pass a freshly
     * deserialized list to avoid ending up with two broadcast entries.
     */
    private List<HomePageModulesListBean> addBroadcastModule(List<HomePageModulesListBean> modulesList) {
        HomePageModulesListBean broadcastModules = new HomePageModulesListBean();
        broadcastModules.setModule_type("broadcast");

        HomePageModulesInfoBean modulesInfoBean = new HomePageModulesInfoBean();
        modulesInfoBean.setTitle("领券直播");
        modulesInfoBean.setTitle_visible(1);
        modulesInfoBean.setMargin_bottom(0);
        modulesInfoBean.setMargin_top(0);

        broadcastModules.setModule_info(modulesInfoBean);

        modulesList.add(broadcastModules);

        return modulesList;
    }

    /**
     * Guarded because the view may not supply a refresh layout. The same guard is used in
     * setRefreshEnabled.
     */
    private void setRefreshing(boolean result) {
        if (view.getRefreshLayout() != null) {
            view.getRefreshLayout().setRefreshing(result);
        }
    }


    private void setRefreshEnabled(boolean result) {
        if (view.getRefreshLayout() != null) {
            view.getRefreshLayout().setRefreshEnabled(result);
        }
    }

    /**
     * Stores the server's whole-net-search flag in AppConfig.
     */
    private void saveWholeNetSearch(int whole_net_search) {
        AppConfig.setWholeNetSearch(whole_net_search);
    }

    /**
     * Stores the server's open-ancient-update flag in AppConfig.
     */
    private void saveOpenAncientUpdate(int open_ancient_update) {
        AppConfig.setOpenAncientUpdate(open_ancient_update);
    }


    /**
     * 获取应用配置信息（全网搜索开关、自动更新开关）
     */
    private void loadAppConfig() {
        Map<String, Object> params = new HashMap<>();
        // Each request names its route under the "r" key, encoded with ApiParams.encode.
        // ApiParams.build then turns the map into the request parameters using the activity.
        params.put("r", ApiParams.encode("home/index-init"));
        // subscribeOn(io) runs the call off the main thread, and observeOn(mainThread) is what
        // lets the callbacks touch views and AppConfig without extra thread switching.
        ApiClient.create("https://mapi.shop.example/").getIndexInit(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    public void onResponse(ResponseCommonData commonData) {
                        if (commonData != null) {
                            // On status 0 the spinner is left alone because the module and goods
                            // callbacks stop it. Any other status, or a null response, stops it
                            // here. The status-0 branch expects getData() to be non-null.
                            if (commonData.getStatus() == 0) {
                                saveWholeNetSearch(commonData.getData().getWhole_net_search());
                                saveOpenAncientUpdate(commonData.getData().getOpen_ancient_update());
                            } else {
                                stopRefreshing();
                            }
                        } else {
                            stopRefreshing();
                        }
                    }

                    @Override
                    public void call(Object o) {
                        onResponse((ResponseCommonData) o);
                    }
                }, new Action1() {
                    // A config failure is only logged, and the spinner is stopped so the refresh
                    // does not hang.
                    public void onError(Throwable e) {
                        LogUtil.log("HomePickFgPresenter--getAppConfigData--call--HTTP_ERROR-->异常");
                        e.printStackTrace();
                        stopRefreshing();
                    }

                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }
                });
    }

    /**
     * 停止刷新
     */
    public void stopRefreshing() {
        setRefreshing(false);
    }

    /**
     * 滑动监听回调
     */
    public void onScrollState(int newState) {
        // Passes the RecyclerView scroll state to ListRequester, which updates the header and
        // footer layouts.
        ListRequester.setScrollState(newState, view.getHeaderLayout(), view.getFooterLayout());
    }


    /**
     * Stores the server's time, not the device's. loadRecommendGoods later compares it with
     * TimeUtil.now() through DateUtil.isOverInterval with an interval of 1 to decide whether to
     * show the count again.
     */
    private void saveTodayDate(long serverTime) {
        AppConfig.setTodayNewTime(serverTime);
    }

    /**
     * 获取今日更新总数
     */
    private void loadTodayTotalUpdate() {
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("home/today-new"));
        ApiClient.create("https://mapi.shop.example/").getTodayNew(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    public void onResponse(ResponseTodayTotalUpdateData data) {
                        if (data != null && data.getData() != null) {
                            // The server total becomes text, for example 37 becomes "37", and that
                            // text is the whole toast message.
                            todayNewTotal = data.getData().getTotal() + "";
                            // The toast is built on the application context and shown with a
                            // duration argument of 3000.
                            android.widget.Toast topToast = TopToast.makeTopToast(activity.getApplicationContext(), todayNewTotal, 3000);
                            topToast.show();
                            // The time is saved only after the toast is shown, so a failed request
                            // leaves the old time and the next refresh tries again.
                            saveTodayDate(data.getServer_time());
                        }
                    }

                    @Override
                    public void call(Object o) {
                        onResponse((ResponseTodayTotalUpdateData) o);
                    }
                }, new Action1() {
                    // Only logged. This request is not tied to the pull-to-refresh spinner, so
                    // there is nothing to stop.
                    public void onError(Throwable e) {
                        LogUtil.log("TodayNewsArrivalFgPresenter_getTotalUpdateData_call--HTTP_ERROR-->异常");
                        e.printStackTrace();
                    }

                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }
                });
    }

    /**
     * 滑动监听
     */
    public void setupScrollListener() {
        // 实现RecyclerView滑动监听
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                onScrollState(newState);

                // 处理下拉刷新，解决滑动冲突
                int top = -100;
                View cutView = view.getCutLineView();
                if (cutView != null) {
                    int[] location = new int[2];
                    cutView.getLocationOnScreen(location);
                    int x = location[0];
                    // The y position in pixels is converted to dp so the 30 and 60 thresholds do
                    // not depend on screen density. The x value is read but not used.
                    top = DensityUtil.px2dp(location[1]);
                }

                // Between the two thresholds the enabled state is left as it was. A cut line at
                // 45dp, for example, keeps whatever the last crossing set. Both branches also
                // clear the spinner.
                if (top <= 30) {
                    setRefreshEnabled(false); // 禁用下拉
                    setRefreshing(false);
                }

                if (top >= 60) {
                    setRefreshEnabled(true); // 启用下拉
                    setRefreshing(false);
                }

                LogUtil.log("TodayNewsArrivalFgPresenter_scrollRecycleView_onScrollStateChanged--top-->" + top);

                // 判断当前状态。如果滑动到底部且空闲，加载更多数据
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastVisiblePosition = view.getGridLayoutManager().findLastVisibleItemPosition();
                    // With a single item in the layout the adapter's load state goes to 2 and
                    // nothing is requested.
                    if (view.getGridLayoutManager().getItemCount() == 1) {
                        adapter.setLoadState(2);
                    } else if (lastVisiblePosition + 1 == view.getGridLayoutManager().getItemCount()) {
                        // 判断状态
                        if (adapter.getLoadState() != 0 && adapter.getLoadState() != 2) {
                            adapter.setLoadState(1);
                            adapter.setLoadState(0);
                            loadMoreGoods();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll step so the position shown in the header follows the list.
                lastVisiblePosition = view.getGridLayoutManager().findLastVisibleItemPosition();
                showItem(lastVisiblePosition);
            }
        });
    }

    /**
     * header展示
     */
    public void showItem(int firstVisibleItem) {
        // The value received is the last visible adapter position from onScrolled. Subtracting the
        // module count gives a goods index: with 5 modules, position 12 becomes 7. The result, the
        // total and 6 are handed to ListRequester with the header, footer, empty panel and
        // recycler.
        int currentPosition;
        currentPosition = firstVisibleItem - modulesList.size();
        LogUtil.log("HomePickFgPresenter--showItem->" + currentPosition);
        LogUtil.log("HomePickFgPresenter--total->" + total);
        ListRequester.showItemPosition(currentPosition, total, 6, view.getEmptyPanel(), view.getHeaderRightText(),
                view.getHeaderLeftText(), view.getFooterLayout(), view.getRecyclerView());
    }


    /**
     * 刷新
     */
    public void refresh() {
        // The update check runs only while UpdateConfig.state equals 60004, the value
        // resetUpdateState writes. onUpdate sets 60005, so later refreshes skip the check until a
        // cancel resets it.
        if (UpdateConfig.state == 60004) {
            checkAppUpdate();
        }
        //应用配置信息
        loadAppConfig();
        // 加载首页数据
        if (adapter == null) {
            restoreCachedModules();
            loadHomeData();
        } else {
            loadHomeData();
        }
    }

    /**
     * 恢复上一次缓存数据
     */
    public void restoreCachedModules() {
        // The cached JSON, if any, is the first string of the list CacheUtil2 returns.
        List<String> dataList = CacheUtil2.read(homeModulesCacheKey);
        List<HomePageModulesListBean> homePageModulesListBeen;
        if (dataList != null && dataList.size() > 0) {
            String jsonString = dataList.get(0);
            if (!TextUtils.isEmpty(jsonString)) {
                try {
                    homePageModulesListBeen = new ArrayList<>();
                    // A TypeToken is needed because Gson cannot see the element type of a generic
                    // List through a plain Class.
                    homePageModulesListBeen = new Gson().fromJson(jsonString, new TypeToken<List<HomePageModulesListBean>>() {
                    }.getType());
                    // Both lists are replaced rather than cleared, and the adapter built below
                    // keeps these new instances.
                    modulesList = new ArrayList<>();
                    goodsList = new ArrayList<>();
                    modulesList = homePageModulesListBeen;
                    // The cache holds the server list without the broadcast module, so it is
                    // appended here exactly once.
                    modulesList = addBroadcastModule(modulesList);
                    // Reads the goods rows that loadRecommendGoods saved from the last first page.
                    newsList = todayNewsDao.query("id= id", "id");
                    for (Today_Goods_News news : newsList) {
                        NormGoodsBean bean = new NormGoodsBean();
                        bean.setCoupon_id(news.getCoupon_id());
                        bean.setImage(news.getImage());
                        bean.setCoupon_value(news.getCoupon_value());
                        bean.setGoods_id(news.getGoods_id());
                        // The table's g_id holds the goods bean's id, matching
                        // av.setG_id(bean.getId()) when saving.
                        bean.setId(news.getG_id());
                        bean.setStart_time(news.getStart_time());
                        bean.setIs_new(news.getIs_new());
                        bean.setPrice(news.getPrice());
                        bean.setOriginal_price(news.getOriginal_price());
                        bean.setPrice_tag(news.getPrice_tag());
                        bean.setSell_num(news.getSell_num());
                        bean.setTitle(news.getTitle());
                        bean.setIs_video(news.getIs_video());
                        goodsList.add(bean);
                    }

                    // saving is still null at this point on a cold start, because no goods
                    // response has arrived yet.
                    adapter = new RecHomePickAdapter(view.getHostActivity(), this, modulesList, goodsList, saving);
                    adapter.setOnItemClickListener(new RecHomePickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            IntentGoodsDetailBean detailBean = new IntentGoodsDetailBean();
                            detailBean.setId(adapter.getGoods(position).getId());
                            detailBean.setImage(adapter.getGoods(position).getImage());
                            detailBean.setFromType(20011);
                            detailBean.setGoodsName(adapter.getGoods(position).getTitle());
                            detailBean.setPrice(adapter.getGoods(position).getPrice());
                            detailBean.setCoupon_value(adapter.getGoods(position).getCoupon_value());
                            detailBean.setSell_num(adapter.getGoods(position).getSell_num());
                            GoodsDetailIntent.startGoodsDetail(activity, detailBean);
                        }
                    });
                    view.getRecyclerView().setAdapter(adapter);
                } catch (Throwable e) {
                    initAdapter();
                    LogUtil.log("HomePickFgPresenter-setHomeModulesData--throwable-->" + e.toString());
                }
            } else {
                // An empty cached string also ends in an empty adapter.
                LogUtil.log("HomePickFgPresenter-setHomeModulesData---->is_empty");
                initAdapter();
            }
        } else {
            // A missing or empty cache list ends in an empty adapter as well.
            initAdapter();
            LogUtil.log("HomePickFgPresenter-setHomeModulesData---->size<0");
        }
    }

    /**
     * 加载首页数据
     */
    public void loadHomeData() {
        // 加载首页模块
        loadHomeModules();
        // 加载推荐商品
        loadRecommendGoods();
    }

    /**
     * 重新加载首页模块
     */
    public void reloadModules() {
        loadHomeModules();
    }

    /**
     * 滚动到推送指定的模块
     */
    public void setScrollTag(String tagStr) {
        LogUtil.log("HomePickFragment--setHomePickScroll-push-scrollTag-->" + tagStr);
        scrollPending = true;
        scrollTag = tagStr;
        // This test always passes, because the flag was set just above.
        if (scrollPending) {
            if (view.getGridLayoutManager() != null) {
                LogUtil.log("HomePickFragment--setHomePickScroll-push-scrollToPosition-->5");
                if (modulesList != null && modulesList.size() > 0) {
                    int currentPosition = 0;
                    for (int i = 0; i < modulesList.size(); i++) {
                        String name = modulesList.get(i).getModule_name();
                        String name1 = modulesList.get(i).getModule_type();
                        LogUtil.log("HomePickFragment--setHomePickScroll-push-name-->" + name);
                        LogUtil.log("HomePickFragment--setHomePickScroll-push-name1-->" + name1);
                        if (tagStr.equals(name1)) {
                            currentPosition = i;
                        }
                    }
                    LogUtil.log("HomePickFragment--setHomePickScroll-push-currentPosition-->" + currentPosition);
                    if (currentPosition != 0) {
                        // An offset of dp2px(0.0) is 0 pixels, which puts the module at the top
                        // edge.
                        view.getGridLayoutManager().scrollToPositionWithOffset(currentPosition, DensityUtil.dp2px(0.0));
                        scrollTag = "";
                        scrollPending = false;
                    }
                }
                // The pending flag is cleared even when nothing matched. The static scrollTag
                // keeps the tag, so the next module response can still scroll to it.
                scrollPending = false;
            } else {
                LogUtil.log("HomePickFragment--setHomePickScroll-push-havePush-->" + scrollPending);
                scrollPending = true;
                scrollTag = tagStr;
                LogUtil.log("HomePickFragment--setHomePickScroll-push-havePush-->" + scrollPending);
            }
        }
    }

    /**
     * 滚动条滑动到相关模块
     */
    private void scrollToPushModule(List<HomePageModulesListBean> modulesList) {
        LogUtil.log("HomePickFragment--setCurrentPage-push-scrollTagStr-->" + scrollTag);
        if (modulesList != null && modulesList.size() > 0) {
            int currentPosition = 0;
            for (int i = 0; i < modulesList.size(); i++) {
                String name = modulesList.get(i).getModule_name();
                String name1 = modulesList.get(i).getModule_type();
                LogUtil.log("HomePickFragment--setCurrentPage-push-name-->" + name);
                LogUtil.log("HomePickFragment--setCurrentPage-push-name1-->" + name1);
                if (scrollTag.equals(name1)) {
                    currentPosition = i;
                }
            }
            LogUtil.log("HomePickFragment--setCurrentPage-push-currentPosition-->" + currentPosition);
            if (currentPosition != 0) {
                view.getGridLayoutManager().scrollToPositionWithOffset(currentPosition, DensityUtil.dp2px(0.0));
                scrollTag = "";
            }
        }
    }

    /**
     * 加载首页模块
     */
    private void loadHomeModules() {
        // Set before the request is sent.
        loading = true;
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("modules/modules"));
        // page_name selects which page's module layout the server returns.
        params.put("page_name", ApiParams.encode("home_page"));
        ApiClient.create("https://mapi.shop.example/").getPageModules(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    public void onResponse(ResponsePageConfig config) {
                        if (config != null) {
                            // The spinner stops as soon as modules arrive, even if the goods
                            // request is still running. The code expects getData() to be non-null
                            // here.
                            setRefreshing(false);
                            LogUtil.log("TodayNewsArrivalFgPresenter--getHomePageDataFromServer--getConfig_version-->" + config.getData().getConfig_version());
                            List<HomePageModulesListBean> homePageModulesListBeen = new ArrayList<>();
                            homePageModulesListBeen = config.getData().getConfig_list();
                            Gson gson = new Gson();
                            String homeModulesStr = gson.toJson(homePageModulesListBeen);
                            LogUtil.log("TodayNewsArrivalFgPresenter--getHomeModulesDataFromServer-homeModulesStr->" + homeModulesStr);
                            // The server list is cached before the broadcast module is appended,
                            // so restoreCachedModules can append it once without doubling it.
                            CacheUtil2.write(homeModulesStr, homeModulesCacheKey, false);
                            modulesList = addBroadcastModule(homePageModulesListBeen);
                            // Requires the adapter that refresh built before this request was
                            // made.
                            adapter.setModules(modulesList);
                            LogUtil.log("HomePickFragment--setCurrentPage-push-havePush-->" + scrollPending);
                            // 滚动条滑动到相关模块
                            scrollToPushModule(modulesList);
                        } else {
                            setRefreshing(false);
                        }
                    }

                    @Override
                    public void call(Object o) {
                        onResponse((ResponsePageConfig) o);
                    }
                }, new Action1() {
                    public void onError(Throwable e) {
                        LogUtil.log("TodayNewsArrivalFgPresenter_getHomePageDataFromServer_call--HTTP_ERROR-->异常");
                        e.printStackTrace();
                        setRefreshing(false);
                    }

                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }
                });
    }

    /**
     * 加载推荐商品
     */
    private void loadRecommendGoods() {
        // Every refresh starts paging again from page 1, with 20 items per page.
        page = 1;
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("home/recommend"));
        params.put("page", ApiParams.encode(page + ""));
        params.put("size", ApiParams.encode("20"));
        ApiClient.create("https://mapi.shop.example/").getRecommendGoods(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    public void onResponse(ResponseHomePickGoods goods) {
                        if (goods != null) {
                            if (goods.getStatus() == 0) {
                                // The goods reply replaces the adapter's goods entirely through
                                // setGoods. page becomes 2 and the returned cac_id is kept for the
                                // first load-more.
                                goodsList = goods.getData().getList();
                                total = goods.getTotal() + "";
                                saving = goods.getData().getSaving() + "";
                                page = 2;
                                cacId = goods.getCac_id();
                                adapter.setGoods(goodsList, saving);

                                setupScrollListener();

                                // 判断是否需要展示今日更新数
                                if (DateUtil.isOverInterval(AppConfig.getTodayNewTime(), TimeUtil.now(), 1)) {
                                    loadTodayTotalUpdate();
                                }

                                // 清空数据表
                                todayNewsDao.deleteAll();
                                newsList = new ArrayList<>();
                                for (NormGoodsBean bean : goodsList) {
                                    Today_Goods_News av = new Today_Goods_News();
                                    av.setCoupon_id(bean.getCoupon_id());
                                    av.setImage(bean.getImage());
                                    av.setCoupon_value(bean.getCoupon_value());
                                    av.setGoods_id(bean.getGoods_id());
                                    av.setG_id(bean.getId());
                                    av.setStart_time(bean.getStart_time());
                                    av.setIs_new(bean.getIs_new());
                                    av.setPrice(bean.getPrice());
                                    av.setOriginal_price(bean.getOriginal_price());
                                    av.setPrice_tag(bean.getPrice_tag());
                                    av.setCoupon_id(bean.getCoupon_id());
                                    // The tag icon is stored as well, but it is not copied back
                                    // when the cache is restored.
                                    av.setGoods_tag_icon(bean.getGoods_tag_icon());
                                    av.setSell_num(bean.getSell_num());
                                    av.setTitle(bean.getTitle());
                                    av.setIs_video(bean.getIs_video());
                                    newsList.add(av);
                                }
                                //插入数据表
                                todayNewsDao.insertAll(newsList);

                            } else {
                                stopRefreshing();
                            }
                        } else {
                            stopRefreshing();
                        }
                    }

                    @Override
                    public void call(Object o) {
                        onResponse((ResponseHomePickGoods) o);
                    }
                }, new Action1() {
                    // A goods failure stops the spinner. The adapter's existing goods stay as they
                    // were.
                    public void onError(Throwable e) {
                        stopRefreshing();
                        LogUtil.log("TodayNewsArrivalFgPresenter_getGoodsListDataFromServer_call--HTTP_ERROR-->异常");
                        e.printStackTrace();
                    }

                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }
                });
    }

    /**
     * 加载更多
     */
    private void loadMoreGoods() {
        // Unlike the first page, this does not reset page. It sends the current page and the last
        // cac_id, so a retry asks for the same page again.
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("home/recommend"));
        params.put("page", ApiParams.encode(page + ""));
        params.put("size", ApiParams.encode("20"));
        params.put("cac_id", ApiParams.encode(cacId));
        ApiClient.create("https://mapi.shop.example/").getRecommendGoods(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    public void onResponse(ResponseHomePickGoods goods) {
                        if (goods != null) {
                            // The code expects getData() and its list to be non-null. Only a
                            // non-empty list is appended, moves page forward, updates cac_id and
                            // sets load state 3.
                            if (goods.getData().getList().size() > 0) {
                                total = goods.getTotal() + "";
                                saving = goods.getData().getSaving() + "";
                                goodsList = goods.getData().getList();
                                adapter.addGoods(goodsList, saving);
                                page = page + 1;
                                cacId = goods.getCac_id();
                                adapter.setLoadState(3);
                            } else {
                                // 返回列表为空时的处理
                                lastVisiblePosition = view.getGridLayoutManager().findLastVisibleItemPosition();
                                // The last visible adapter position is compared with the parsed
                                // total. With total "100", a position of 40 sets state 11 and a
                                // position of 100 sets state 2.
                                if (lastVisiblePosition < Integer.parseInt(total)) {
                                    adapter.setLoadState(11);
                                } else {
                                    adapter.setLoadState(2);
                                }
                            }
                        } else {
                            // A null response only stops the spinner and leaves the load state
                            // untouched.
                            stopRefreshing();
                        }
                    }

                    @Override
                    public void call(Object o) {
                        onResponse((ResponseHomePickGoods) o);
                    }
                }, new Action1() {
                    public void onError(Throwable e) {
                        LogUtil.log("TodayNewsArrivalFgPresenter_loadMoreGoodsListData_call--HTTP_ERROR-->异常");
                        e.printStackTrace();
                        stopRefreshing();
                        // A failure sets load state 4. page and cacId are unchanged, so
                        // retryLoadMore requests the same page.
                        adapter.setLoadState(4);
                    }

                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }
                });
    }

    /**
     * 加载更多失败后，点 footer 重新加载
     */
    public void retryLoadMore() {
        // Reissues loadMoreGoods with the unchanged page and cac_id.
        loadMoreGoods();
    }

    /**
     * Fallback adapter with empty module and goods lists. It is installed on the recycler straight
     * away so later responses have a target.
     */
    private void initAdapter() {
        modulesList = new ArrayList<>();
        goodsList = new ArrayList<>();
        adapter = new RecHomePickAdapter(view.getHostActivity(), this, modulesList, goodsList, saving);
        adapter.setOnItemClickListener(new RecHomePickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                IntentGoodsDetailBean detailBean = new IntentGoodsDetailBean();
                detailBean.setId(adapter.getGoods(position).getId());
                detailBean.setImage(adapter.getGoods(position).getImage());
                detailBean.setFromType(20011);
                detailBean.setGoodsName(adapter.getGoods(position).getTitle());
                detailBean.setPrice(adapter.getGoods(position).getPrice());
                detailBean.setCoupon_value(adapter.getGoods(position).getCoupon_value());
                detailBean.setSell_num(adapter.getGoods(position).getSell_num());
                GoodsDetailIntent.startGoodsDetail(activity, detailBean);
            }
        });
        view.getRecyclerView().setAdapter(adapter);
    }


    /**
     * 检查更新
     */
    private void checkAppUpdate() {
        // The installed version code is stored in a field because checkUpdate compares against it
        // later, after the asynchronous check returns.
        versionCode = AppInfo.getVersionCode();
        versionName = AppInfo.getVersionName();
        updateListener = new UpdateHelper.UpdateListener() {
            @Override
            public void onUpdate(ResponseAppUpdate responseAppUpdate) {
                // Marks the check as done and moves the state off 60004 so refresh does not start
                // another check.
                AppConfig.setUpdateChecked(1);
                UpdateConfig.state = 60005;
                Update_Info_Bean updateInfoBean = responseAppUpdate.getData();
                // The previously shown update info, stored by showUpdateDialog, or null when the
                // table is empty.
                List<Update_Info_Bean> databaseList = updateInfoDao.query("id=id", "id");
                Update_Info_Bean cacheBean = databaseList.size() > 0 ? databaseList.get(0) : null;
                checkUpdate(cacheBean, updateInfoBean);
            }

            @Override
            public void onCancel() {
                // Cancelling sets the state back to 60004, so the next refresh checks again.
                resetUpdateState();
            }
        };
        // The value 60002 is passed through to UpdateHelper unchanged.
        UpdateHelper.checkUpdate(activity, versionCode, versionName, updateListener, 60002);
    }

    /**
     * 重置升级状态
     */
    private void resetUpdateState() {
        UpdateConfig.state = 60004;
    }

    /**
     * 版本更新检测
     */
    private void checkUpdate(Update_Info_Bean cacheBean, Update_Info_Bean newBean) {
        // Acts only when the server's version code is above the installed one. Forced updates
        // always show the dialog. A non-forced update shows it when UpdateNetworkChecker allows it
        // and either nothing is cached, the cached version differs, or is_remember is 0 and the
        // server's cycle has elapsed since the last dialog time. When the checker does not allow
        // it, a non-forced update downloads silently instead. Example: installed 10, server 12,
        // cached 11: the versions differ, so the dialog shows. With cached 12 and is_remember 1,
        // nothing happens.
        LogUtil.log("TodayNewsArrivalFgPresenter_onGetSuccessPro-getUpdateDialogTime--->" + AppConfig.getUpdateDialogTime());
        if (newBean.getLatest_version_code() > versionCode) {
            if (UpdateNetworkChecker.canUpdateWithoutData(newBean)) {
                if (newBean.getIs_force() == 1) { // 强制更新
                    showUpdateDialog(newBean);
                } else {
                    if (cacheBean != null) {
                        if (cacheBean.getLatest_version_code() != newBean.getLatest_version_code()) {
                            showUpdateDialog(newBean);
                        } else {
                            if (cacheBean.getIs_remember() == 0) {
                                if (DateUtil.isOverInterval(AppConfig.getUpdateDialogTime(), newBean.getTime(),
                                        newBean.getCycle())) {
                                    showUpdateDialog(newBean);
                                }
                            }
                        }
                    } else {
                        showUpdateDialog(newBean);
                    }
                }

            } else {
                // 强制更新
                if (newBean.getIs_force() == 1) {
                    showUpdateDialog(newBean);
                } else {
                    // The silent download builds a task from the server bean: the APK name plus
                    // ".apk", the download URL, the MD5 and the version code, with silentDownload
                    // set to true.
                    DownloadTask downloadTaskBean = new DownloadTask();
                    downloadTaskBean.setFileName(newBean.getApk_name() + ".apk");
                    downloadTaskBean.setFileUrl(newBean.getApk_download());
                    downloadTaskBean.setMd5(newBean.getMd5_file());
                    downloadTaskBean.setVersionCode(newBean.getLatest_version_code());
                    downloadTaskBean.setSilentDownload(true);
                    downloadApk(downloadTaskBean);
                }
            }
        }
    }

    /**
     * 显示对话框
     */
    private void showUpdateDialog(final Update_Info_Bean updateInfoBean) {
        // The new info becomes the only cached row, and the server's time is stored as the dialog
        // time. checkUpdate compares both of these on its next run.
        updateInfoDao.clear();
        updateInfoDao.insert(updateInfoBean);
        AppConfig.setUpdateDialogTime(updateInfoBean.getTime());
        UpdateDialog.Builder ub = new UpdateDialog.Builder(activity);
        ub.setCanceledOnTouchOutside(false);
        String description = "最新版本：" + updateInfoBean.getLatest_version_name() + "\n" + updateInfoBean.getUpdate_description();
        ub.setMessage(new SpannableString(description));
        String upgradeStr;
        // The button text and the click action both depend on the same checker call. When it
        // allows it, the click installs the file at ApkPathUtil's path; otherwise the click starts
        // a visible download.
        if (UpdateNetworkChecker.canUpdateWithoutData(updateInfoBean)) {
            upgradeStr = "无需流量，立即更新";
        } else {
            upgradeStr = "下载更新";
        }
        ub.setSubMessage(new SpannableString(upgradeStr), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (UpdateNetworkChecker.canUpdateWithoutData(updateInfoBean)) {
                    String localApkPath = ApkPathUtil.getApkPath();
                    UpdateHelper.install(activity, localApkPath);
                } else {
                    DownloadTask downloadTaskBean = new DownloadTask();
                    downloadTaskBean.setFileName(updateInfoBean.getApk_name() + ".apk");
                    downloadTaskBean.setFileUrl(updateInfoBean.getApk_download());
                    downloadTaskBean.setMd5(updateInfoBean.getMd5_file());
                    downloadTaskBean.setVersionCode(updateInfoBean.getLatest_version_code());
                    downloadTaskBean.setSilentDownload(false);
                    downloadApk(downloadTaskBean);
                }
            }
        });
        if (updateInfoBean.getIs_force() == 1) {
            ub.setNegativeButton(false, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            ub.setNegativeButton(true, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }

        UpdateDialog dialog = ub.create();
        // For a forced update, touches outside the dialog do nothing, and the first press of back
        // is consumed by returning true. Key repeats return false.
        if (updateInfoBean.getIs_force() == 1) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        return true;
                    }
                    return false;
                }
            });
        } else {
            // A non-forced dialog can be closed by touching outside it.
            dialog.setCanceledOnTouchOutside(true);
        }
        dialog.show();
    }

    /**
     * 下载APK
     */
    private void downloadApk(DownloadTask downloadTaskBean) {
        LogUtil.log("TodayNewsArrivalFgPresenter_downloadApk--getFileUrl-->" + downloadTaskBean.getFileUrl());
        // Without a network connection nothing happens: no service is started and no message is
        // shown.
        if (NetworkUtil.isNetworkAvailable(context)) {
            Intent intent = new Intent(activity,
                    DownloadApkService.class);
            Bundle data = new Bundle();
            // The task travels to DownloadApkService in the extras under the key
            // "download_task_bean", so the service must read that same key.
            data.putSerializable("download_task_bean", downloadTaskBean);
            intent.putExtras(data);
            activity.startService(intent);
        }
    }


}
