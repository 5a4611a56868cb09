/*
 * Fetches the rush-buy rounds on each start call. On a non-empty successful answer it builds a
 * horizontal round indicator and a ViewPager with one fragment per round, both opened on the round
 * flagged current. The indicator and pager stay in step both ways: tapping an indicator item sets
 * the pager page, and each page selection goes through selectRound to highlight and scroll the
 * indicator. Any failure hides the content and shows the empty layout, whose retry button runs
 * start again.
 */
package com.sytarex.shoppingguide.page.index.ddq.presenter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.sytarex.shoppingguide.model.RushBuyRoundBean;
import com.sytarex.shoppingguide.model.response.ResponseRushBuyRound;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.index.ddq.IndexDdqNewHost;
import com.sytarex.shoppingguide.page.index.ddq.IndexDdqNewListFragment;
import com.sytarex.shoppingguide.page.index.ddq.adapter.RecDdqRoundIndicatorAdapter;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 咚咚抢场次（ddq/rounds）：场次指示器 + 每个场次一页商品列表，从当前场次开始；加载层，出错时重试。
 * 首页咚咚抢tab的场次页是IndexDdqNewListFragment（DdqActivity见DdqHostPresenter）。
 */
public class IndexDdqNewHostPresenter implements IndexDdqHostPresenter {

    private IndexDdqNewHost view;
    private Activity activity;
    private List<RushBuyRoundBean> rounds = new ArrayList<>();
    private RecDdqRoundIndicatorAdapter indicatorAdapter;
    private LinearLayoutManager indicatorLayoutManager;

    public IndexDdqNewHostPresenter(IndexDdqNewHost view) {
        this.view = view;
    }

    /**
     * 一个场次的页面
     */
    protected Fragment newPage(RushBuyRoundBean round) {
        // This is protected, so a subclass can supply a different fragment per round; the pager
        // adapter calls it whenever it needs a round's page.
        return IndexDdqNewListFragment.newInstance(round);
    }

    @Override
    public void start() {
        activity = view.getHostActivity();
        // The error layout is hidden and the container shown before the request; both callbacks
        // hide the container again whatever the outcome.
        view.getEmptyLayout().setVisibility(View.GONE);
        view.getContainer().setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        map.put("r", ApiParams.encode("ddq/rounds"));
        ApiClient.create("https://mapi.shopguide.example/")
                .getDdqRounds(ApiParams.build(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseRushBuyRound>() {
                    @Override
                    public void call(ResponseRushBuyRound response) {
                        view.getContainer().setVisibility(View.GONE);
                        // An empty round list counts as a failure, because showRounds needs at
                        // least one round to select.
                        if (response != null && response.getStatus() == 0
                                && response.getData() != null && response.getData().size() > 0) {
                            showRounds(response.getData());
                        } else {
                            showError();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        view.getContainer().setVisibility(View.GONE);
                        showError();
                    }
                });
    }

    private void showRounds(List<RushBuyRoundBean> data) {
        rounds = data;
        int current = 0;
        // This picks the last round whose is_current is 1, or index 0 if none is. For example,
        // flags [0, 1, 0] give 1.
        for (int i = 0; i < rounds.size(); i++) {
            if (rounds.get(i).getIs_current() == 1) {
                current = i;
            }
        }
        LogUtil.log("IndexDdqNewHostPresenter_showRounds--current-->" + current);
        view.getEmptyBase().setVisibility(View.VISIBLE);

        indicatorLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        view.getIndicator().setLayoutManager(indicatorLayoutManager);
        indicatorAdapter = new RecDdqRoundIndicatorAdapter(activity.getApplicationContext(), rounds);
        // The highlight is set before the adapter is attached, so the indicator first draws with
        // the current round selected.
        indicatorAdapter.setSelectedPosition(current);
        indicatorAdapter.setOnItemClickListener(new RecDdqRoundIndicatorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                view.getViewPager().setCurrentItem(position);
            }
        });
        view.getIndicator().setAdapter(indicatorAdapter);

        ViewPager viewPager = view.getViewPager();
        // A new pager adapter is installed on each successful start, and its pages are read from
        // the rounds field.
        viewPager.setAdapter(new FragmentStatePagerAdapter(view.getPagerFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return newPage(rounds.get(position));
            }

            @Override
            public int getCount() {
                return rounds.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return rounds.get(position).getRound_show();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectRound(position);
            }
        });
        // The jump is not animated. selectRound is also called directly because the page listener
        // may not fire for the initial page, for example when current is 0 and the pager already
        // shows page 0.
        viewPager.setCurrentItem(current, false);
        selectRound(current);
    }

    private void selectRound(int position) {
        indicatorAdapter.setSelectedPosition(position);
        view.getIndicator().scrollToPosition(position);
    }

    private void showError() {
        view.getEmptyBase().setVisibility(View.GONE);
        view.getEmptyLayout().setVisibility(View.VISIBLE);
        // The listener is set on each error, and a retry reruns the whole start sequence,
        // including the container visibility.
        view.getRetryButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start();
            }
        });
    }
}
