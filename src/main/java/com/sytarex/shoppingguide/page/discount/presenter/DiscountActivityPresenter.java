/*
 * Builds the tabbed discount page: it fetches the category list from the server, creates one list
 * fragment per category, attaches them to the host's view pager and tab layout, and then selects a
 * starting tab. The host supplies the activity, its launching intent, the pager and the tab
 * layout. The response callback in loadData fills the shared classifies list before it calls
 * getCurrentPage, which matches the intent's sub-column against those categories. loadState
 * records whether a load has already succeeded.
 */
package com.sytarex.shoppingguide.page.discount.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sytarex.shoppingguide.aapush.bean.IntentDataBean;
import com.sytarex.shoppingguide.adapter.BaseFragmentAdapter;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.model.db.Today_Classify;
import com.sytarex.shoppingguide.model.response.ResponseTodayClassify;
import com.sytarex.shoppingguide.page.discount.DiscountListFragment;
import com.sytarex.shoppingguide.page.discount.DiscountPageHost;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;
import com.sytarex.shoppingguide.ui.fragment.base.BaseFragment;
import com.sytarex.shoppingguide.ui.widget.tablayout.TabEntity;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DiscountActivityPresenter implements ActivityPresenter {

    private DiscountPageHost host;

    private BaseFragmentAdapter adapter;

    private Context context;
    private Intent intent;
    private BaseActivity activity;

    private IntentDataBean intentDataBean;

    /**
     * Stays 0 until the first successful load and is then set to 1, so getCurrentPage honours the
     * intent's jump target only on that first load.
     */
    private int loadState = 0;

    private List<BaseFragment> fragments = new ArrayList<>();
    private List<Today_Classify> classifies = new ArrayList<>();
    private List<TabEntity> tabEntities = new ArrayList<>();

    /**
     * The host must already return its activity here, because the intent and application context
     * are read once and kept for the presenter's lifetime.
     */
    public DiscountActivityPresenter(DiscountPageHost host) {
        this.host = host;
        this.activity = this.host.getBaseActivity();
        this.context = activity.getApplicationContext();
        this.intent = activity.getIntent();
        loadState = 0;
    }

    /**
     * Returns otherCurrentPage unless the intent carries an "intentBean" whose sub-column equals a
     * loaded category's cid, compared as strings. For example, with cids 5, 8 and 12 and
     * sub-column "8" it returns 1. If several cids match, the last match wins because the loop
     * never breaks.
     */
    private int getCurrentPage(int otherCurrentPage) {

        intentDataBean = (IntentDataBean) intent
                .getSerializableExtra("intentBean");
        int currentPage = otherCurrentPage;
        if (intentDataBean != null) {

            String jumpPage = intentDataBean.getSub_column();
            LogUtil.log("DiscountAcPresenter---getCurrentPage--jumpPage-->" + jumpPage);

            // classifies must already hold the server data, so this method is only useful after a
            // successful response. An empty list or an empty jump page keeps the fallback index.
            if (loadState == 0 && classifies != null && classifies.size() > 0 && !TextUtils.isEmpty(jumpPage)) {

                for (int i = 0; i < classifies.size(); i++) {
                    if ((classifies.get(i).getCid() + "").equals(jumpPage)) {
                        currentPage = i;
                    }
                }

            }

        }
        LogUtil.log("DiscountAcPresenter---getCurrentPage--currentPage-->" + currentPage);

        return currentPage;
    }

    @Override
    public void loadData() {
        Map<String, Object> params = new HashMap<>();

        // Each value is encoded separately, and ApiParams.build then combines the map with the
        // activity into the request parameters.
        params.put("r", ApiParams.encode("home/classify"));
        params.put("type", ApiParams.encode("2"));

        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the callback can touch the pager and tabs directly.
        ApiClient.create("https://mapi.guide.example/").getClassify(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseTodayClassify>() {
                    @Override
                    public void call(ResponseTodayClassify responseTodayClassify) {
                        if (responseTodayClassify != null) {
                            // Only status 0 rebuilds the pager. A null or non-zero response leaves
                            // the screen unchanged and loadState at 0.
                            if (responseTodayClassify.getStatus() == 0) {

                                // The titles, fragments and tab entities are built in the same
                                // order as classifies, so a category's index is also its page
                                // index, which getCurrentPage relies on.
                                fragments = new ArrayList<>();
                                classifies = responseTodayClassify.getData();

                                List<String> titles = new ArrayList<>();

                                for (Today_Classify today_classify : classifies) {
                                    titles.add(today_classify.getTitle());

                                    DiscountListFragment discountListFragment = DiscountListFragment.newInstance(today_classify.getCid(), today_classify.getApp_pic());
                                    fragments.add(discountListFragment);

                                }

                                tabEntities = new ArrayList<>();
                                for (String classifyBean : titles) {
                                    TabEntity tabEntity = new TabEntity();
                                    tabEntity.setTitle(classifyBean);
                                    tabEntities.add(tabEntity);
                                }

                                adapter = new BaseFragmentAdapter(activity.getSupportFragmentManager(), activity);
                                adapter.setData(titles, fragments);

                                host.getViewPager().setAdapter(adapter);
                                host.getTabLayout().setViewPager(host.getViewPager(), tabEntities);

                                // The limit is never below 10 and grows with the tab count, so 4
                                // tabs give 10 and 15 tabs give 15, keeping every page's fragment
                                // alive.
                                host.getViewPager().setOffscreenPageLimit(Math.max(tabEntities.size(), 10));

                                // This must run before loadState becomes 1, otherwise the intent's
                                // jump target would be ignored.
                                int currentPage = getCurrentPage(0);
                                host.getViewPager().setCurrentItem(currentPage);

                                loadState = 1;


                            }

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are only printed and logged; no retry is scheduled and the
                        // pager stays empty.
                        throwable.printStackTrace();
                        LogUtil.log("IndexTodayFgPresenter_addViewPagerTodayNew_call--HTTP_ERROR-->" + "异常");
                    }
                });
    }
}
