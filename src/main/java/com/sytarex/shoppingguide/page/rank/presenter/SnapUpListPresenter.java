/*
 * Loads the rush-buying ranking for one category and shows it in a RecyclerView owned by the view.
 * Each fetch runs on an IO thread and is handled on the main thread. The handler toggles the
 * loading, empty and error layouts, then either builds the adapter once or passes the new goods
 * and deadline to the existing one. Each successful load reinstalls a scroll listener that tracks
 * the last visible row, forwards scroll state to ListRequester and sets the adapter's show-count
 * codes. The adapter's countdown-finish callback starts another fetch, so the list reloads itself
 * when its deadline passes.
 */
package com.sytarex.shoppingguide.page.rank.presenter;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.rank.SnapUpListView;
import com.sytarex.shoppingguide.page.rank.adapter.RecSnapUpNewListAdapter;
import com.sytarex.shoppingguide.page.rank.bean.ResponseSnapUpNew;
import com.sytarex.shoppingguide.page.rank.bean.SnapUpData;
import com.sytarex.shoppingguide.page.rank.bean.SnapUpGoodsBean;
import com.sytarex.shoppingguide.util.ListRequester;
import com.sytarex.shoppingguide.util.TimeUtil;
import com.sytarex.shoppingguide.util.intent.GoodsDetailIntent;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SnapUpListPresenter implements SnapUpListContract {

    private Activity activity;
    private SnapUpListView view;
    private int cid;

    /**
     * Reads the host activity and category id once, so cid stays fixed for this presenter and is
     * sent with every request and to the adapter.
     */
    public SnapUpListPresenter(SnapUpListView view) {
        this.view = view;
        activity = view.getHostActivity();
        cid = view.getCategoryId();
    }

    /**
     * Toggles the view's empty layout between VISIBLE and GONE, and does nothing when that layout
     * is null.
     */
    private void setProgressVisible(boolean isVisible) {
        if (view.getEmptyLayout() != null) {
            if (isVisible) {
                view.getEmptyLayout().setVisibility(View.VISIBLE);
            } else {
                view.getEmptyLayout().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaced wholesale by the server's list on each successful load rather than appended to.
     */
    private List<SnapUpGoodsBean> goodsList = new ArrayList<>();
    /**
     * Passed to ListRequester.loadList as the total. After a successful load it holds the number
     * of goods received as text, because the list size is written after the server total.
     */
    private String totalText;
    /**
     * Null until the first successful load, then reused. The error handler checks it before
     * touching show-count codes.
     */
    private RecSnapUpNewListAdapter adapter;

    /**
     * Starts one fetch and is called by reload and by the adapter's countdown callback. Any error
     * layout and the empty layout are hidden and the loading layout is shown before the request
     * goes out.
     */
    private void loadData() {
        if (view.getErrorReloadLayout() != null) {
            view.getErrorReloadLayout().setVisibility(View.GONE);
        }
        setProgressVisible(false);
        showLoading();
        Map<String, Object> map = new HashMap<>();
        // The endpoint is chosen by the encoded r parameter, and ApiParams.build turns the map
        // into the request parameters together with the activity.
        map.put("r", ApiParams.encode("home/rushing-ranking"));
        map.put("cid", ApiParams.encode("" + cid));
        ApiClient.create("https://mapi.shopguide.example/")
                .getRushingRanking(ApiParams.build(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseSnapUpNew>() {
                    @Override
                    public void call(ResponseSnapUpNew response) {
                        // A null response changes nothing, so the loading layout stays visible.
                        if (response != null) {
                            hideLoading();
                            // Status 0 is the only success case; any other status takes the error
                            // branch below.
                            if (response.getStatus() == 0) {
                                SnapUpData snapUpData = response.getData();
                                goodsList = snapUpData.getData();
                                totalText = response.getTotal() + "";
                                totalText = goodsList.size() + "";
                                long serverTime = snapUpData.getServer_time();
                                // The server clock is handed to TimeUtil before the adapter
                                // receives the deadline, so it is already set when the adapter is
                                // updated or built.
                                TimeUtil.setServerTime(serverTime);
                                long deadlineTime = snapUpData.getDeadline();
                                LogUtil.i("SnapUpListFgPresenter_call--deadlineTime-->" + serverTime);
                                LogUtil.i("SnapUpListFgPresenter_call--serverTime-->" + deadlineTime);
                                // Later loads reuse the adapter: the new goods and deadline
                                // replace the old ones, pull-to-refresh stops and the list jumps
                                // back to the top. Nothing is updated while the swipe layout is
                                // null.
                                if (adapter != null) {
                                    if (view.getSwipeToLoadLayout() != null) {
                                        adapter.updateGoods(goodsList, deadlineTime);
                                        view.getSwipeToLoadLayout().setRefreshing(false);
                                        view.getRecyclerView().scrollToPosition(0);
                                        // Every load resets the footer code to footerType and
                                        // reinstalls the scroll listener.
                                        adapter.setShowCount(footerType);
                                        setScrollListener();
                                    }
                                } else {
                                    if (view.getSwipeToLoadLayout() != null) {
                                        // On the first successful load the adapter is built from
                                        // this presenter, the category id, the deadline and the
                                        // list, but only when the swipe layout exists.
                                        adapter = new RecSnapUpNewListAdapter(activity, SnapUpListPresenter.this, cid, deadlineTime, goodsList);
                                        adapter.setOnItemClickListener(new RecSnapUpNewListAdapter.ItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                                                // Goods are looked up through the adapter by
                                                // position, so clicks follow whichever list
                                                // updateGoods supplied last.
                                                intentGoodsDetailBean.setId(adapter.getGoods(position).getId());
                                                intentGoodsDetailBean.setImage(adapter.getGoods(position).getImage());
                                                intentGoodsDetailBean.setGoodsName(adapter.getGoods(position).getTitle());
                                                GoodsDetailIntent.startGoodsDetail(activity, intentGoodsDetailBean);
                                            }
                                        });

                                        // When the adapter reports that its countdown has
                                        // finished, a new fetch runs, and that fetch reuses this
                                        // same adapter.
                                        adapter.setOnCountdownFinishListener(new RecSnapUpNewListAdapter.CountdownFinishListener() {
                                            @Override
                                            public void onCountdownFinish() {
                                                loadData();
                                            }
                                        });

                                        view.getRecyclerView().setAdapter(adapter);
                                        view.getSwipeToLoadLayout().setRefreshing(false);
                                        adapter.setShowCount(footerType);
                                        setScrollListener();
                                    }
                                }
                            } else {
                                // Non-zero status hides the empty layout, stops refresh and shows
                                // the error layout, but only when the swipe layout exists.
                                setProgressVisible(false);
                                if (view.getSwipeToLoadLayout() != null) {
                                    view.getSwipeToLoadLayout().setRefreshing(false);
                                    showError();
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.i("SnapUpListFgPresenter_call--throwable-->网络错误");
                        // On any error from the request, loading is hidden and the error layout
                        // shown. If a list already exists its footer code is set to 3; otherwise
                        // only refresh stops.
                        hideLoading();
                        throwable.printStackTrace();
                        if (view.getSwipeToLoadLayout() != null) {
                            if (adapter != null) {
                                showError();
                                view.getSwipeToLoadLayout().setRefreshing(false);
                                adapter.setShowCount(3);
                            } else {
                                showError();
                                view.getSwipeToLoadLayout().setRefreshing(false);
                            }
                        }
                    }
                });
    }

    private void showLoading() {
        if (view.getLoadingLayout() != null) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
    }

    private void hideLoading() {
        if (view.getLoadingLayout() != null) {
            view.getLoadingLayout().setVisibility(View.GONE);
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public void reload(int i) {
        // The argument is ignored, so every call simply starts loadData.
        loadData();
    }

    public void showError() {
        if (view.getErrorReloadLayout() != null) {
            view.getErrorReloadLayout().setVisibility(View.VISIBLE);
            // The retry listener is set again each time the error is shown, and a click starts a
            // fresh load through reload.
            view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reload(70002);
                }
            });
        }
    }

    @Override
    public void loadMore(int lastVisibleItem) {
        // Runs from onScrolled on every scroll event. It receives the last visible position, the
        // total text, 10, and the view's empty, title, subtitle, footer and list views.
        ListRequester.loadList(lastVisibleItem, totalText, 10, view.getEmptyRootLayout(), view.getTitleView(), view.getSubtitleView(), view.getFooterLayout(), view.getRecyclerView());
    }

    /**
     * Last visible adapter position, refreshed in both scroll callbacks.
     */
    private int lastVisibleItem;
    /**
     * Footer code applied after every load. The end-of-list check skips adapters already showing
     * this code, as well as codes 0 and 2.
     */
    private int footerType = 13;

    public void onScrolledEnd() {
    }

    public void trackScrollState(int newState) {
        // Forwards each scroll state change, together with the header and footer layouts, to
        // ListRequester.
        ListRequester.handleScrollState(newState, view.getHeaderLayout(), view.getFooterLayout());
    }

    private RecyclerView.OnScrollListener scrollListener;

    public void setScrollListener() {
        // Each successful load calls this method. Removing the previous listener first keeps only
        // one installed; otherwise loadMore would run once per stacked listener on every scroll.
        if (scrollListener != null) {
            view.getRecyclerView().removeOnScrollListener(scrollListener);
        }
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                trackScrollState(newState);
                // Footer codes change only once scrolling has stopped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastVisibleItem = view.getLayoutManager().findLastVisibleItemPosition();

                    // With a single item in the layout manager, the code becomes 2.
                    if (view.getLayoutManager().getItemCount() == 1) {
                        adapter.setShowCount(2);
                    } else if (lastVisibleItem + 1 == view.getLayoutManager().getItemCount() &&
                            adapter.getShowCount() != 0 && adapter.getShowCount() != 2 &&
                            adapter.getShowCount() != footerType) {
                        // Reached when the last row is visible and the code is not 0, 2 or
                        // footerType. For example, code 3 after an error with 10 items and last
                        // position 9 passes, since 9 + 1 == 10. The code ends at 0, so the check
                        // stays off until a load or error resets it.
                        adapter.setShowCount(1);
                        adapter.setShowCount(0);
                        onScrolledEnd();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The position is re-read on every scroll callback, not only at rest, before
                // loadMore is called.
                lastVisibleItem = view.getLayoutManager().findLastVisibleItemPosition();
                LogUtil.i("SnapUpListFgPresenter_onScrolled---lastVisibleItem->" + lastVisibleItem);
                loadMore(lastVisibleItem);
            }
        };
        view.getRecyclerView().addOnScrollListener(scrollListener);
    }

}
