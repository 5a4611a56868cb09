/*
 * Drives one tab's list of pin goods. loadData fetches page 1 of pin/goods for the view's tab
 * position, creates the adapter on the first good reply and replaces its data on later ones.
 * loadMore appends the next page when scrolling stops on the last item. The loading flag,
 * currentPage, goods and total are shared by both paths, and the footer state shows whether more,
 * the end or an error follows. Scroll events also feed updatePosition, which moves the floating
 * layouts only while the page is visible.
 */
package com.sytarex.shoppingguide.page.pin.presenter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.model.NormGoodsBean;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.pin.PinListView;
import com.sytarex.shoppingguide.page.pin.adapter.RecPinListAdapter;
import com.sytarex.shoppingguide.page.pin.bean.ResponsePinGoods;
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
 * 拼团商品列表（一个页签，pin/goods 的 tab = 页签序号）：下拉刷新、滑到底加载下一页、悬浮按钮、出错重新加载，点商品进详情
 */
public class PinListPresenterImpl implements PinListPresenter {

    private static final String BASE_URL = "https://mapi.guide.example/";
    /**
     * Page size sent with every request, first page and later pages alike.
     */
    private static final int PAGE_SIZE = 20;

    // 页脚状态（FooterViewHolder.updateState）
    private static final int FOOTER_LOADING = 0;
    private static final int FOOTER_MORE = 1;
    private static final int FOOTER_END = 2;
    private static final int FOOTER_ERROR = 4;

    private PinListView view;
    private Activity activity;
    private RecPinListAdapter adapter;
    /**
     * The list last handed to the adapter by loadData; its size is compared with total to decide
     * whether another page exists.
     */
    private List<NormGoodsBean> goods = new ArrayList<>();
    /**
     * Last page loaded; loadMore asks for currentPage + 1 and advances it only when that page
     * succeeds.
     */
    private int currentPage = 1;
    private int total = 0;
    /**
     * Set while a request is running; loadMore returns early while it is true.
     */
    private boolean loading = false;
    /**
     * Starts true; setVisible changes it, and while it is false updatePosition does nothing.
     */
    private boolean visible = true;

    public PinListPresenterImpl(PinListView view) {
        this.view = view;
        this.activity = view.getHostActivity();
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        // Becoming visible replays the current last visible position so the floating layouts match
        // the list; without a layout manager only the flag changes.
        if (visible && view.getLayoutManager() != null) {
            updatePosition(view.getLayoutManager().findLastVisibleItemPosition());
        }
    }

    @Override
    public void updatePosition(int position) {
        if (!visible) {
            return;
        }
        ListRequester.onScrolled(position, 10, view.getTopLayout(), view.getFirstTabLayout(),
                view.getSecondTabLayout(), view.getRecyclerView());
    }

