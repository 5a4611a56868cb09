/*
 * Loads one gather's goods page by page from the home/gather-list route, sorted by an order the
 * user picks in the order bar and keeps across visits. init restores the saved order and hooks up
 * the order bar, and each order change saves the order and reloads from page one. loadGoodsList
 * fetches page one and either builds the adapter, with its click and scroll handling, or replaces
 * the adapter's goods; loadMore appends later pages. These steps share the static filterValue, the
 * inherited page, total and goodsList, and the adapter's page-size state, where 0 blocks loadMore
 * while a request runs and 2 ends paging.
 */
package com.sytarex.shoppingguide.presenter.activity;

import android.view.View;

import com.sytarex.shoppingguide.adapter.RecNormalGoodsListAdapter;
import com.sytarex.shoppingguide.dao.GoodsListOrderByDaoImpl;
import com.sytarex.shoppingguide.dao.contract.GoodsListOrderByDao;
import com.sytarex.shoppingguide.model.NormGoodsBean;
import com.sytarex.shoppingguide.model.db.Goods_List_Order_By;
import com.sytarex.shoppingguide.model.response.ResponseGoodsList;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.presenter.activity.contract.GatherListPresenter;
import com.sytarex.shoppingguide.ui.activity.goodslist.GoodsOrderByView;
import com.sytarex.shoppingguide.ui.widget.GoodsListOrderByView;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 聚合商品列表：一个聚合（intent_tag）的商品（home/gather-list），按排序栏所选排序分页加载；
 * 所选排序存在本地（Goods_List_Order_By，list_tag "gather"），下次打开聚合列表时沿用。
 * 视图取自 GatherGoodsListActivity 的 GoodsOrderByView：getOrderLayout/getOrderTextView 为加载中，
 * getBottomLayout/getErrorReload 为网络错误，getEmptyLayout/getLoadingLayout/getErrorText/getEmptyText/getNetworkLayout
 * 为右下角浮动按钮。
 */
public class GatherGoodsPresenter extends GoodsPagePresenter<GoodsOrderByView> implements GatherListPresenter {

    private static final String BASE_URL = "https://mapi.goods.example/";
    /**
     * Tag under which the chosen order is stored and looked up; the lookup in init and the delete
     * in saveOrder both filter on it.
     */
    private static final String ORDER_TAG = "gather";

    /**
     * 当前排序：0 综合、1 最新、2 销量、3 价格（RecNormalGoodsListAdapter.applyFilterValue 也会改它）
     */
    private static int filterValue = 0;

    /**
     * Gather id taken from the launch intent's intent_tag extra; pageParams sends it as "" +
     * tagId, so a missing extra goes out as the text null.
     */
    private String tagId;
    private GoodsListOrderByDao orderByDao;
    /**
     * Null until the first successful page-one response; showGoods, showError and the order
     * listener check it to tell a first load from a reload.
     */
    private RecNormalGoodsListAdapter adapter;

    public GatherGoodsPresenter(GoodsOrderByView view) {
        super(view);
        this.tagId = view.getLaunchIntent().getStringExtra("intent_tag");
        this.orderByDao = new GoodsListOrderByDaoImpl();
    }

    /**
     * The field is static, so this also changes the order that any instance sends in its next
     * request.
     */
    public static void setFilterValue(int value) {
        filterValue = value;
    }

    @Override
    public void init() {
        // Rows are read newest id first, so the first row is the most recently saved order; with
        // no row the order falls back to 0.
        List<Goods_List_Order_By> saved = orderByDao.findGoodsListOrderBy("list_tag = '" + ORDER_TAG + "'", "id desc");
        filterValue = saved.size() > 0 ? saved.get(0).getOrder_value() : 0;
        // Shows the restored order in the bar before any request, so the bar and the sort
        // parameter agree.
        view.getOrderByWidget().setOrder(filterValue);
        view.getOrderByWidget().setOnOrderChangeListener(new GoodsListOrderByView.OnOrderChangeListener() {
            @Override
            public void onOrderChange(int newOrder) {
                // The order is saved first, so a later init restores it even if the reload below
                // fails.
                saveOrder(newOrder);
                // Once the adapter exists, the new order goes through applyFilterValue; before the
                // first load only the static value is set.
                if (adapter != null) {
                    adapter.applyFilterValue(newOrder);
                } else {
                    setFilterValue(newOrder);
                }
                // The reload starts again from page one with the loading overlay shown.
                loadGoodsList(70002);
            }
        });
    }

    private void saveOrder(int order) {
        // Removes the rows that match the tag before saving, so the next init reads this value
        // back as the newest.
        orderByDao.deleteGoodsListOrderBy("list_tag = '" + ORDER_TAG + "'");
        Goods_List_Order_By orderBy = new Goods_List_Order_By();
        orderBy.setList_tag(ORDER_TAG);
        orderBy.setOrder_value(order);
        orderByDao.saveGoodsListOrderBy(orderBy);
    }

