/*
 * Drives a paged goods list for one gather page. onStatusChanged restarts at page 1 and replaces
 * the list. When scrolling stops at the last row, loadMore fetches the next page, and every scroll
 * refreshes the position/total indicator. page, total, loadingMore and lastVisiblePosition are
 * shared by the first-load callbacks, the load-more callbacks and the scroll listener. The request
 * is built only in requestPage, so a subclass can change the endpoint and keep all paging and
 * display logic. The adapter and its scroll listener are created once, on the first successful
 * load, and later loads only give it new data.
 */
package com.sytarex.shoppingguide.page.index.nine.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.index.nine.NineNewActivityView;
import com.sytarex.shoppingguide.page.index.nine.adapter.RecNineGatherGoodsListAdapter;
import com.sytarex.shoppingguide.page.index.nine.bean.NineNewListDataBean;
import com.sytarex.shoppingguide.page.index.nine.bean.ResponseNineNewList;
import com.sytarex.shoppingguide.util.ListRequester;
import com.sytarex.shoppingguide.util.intent.GoodsDetailIntent;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 9块9 聚合页（intent_tag 为聚合页 id，home/nine-gather）：按销量排名的商品列表，滑到底加载下一页，
 * 右下角浮动按钮显示位置/总数。onStatusChanged：70002 首次进入（显示加载中），70001 下拉刷新。
 */
public class NineGatherGoodsListPresenter implements NineNewCallback {

    /**
     * Supplies the activity, the launch intent and every widget the presenter touches. These
     * fields are protected so a subclass's requestPage can use activity and tag.
     */
    protected NineNewActivityView view;
    protected Activity activity;
    /**
     * Read once in the constructor from the "intent_tag" extra and sent as the tag parameter of
     * every page request.
     */
    protected String tag;
    private RecNineGatherGoodsListAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Holds the next page to request. It is reset to 1 before a first load, set to 2 after that
     * load succeeds, and incremented after each non-empty load-more.
     */
    private int page = 1;
    /**
     * The total reported by the server. It is compared with the adapter's goods count to decide
     * whether more pages remain.
     */
    private int total = 0;
    /**
     * Set while a load-more request is in flight and cleared in both of its callbacks, so only one
     * such request runs at a time.
     */
    private boolean loadingMore = false;
    /**
     * Updated on every scroll and compared with the adapter's last index when scrolling stops.
     */
    private int lastVisiblePosition = 0;

    public NineGatherGoodsListPresenter(NineNewActivityView view) {
        this.view = view;
        this.activity = view.getActivity();
        Intent intent = view.getLaunchIntent();
        this.tag = intent.getStringExtra("intent_tag");
    }

