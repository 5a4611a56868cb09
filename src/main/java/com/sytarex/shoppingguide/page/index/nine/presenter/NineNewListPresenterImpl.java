/*
 * Shows one category's goods in a two-column grid. loadPage fetches page 1 for the tab's category
 * id and replaces the rows. When scrolling stops at the last row, loadMore fetches the next page,
 * and every scroll updates the floating count button. page, total, loadingMore and
 * lastVisiblePosition are shared by the load callbacks and the scroll listener. The adapter is
 * reused only while it is still the one attached to the RecyclerView; otherwise a new layout
 * manager, adapter and scroll listener are installed. Pull-to-refresh belongs to a static swipe
 * layout of IndexNineNewFragment, which both load callbacks stop.
 */
package com.sytarex.shoppingguide.page.index.nine.presenter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.sytarex.shoppingguide.page.index.nine.NineNewListView;
import com.sytarex.shoppingguide.page.index.nine.adapter.RecNineNewListAdapter;
import com.sytarex.shoppingguide.page.index.nine.bean.NineNewListDataBean;
import com.sytarex.shoppingguide.page.index.nine.bean.NineNewTabBean;
import com.sytarex.shoppingguide.page.index.nine.bean.ResponseNineNewList;
import com.sytarex.shoppingguide.ui.widget.toast.ToastUtil;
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
 * 9块9 一个分类的商品列表（home/nine-point-nine-list，nine_cid = 分类 id）：第一页是模块（热卖、热门商品）、
 * 商品标题和第一页商品，后面的页是商品；滑到底加载下一页；右下角浮动按钮显示已看到的商品数/总数。
 * type：70004 首次进入、70002 重新加载（显示加载中），70001 下拉刷新（不显示加载中，失败时提示）。
 */
public class NineNewListPresenterImpl implements NineNewListPresenter {

    private NineNewListView view;
    private Activity activity;
    /**
     * Taken once in the constructor. pageParams sends its id as nine_cid for every page.
     */
    private NineNewTabBean tabBean;
    private RecNineNewListAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * Holds the next page to request. It is reset to 1 by loadPage, set to 2 after the first page
     * loads, and incremented after each non-empty load-more.
     */
    private int page = 1;
    private int total = 0;
    /**
     * Set while a load-more request runs and cleared in both of its callbacks, so only one runs at
     * a time.
     */
    private boolean loadingMore = false;
    private int lastVisiblePosition = 0;

    public NineNewListPresenterImpl(NineNewListView view) {
        this.view = view;
        this.activity = view.getActivity();
        this.tabBean = view.getTabBean();
    }

