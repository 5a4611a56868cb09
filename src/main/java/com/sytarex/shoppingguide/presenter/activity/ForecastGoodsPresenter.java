/*
 * Loads the upcoming-goods list page by page and chooses between the list, an empty view with
 * recommendations, and an error layout. loadGoodsList restarts from page 1; on success showGoods
 * either fills the forecast adapter or passes the response's recommend list to showEmpty. loadMore
 * then fetches further pages while the adapter's page-size flag allows it. page, total and
 * goodsList come from GoodsPagePresenter and are shared by the first load and loadMore. The flag
 * values set here are 0 while a more-request runs, 1 when more rows remain, 2 when loading is
 * done, and 4 after a failed request.
 */
package com.sytarex.shoppingguide.presenter.activity;

import android.view.View;

import com.sytarex.shoppingguide.adapter.RecForecastGoodsListAdapter;
import com.sytarex.shoppingguide.adapter.RecNormalGoodsListAdapter;
import com.sytarex.shoppingguide.model.NormGoodsBean;
import com.sytarex.shoppingguide.model.response.ResponseGoodsList;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.presenter.activity.contract.ListPresenter;
import com.sytarex.shoppingguide.ui.activity.goodslist.GoodsListView;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 上架预告：即将开始的商品（home/advance-list），分页加载；没有预告时显示空视图与推荐商品。
 * 视图取自 ForecastGoodsListActivity 的 GoodsListView：getSortLayout/getSortTextView 为加载中，
 * getBottomLayout/getErrorReload 为网络错误，getFilterLayout/getTitleView/getCountView/getRecyclerView 为空视图与推荐，
 * getEmptyLayout/getLoadingLayout/getErrorText/getEmptyText/getNetworkLayout 为右下角浮动按钮。
 */
public class ForecastGoodsPresenter extends GoodsPagePresenter<GoodsListView> implements ListPresenter {

    private static final String BASE_URL = "https://mapi.goods.example/";

    private RecForecastGoodsListAdapter adapter;
    private RecNormalGoodsListAdapter recommendAdapter;

    public ForecastGoodsPresenter(GoodsListView view) {
        super(view);
    }

    private void showLoading() {
        view.getSortTextView().setText("正在加载...");
        view.getSortLayout().setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        view.getSortLayout().setVisibility(View.GONE);
    }

    @Override
    public void loadGoodsList(int code) {
        // Only code 70001 skips the loading overlay; the error reload button passes 70002, so a
        // retry from the error layout shows it.
        if (code != 70001) {
            showLoading();
        }
        view.getOrderByView().setVisibility(View.GONE);// 预告不排序
        // Each call restarts at page 1, even when a list is already shown, and showGoods replaces
        // the list instead of appending to it.
        page = 1;
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("home/advance-list"));
        params.put("page", ApiParams.encode("" + page));
        ApiClient.create(BASE_URL)
                .getAdvanceList(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseGoodsList>() {
                    @Override
                    public void call(ResponseGoodsList response) {
                        hideLoading();
                        // The refresh indicator is cleared on both the success and the failure
                        // path.
                        view.getRefreshLayout().setRefreshing(false);
                        if (response == null || response.getStatus() != 0) {
                            LogUtil.log("ForecastGoodsPresenter_loadGoodsList--status-->" + (response == null ? "null" : response.getStatus()));
                            showError();
                            return;
                        }
                        // The network-error layout is hidden only on a good response; after a
                        // failure it stays as showError left it.
                        view.getBottomLayout().setVisibility(View.GONE);
                        showGoods(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        LogUtil.log("ForecastGoodsPresenter_loadGoodsList--HTTP_ERROR-->异常");
                        hideLoading();
                        view.getRefreshLayout().setRefreshing(false);
                        showError();
                    }
                });
    }

    private void showGoods(ResponseGoodsList response) {
        total = response.getTotal();
        // A null data list counts as empty, which leads to the empty view with recommendations.
        goodsList = response.getData() != null ? response.getData() : new ArrayList<NormGoodsBean>();
        if (goodsList.size() == 0) {
            showEmpty(response.getRecommend());
            return;
        }
        // Hides the empty/recommend layout in case an earlier load showed it.
        view.getFilterLayout().setVisibility(View.GONE);
        // The adapter, its click listener and setScrollListener run only once; later reloads just
        // swap in the new goods.
        if (adapter != null) {
            adapter.setGoods(goodsList);
        } else {
            adapter = new RecForecastGoodsListAdapter(activity, goodsList);
            adapter.setItemClickListener(new RecForecastGoodsListAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    openDetail(adapter.getGoodsAt(position));
                }
            });
            view.getListRecycler().setAdapter(adapter);
            setScrollListener();
        }
        // Example: 20 goods with total 45 gives 1, so more can load; 20 goods with total 20 gives
        // 2, and loadMore returns at once.
        adapter.setPageSize(goodsList.size() < total ? 1 : 2);
        // Page 1 is now loaded, so the next loadMore asks for page 2.
        page = 2;
    }

    // 没有预告：空视图与推荐商品
    private void showEmpty(List<NormGoodsBean> recommend) {
        view.getFilterLayout().setVisibility(View.VISIBLE);
        view.getTitleView().setText("暂时没有上架预告，先看看这些好货吧~");
        // In the empty state the count view works as a close button and finishes the activity.
        view.getCountView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        List<NormGoodsBean> recommendList = recommend != null ? recommend : new ArrayList<NormGoodsBean>();
        if (recommendAdapter != null) {
            recommendAdapter.setGoods(recommendList);
        } else {
            recommendAdapter = new RecNormalGoodsListAdapter(activity, recommendList);
            recommendAdapter.setItemClickListener(new RecNormalGoodsListAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    openDetail(recommendAdapter.getGoodsAt(position));
                }
            });
            view.getRecyclerView().setAdapter(recommendAdapter);
        }
        // Gets the same 2 that marks the forecast list as fully loaded.
        recommendAdapter.setPageSize(2);
    }

    private void showError() {
        // Once a list exists, an error only sets the adapter flag to 4 and keeps the goods visible
        // instead of covering them with the error layout.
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
        // Returns while a request is running (0) or when all goods are loaded (2). From 1 or 4 it
        // goes on, so a failed page can be requested again.
        if (adapter.getPageSize() == 0 || adapter.getPageSize() == 2) {
            return;
        }
        // Set to 0 before the request, so repeated calls are ignored until this one returns.
        adapter.setPageSize(0);
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("home/advance-list"));
        params.put("page", ApiParams.encode("" + page));
        ApiClient.create(BASE_URL)
                .getAdvanceList(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseGoodsList>() {
                    @Override
                    public void call(ResponseGoodsList response) {
                        if (response == null || response.getStatus() != 0) {
                            adapter.setPageSize(4);
                            return;
                        }
                        if (response.getData() != null && response.getData().size() > 0) {
                            adapter.addGoods(response.getData());
                            // page advances only when rows arrive, so after an empty page the same
                            // page number would be asked for next.
                            page++;
                        }
                        total = response.getTotal();
                        // Stays 1 only when this page had rows and goodsList is still shorter than
                        // total. An empty page sets 2 and ends paging even if total is larger.
                        adapter.setPageSize(goodsList.size() < total && response.getData() != null
                                && response.getData().size() > 0 ? 1 : 2);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // A network failure also sets 4, which loadMore lets through for another
                        // try.
                        adapter.setPageSize(4);
                    }
                });
    }
}