    /**
     * 一页商品的请求
     */
    protected Observable<ResponseNineNewList> requestPage(int page) {
        // Each value goes through ApiParams.encode, and ApiParams.build then turns the map into
        // the request parameters. The Observable is returned unsubscribed, so callers choose the
        // schedulers and subscribe.
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("home/nine-gather"));
        // Appending "" turns the tag into text, so a missing extra is sent as the text "null"
        // rather than throwing.
        params.put("tag", ApiParams.encode(tag + ""));
        params.put("page", ApiParams.encode(page + ""));
        return ApiClient.create("https://api.shop.example/").getNineGatherList(ApiParams.build(params, activity));
    }

    @Override
    public void onReset() {
        // Resets the paging counters and installs a fresh LinearLayoutManager. showGoods calls
        // this when no layout manager exists yet, so the scroll listener always has one to query.
        // The adapter field is left as it is.
        page = 1;
        total = 0;
        lastVisiblePosition = 0;
        layoutManager = new LinearLayoutManager(activity);
        view.getRecyclerView().setLayoutManager(layoutManager);
        view.getEmptyLayout().setVisibility(View.GONE);
        view.getBottomLayout().setVisibility(View.GONE);
    }

    @Override
    public void onStatusChanged(final int status) {
        view.getBottomLayout().setVisibility(View.GONE);
        // Only pull-to-refresh (70001) skips the loading layout, because the refresh spinner is
        // already visible. Any other status, such as 70002 from the retry button, shows it.
        if (status != 70001) {
            view.getCountView().setText("正在加载...");
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        // Every status restarts at page 1, so a refresh replaces the list instead of appending to
        // it.
        page = 1;
        requestPage(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseNineNewList>() {
                    @Override
                    public void call(ResponseNineNewList response) {
                        // Both the success and failure paths hide the loading layout and stop the
                        // refresh spinner before they look at the result.
                        view.getLoadingLayout().setVisibility(View.GONE);
                        view.getRefreshLayout().setRefreshing(false);
                        // Status 0 is success. A null data list becomes an empty one, so showGoods
                        // still runs, and with total 0 the load status ends at 2.
                        if (response != null && response.getStatus() == 0) {
                            total = response.getTotal();
                            showGoods(response.getData() != null
                                    ? response.getData() : new ArrayList<NineNewListDataBean>());
                            // Page 1 is now shown, so the next loadMore asks for page 2.
                            page = 2;
                        } else {
                            onLoadFailed();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.error("NineGatherGoodsListPresenter-HTTP_ERROR->" + throwable);
                        view.getLoadingLayout().setVisibility(View.GONE);
                        view.getRefreshLayout().setRefreshing(false);
                        onLoadFailed();
                    }
                });
    }

    // 还没有列表时显示错误与重新加载，已有列表时在列表底部提示
    private void onLoadFailed() {
        // A null adapter means no list has been shown yet, so the bottom layout with the retry
        // button appears, and retry re-runs the first load with 70002. Otherwise load status 4 is
        // set, which loadMore accepts, so reaching the end again retries.
        if (adapter == null) {
            view.getBottomLayout().setVisibility(View.VISIBLE);
            view.getRetryButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onStatusChanged(70002);
                }
            });
        } else {
            adapter.setLoadStatus(4);
        }
    }

    /**
     * Shows a first page: it replaces the data of an existing adapter, or creates and attaches the
     * adapter together with its click and scroll listeners.
     */
    private void showGoods(List<NineNewListDataBean> goodsList) {
        if (layoutManager == null) {
            onReset();
        }
        // Listeners are attached only when the adapter is created, so repeated refreshes never
        // stack extra scroll listeners.
        if (adapter != null) {
            adapter.setData(goodsList);
        } else {
            adapter = new RecNineGatherGoodsListAdapter(activity, goodsList);
            adapter.setOnItemClickListener(new RecNineGatherGoodsListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    openGoodsDetail(adapter.getItem(position));
                }
            });
            view.getRecyclerView().setAdapter(adapter);
            view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    ListRequester.handleScrollState(newState, view.getFooterLayout(), view.getHeaderLayout());
                    // Loading starts only once scrolling has stopped and the last visible index
                    // reaches the adapter's last index. For example, with 20 items a last visible
                    // index of 19 satisfies 19 >= 19.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                            && lastVisiblePosition >= adapter.getItemCount() - 1) {
                        loadMore();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    // Shows the one-based position of the last visible row, capped at the goods
                    // count. For example, index 9 gives 10, and index 20 with 20 goods gives
                    // min(21, 20) = 20.
                    ListRequester.updatePosition(Math.min(lastVisiblePosition + 1, adapter.getGoodsCount()),
                            total + "", 10, view.getEmptyLayout(), view.getTitleView(), view.getSubtitleView(),
                            view.getHeaderLayout(), view.getRecyclerView());
                }
            });
        }
        // Load status 1 means fewer goods are shown than the total, and 2 means the total has been
        // reached. For example, 20 of 57 gives 1 and 57 of 57 gives 2. loadMore proceeds only from
        // 1 or 4.
        adapter.setLoadStatus(adapter.getGoodsCount() < total ? 1 : 2);
    }

    private void loadMore() {
        // Returns if a load-more request is already running, or if the status is anything other
        // than 1 or 4.
        if (loadingMore || (adapter.getLoadStatus() != 1 && adapter.getLoadStatus() != 4)) {
            return;
        }
        loadingMore = true;
        // Status 0 marks the request as in flight, which the guard above rejects until a callback
        // sets a new status.
        adapter.setLoadStatus(0);
        requestPage(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseNineNewList>() {
                    @Override
                    public void call(ResponseNineNewList response) {
                        loadingMore = false;
                        // A failed status, missing data or an empty page sets status 2, so
                        // scrolling to the end stops requesting until the next first load.
                        if (response != null && response.getStatus() == 0 && response.getData() != null
                                && response.getData().size() > 0) {
                            total = response.getTotal();
                            adapter.addData(response.getData());
                            // page advances only after goods were appended, so a failed request
                            // leaves it on the same page.
                            page++;
                            adapter.setLoadStatus(adapter.getGoodsCount() < total ? 1 : 2);
                        } else {
                            adapter.setLoadStatus(2);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadingMore = false;
                        // Status 4 lets the next idle scroll at the end retry the same page.
                        adapter.setLoadStatus(4);
                    }
                });
    }

    /**
     * Copies the tapped goods' fields into an IntentGoodsDetailBean with fromType 20011 and opens
     * the detail page through GoodsDetailIntent.
     */
    private void openGoodsDetail(NineNewListDataBean goods) {
        IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
        intentGoodsDetailBean.setId(goods.getId());
        intentGoodsDetailBean.setFromType(20011);
        intentGoodsDetailBean.setGoodsName(goods.getTitle());
        intentGoodsDetailBean.setImage(goods.getImage());
        intentGoodsDetailBean.setPrice(goods.getPrice());
        intentGoodsDetailBean.setCoupon_value(goods.getCoupon_value());
        intentGoodsDetailBean.setSell_num(goods.getSell_num());
        GoodsDetailIntent.startGoodsDetail(activity, intentGoodsDetailBean);
    }
}