    @Override
    public void showErrorRetry() {
        // Does nothing without an error layout. Otherwise it shows the layout and rebinds reload,
        // which reruns loadPage with 70002 so the loading layout appears again.
        if (view.getErrorLayout() != null) {
            view.getErrorLayout().setVisibility(View.VISIBLE);
            view.getReloadButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadPage(70002);
                }
            });
        }
    }

    @Override
    public void loadPage(final int type) {
        // The error layout is hidden first, so a retry does not leave it over the loading state.
        view.getErrorLayout().setVisibility(View.GONE);
        // Non-refresh loads show the scroll view and the loading layout. A pull-to-refresh (70001)
        // relies on the swipe spinner instead.
        if (type != 70001) {
            view.getScrollView().setVisibility(View.VISIBLE);
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        page = 1;
        ApiClient.create("https://api.shop.example/")
                .getNineNewList(ApiParams.build(pageParams(page), activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseNineNewList>() {
                    @Override
                    public void call(ResponseNineNewList response) {
                        // Both callbacks stop the swipe spinner and hide the loading layout before
                        // they handle the result.
                        stopRefresh();
                        view.getLoadingLayout().setVisibility(View.GONE);
                        if (response != null && response.getStatus() == 0) {
                            total = response.getTotal();
                            List<NineNewListDataBean> rows = response.getData() != null
                                    ? response.getData() : new ArrayList<NineNewListDataBean>();
                            // The scroll view is hidden only on success. On a non-refresh failure,
                            // onLoadFailed shows it again together with the error layout.
                            view.getScrollView().setVisibility(View.GONE);
                            showRows(rows);
                            // Page 1 is now shown, so loadMore continues with page 2.
                            page = 2;
                        } else {
                            onLoadFailed(type);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.error("NineNewListPresenterImpl-loadPage-HTTP_ERROR->" + throwable);
                        stopRefresh();
                        view.getLoadingLayout().setVisibility(View.GONE);
                        onLoadFailed(type);
                    }
                });
    }

    /**
     * 分类页变为当前页：浮动按钮显示这一页的位置
     */
    @Override
    public void selectTab(int selectType) {
        // When the tab becomes current, the button position is refreshed only if this presenter's
        // adapter is still attached. Otherwise only the empty layout is hidden.
        if (adapter != null && view.getRecyclerView().getAdapter() == adapter) {
            updateFloatButton();
        } else if (view.getEmptyLayout() != null) {
            view.getEmptyLayout().setVisibility(View.GONE);
        }
    }

    /**
     * Shared by loadPage and loadMore, so both send the same route and category and differ only in
     * the page.
     */
    private Map<String, Object> pageParams(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("home/nine-point-nine-list"));
        params.put("nine_cid", ApiParams.encode(tabBean.getId() + ""));
        params.put("page", ApiParams.encode(page + ""));
        return params;
    }

    private void onLoadFailed(int type) {
        // A failed pull-to-refresh keeps the current rows and only shows a toast. Any other type
        // shows the error layout with reload.
        if (type == 70001) {
            ToastUtil.show("刷新失败，请稍后重试");
        } else {
            view.getScrollView().setVisibility(View.VISIBLE);
            showErrorRetry();
        }
    }

    // 下拉刷新在 9块9 页面上
    private void stopRefresh() {
        // Static field, checked for null before use.
        if (IndexNineNewFragment.swipeLayout != null) {
            IndexNineNewFragment.swipeLayout.setRefreshing(false);
        }
    }

    private void showRows(List<NineNewListDataBean> rows) {
        RecyclerView recyclerView = view.getRecyclerView();
        // The reuse check compares with the adapter attached to the RecyclerView. If something
        // else has been attached, this presenter rebuilds the layout manager, adapter and
        // listeners.
        if (adapter != null && recyclerView.getAdapter() == adapter) {
            adapter.setData(rows);
        } else {
            // Two spans, so goods fill one span each and other rows fill both.
            layoutManager = new GridLayoutManager(activity, 2);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // 商品两列，其余行占满一行
                    return adapter.getItemViewType(position) == RecNineNewListAdapter.TYPE_GOODS ? 1 : 2;
                }
            });
            recyclerView.setLayoutManager(layoutManager);
            adapter = new RecNineNewListAdapter(activity, rows);
            adapter.setOnItemClickListener(new RecNineNewListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    openGoodsDetail(adapter.getItem(position));
                }
            });
            recyclerView.setAdapter(adapter);
            // Existing scroll listeners are removed before one is added, so rebuilding never
            // leaves two listeners that would both call loadMore.
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    ListRequester.handleScrollState(newState, view.getHeaderLayout(), view.getTopLayout());
                    // Loading starts when scrolling stops with the last visible index at the
                    // adapter's last index. Module and title rows count as positions here too.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                            && lastVisiblePosition >= adapter.getItemCount() - 1) {
                        loadMore();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    updateFloatButton();
                }
            });
        }
        // Status 1 while the goods shown are fewer than the total, otherwise 2. loadMore only
        // proceeds from 1 or 4.
        adapter.setLoadStatus(adapter.getGoodsCount() < total ? 1 : 2);
    }

    private void loadMore() {
        // Skips the request while one is running, and unless the status is 1 (more pages) or 4
        // (earlier failure).
        if (loadingMore || (adapter.getLoadStatus() != 1 && adapter.getLoadStatus() != 4)) {
            return;
        }
        loadingMore = true;
        // Status 0 marks the request as in flight until a callback sets 1, 2 or 4.
        adapter.setLoadStatus(0);
        ApiClient.create("https://api.shop.example/")
                .getNineNewList(ApiParams.build(pageParams(page), activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseNineNewList>() {
                    @Override
                    public void call(ResponseNineNewList response) {
                        loadingMore = false;
                        // A failed status, missing data or an empty page sets status 2, which
                        // stops further load-more calls until loadPage runs again.
                        if (response != null && response.getStatus() == 0 && response.getData() != null
                                && response.getData().size() > 0) {
                            total = response.getTotal();
                            adapter.addData(response.getData());
                            // Advanced only after a non-empty page was appended, so a failure
                            // retries the same page.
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
                        // Status 4 lets the next idle scroll at the end retry.
                        adapter.setLoadStatus(4);
                    }
                });
    }

    // 浮动按钮：已看到的商品数/商品总数，点「回到顶部」回到第一项
    private void updateFloatButton() {
        // The count comes from getGoodsCountUpTo(lastVisiblePosition), because module and title
        // rows also take positions. Both text views are looked up inside the header layout and are
        // null when it is null.
        LinearLayout numLayout = view.getHeaderLayout();
        TextView currentView = numLayout != null ? (TextView) numLayout.findViewById(R.id.xg) : null;
        TextView totalView = numLayout != null ? (TextView) numLayout.findViewById(R.id.xh) : null;
        ListRequester.updatePosition(adapter.getGoodsCountUpTo(lastVisiblePosition), total + "", 10,
                view.getEmptyLayout(), currentView, totalView, view.getTopLayout(), view.getRecyclerView());
    }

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