    /**
     * Builds the request for one page; every value passes through ApiParams.encode, and sort is
     * read from filterValue at call time, so a reload after an order change sends the new order.
     */
    private Map<String, Object> pageParams(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("home/gather-list"));
        params.put("id", ApiParams.encode("" + tagId));
        params.put("page", ApiParams.encode("" + page));
        params.put("sort", ApiParams.encode("" + filterValue));
        return params;
    }

    @Override
    public void loadGoodsList(int code) {
        // Only code 70001 skips the overlay; the order listener and the error reload both pass
        // 70002, so they show it.
        if (code != 70001) {
            view.getOrderTextView().setText("正在加载...");
            view.getOrderLayout().setVisibility(View.VISIBLE);
        }
        // Page one is always requested here; showGoods then moves page to 2 for loadMore.
        page = 1;
        // The request runs on the io scheduler and the callbacks run on the main thread, where
        // they change views.
        ApiClient.create(BASE_URL)
                .getGatherList(ApiParams.build(pageParams(page), activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseGoodsList>() {
                    @Override
                    public void call(ResponseGoodsList response) {
                        // The overlay and the refresh spinner are cleared before the status check,
                        // so both stop on success and on a failed status alike.
                        view.getOrderLayout().setVisibility(View.GONE);
                        view.getRefreshLayout().setRefreshing(false);
                        // A null body or any nonzero status is handled the same way as a network
                        // error.
                        if (response == null || response.getStatus() != 0) {
                            LogUtil.log("GatherGoodsPresenter_loadGoodsList--status-->" + (response == null ? "null" : response.getStatus()));
                            showError();
                            return;
                        }
                        view.getBottomLayout().setVisibility(View.GONE);
                        showGoods(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        LogUtil.log("GatherGoodsPresenter_loadGoodsList--HTTP_ERROR-->异常");
                        // The error path clears the same two indicators as the success path before
                        // calling showError.
                        view.getOrderLayout().setVisibility(View.GONE);
                        view.getRefreshLayout().setRefreshing(false);
                        showError();
                    }
                });
    }

    private void showGoods(ResponseGoodsList response) {
        total = response.getTotal();
        // A missing data array becomes an empty list, so the size check below and the adapter
        // never get null.
        goodsList = response.getData() != null ? response.getData() : new ArrayList<NormGoodsBean>();
        // On a reload the existing adapter gets the new goods and the list jumps back to the top;
        // the first load instead creates the adapter, sends item taps to openDetail and attaches
        // the scroll listener once.
        if (adapter != null) {
            adapter.setGoods(goodsList);
            view.getListRecycler().scrollToPosition(0);
        } else {
            adapter = new RecNormalGoodsListAdapter(activity, goodsList);
            adapter.setItemClickListener(new RecNormalGoodsListAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    openDetail(adapter.getGoodsAt(position));
                }
            });
            view.getListRecycler().setAdapter(adapter);
            setScrollListener();
        }
        // 1 means more pages remain and 2 that all are shown; for example total 45 with 20 goods
        // gives 1, and total 12 with 12 goods gives 2.
        adapter.setPageSize(goodsList.size() < total ? 1 : 2);
        page = 2;
    }

    private void showError() {
        // When a list is already shown, a failure only puts the adapter into state 4 and keeps the
        // old goods; only a failed first load shows the error layout with its reload.
        if (adapter != null) {
            adapter.setPageSize(4);
            return;
        }
        view.getBottomLayout().setVisibility(View.VISIBLE);
        view.getErrorReload().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadGoodsList(70002);
            }
        });
    }

    @Override
    protected void loadMore() {
        // State 0 means a page is already in flight and 2 means nothing is left, so both return
        // without a request; states 1 and 4 go on, which lets a failed page be asked for again.
        if (adapter.getPageSize() == 0 || adapter.getPageSize() == 2) {
            return;
        }
        // Set before the request, so further scroll events return early until this one answers.
        adapter.setPageSize(0);
        ApiClient.create(BASE_URL)
                .getGatherList(ApiParams.build(pageParams(page), activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseGoodsList>() {
                    @Override
                    public void call(ResponseGoodsList response) {
                        if (response == null || response.getStatus() != 0) {
                            adapter.setPageSize(4);
                            return;
                        }
                        // An empty page leaves page unchanged and ends paging below, even if total
                        // says more remain.
                        boolean got = response.getData() != null && response.getData().size() > 0;
                        if (got) {
                            adapter.addGoods(response.getData());
                            // page advances only after a page arrives, so a failed request retries
                            // the same page.
                            page++;
                        }
                        total = response.getTotal();
                        // total is refreshed from this response, and more remain only when the
                        // page had goods and goodsList is still shorter than total.
                        adapter.setPageSize(got && goodsList.size() < total ? 1 : 2);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // A thrown error sets the same state 4 as a failed status.
                        adapter.setPageSize(4);
                    }
                });
    }
}
