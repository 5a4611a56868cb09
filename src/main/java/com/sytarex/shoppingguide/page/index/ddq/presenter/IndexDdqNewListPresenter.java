/*
 * Loads one round's rush-buy goods, taken from the view's round, into a RecyclerView whose adapter
 * is created on the first success and only handed new data after that. loadData calls init itself
 * while activity is null, so the round is read before the request parameters are built. Results
 * arrive on the main thread, and both callbacks return without touching the UI once the view has
 * no RecyclerView. Scrolling drives the host's shared floating controls through ListRequester,
 * with the current and total text views looked up inside getOuterContainer.
 */
package com.sytarex.shoppingguide.page.index.ddq.presenter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;

import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.model.RushBuyRoundBean;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.index.ddq.IndexDdqNewListView;
import com.sytarex.shoppingguide.page.index.ddq.adapter.RecIndexDdqNewAdapter;
import com.sytarex.shoppingguide.page.index.ddq.bean.DdqNewListBean;
import com.sytarex.shoppingguide.page.index.ddq.bean.ResponseDdqNew;
import com.sytarex.shoppingguide.util.ListRequester;
import com.sytarex.shoppingguide.util.TimeUtil;
import com.sytarex.shoppingguide.util.intent.GoodsDetailIntent;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 咚咚抢某一场次的商品（ddq/list）：商品行与爆款宫格，没有商品时一行空布局；下拉刷新，出错时重试；点商品打开详情。
 * 场次页共用宿主的浮动按钮（getOuterEmptyBase，其中 getOuterContainer 显示「当前/总数」，getOuterLinearLayout 回到顶部）。
 */
public class IndexDdqNewListPresenter implements IndexDdqPresenter {

    private IndexDdqNewListView view;
    private Activity activity;
    private RushBuyRoundBean round;
    private RecIndexDdqNewAdapter adapter;
    private List<DdqNewListBean> modules = new ArrayList<>();
    /**
     * This holds the last visible position reported by the scroll listener and feeds the floating
     * count.
     */
    private int currentPosition;

    public IndexDdqNewListPresenter(IndexDdqNewListView view) {
        this.view = view;
    }

    @Override
    public void init() {
        activity = view.getHostActivity();
        round = view.getRushBuyRound();
        // Clearing the adapter makes the next successful load build and attach a fresh one, along
        // with its own scroll listener.
        adapter = null;
    }

    @Override
    public void loadData(final int from) {
        // This guard lets loadData run before init has been called.
        if (activity == null) {
            init();
        }
        view.getErrorLayout().setVisibility(View.GONE);
        // Any code except 70001 shows the loading overlay; the error layout is hidden for every
        // code.
        if (from != 70001) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("r", ApiParams.encode("ddq/list"));
        map.put("round", ApiParams.encode(round.getRound() + ""));
        map.put("round_type", ApiParams.encode(round.getRound_type() + ""));
        ApiClient.create("https://mapi.shopguide.example/")
                .getDdqList(ApiParams.build(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseDdqNew>() {
                    @Override
                    public void call(ResponseDdqNew response) {
                        if (view.getRecyclerView() == null) {
                            return;// 页面已销毁
                        }
                        view.getLoadingLayout().setVisibility(View.GONE);
                        view.getSwipeToLoadLayout().setRefreshing(false);
                        if (response != null && response.getStatus() == 0 && response.getData() != null) {
                            // The server time goes to TimeUtil before the modules are shown.
                            TimeUtil.setServerTime(response.getServer_time());
                            // A null list becomes an empty one, so showModules and
                            // setCurrentPosition can always take its size.
                            modules = response.getData().getList() != null
                                    ? response.getData().getList() : new ArrayList<DdqNewListBean>();
                            showModules();
                        } else {
                            showRetryView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        if (view.getRecyclerView() == null) {
                            return;// 页面已销毁
                        }
                        view.getLoadingLayout().setVisibility(View.GONE);
                        view.getSwipeToLoadLayout().setRefreshing(false);
                        // A network error leaves an already shown list in place with no error
                        // view; retry appears only before the first success.
                        if (adapter == null) {
                            showRetryView();
                        }
                    }
                });
    }

    private void showModules() {
        LogUtil.log("IndexDdqNewListPresenter_showModules--round-->" + round.getRound() + "--size-->" + modules.size());
        // Later loads reuse the adapter through setData. Because the scroll listener is added only
        // when an adapter is built, there is one listener per adapter.
        if (adapter != null) {
            adapter.setData(modules);
            return;
        }
        adapter = new RecIndexDdqNewAdapter(activity, modules);
        adapter.setOnItemClickListener(new RecIndexDdqNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The clicked item is read from the adapter by position rather than from modules.
                DdqNewListBean bean = adapter.getItem(position);
                IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                intentGoodsDetailBean.setId(bean.getId());
                intentGoodsDetailBean.setImage(bean.getImage());
                intentGoodsDetailBean.setGoodsName(bean.getTitle());
                intentGoodsDetailBean.setPrice(bean.getPrice());
                intentGoodsDetailBean.setCoupon_value(bean.getCoupon_value());
                intentGoodsDetailBean.setSell_num(bean.getSell_num());
                intentGoodsDetailBean.setFromType(20011);
                GoodsDetailIntent.startGoodsDetail(activity, intentGoodsDetailBean);
            }
        });
        view.getRecyclerView().setAdapter(adapter);
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // ListRequester sets the count container and back-to-top layout from the scroll
                // state.
                ListRequester.handleScrollState(newState, view.getOuterContainer(), view.getOuterLinearLayout());
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll step reports the last visible position, which refreshes the floating
                // count.
                setCurrentPosition(view.getLayoutManager().findLastVisibleItemPosition());
            }
        });
    }

    private void showRetryView() {
        view.getErrorLayout().setVisibility(View.VISIBLE);
        view.getErrorButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(70002);
            }
        });
    }

    @Override
    public void setCurrentPosition(int position) {
        currentPosition = position;
        LinearLayout numLayout = view.getOuterContainer();
        // Both text views are found by id inside the outer container; if the container is null,
        // nulls are passed on.
        TextView currentView = numLayout != null ? (TextView) numLayout.findViewById(R.id.xg) : null;
        TextView totalView = numLayout != null ? (TextView) numLayout.findViewById(R.id.xh) : null;
        // The module count is passed as a string for the total, together with a threshold of 10,
        // the host's floating views and the list. ListRequester does the showing and the text.
        ListRequester.updatePosition(currentPosition, modules.size() + "", 10, view.getOuterEmptyBase(),
                currentView, totalView, view.getOuterLinearLayout(), view.getRecyclerView());
    }
}
