/*
 * Runs the launch screen: it loads and shows a start-page ad, counts a countdown down to the index
 * screen, builds the guide pager, and refreshes server data in the background. Each network call
 * runs on the io scheduler, delivers its result on the main thread, and is added to the view's
 * CompositeSubscription. loadAd picks the path: with a push payload in the launching intent it
 * forwards to the index after one second, otherwise it starts the countdown. The ad path keeps
 * shared state in cachedPages, selectedPage, timer and countdown, and those are read later by the
 * click and handler callbacks. Config, category and device-info requests report success through
 * preference flags that other screens can check.
 */
package com.sytarex.shoppingguide.launcher.presenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.dao.contract.StartPageDao;
import com.sytarex.shoppingguide.dao.api.TodayClassifyDao;
import com.sytarex.shoppingguide.dao.api.AppConfigDao;
import com.sytarex.shoppingguide.dao.AppConfigDaoImpl;
import com.sytarex.shoppingguide.dao.StartPageDaoImpl;
import com.sytarex.shoppingguide.dao.TodayClassifyDaoImpl;
import com.sytarex.shoppingguide.aapush.bean.IntentDataBean;
import com.sytarex.shoppingguide.adapter.PagerLauncherGuideAdapter;
import com.sytarex.shoppingguide.cache.prefs.AppConfig;
import com.sytarex.shoppingguide.cache.prefs.ConfigStore;
import com.sytarex.shoppingguide.cache.prefs.PhoneInfoPrefs;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.launcher.presenter.contract.LauncherContract;
import com.sytarex.shoppingguide.model.StartPageBean;
import com.sytarex.shoppingguide.model.db.App_Config;
import com.sytarex.shoppingguide.model.db.Start_Page;
import com.sytarex.shoppingguide.model.db.Today_Classify;
import com.sytarex.shoppingguide.model.response.ResponseAppConfig;
import com.sytarex.shoppingguide.model.response.ResponseLauncherGuide;
import com.sytarex.shoppingguide.model.response.ResponseMessage;
import com.sytarex.shoppingguide.model.response.ResponseStartPage;
import com.sytarex.shoppingguide.page.index.aindex.IndexActivity;
import com.sytarex.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.sytarex.shoppingguide.ui.activity.goodslist.IndexPageView;
import com.sytarex.shoppingguide.util.log.AppInfo;
import com.sytarex.shoppingguide.util.log.DeviceIdUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.date.DateUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.google.gson.Gson;
import com.hanks.htextview.HTextViewType;