    @Override
    public void initList() {
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads more only when scrolling stops with the last adapter item in view, e.g.
                // with 21 items a last visible position of 20 gives 20 + 1 == 21; the adapter null
                // check covers scrolls before the first reply.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter != null
                        && view.getLayoutManager().findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                    loadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Every scroll step updates the floating layouts; updatePosition ignores it while
                // the page is hidden.
                updatePosition(view.getLayoutManager().findLastVisibleItemPosition());
            }
        });
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reload button passes 70004, which, unlike 70001, shows the loading layout
                // during the request.
                loadData(70004);
            }
        });
    }

    @Override
    public void loadData(int loadType) {
        // Any earlier error is hidden first; loadType 70001 keeps the loading layout hidden, any
        // other value shows it.
        view.getErrorReloadLayout().setVisibility(View.GONE);
        view.getLoadingLayout().setVisibility(loadType == 70001 ? View.GONE : View.VISIBLE);
        // Set before the request so a bottom scroll during a refresh does not start loadMore.
        loading = true;
        request(1, new Action1<ResponsePinGoods>() {
            @Override
            public void call(ResponsePinGoods response) {
                // Both callbacks clear the flag, hide the loading layout and stop the refresh
                // spinner, so either outcome ends the loading state.
                loading = false;
                view.getLoadingLayout().setVisibility(View.GONE);
                view.getSwipeToLoadLayout().setRefreshing(false);
                // A missing reply or non-zero status shows the error layout and keeps the old list
                // and adapter.
                if (response == null || response.getStatus() != 0) {
                    showError();
                    return;
                }
                TimeUtil.setServerTime(response.getServer_time());
                // A refresh restarts paging at page 1 and takes total from this reply.
                currentPage = 1;
                total = response.getTotal();
                // Missing data becomes an empty list so goods.size() below stays valid.
                goods = response.getData() != null ? response.getData() : new ArrayList<NormGoodsBean>();
                // The adapter is created once, on the first good reply, with the view's banner;
                // later refreshes pass it the new list and jump back to the top.
                if (adapter == null) {
                    adapter = new RecPinListAdapter(activity, view.getBanner(), goods);
                    adapter.setOnItemClickListener(new RecPinListAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View itemView, int position) {
                            NormGoodsBean bean = adapter.getItem(position);
                            IntentGoodsDetailBean intentBean = new IntentGoodsDetailBean();
                            intentBean.setId(bean.getId());
                            intentBean.setFromType(20011);
                            intentBean.setGoodsName(bean.getTitle());
                            intentBean.setImage(bean.getImage());
                            GoodsDetailIntent.startGoodsDetail(activity, intentBean);
                        }
                    });
                    view.getRecyclerView().setAdapter(adapter);
                } else {
                    adapter.setData(goods);
                    view.getRecyclerView().scrollToPosition(0);
                }
                // E.g. 20 goods with total 45 gives FOOTER_MORE; 45 of 45, or 0 goods with total
                // 0, gives FOOTER_END.
                adapter.setFooterState(goods.size() < total ? FOOTER_MORE : FOOTER_END);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtil.log("PinListPresenter--loadData--throwable-->" + throwable);
                loading = false;
                view.getLoadingLayout().setVisibility(View.GONE);
                view.getSwipeToLoadLayout().setRefreshing(false);
                showError();
            }
        });
    }

    private void showError() {
        view.getErrorReloadLayout().setVisibility(View.VISIBLE);
    }

    private void loadMore() {
        // Does nothing while a request runs or once the shown count has reached total, e.g. 40
        // goods of total 40.
        if (loading || goods.size() >= total) {
            return;
        }
        loading = true;
        // The footer shows loading before page currentPage + 1 is requested.
        adapter.setFooterState(FOOTER_LOADING);
        request(currentPage + 1, new Action1<ResponsePinGoods>() {
            @Override
            public void call(ResponsePinGoods response) {
                loading = false;
                // A bad reply only sets the footer to error; currentPage is unchanged, so the next
                // attempt asks for the same page.
                if (response == null || response.getStatus() != 0 || response.getData() == null) {
                    adapter.setFooterState(FOOTER_ERROR);
                    return;
                }
                // The page number advances only after a good page, and total is refreshed from it.
                currentPage++;
                total = response.getTotal();
                adapter.addData(response.getData());
                // An empty page shows FOOTER_END even if goods.size() is still below total;
                // otherwise the footer compares the count with the new total.
                adapter.setFooterState(goods.size() < total && response.getData().size() > 0 ? FOOTER_MORE : FOOTER_END);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                loading = false;
                // A failed request sets the footer to error and keeps currentPage.
                adapter.setFooterState(FOOTER_ERROR);
            }
        });
    }

    /**
     * Builds the pin/goods query for one page; every value goes through ApiParams.encode, and the
     * tab value is the view's position, so each tab's list asks for its own goods.
     */
    private void request(int page, Action1<ResponsePinGoods> onNext, Action1<Throwable> onError) {
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("pin/goods"));
        params.put("tab", ApiParams.encode(view.getPosition() + ""));
        params.put("page", ApiParams.encode(page + ""));
        params.put("size", ApiParams.encode(PAGE_SIZE + ""));
        // The request runs on an IO thread and both callbacks run on the main thread, so they can
        // change views directly.
        ApiClient.create(BASE_URL).getPinGoods(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError);
    }
}
