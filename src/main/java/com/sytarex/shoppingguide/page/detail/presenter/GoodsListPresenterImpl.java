/*
 * Pages through a seller's goods from goods/store-goods and shows them in a two-column grid. Goods
 * items take one column; every other row spans both columns. loadData fetches page 1 and replaces
 * the list, while loadMore fetches the next page when the list settles on its last row. The
 * loading flag keeps the two from overlapping. Counts, the page number and the footer state are
 * updated only from successful responses.
 */
package com.sytarex.shoppingguide.page.detail.presenter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.detail.StoreGoodsListView;
import com.sytarex.shoppingguide.page.detail.adapter.RecStoreGoodsListAdapter;
import com.sytarex.shoppingguide.page.detail.bean.ResponseStoreGoods;
import com.sytarex.shoppingguide.page.detail.bean.StoreGoodsBean;
import com.sytarex.shoppingguide.util.ListRequester;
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
 * 店铺商品列表：店铺信息（第 1 页首条）与店铺商品两列网格，分页加载（goods/store-goods，seller_id = intent_tag）
 */
public class GoodsListPresenterImpl implements GoodsListPresenter {

    private static final String BASE_URL = "https://mapi.guide.example/";
    /**
     * Number of items requested per page through the size parameter.
     */
    private static final int PAGE_SIZE = 20;

    // 页脚状态（FooterViewHolder.updateState）
    private static final int FOOTER_LOADING = 0;
    private static final int FOOTER_MORE = 1;
    private static final int FOOTER_END = 2;
    private static final int FOOTER_ERROR = 4;

    private StoreGoodsListView view;
    private Activity activity;
    private String sellerId;

    private RecStoreGoodsListAdapter adapter;
    private GridLayoutManager layoutManager;
    private List<StoreGoodsBean> goodsList = new ArrayList<>();
    /**
     * Advances only after a successful loadMore, so a failed page is requested again with the same
     * number.
     */
    private int currentPage = 1;
    /**
     * Server-reported total, compared with goodsCount to decide whether more pages exist.
     */
    private int total = 0;
    /**
     * Counts only entries whose type is "goods". Store and other entries in the same list are
     * excluded, so the comparison with total is goods against goods.
     */
    private int goodsCount = 0;
    private boolean loading = false;

    public GoodsListPresenterImpl(StoreGoodsListView view) {
        this.view = view;
        this.activity = view.getActivity();
        this.sellerId = view.getLaunchIntent().getStringExtra("intent_tag");
    }

