/*
 * Fetches the category list for the rush-buying page and builds one tab and one list fragment per
 * category, each fragment created with that category's id. The response is handled on the main
 * thread, where the fragment and tab lists are rebuilt, attached to the view's ViewPager and tab
 * layout, and a starting page is chosen. The currentPage field serves as a first-load flag. On the
 * first successful load the page comes from the launching intent's "intentBean" extra; afterwards
 * the field is 1, so later loads open the first tab.
 */
package com.sytarex.shoppingguide.page.rank.presenter;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sytarex.shoppingguide.aapush.bean.IntentDataBean;
import com.sytarex.shoppingguide.adapter.BaseFragmentAdapter;
import com.sytarex.shoppingguide.model.db.Today_Classify;
import com.sytarex.shoppingguide.model.response.ResponseTodayClassify;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.rank.SnapUpListFragment;
import com.sytarex.shoppingguide.page.rank.SnapUpNewView;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;
import com.sytarex.shoppingguide.ui.fragment.base.BaseFragment;
import com.sytarex.shoppingguide.ui.widget.tablayout.TabEntity;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SnapUpNewPresenter implements ClassifyLoader {

    private SnapUpNewView view;
    private BaseActivity activity;
    private Context context;
    private Intent intent;
    /**
     * Holds 0 until the first successful load and 1 after it. It is only compared with 0 and never
     * used as a page index.
     */
    private int currentPage = 0;
    private List<BaseFragment> fragments = new ArrayList<>();
    private BaseFragmentAdapter pagerAdapter;
    private List<Today_Classify> classifies = new ArrayList<>();
    private List<TabEntity> tabEntities = new ArrayList<>();
    private IntentDataBean intentData;

    public SnapUpNewPresenter(SnapUpNewView view) {
        this.view = view;
        activity = this.view.getBaseActivity();
        context = activity.getApplicationContext();
        intent = activity.getIntent();
        currentPage = 0;
    }

    /**
     * Returns the index of the tab whose category id matches the intent's sub_column. It falls
     * back to the passed value when there is no extra, no categories, an empty sub_column or no
     * match, or when this is not the first load. The parameter shadows the field.
     */
    private int getCurrentPage(int currentPage) {
        intentData = (IntentDataBean) intent.getSerializableExtra("intentBean");
        if (intentData != null) {
            String jumpPage = intentData.getSub_column();
            LogUtil.i("SnapUpNewAcPresenter---getCurrentPage--jumpPage-->" + jumpPage);
            if (this.currentPage == 0) {
                if (classifies != null && classifies.size() > 0 && !TextUtils.isEmpty(jumpPage)) {
                    for (int i = 0; i < classifies.size(); i++) {
                        // The cid becomes text by concatenation before it is compared with
                        // sub_column. The loop does not stop at a match, so the last match wins;
                        // for example, cids 5, 7, 9 with sub_column "7" give index 1.
                        if (("" + classifies.get(i).getCid()).equals(jumpPage)) {
                            currentPage = i;
                            LogUtil.i("SnapUpNewAcPresenter---getCurrentPage--currentPage-1->" + currentPage);
                        }
                    }
                } else {
                    LogUtil.i("SnapUpNewAcPresenter---getCurrentPage--currentPage-2->" + currentPage);
                }
            } else {
                LogUtil.i("SnapUpNewAcPresenter---getCurrentPage--currentPage-3->" + currentPage);
            }
        }
        return currentPage;
    }

    @Override
    public void loadClassify() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("r", ApiParams.encode("home/classify"));
        maps.put("type", ApiParams.encode("1"));
        ApiClient.create("https://mapi.shopguide.example/")
                .getClassify(ApiParams.build(maps, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseTodayClassify>() {
                    @Override
                    public void call(ResponseTodayClassify classifyResponse) {
                        if (classifyResponse != null) {
                            // A null response or a non-zero status changes nothing.
                            if (classifyResponse.getStatus() == 0) {
                                // Fragments, categories and tabs are replaced on each successful
                                // load, not added to. Titles keep category order, so tab i maps to
                                // fragment i.
                                fragments = new ArrayList<>();
                                classifies = classifyResponse.getData();
                                List<String> titles = new ArrayList<>();
                                for (Today_Classify classify : classifies) {
                                    titles.add(classify.getTitle());
                                    fragments.add(SnapUpListFragment.newInstance(classify.getCid()));
                                }

                                tabEntities = new ArrayList<>();
                                for (String title : titles) {
                                    TabEntity tabEntity = new TabEntity();
                                    tabEntity.setTitle(title);
                                    tabEntities.add(tabEntity);
                                }
                                pagerAdapter = new BaseFragmentAdapter(activity.getSupportFragmentManager(), activity);
                                pagerAdapter.setData(titles, fragments);
                                view.getViewPager().setAdapter(pagerAdapter);
                                view.getTabLayout().setViewPager(view.getViewPager(), tabEntities);
                                // Retains at least 10 pages, or every tab when there are more: 4
                                // tabs give 10 and 12 tabs give 12. With the limit at or above the
                                // tab count, every fragment stays alive while the user switches
                                // tabs.
                                view.getViewPager().setOffscreenPageLimit(Math.max(tabEntities.size(), 10));

                                int currentPage = getCurrentPage(0);
                                view.getViewPager().setCurrentItem(currentPage);
                                // Marks the first load as done, so later loads ignore the intent's
                                // page.
                                SnapUpNewPresenter.this.currentPage = 1;

                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are only logged, and the pager and tabs are left as they were.
                        throwable.printStackTrace();
                        LogUtil.i("IndexTodayFgPresenter_addViewPagerTodayNew_call--HTTP_ERROR-->异常");
                    }
                });
    }
}
