/*
 * Loads the tab list once from pin/tabs and turns it into a paged screen: each tab becomes one
 * PinListFragment, built from its index and banner, placed in the view's ViewPager through a
 * fragment adapter and linked to the tab bar. start sends the request on an IO thread and gets the
 * reply on the main thread. There showTabs builds titles, fragments and tab entities in the same
 * order, so index i in each list refers to the same tab.
 */
package com.sytarex.shoppingguide.page.pin.presenter;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.sytarex.shoppingguide.adapter.BaseFragmentAdapter;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.pin.PinListFragment;
import com.sytarex.shoppingguide.page.pin.bean.PinTabBean;
import com.sytarex.shoppingguide.page.pin.bean.ResponsePinTabs;
import com.sytarex.shoppingguide.ui.activity.goodslist.TabPagerView;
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

/**
 * 拼团：从 pin/tabs 取页签，每个页签一页 PinListFragment，页签栏与翻页联动
 */
public class PinActivityPresenterImpl implements PinPresenter {

    private static final String BASE_URL = "https://mapi.guide.example/";

    private TabPagerView view;
    private Activity activity;

    public PinActivityPresenterImpl(TabPagerView view) {
        this.view = view;
        // The activity is captured once here; showTabs casts it to FragmentActivity for its
        // support fragment manager, so the view has to return one.
        this.activity = view.getActivity();
    }

    @Override
    public void start() {
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("pin/tabs"));
        ApiClient.create(BASE_URL).getPinTabs(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponsePinTabs>() {
                    @Override
                    public void call(ResponsePinTabs response) {
                        // Only a reply with status 0 and non-null data builds the pages; any other
                        // reply, like an error, leaves the pager empty, with a log line for
                        // errors.
                        if (response != null && response.getStatus() == 0 && response.getData() != null) {
                            showTabs(response.getData());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.log("PinActivityPresenter--start--throwable-->" + throwable);
                    }
                });
    }

    private void showTabs(List<PinTabBean> tabs) {
        // The reply can arrive after the page is closing; building fragments on a finishing
        // activity or without a pager is skipped.
        if (activity.isFinishing() || view.getViewPager() == null) {
            return;
        }
        List<String> titles = new ArrayList<>();
        List<BaseFragment> fragments = new ArrayList<>();
        List<TabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            PinTabBean tab = tabs.get(i);
            titles.add(tab.getTitle());
            // The loop index is the tab's position, handed to its fragment together with the tab's
            // banner.
            fragments.add(PinListFragment.newInstance(i, tab.getBanner()));
            TabEntity tabEntity = new TabEntity();
            tabEntity.setTitle(tab.getTitle());
            tabEntities.add(tabEntity);
        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(((FragmentActivity) activity).getSupportFragmentManager(), activity);
        adapter.setData(titles, fragments);
        view.getViewPager().setAdapter(adapter);
        // Every page is kept alive so switching tabs does not rebuild them; Math.max keeps the
        // limit at least 1, e.g. 0 tabs still gives 1.
        view.getViewPager().setOffscreenPageLimit(Math.max(tabs.size(), 1));
        // Runs after setAdapter so the tab bar binds to a pager that already holds its pages;
        // tabEntities follows the same order as the adapter's titles.
        view.getTabLayout().setViewPager(view.getViewPager(), tabEntities);
    }
}