import rx.Subscriber;
import rx.Subscription;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class LauncherPresenter implements LauncherContract {
    private Context context;
    private Activity activity;
    private StartPageDao startPageStore;
    private AppConfigDao appConfigDao;
    private TodayClassifyDao classifyDao;
    /**
     * Replaced wholesale by each successful category request, then written to classifyDao.
     */
    private List<Today_Classify> classifies = new ArrayList<>();
    /**
     * Today's stored start pages, re-read from the store in id order before the request and in
     * priority order after the fresh list is saved.
     */
    private List<Start_Page> cachedPages;
    private List<Start_Page> newPages;
    private List<StartPageBean> startPageBeans;
    /**
     * The ad chosen from today's pages; it is read again later by the image-load success callback
     * and the click listener.
     */
    private Start_Page selectedPage;
    private IndexPageView view;
    /**
     * Next value the timer task hands to the handler; the task posts it and then decrements it.
     */
    private int countdown;
    /**
     * Stays null on the push path, which is why onImageClick checks it before cancelling.
     */
    private Timer timer;
    /**
     * Payload read from the launching intent in loadAd; its presence decides which launch path
     * runs.
     */
    IntentDataBean pushBean = null;
    private App_Config appConfig;
    PagerLauncherGuideAdapter guideAdapter;

    /**
     * Shared with the view, so whoever owns this composite decides when the pending requests are
     * cancelled.
     */
    protected CompositeSubscription subscriptions;

    public LauncherPresenter(IndexPageView view) {
        this.view = view;
        activity = view.getActivity();
        // The application context is kept for image loading, so that work does not hold the
        // activity itself.
        context = activity.getApplicationContext();
        appConfigDao = new AppConfigDaoImpl();
        startPageStore = new StartPageDaoImpl();
        classifyDao = new TodayClassifyDaoImpl();
        subscriptions = view.getSubscriptions();
    }

    /**
     * Forwards the push payload to IndexActivity under the same extra key that loadAd reads it
     * from, then finishes the launcher so Back does not return to it.
     */
    private void startIndex(IntentDataBean pushDataBean) {
        Intent intent;
        intent = new Intent(activity, IndexActivity.class);
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("launcher_intent_data_bean", pushDataBean);
        intent.putExtras(bundle1);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Turns timer ticks into UI updates on the looper of the thread that builds the presenter;
     * TimerTask.run executes on the Timer's own thread and cannot touch views directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The countdown starts at 4 and ticks at 0, 1, 2 and 3 seconds, posting 4, 3, 2 and 1,
            // so the index opens on the fourth tick, about three seconds in. Cancelling the timer
            // stops any later tick from opening the index again.
            if (msg.what == 1) {
                view.getCountdownText().setText(msg.what + "");
                openIndex();
                timer.cancel();
            } else if (msg.what >= 0) {
                if (view.getCountdownText() != null) {
                    view.getCountdownText().setText(msg.what + "");
                }
            }
        }
    };

    /**
     * Handles a tap on the shown ad. Only types 1 and 2 react; any other type leaves the countdown
     * running.
     */
    private void onImageClick(Start_Page startPage) {

        LogUtil
                .log("LauncherAcPresenter_onImageClick--ci-cn->" + startPage.getCi() + "--" + startPage.getCn());
        // Both handled types send the same extras: from_type 1 marks an ad entry, to_type and
        // to_url tell the index screen where to go next.
        if (startPage.getType() == 1) {
            Intent intent = new Intent(activity, IndexActivity.class);
            intent.putExtra("from_type", 1);
            intent.putExtra("to_type", startPage.getType());
            intent.putExtra("to_url", startPage.getUrl());

            // Adds one to the stored click count, starting from the count loaded with the page.
            // Example: a page read with click_times 0 is saved with 1, so a type 2 page is no
            // longer offered on its next selection.
            String where = "page_id = '" + startPage.getPage_id() + "'";
            ContentValues values = new ContentValues();
            values.put("click_times", startPage.getClick_times() + 1);
            startPageStore.update(values, where);

            // Stops the countdown before leaving so the handler cannot open the index a second
            // time.
            if (timer != null) timer.cancel();
            activity.startActivity(intent);
            activity.finish();
        } else if (startPage.getType() == 2) {
            Intent intent = new Intent(activity, IndexActivity.class);
            intent.putExtra("from_type", 1);
            intent.putExtra("to_type", startPage.getType());
            intent.putExtra("to_url", startPage.getUrl());

            String where = "page_id = '" + startPage.getPage_id() + "'";
            ContentValues values = new ContentValues();
            values.put("click_times", startPage.getClick_times() + 1);
            startPageStore.update(values, where);

            if (timer != null) timer.cancel();
            activity.startActivity(intent);
            activity.finish();
        }
    }

    /**
     * Fetches the day's start pages and rebuilds the local table, keeping the show and click
     * counters from today's rows. It then picks one page and loads its image into the ad view.
     */
    private void loadStartPage(boolean isOnlyCache) {
        final String today = DateUtil.today();
        // This has to be read before the request, because the store is cleared in onNext and these
        // rows are the only source of today's counters.
        cachedPages = startPageStore.query("save_time =  '" + today + "' ", " id ");

        Map<String, Object> param = new HashMap<>();
        param.put("r", ApiParams.encode("home/start-page"));
        Subscription api = ApiClient.create("https://api.guide.example/").
                getStartPage(ApiParams.build(param, activity)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<ResponseStartPage>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ResponseStartPage responseData) {
                        if (responseData != null) {
                            if (responseData.getStatus() == 0) {
                                startPageBeans = responseData.getData();
                                // Each server entry is copied into a store row stamped with today,
                                // so a later query by today's date finds it.
                                newPages = new ArrayList<Start_Page>();
                                for (StartPageBean temp : startPageBeans) {
                                    Start_Page newPage = new Start_Page();
                                    newPage.setImage(temp.getImage());
                                    newPage.setType(temp.getType());
                                    newPage.setUrl(temp.getUrl());
                                    newPage.setSave_time(today);
                                    newPage.setPriority(temp.getPriority());
                                    newPage.setPage_id(temp.getPage_id());
                                    newPage.setCi(temp.getCi());
                                    newPage.setCn(temp.getCn());
                                    // Counters carry over only from a row with the same page_id
                                    // saved today. A page not seen today starts without copied
                                    // counters, so limits effectively reset daily.
                                    for (Start_Page cachedPage : cachedPages) {
                                        if (cachedPage.getPage_id() == temp.getPage_id()) {
                                            LogUtil
                                                    .log("LauncherAcPresenter_setImageGoodsData_call--start_page_id-->" + cachedPage
                                                            .getPage_id());
                                            newPage.setClick_times(cachedPage.getClick_times());
                                            newPage.setShow_times(cachedPage.getShow_times());
                                            int cachePageClickTimes = cachedPage.getClick_times();
                                        }
                                    }
                                    newPages.add(newPage);
                                }
                                // Clear then save replaces the whole table, so pages the server no
                                // longer returns are dropped.
                                startPageStore.clear();
                                startPageStore.save(newPages);
                                List<Start_Page> selectPage = new ArrayList<>();
                                // The re-query in priority order makes the first eligible page
                                // below the one shown.
                                cachedPages = startPageStore.query("save_time =  '" + today + "' ", " priority ");
                                for (Start_Page page : cachedPages) {
                                    Start_Page selectedPage = new Start_Page();
                                    // A type 2 page is eligible only while it has never been
                                    // clicked and has been shown fewer than five times; every
                                    // other type is always eligible. Example: show_times 4 still
                                    // qualifies, 5 does not.
                                    if (page.getType() == 2) {
                                        if (page.getClick_times() < 1 &&
                                                page.getShow_times() < 5) {
                                            selectPage.add(page);
                                        }
                                    } else {
                                        selectPage.add(page);
                                    }
                                }
                                // When no page qualifies, selectedPage keeps its earlier value,
                                // which is null on first use, and nothing is shown.
                                if (selectPage.size() > 0) {
                                    selectedPage = selectPage.get(0);
                                }
                                if (selectedPage != null) {
                                    LogUtil
                                            .log("LauncherAcPresenter_setImageGoodsData_call--click_times-->" + selectedPage
                                                    .getClick_times());
                                    LogUtil
                                            .log("LauncherAcPresenter_setImageGoodsData_call--show_times-->" + selectedPage
                                                    .getShow_times());
                                    String imageUrl = selectedPage.getImage();
                                    WeakReference<ImageView> imageViewWeakReference = new WeakReference<ImageView>(view.getAdImage());
                                    ImageView imgView = imageViewWeakReference.get();
                                    // The show count and the click listener are only set after the
                                    // image actually loads, so a failed load counts neither a show
                                    // nor a possible click.
                                    ImageLoader.load(context, imageUrl, imgView, new ImageLoader.ImageLoadCallback() {
                                        @Override
                                        public void onLoadSuccess() {
                                            if (view.getAdImage() != null) {
                                                // Adds one to the stored show count, starting from
                                                // the value read in the priority query above.
                                                String where = "page_id = '" + selectedPage.getPage_id() + "'";
                                                ContentValues values = new ContentValues();
                                                values.put("show_times", selectedPage.getShow_times() + 1);
                                                startPageStore.update(values, where);
                                                view.getAdImage().setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        onImageClick(selectedPage);
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onLoadFailed() {

                                        }
                                    });
                                }
                            } else {
                                LogUtil.log("LauncherAcPresenter_setImageGoodsData_call--getStatus-->" + responseData.getStatus());
                            }
                        }
                    }

                    // A failed request only logs, so the countdown or push forwarding goes on with
                    // no ad shown.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        LogUtil.log("LauncherAcPresenter_setImageGoodsData_call--HTTP_ERROR-->异常");
                    }
                });
        subscriptions.add(api);
    }

    /**
     * Requests the app configuration and, on success, replaces the single stored config row and
     * records its saving value.
     */
    private void initAppConfig() {
        AppConfig.markInit(0);
        Map<String, Object> param = new HashMap<>();
        param.put("r", ApiParams.encode("center/initial-config"));
        Subscription api = ApiClient.create("https://api.guide.example/").
                getAppConfig(ApiParams.build(param, activity)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<ResponseAppConfig>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(ResponseAppConfig responseData) {
                        if (responseData != null) {
                            // The config-status flag becomes 1 only after a non-null config is
                            // saved; a null body, null data or an error each set it to 0.
                            if (responseData.getData() != null) {
                                appConfigDao.clear();
                                appConfig = responseData.getData();
                                appConfigDao.save(appConfig);
                                AppConfig.setConfigStatus(1);
                                AppConfig.setSaving(appConfig.getSaving());
                                LogUtil.log("LauncherAcPresenter_initAppConfig_call-app_config_status--->1");
                            } else {
                                AppConfig.setConfigStatus(0);
                                LogUtil.log("LauncherAcPresenter_initAppConfig_call-app_config_status--->0");
                            }
                        } else {
                            AppConfig.setConfigStatus(0);
                            LogUtil.log("LauncherAcPresenter_initAppConfig_call-app_config_status--->0");
                        }
                    }

                    // The request failed, so the status is 0 and the previously stored config rows
                    // are left in place.
                    @Override
                    public void onError(Throwable e) {
                        AppConfig.setConfigStatus(0);
                        e.printStackTrace();
                        LogUtil.log("LauncherAcPresenter_initAppConfig_call--HTTP_ERROR-->异常");
                    }
                });
        subscriptions.add(api);
    }

    /**
     * Fetches the category list with type 1, converts each entry into a Today_Classify row and
     * replaces the stored table.
     */
    private void initTodayClassify() {
        // The status is reset before the request, so until a new list is saved it reads as not
        // ready.
        ConfigStore.setTodayClassifyStatus(0);
        Map<String, Object> param = new HashMap<>();
        param.put("r", ApiParams.encode("home/agg-class"));
        param.put("type", ApiParams.encode("1"));
        Subscription api = ApiClient.create("https://api.guide.example/").
                getCategoryPro(ApiParams.build(param, activity)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<ResponseCategoryPro>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(ResponseCategoryPro responseData) {
                        if (responseData != null) {
                            List<ResponseCategoryPro.DataBean> temp = responseData.getData();
                            // An empty list leaves the stored categories untouched and keeps the
                            // status at 0.
                            if (temp.size() > 0) {
                                List<Today_Classify> categoryProList = new ArrayList<>();
                                for (int i = 0; i < temp.size(); i++) {
                                    ResponseCategoryPro.DataBean oneData = temp.get(i);
                                    Today_Classify classify = new Today_Classify();
                                    classify.setCid(oneData.getCid());
                                    classify.setIcon(oneData.getIcon());
                                    classify.setTitle(oneData.getName());
                                    classify.setApp_pic(oneData.getBanner());
                                    // Subcategories are stored as one JSON string per row, so
                                    // readers must parse it back with Gson.
                                    classify.setSubclass(new Gson().toJson(oneData.getSub_class()));
                                    categoryProList.add(classify);
                                }
                                classifies = categoryProList;
                                classifyDao.clear();
                                classifyDao.save(classifies);
                                ConfigStore.setTodayClassifyStatus(1);
                                LogUtil.log("LauncherAcPresenter_initAppTodayClassify_call---->1");
                            } else {
                                ConfigStore.setTodayClassifyStatus(0);
                                LogUtil.log("LauncherAcPresenter_initAppTodayClassify_call---->0");
                            }
                        } else {
                            ConfigStore.setTodayClassifyStatus(0);
                            LogUtil.log("LauncherAcPresenter_initAppTodayClassify_call---->0");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ConfigStore.setTodayClassifyStatus(0);
                        e.printStackTrace();
                        LogUtil
                                .log("LauncherAcPresenter_initAppTodayClassify_call--HTTP_ERROR-->异常");
                    }
                });
        subscriptions.add(api);
    }

    /**
     * Plays the slogan with a scale text animation and also sets it as plain text on the name
     * view; all of this is skipped when the name view is absent.
     */
    private void showSlogan() {
        if (view.getNameView() != null) {
            view.getTypingView().setAnimateType(HTextViewType.SCALE);
            view.getTypingView().animateText(AppInfo.getSlogan());
            view.getNameView().setText(AppInfo.getSlogan());
        }
    }


    /**
     * Normal entry to the index; from_type 0 tells it apart from the ad-click entry, which uses 1.
     */
    private void openIndex() {
        Intent intent = new Intent(activity, IndexActivity.class);
        intent.putExtra("from_type", 0);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Ticks every second starting immediately; the Handler above turns each posted value into a
     * label update and opens the index at 1.
     */
    private void startCountdown() {
        countdown = 4;
        timer = new Timer();
        final TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(countdown--);
            }
        };
        // The initial delay of 0 posts 4 straight away, so the label shows a number as soon as the
        // countdown starts.
        timer.schedule(timerTask, 0, 1000);
        bindSkip();
    }

    /**
     * Tapping the tab container skips the rest of the countdown; the timer is cancelled first so
     * the handler cannot open the index again.
     */
    private void bindSkip() {
        view.getTabContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timer.cancel();
                openIndex();
            }
        });
    }

    /**
     * Fallback guide using only the three bundled drawables; a null remote list is passed to the
     * adapter.
     */
    private void showGuideDefault(){
        List<Integer> imagesDefault = new ArrayList<>();
        imagesDefault.add(R.drawable.on);
        imagesDefault.add(R.drawable.oo);
        imagesDefault.add(R.drawable.op);
        guideAdapter = new PagerLauncherGuideAdapter(activity,
                null, imagesDefault);
        view.getGuidePager().setAdapter(guideAdapter);
        view.getTabLayout().setViewPager(view.getGuidePager(), null);
    }

    /**
     * Builds the guide pager from the server's introduce pages when their version is high enough,
     * otherwise from the bundled images.
     */
    private void loadGuide() {
        Map<String, Object> param = new HashMap<>();
        param.put("r", ApiParams.encode("home/introduce-pages"));
        Subscription api = ApiClient.create("https://api.guide.example/").
                getLauncherGuide(ApiParams.build(param, activity)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<ResponseLauncherGuide>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ResponseLauncherGuide responseData) {
                        if (responseData != null) {
                            ResponseLauncherGuide.DataBean temp = responseData.getData();
                            if (temp != null) {
                                // Only a version above 2 uses the remote images; for example, 3
                                // takes the remote list and 2 falls back to the defaults.
                                if (temp.getVersion() > 2) {
                                    List<String> images = new ArrayList<>();
                                    images = temp.getImages();
                                    List<Integer> theGuideImages = new ArrayList<>();
                                    theGuideImages.add(R.drawable.on);
                                    theGuideImages.add(R.drawable.oo);
                                    theGuideImages.add(R.drawable.op);
                                    guideAdapter = new PagerLauncherGuideAdapter(activity,
                                            images, theGuideImages);
                                    view.getGuidePager().setAdapter(guideAdapter);
                                    view.getTabLayout().setViewPager(view.getGuidePager(), null);
                                } else {
                                    showGuideDefault();
                                }
                            } else {
                                showGuideDefault();
                            }
                        } else {
                            showGuideDefault();
                        }
                    }

                    // Every failure path, including this one, ends in showGuideDefault, so the
                    // pager gets an adapter once the request finishes.
                    @Override
                    public void onError(Throwable e) {
                        showGuideDefault();
                        e.printStackTrace();
                    }
                });
        subscriptions.add(api);
    }

    /**
     * Starts three independent requests with no order between them; each records its own status
     * flag.
     */
    @Override
    public void initAdView() {
        initAppConfig();
        initTodayClassify();
        feedbackPhoneInfo();
    }

    /**
     * Reports device details to the server at most once per app version. The stored post status
     * holds the version code last reported successfully, or 0 after a failure.
     */
    public void feedbackPhoneInfo() {
        int postStatus = PhoneInfoPrefs.getPostStatus();
        LogUtil.log("LauncherAcPresenter_feedbackPhoneInfo--postInfoBackStatus-->" + postStatus);
        LogUtil
                .log("LauncherAcPresenter_feedbackPhoneInfo--AppVersionCode-->" + AppInfo.getVersionCode());
        // Example: stored 0 and version code 12 means the info is sent; after a successful reply
        // 12 is stored and later launches skip the request until the version changes.
        if (postStatus != AppInfo.getVersionCode()) {
            String phoneImei = DeviceIdUtil.getInstance().imeiOf(context).getImei();
            LogUtil.log("LauncherAcPresenter_feedbackPhoneInfo--phoneImei-->" + phoneImei);
            String phoneModel = DeviceIdUtil.getInstance().deviceOf(context).getModel();
            LogUtil.log("LauncherAcPresenter_feedbackPhoneInfo--phoneModel-->" + phoneModel);
            String phoneOs = DeviceIdUtil.getInstance().deviceOf(context).getOs();
            LogUtil.log("LauncherAcPresenter_feedbackPhoneInfo--phoneOs-->" + phoneOs);
            String phoneResolution = DeviceIdUtil.getInstance().resolutionOf(context).getResolution();
            int appVersionCode = AppInfo.getVersionCode();
            LogUtil.log("LauncherAcPresenter_feedbackPhoneInfo--phoneResolution1-->" + phoneResolution);
            // The request is only sent when every device field could be read; otherwise nothing is
            // stored and the check repeats on the next launch.
            if (!TextUtils.isEmpty(phoneImei) && !TextUtils.isEmpty(phoneModel) && !TextUtils.isEmpty(phoneOs) &&
                    !TextUtils.isEmpty(phoneResolution) && !TextUtils.isEmpty(appVersionCode + "")) {
                Map<String, Object> param = new HashMap<>();
                param.put("r", ApiParams.encode("center/count"));
                param.put("imei", ApiParams.encode(phoneImei));
                param.put("models", ApiParams.encode(phoneModel));
                param.put("phone_os", ApiParams.encode(phoneOs));
                param.put("resolution", ApiParams.encode(phoneResolution));
                param.put("version", ApiParams.encode(appVersionCode + ""));
                Subscription api = ApiClient.create("https://api.guide.example/").
                        sendPhoneInfo(ApiParams.build(param, activity)).
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Subscriber<ResponseMessage>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onNext(ResponseMessage responseData) {
                                // Status 0 with a message stores the version code. A non-zero
                                // status with a message only logs and leaves the stored value as
                                // it was. An empty message list, a null reply or an error each
                                // store 0.
                                if (responseData != null) {
                                    if (responseData.getStatus() == 0) {
                                        if (responseData.getData().size() > 0) {
                                            com.sytarex.shoppingguide.model.Message message = responseData.getData().get(0);
                                            PhoneInfoPrefs
                                                    .setPostStatus(AppInfo.getVersionCode());
                                            LogUtil
                                                    .log("LauncherAcPresenter_feedbackPhoneInfo_call--Msg-->" + message.getMsg());
                                        } else {
                                            PhoneInfoPrefs.setPostStatus(0);
                                        }
                                    } else {
                                        if (responseData.getData().size() > 0) {
                                            com.sytarex.shoppingguide.model.Message message = responseData.getData().get(0);
                                            LogUtil
                                                    .log("LauncherAcPresenter_feedbackPhoneInfo_call--Msg-->" + message.getMsg());
                                        } else {
                                            PhoneInfoPrefs.setPostStatus(0);
                                        }

                                    }
                                } else {
                                    PhoneInfoPrefs.setPostStatus(0);
                                }
                            }

                            // Resetting to 0 guarantees a retry on the next launch, because 0
                            // cannot equal a real version code.
                            @Override
                            public void onError(Throwable e) {
                                LogUtil
                                        .log("LauncherAcPresenter_feedbackPhoneInfo_call---HTTP_ERROR->异常");
                                e.printStackTrace();
                                PhoneInfoPrefs.setPostStatus(0);
                            }
                        });
                subscriptions.add(api);
            }
        }
    }

    /**
     * Entry point for the ad flow; both branches show the slogan and load the start page, and they
     * differ only in how the index is reached.
     */
    @Override
    public void loadAd() {
        // Present when the launcher was opened with push data, under the same key startIndex
        // writes.
        pushBean = (IntentDataBean) activity.getIntent().getSerializableExtra("launcher_intent_data_bean");
        if (pushBean != null) {
            LogUtil.log("LauncherAcPresenter---setLauncherAd--pushDataBean-getUrl->" +
                    pushBean.getUrl());
            showSlogan();
            loadStartPage(false);
            // On the push path no countdown or skip handler is set up; the index opens after a
            // fixed one-second delay and receives the payload.
            view.getAvatarView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startIndex(pushBean);
                }
            }, 1 * 1000);
        } else {
            // This branch logs a null payload and uses the countdown, which the skip tap or an ad
            // click can cut short.
            LogUtil.log("LauncherAcPresenter---setLauncherAd--pushDataBean-getUrl->" + pushBean);
            showSlogan();
            loadStartPage(true);
            startCountdown();
        }
    }

    /**
     * The guide pager is built asynchronously, so it stays empty until loadGuide's request
     * succeeds or fails.
     */
    @Override
    public void initGuide() {
        loadGuide();
    }
}