    @Override
    public void initList() {
        layoutManager = new GridLayoutManager(activity, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 商品占一列；店铺、空条目、页脚占整行
                return adapter != null && adapter.getItemViewType(position) == 2 ? 1 : 2;
            }
        });
        view.getRecyclerView().setLayoutManager(layoutManager);
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                ListRequester.handleScrollState(newState, view.getFloatNumLayout(), view.getFloatToTopLayout());
                // Loads more only when scrolling stops with the final adapter item visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter != null
                        && layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                    loadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The floating position indicator is given the goods count as its total, so
                // non-goods rows are excluded from it.
                ListRequester.updatePosition(layoutManager.findLastVisibleItemPosition(), goodsCount + "", 10,
                        view.getFloatBtnLayout(), view.getFloatCurrentText(), view.getFloatTotalText(),
                        view.getFloatToTopLayout(), view.getRecyclerView());
            }
        });
        view.getErrorButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(70002);
            }
        });
    }

    @Override
    public void loadData(int loadType) {
        view.getErrorLayout().setVisibility(View.GONE);
        // Load type 70001 skips the full-screen loading layout; any other type shows it. The retry
        // button uses 70002.
        if (loadType == 70001) {
            view.getLoadingLayout().setVisibility(View.GONE);
        } else {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        loading = true;
        request(1, new Action1<ResponseStoreGoods>() {
            @Override
            public void call(ResponseStoreGoods response) {
                loading = false;
                view.getLoadingLayout().setVisibility(View.GONE);
                view.getSwipeLayout().setRefreshing(false);
                if (response == null || response.getStatus() != 0) {
                    view.getErrorLayout().setVisibility(View.VISIBLE);
                    return;
                }
                currentPage = 1;
                total = response.getTotal();
                // A null data list becomes empty, so countGoods and the adapter never receive
                // null.
                goodsList = response.getData() != null ? response.getData() : new ArrayList<StoreGoodsBean>();
                goodsCount = countGoods(goodsList);
                // The first success creates and attaches the adapter. Later successes swap in the
                // new data and scroll back to the top.
                if (adapter == null) {
                    adapter = new RecStoreGoodsListAdapter(activity, goodsList);
                    adapter.setOnItemClickListener(new RecStoreGoodsListAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View itemView, int position) {
                            openGoods(adapter.getItem(position));
                        }
                    });
                    view.getRecyclerView().setAdapter(adapter);
                } else {
                    adapter.setData(goodsList);
                    view.getRecyclerView().scrollToPosition(0);
                }
                // Example: a total of 45 with 20 goods on page 1 gives FOOTER_MORE. Had the page 1
                // count reached 45, it would give FOOTER_END.
                adapter.setPageSize(goodsCount < total ? FOOTER_MORE : FOOTER_END);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtil.log("StoreGoodsListPresenter--loadData--throwable-->" + throwable);
                loading = false;
                view.getLoadingLayout().setVisibility(View.GONE);
                view.getSwipeLayout().setRefreshing(false);
                view.getErrorLayout().setVisibility(View.VISIBLE);
            }
        });
    }

    private void loadMore() {
        // A new page is not requested while one is in flight, or once the counted goods reach the
        // total.
        if (loading || goodsCount >= total) {
            return;
        }
        loading = true;
        adapter.setPageSize(FOOTER_LOADING);
        request(currentPage + 1, new Action1<ResponseStoreGoods>() {
            @Override
            public void call(ResponseStoreGoods response) {
                loading = false;
                if (response == null || response.getStatus() != 0) {
                    adapter.setPageSize(FOOTER_ERROR);
                    return;
                }
                List<StoreGoodsBean> more = response.getData() != null ? response.getData() : new ArrayList<StoreGoodsBean>();
                currentPage++;
                total = response.getTotal();
                adapter.appendData(more);
                goodsCount = countGoods(goodsList);
                // An empty page ends paging even if the count is still below the total, which
                // keeps a short server response from causing endless retries.
                adapter.setPageSize(goodsCount < total && more.size() > 0 ? FOOTER_MORE : FOOTER_END);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                loading = false;
                // Failures show the error footer. currentPage is unchanged, so the next attempt
                // asks for the same page.
                adapter.setPageSize(FOOTER_ERROR);
            }
        });
    }

    /**
     * Common request for any page. onNext and onError run on the main thread.
     */
    private void request(int page, Action1<ResponseStoreGoods> onNext, Action1<Throwable> onError) {
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("goods/store-goods"));
        params.put("seller_id", ApiParams.encode(sellerId + ""));
        params.put("page", ApiParams.encode(page + ""));
        params.put("size", ApiParams.encode(PAGE_SIZE + ""));
        ApiClient.create(BASE_URL).getStoreGoods(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError);
    }

    private static int countGoods(List<StoreGoodsBean> list) {
        int count = 0;
        for (StoreGoodsBean bean : list) {
            if ("goods".equals(bean.getType())) {
                count++;
            }
        }
        return count;
    }

    private void openGoods(StoreGoodsBean bean) {
        // Only entries typed "goods" open a detail page; taps on other entries are ignored.
        if (bean == null || !"goods".equals(bean.getType())) {
            return;
        }
        IntentGoodsDetailBean intentBean = new IntentGoodsDetailBean();
        intentBean.setId(bean.getId());
        intentBean.setFromType(20011);
        intentBean.setGoodsName(bean.getTitle());
        intentBean.setImage(bean.getImage());
        GoodsDetailIntent.startGoodsDetail(activity, intentBean);
    }
}
