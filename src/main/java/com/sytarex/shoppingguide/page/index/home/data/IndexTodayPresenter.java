/*
 * Drives the top of the home screen through an IndexHomeViews host: the category tab pager, the
 * hot-search hint and a draggable floating ad. Tabs come from the local Today_Classify table when
 * ConfigStore marks it cached; otherwise they are fetched from the network, saved and marked
 * cached. Each rebuild keeps visibleClassifies and tabFragments in the same order and pushes the
 * titles into the tab strip and fragment adapter. Hot search words and floating ads are fetched
 * with RxJava on an IO thread and handled on the main thread; ads are merged with stored rows so
 * each ad keeps its display count. setupTabs, or loadTodayTabs which calls it, must run before
 * getFragment, because only setupTabs creates fragmentAdapter.
 */
package com.sytarex.shoppingguide.page.index.home.data;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.sytarex.shoppingguide.adapter.BaseFragmentAdapter;
import com.sytarex.shoppingguide.cache.prefs.ConfigStore;
import com.sytarex.shoppingguide.db.AdPopularizeDaoImpl;
import com.sytarex.shoppingguide.dao.AppConfigDaoImpl;
import com.sytarex.shoppingguide.dao.SearchWordsDaoImpl;
import com.sytarex.shoppingguide.dao.TodayClassifyDaoImpl;
import com.sytarex.shoppingguide.db.dao.AdPopularizeDao;
import com.sytarex.shoppingguide.dao.api.AppConfigDao;
import com.sytarex.shoppingguide.dao.contract.SearchWordsDao;
import com.sytarex.shoppingguide.dao.api.TodayClassifyDao;
import com.sytarex.shoppingguide.model.AdPopularizeInfoBean;
import com.sytarex.shoppingguide.model.AdPopularizeListBean;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.model.db.Ad_Popularize_Data;
import com.sytarex.shoppingguide.model.db.App_Config;
import com.sytarex.shoppingguide.model.db.Goods_Search_Hot_New;
import com.sytarex.shoppingguide.model.db.Today_Classify;
import com.sytarex.shoppingguide.model.response.ResponseAdPopularize;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.sytarex.shoppingguide.page.index.home.HomeCategoryFragment;
import com.sytarex.shoppingguide.page.index.home.HomePickFragment;
import com.sytarex.shoppingguide.page.index.home.IndexHomeViews;
import com.sytarex.shoppingguide.page.index.home.adapter.GridTodayDeployAdapter;
import com.sytarex.shoppingguide.page.search.GoodsSearchProActivity;
import com.sytarex.shoppingguide.page.search.bean.ResponseSearchHot;
import com.sytarex.shoppingguide.page.web.WebViewAdActivity;
import com.sytarex.shoppingguide.ui.fragment.base.BaseFragment;
import com.sytarex.shoppingguide.ui.widget.tablayout.TabEntity;
import com.sytarex.shoppingguide.util.TimeUtil;
import com.sytarex.shoppingguide.util.date.DateUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.intent.GoodsDetailIntent;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndexTodayPresenter {
    /**
     * Static, so the last fetched word list is shared by every presenter instance and readable
     * from other classes; it holds the full list, including the assign == 1 entry.
     */
    public static List<Goods_Search_Hot_New> searchHotWords = new ArrayList<>();
    private IndexHomeViews view;
    private BaseFragmentAdapter fragmentAdapter;
    private GridTodayDeployAdapter categoryAdapter;
    private Activity activity;
    private Context context;
    /**
     * Every category row last read from the database or received from the network; selectTab
     * searches this list, not visibleClassifies.
     */
    public List<Today_Classify> todayClassifies = new ArrayList<>();
    boolean tabSelected = false;
    private List<TabEntity> tabTitles = new ArrayList<TabEntity>();
    private App_Config appConfig;
    private Goods_Search_Hot_New searchGoods = new Goods_Search_Hot_New();
    /**
     * Hot words without assign == 1; this is the list written to the search-words table.
     */
    private ArrayList<Goods_Search_Hot_New> hotSearchList;
    private List<BaseFragment> tabFragments = new ArrayList<>();
    /**
     * Cleared at the end of each tab rebuild and by the network callbacks, so a request that ends
     * in an error does not leave the flag set.
     */
    private boolean loading = false;
    /**
     * Parallel to tabFragments: entry i of both lists is the same tab, and the grid adapter in
     * initTabPager shows these entries.
     */
    private List<Today_Classify> visibleClassifies = new ArrayList<>();
    /**
     * Kept as a string because selectTab matches it against each cid converted to text.
     */
    private String currentCid = "";
    private TodayClassifyDao todayClassifyDao;
    private SearchWordsDao searchHotDao;
    private AppConfigDao appConfigDao;

    // 悬浮窗口
    private ResponseAdPopularize.AdPopularizeDataBean popularizeData;
    /**
     * Set by loadRecommendAds and read by setAdFloatData, which therefore only runs after a
     * successful ad response.
     */
    private AdPopularizeInfoBean popularizeInfo;
    private List<AdPopularizeListBean> adPopularizeList = new ArrayList<>();
    private List<Ad_Popularize_Data> adFloatData = new ArrayList<>();
    /**
     * Rows of ad type 90002 read back from the database; after a refresh they carry both the new
     * ad data and the retained show_time and server_time.
     */
    private List<Ad_Popularize_Data> storedAdData = new ArrayList<>();
    private AdPopularizeDao adPopularizeDao;

    /**
     * Reads the host activity once, so view.getHostActivity() must already return an activity; the
     * application context taken from it is used only for image loading.
     */
    public IndexTodayPresenter(IndexHomeViews view) {
        this.view = view;
        this.adPopularizeDao = new AdPopularizeDaoImpl();
        this.activity = view.getHostActivity();
        this.context = activity.getApplicationContext();
        appConfigDao = new AppConfigDaoImpl();
        todayClassifyDao = new TodayClassifyDaoImpl();
        searchHotDao = new SearchWordsDaoImpl();
    }

    /**
     * Shows one floating ad when it has an image URL and hides the float otherwise. Each show adds
     * one to that ad's stored show_time, matched by ad_id.
     */
    private void showAdFloat(int imgWidth, Ad_Popularize_Data adData) {
        if (adData.getImg_url() != null) {
            String adId = adData.getAd_id() + "";
            ContentValues values = new ContentValues();
            values.put("show_time", adData.getShow_time() + 1);
            adPopularizeDao.update(values, "ad_id=" + adId);
            // 按屏幕宽度与720的比例换算图片宽度
            int trueWidth = (int) Math.round((double) (DensityUtil.getScreenWidth() / 720.0F) * imgWidth + 0.5);
            LinearLayout.LayoutParams imgParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            imgParam.width = trueWidth;
            // 设置悬浮图片的属性
            view.getFloatImageView().setLayoutParams(imgParam);
            view.getDragFloatView().setVisibility(View.VISIBLE);
            // 重置所有的位置
            int rightMargin = DensityUtil.dp2px(50.0);
            int[] location1 = new int[2];
            View viewCutLineIndicator = view.getCutLineView();
            if (viewCutLineIndicator != null) {
                viewCutLineIndicator.getLocationOnScreen(location1);
                int x1 = location1[0];
                int y1 = location1[1];
                com.sytarex.shoppingguide.util.log.LogUtil.log("IndexTodayFgPresenter_setAdFloatVisible-viewCutLineIndicator--->" + x1 + "" + y1);
                // 重设悬浮窗口初始位置
                view.getDragFloatView().moveTo(0, rightMargin + y1);
            }
            // 图片点击
            view.getDragFloatView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAdContent(adData.getContent_type(), adData.getContent());
                }
            });
            // 关闭按钮点击
            view.getFloatCloseLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideAdFloat();
                }
            });
            // The anonymous listeners capture adData, so a click opens the ad shown by this call
            // until a later call replaces the listeners.
            String img_url = adData.getImg_url();
            ImageLoader.load(context, img_url, view.getFloatImageView());
        } else {
            // A row with no image URL hides the float instead of showing an empty frame.
            hideAdFloat();
        }

    }

    /**
     * Only hides the view; nothing in the database changes, so the float can show again on the
     * next ad load.
     */
    private void hideAdFloat() {
        view.getDragFloatView().setVisibility(View.GONE);
    }

    /**
     * Content type 2 treats content as a goods id and opens goods detail with from-type 20011;
     * type 1 opens the web view with content as the address when it is non-empty; any other type
     * does nothing.
     */
    private void openAdContent(int contentType, String content) {
        if (contentType == 2) {
            // 商品详情
            com.sytarex.shoppingguide.model.IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
            intentGoodsDetailBean.setId(content);
            intentGoodsDetailBean.setFromType(20011);
            GoodsDetailIntent.startGoodsDetail(activity, intentGoodsDetailBean);
        } else if (contentType == 1) {
            // 链接
            if (content != null && !content.equals("")) {
                // The web view reads the address and an intent type of 30000 from these extras.
                Intent intent = new Intent(activity, WebViewAdActivity.class);
                intent.putExtra("intent_webview_address", content);
                intent.putExtra("intent_type", 30000);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Picks which stored ad to show and whether to show it. adPopList must hold at least one row,
     * because its first element is read unconditionally for the log lines and the interval check.
     */
    private void setAdFloatData(List<Ad_Popularize_Data> adPopList) {
        com.sytarex.shoppingguide.util.log.LogUtil.log("IndexTodayFgPresenter_setAdFloatData--getServer_time-->" + adPopList.get(0).getServer_time());
        com.sytarex.shoppingguide.util.log.LogUtil.log("IndexTodayFgPresenter_setAdFloatData--getShow_time-->" + adPopList.get(0).getShow_time());
        com.sytarex.shoppingguide.util.log.LogUtil.log("IndexTodayFgPresenter_setAdFloatData-adPopList--size->" + adPopList.size());
        // The close button's visibility follows the response's close_btn flag, 1 meaning shown.
        if (popularizeInfo.getClose_btn() == 1) {
            view.getFloatCloseLayout().setVisibility(View.VISIBLE);
        } else {
            view.getFloatCloseLayout().setVisibility(View.GONE);
        }
        // With close_after == 1 the float is rate-limited: the first stored row's server_time is
        // compared with the response's server time over a 24-hour window in milliseconds.
        if (popularizeInfo.getClose_after() == 1) {
            long requestTime = adPopList.get(0).getServer_time();
            long queryAd_server_time = popularizeInfo.getServer_time();
            // The flag from DateUtil.checkInterval alone decides between showing and hiding; its
            // exact condition is defined in DateUtil.
            boolean flag = DateUtil.checkInterval(requestTime, queryAd_server_time,
                    DateUtil.hoursToMillis(24));
            if (flag) {
                // Writing the response's server time back to the 90002 rows makes the next
                // interval check measure from this display.
                ContentValues values = new ContentValues();
                values.put("server_time", popularizeInfo.getServer_time());
                adPopularizeDao.update(values, "ad_type=90002");
                // 显示悬浮窗口广告
                Ad_Popularize_Data data = new Ad_Popularize_Data();
                // content_source 1 takes the first row and 2 a random index from randomInt(0,
                // size); any other value also falls back to the first row.
                if (popularizeInfo.getContent_source() == 1) {
                    data = adPopList.get(0);
                } else if (popularizeInfo.getContent_source() == 2) {
                    int index = NumberFormatUtil.randomInt(0, adPopList.size());
                    data = adPopList.get(index);
                } else {
                    data = adPopList.get(0);
                }
                showAdFloat(popularizeInfo.getImg_width(), data);
            } else {
                // 隐藏悬浮窗口
                hideAdFloat();
            }
        } else {
            // Without close_after the ad shows on every load, with the same row choice as above.
            Ad_Popularize_Data data = new Ad_Popularize_Data();
            if (popularizeInfo.getContent_source() == 1) {
                data = adPopList.get(0);
            } else if (popularizeInfo.getContent_source() == 2) {
                int index = NumberFormatUtil.randomInt(0, adPopList.size());
                data = adPopList.get(index);
            } else {
                data = adPopList.get(0);
            }
            // server_time is reset to 0 on the 90002 rows, so a later switch to close_after starts
            // with a stored time of 0 rather than an earlier display time.
            ContentValues values = new ContentValues();
            values.put("server_time", 0);
            adPopularizeDao.update(values, "ad_type=90002");
            showAdFloat(popularizeInfo.getImg_width(), data);
        }
    }

    /**
     * 无数据提示布局的显示与隐藏
     */
    private void setFloatVisible(boolean visible) {
        // Does nothing when the host has no error reload layout.
        if (view.getErrorReloadLayout() != null) {
            if (visible) {
                view.getErrorReloadLayout().setVisibility(View.VISIBLE);
            } else {
                view.getErrorReloadLayout().setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取主题tab标题栏
     * 1，设置title栏目 添加特添加各种分类item
     * 2，刷新fragmentAdapter 及对应的fragment 参数为title与fragment
     */
    private void setupTabs() {
        // Rebuilds the tabs from the local table only, with no network call; loadTodayTabs and the
        // network error path both use it.
        todayClassifies = todayClassifyDao.query("", "");
        if (todayClassifies.size() > 0) {
            // New lists are created rather than cleared, so the lists already given to
            // fragmentAdapter are not changed until replaceData runs.
            tabFragments = new ArrayList<>();
            visibleClassifies = new ArrayList<>();
            for (Today_Classify t : todayClassifies) {
                // 添加精品推荐特殊detail及其他homecategoryfragment
                if (t.getCid() == -1) {
                    visibleClassifies.add(t);
                    // A cid of -1 marks the pick tab, which gets a HomePickFragment; every other
                    // cid gets a HomeCategoryFragment bound to that cid.
                    tabFragments.add(HomePickFragment.newInstance(t.getTitle()));
                    com.sytarex.shoppingguide.util.log.LogUtil.log("IndexTodayFgPresenter_setError--todayTabName-add->" + t.getTitle());
                } else {
                    visibleClassifies.add(t);
                    tabFragments.add(HomeCategoryFragment.newInstance(t.getTitle(), t.getCid()));
                    com.sytarex.shoppingguide.util.log.LogUtil.log("IndexTodayFgPresenter_setError--todayTabName-add->" + t.getTitle());
                }
            }
            List<String> tabs2 = new ArrayList<>();
            for (Today_Classify t : visibleClassifies) {
                tabs2.add(t.getTitle());
            }
            // get tab titles
            tabTitles = new ArrayList<TabEntity>();
            for (String s : tabs2) {
                TabEntity tabEntity = new TabEntity();
                tabEntity.setTitle(s);
                tabTitles.add(tabEntity);
            }
            // The first call creates the adapter on the host fragment's child fragment manager and
            // attaches it to the pager; later calls only swap its data, so the pager keeps its
            // adapter.
            if (fragmentAdapter == null) {
                fragmentAdapter = new BaseFragmentAdapter(view.getFragment().getChildFragmentManager(), activity);
                fragmentAdapter.setData(tabs2, tabFragments);
                view.getViewPager().setAdapter(fragmentAdapter);
            } else {
                fragmentAdapter.replaceData(tabs2, tabFragments);
            }
            // The offscreen limit is the tab count with a floor of 10, e.g. 4 tabs give 10 and 15
            // tabs give 15.
            view.getTabLayout().setViewPager(view.getViewPager(), tabTitles);
            // viewpager setOffScreenPageLimit()参数最小值为1
            view.getViewPager().setOffscreenPageLimit(Math.max(tabTitles.size(),10));
            loading = false;
        } else {
            // With an empty table a single placeholder tab is built, with cid -1 and an empty
            // title, while the fragment list passed to the adapter stays empty.
            tabFragments = new ArrayList<>();
            visibleClassifies = new ArrayList<>();
            // 添加cid为-1的默认分类
            Today_Classify t = new Today_Classify();
            t.setTitle("");
            t.setCid(-1);
            visibleClassifies.add(t);
            List<String> tabs2 = new ArrayList<>();
            for (Today_Classify tab : visibleClassifies){
                tabs2.add(tab.getTitle());
            }
            // This branch also creates the adapter when none exists, so getFragment and
            // loadTodayTabs can rely on it after any setupTabs call.
            if (fragmentAdapter == null) {
                fragmentAdapter = new BaseFragmentAdapter(view.getFragment().getChildFragmentManager(), activity);
                fragmentAdapter.setData(tabs2, tabFragments);
                view.getViewPager().setAdapter(fragmentAdapter);
            } else {
                fragmentAdapter.replaceData(tabs2, tabFragments);
            }
            tabTitles = new ArrayList<TabEntity>();
            for (String s : tabs2) {
                TabEntity tabEntity = new TabEntity();
                tabEntity.setTitle(s);
                tabTitles.add(tabEntity);
            }
            view.getTabLayout().setViewPager(view.getViewPager(), tabTitles);
            view.getViewPager().setOffscreenPageLimit(Math.max(tabTitles.size(),10));
            loading = false;
        }
    }

    /**
     * Delegates to the adapter created in setupTabs; index is a tab position in the same order as
     * visibleClassifies.
     */
    public BaseFragment getFragment(int index) {
        return fragmentAdapter.getFragment(index);
    }

    /**
     * Takes the first row of the config table; if the table is empty, appConfig keeps its previous
     * value, which is null on a new presenter.
     */
    public void loadAppConfig() {
        if (appConfigDao.query("", "").size() > 0) {
            appConfig = (App_Config) appConfigDao.query("", "").get(0);
        }
    }

    /**
     * 按cid定位到对应的tab
     */
    public void selectTab(String cid) {
        // Finds the tab whose cid, as text, equals the given cid, and scrolls there with
        // animation. With cids [-1, 5, 12], "12" selects position 2. An unknown cid such as "99"
        // selects position 0. If cids repeat, the last match wins.
        tabSelected = true;
        currentCid = cid;
        int currentPosition = 0;
        if (todayClassifies != null && todayClassifies.size() > 0) {
            if (todayClassifies != null && todayClassifies.size() > 0) {
                // Indexes in todayClassifies line up with pager positions because each rebuild
                // adds one fragment per row in the same order.
                for (int i = 0; i < todayClassifies.size(); i++) {
                    // 如果cid相等就定位该fragment
                    if ((todayClassifies.get(i).getCid() + "").equals(currentCid)) {
                        currentPosition = i;
                    }
                }
            }
        }
        // 定位
        view.getViewPager().setCurrentItem(currentPosition, true);
    }

    /**
     * Loads the search-hint words; the success callback runs on the main thread because it updates
     * a TextView.
     */
    public void loadSearchHotWords() {
        Map<String, Object> homeGoodsParam = new HashMap<>();
        // The route name goes through ApiParams.encode, and ApiParams.build adds the remaining
        // request parameters using the activity.
        homeGoodsParam.put("r", ApiParams.encode("home/new-search-words"));
        ApiClient.create("https://mapi.shopguide.example/")
                .getSearchHotWords(ApiParams.build(homeGoodsParam, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseSearchHot>() {
                    @Override
                    public void call(ResponseSearchHot responseSearchHot) {
                        // A null response or an empty data list leaves the hint text, the stored
                        // words and the database unchanged.
                        if (responseSearchHot != null) {
                            if (responseSearchHot.getData().size() > 0) {
                                searchHotWords = responseSearchHot.getData();
                                hotSearchList = new ArrayList<Goods_Search_Hot_New>();
                                // Splits the words: for example, with words A (assign 0), B
                                // (assign 1) and C (assign 0), hotSearchList becomes [A, C] and
                                // searchGoods becomes B.
                                for (int i = 0; i < searchHotWords.size(); i++) {
                                    if (searchHotWords.get(i).getAssign() != 1) {
                                        hotSearchList.add(searchHotWords.get(i));
                                    }
                                }
                                // If several words have assign == 1 the last one becomes the hint;
                                // if none does, searchGoods keeps its previous value.
                                for (Goods_Search_Hot_New gshn : searchHotWords) {
                                    if (gshn.getAssign() == 1) {
                                        searchGoods = gshn;
                                    }
                                }
                                // The table is emptied before saving, so it holds only the latest
                                // word list and not a mix of old and new.
                                view.getTitleDescView().setText(searchGoods.getName());
                                // DB OPT
                                searchHotDao.deleteAllHotSearch();
                                searchHotDao.saveAllHotSearch(hotSearchList);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Runs setupTabs first, so cached tabs appear at once and fragmentAdapter exists before the
     * replaceData calls below.
     */
    public void loadTodayTabs() {
        setupTabs();
        if (!loading) {
            loading = true;
            // Status 1 means the category table has already been filled from the network, so tabs
            // are rebuilt from the database without a request.
            if (ConfigStore.getTodayClassifyStatus() == 1) {
                todayClassifies = todayClassifyDao.query("", "");
                // If the table is empty here, visibleClassifies and tabFragments keep the lists
                // just built by setupTabs.
                if (todayClassifies.size() > 0) {
                    visibleClassifies = new ArrayList<>();
                    tabFragments = new ArrayList<>();
                    for (Today_Classify t : todayClassifies) {
                        // 添加精品推荐特殊detail及其他homecategoryfragment
                        if (t.getCid() == -1) {
                            visibleClassifies.add(t);
                            tabFragments.add(HomePickFragment.newInstance(t.getTitle()));
                        } else {
                            visibleClassifies.add(t);
                            tabFragments.add(HomeCategoryFragment.newInstance(
                                    t.getTitle(), t.getCid()));
                        }
                    }
                }
                // Tabs are available on this path, so the error reload layout is hidden.
                setFloatVisible(false);
                List<String> tabs2 = new ArrayList<String>();
                for (Today_Classify t : visibleClassifies) {
                    tabs2.add(t.getTitle());
                }
                // get tab titles
                tabTitles = new ArrayList<TabEntity>();
                for (String s : tabs2) {
                    TabEntity tabEntity = new TabEntity();
                    tabEntity.setTitle(s);
                    tabTitles.add(tabEntity);
                }
                fragmentAdapter.replaceData(tabs2, tabFragments);
                view.getTabLayout().setViewPager(view.getViewPager(), tabTitles);
                // viewpager setOffScreenPageLimit()参数最小值为1
                view.getViewPager().setOffscreenPageLimit(Math.max(tabTitles.size(),10));
                loading = false;
            } else {// 本地未缓存分类时从网络获取
                // Categories are requested from the home/agg-class route with type 1; only this
                // path calls the network.
                Map<String, Object> homeGoodsParam = new HashMap<>();
                homeGoodsParam.put("r", ApiParams.encode("home/agg-class"));
                homeGoodsParam.put("type", ApiParams.encode("1"));
                ApiClient.create("https://mapi.shopguide.example/")
                        .getCategoryPro(ApiParams.build(homeGoodsParam, activity))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<ResponseCategoryPro>() {
                            @Override
                            public void call(ResponseCategoryPro responseCategoryPro) {
                                // Records the response status in the log before the tabs are
                                // rebuilt.
                                com.sytarex.shoppingguide.util.log.LogUtil.log("IndexCategoryProFragment--call---->" + responseCategoryPro.getStatus());
                                if (responseCategoryPro != null) {
                                    List<ResponseCategoryPro.DataBean> data = responseCategoryPro.getData();
                                    // Network categories replace the tab lists completely; nothing
                                    // from the old lists is kept.
                                    visibleClassifies = new ArrayList<Today_Classify>();
                                    tabFragments = new ArrayList<>();
                                    List<Today_Classify> newClassifies = new ArrayList<>();
                                    for (int i = 0; i < data.size(); i++) {
                                        ResponseCategoryPro.DataBean pl = data.get(i);
                                        Today_Classify su = new Today_Classify();
                                        su.setCid(pl.getCid());
                                        su.setIcon(pl.getIcon());
                                        su.setTitle(pl.getName());
                                        su.setApp_pic(pl.getBanner());
                                        // Subclasses are stored as a Gson JSON string in a single
                                        // column of the classify row.
                                        su.setSubclass(new Gson().toJson(pl.getSub_class()));
                                        newClassifies.add(su);
                                    }
                                    todayClassifies = newClassifies;
                                    // The table is cleared before saving, so it holds exactly this
                                    // response; status 1 then makes later calls read from it.
                                    todayClassifyDao.clear();
                                    todayClassifyDao.save(todayClassifies);
                                    ConfigStore.setTodayClassifyStatus(1);
                                    for (Today_Classify t : todayClassifies) {
                                        // 添加精品推荐特殊detail及其他homecategoryfragment
                                        if (t.getCid() == -1) {
                                            visibleClassifies.add(t);
                                            tabFragments.add(HomePickFragment.newInstance(t.getTitle()));
                                        } else {
                                            visibleClassifies.add(t);
                                            tabFragments.add(HomeCategoryFragment.newInstance(
                                                    t.getTitle(), t.getCid()));
                                        }
                                    }
                                    setFloatVisible(false);
                                    List<String> tabs2 = new ArrayList<String>();
                                    for (Today_Classify t : visibleClassifies) {
                                        tabs2.add(t.getTitle());
                                    }
                                    // get tab titles
                                    tabTitles = new ArrayList<TabEntity>();
                                    for (String s : tabs2) {
                                        TabEntity tabEntity = new TabEntity();
                                        tabEntity.setTitle(s);
                                        tabTitles.add(tabEntity);
                                    }
                                    fragmentAdapter.replaceData(tabs2, tabFragments);
                                    view.getTabLayout().setViewPager(view.getViewPager(), tabTitles);
                                    // viewpager setOffScreenPageLimit()参数最小值为1
                                    view.getViewPager().setOffscreenPageLimit(Math.max(tabTitles.size(),10));
                                    loading = false;
                                } else {
                                    loading = false;
                                }

                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // On a network error the tabs fall back to the local table, and
                                // status 0 makes the next loadTodayTabs request the network again.
                                try {
                                    setupTabs();
                                    ConfigStore.setTodayClassifyStatus(0);
                                    loading = false;
                                    com.sytarex.shoppingguide.util.log.LogUtil.error("IndexCategoryProFragment_call---HTTP_ERROR->" + throwable.toString());
                                    throwable.printStackTrace();
                                } catch (Throwable e) {
                                    setupTabs();
                                    ConfigStore.setTodayClassifyStatus(0);
                                    loading = false;
                                    com.sytarex.shoppingguide.util.log.LogUtil.error("IndexCategoryProFragment_call---HTTP_ERROR->" + e.toString());
                                    e.printStackTrace();
                                }

                            }
                        });
            }
        }
    }

    /**
     * Builds the category grid over visibleClassifies, passing the pager's current position so the
     * grid and pager start on the same entry; run it after the tabs are built, or the grid gets
     * the older list.
     */
    public void initTabPager() {
        categoryAdapter = new GridTodayDeployAdapter(context, visibleClassifies, view.getViewPager().getCurrentItem());
        view.getGridView().setAdapter(categoryAdapter);
        categoryAdapter.notifyDataSetChanged();

    }

    /**
     * Opens the search page and passes the hint word in the bundle under intent_search_data_from.
     */
    public void jumpSearchPage() {
        Intent intent = new Intent(activity, GoodsSearchProActivity.class);
        Bundle bundle = new Bundle();
        // A hint with a non-empty name is passed as it is.
        if (searchGoods != null
                && searchGoods.getName() != null
                && !searchGoods.getName().equals("")) {
            bundle.putSerializable("intent_search_data_from", searchGoods);
        } else {
            // Without a usable hint, a blank word with type 0 and assign 1 is stored in
            // searchGoods and sent, so the search page always receives a word object.
            searchGoods = new Goods_Search_Hot_New();
            searchGoods.setDescribe("");
            searchGoods.setName("");
            searchGoods.setType(0);
            searchGoods.setAssign(1);
            bundle.putSerializable("intent_search_data_from", searchGoods);
        }
        intent.putExtras(bundle);
        com.sytarex.shoppingguide.util.log.LogUtil.log("IndexTodayFgPresenter_intentSearchPage-intent--getDescribe->" + searchGoods.getDescribe());
        com.sytarex.shoppingguide.util.log.LogUtil.log("IndexTodayFgPresenter_intentSearchPage-intent--getName->" + searchGoods.getName());
        activity.startActivity(intent);
    }

    /**
     * Loads the floating-ad data, merges it with the stored 90002 rows and then shows or hides the
     * float through setAdFloatData.
     */
    public void loadRecommendAds() {
        Map<String, Object> homeGoodsParam = new HashMap<>();
        homeGoodsParam.put("r", ApiParams.encode("recommend/fixed"));
        ApiClient.create("https://mapi.shopguide.example/")
                .getRecommendFixed(ApiParams.build(homeGoodsParam, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseAdPopularize>() {
                    @Override
                    public void call(ResponseAdPopularize responseAdPopularize) {
                        // A null response or a non-zero status hides the float; errors are only
                        // logged and leave the float as it is.
                        if (responseAdPopularize != null) {
                            if (responseAdPopularize.getStatus() == 0) {
                                popularizeData = responseAdPopularize.getData();
                                popularizeInfo = popularizeData.getInfo();
                                // The response's server time is passed to TimeUtil before any
                                // stored rows are compared.
                                TimeUtil.setServerTime(popularizeInfo.getServer_time());
                                adPopularizeList = popularizeData.getList();
                                // The rows are read before they are deleted, so their show_time
                                // and server_time can be copied onto the new rows.
                                storedAdData = adPopularizeDao.queryByType(90002,
                                        "show_time");
                                // Only when emptyList is 0 are the rows replaced and the float
                                // updated; any other value leaves the stored rows and the float
                                // unchanged.
                                if (popularizeInfo.getEmptyList() == 0) {
                                    // 用接口数据更新本地悬浮窗口广告，保留已存的显示次数与时间
                                    adFloatData = new ArrayList<>();
                                    for (AdPopularizeListBean adp : adPopularizeList) {
                                        Ad_Popularize_Data data = new Ad_Popularize_Data();
                                        data.setAd_id(adp.getAd_id());
                                        data.setTitle(adp.getTitle());
                                        data.setImg_url(adp.getImg_url());
                                        data.setContent_type(adp.getContent_type());
                                        data.setContent(adp.getContent());
                                        data.setImg_width(adp.getImg_width());
                                        data.setImg_height(adp.getImg_height());
                                        data.setOpen_type(adp.getOpen_type());
                                        data.setAd_type(90002);
                                        // Matching is by ad_id, so an ad that was already stored
                                        // keeps its count and time, and a new ad gets the default
                                        // values of a new row.
                                        for (Ad_Popularize_Data ss : storedAdData
                                                ) {
                                            if (ss.getAd_id() == adp.getAd_id()) {
                                                data.setShow_time(ss.getShow_time());
                                                data.setServer_time(ss.getServer_time());
                                            }
                                        }
                                        adFloatData.add(data);
                                    }
                                    // All old 90002 rows are deleted before the insert, so ads
                                    // missing from the response are removed from the table.
                                    adPopularizeDao
                                            .deleteByType(90002);// 根据ad_type删除
                                    adPopularizeDao.insertAll(adFloatData);
                                    // Read back from the database so that setAdFloatData sees the
                                    // rows as stored, in the form queryByType returns them.
                                    storedAdData = adPopularizeDao.queryByType(90002,
                                            "show_time");
                                    // Fails when the response list is empty, because
                                    // setAdFloatData reads the first row without checking.
                                    setAdFloatData(storedAdData);
                                }
                            } else {
                                // A non-zero status hides the float without touching the stored
                                // rows.
                                hideAdFloat();
                            }
                        } else {
                            hideAdFloat();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request is only logged; the float and the stored rows stay as
                        // they were.
                        com.sytarex.shoppingguide.util.log.LogUtil.log("IndexTodayFgPresenter_setRecommendFloatData_call--HTTP_ERROR-->" + "异常");
                        throwable.printStackTrace();
                    }
                });

    }
}
