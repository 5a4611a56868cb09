/*
 * Loads the goods list for one tag from a remote list API into a two-column RecyclerView grid and
 * pages more items in as the user scrolls. The constructor reads the tag id from the launch
 * intent, init sets up the grid, and loadData fetches page 1, then builds or refills the adapter
 * and installs the scroll listener. When scrolling stops at the last item, the listener calls
 * loadMore, which sends the page number and the title of the previous result. Shared state (page,
 * cacId, total, lastVisiblePos) links these steps, and the adapter's span count value decides
 * whether loadMore proceeds.
 */
package com.sytarex.shoppingguide.page.list.presenter;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.list.GoodsListPageView;
import com.sytarex.shoppingguide.page.list.adapter.RecAPIGoodsListAdapter;
import com.sytarex.shoppingguide.page.list.model.GoodsItem;
import com.sytarex.shoppingguide.page.list.model.GoodsListPage;
import com.sytarex.shoppingguide.util.ListRequester;
import com.sytarex.shoppingguide.util.intent.GoodsDetailIntent;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.recycler.NineNewListSpaceItemDecoration;

import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsListPresenter implements GoodsListView {

    private Activity activity;
    private Context context;
    private GoodsListPageView view;
    private RecAPIGoodsListAdapter adapter;
    private String tagId;
    private GridLayoutManager gridLayoutManager;
    /**
     * Written by the scroll listener; loadMore compares it with total when an empty page comes
     * back.
     */
    private int lastVisiblePos;
    //数据
    private List<GoodsItem> goodsList = new ArrayList<>();
    //页码
    private int page = 1;
    private String cacId = "";
    //总数
    private int total = 0;

    /**
     * Needs the view's activity and launch intent to exist already; tagId is the intent_tag extra,
     * and if it is absent the request sends the string "null", because "" + null concatenates that
     * way.
     */
    public GoodsListPresenter(GoodsListPageView view) {
        this.view = view;
        this.activity = view.getActivity();
        this.context = activity.getApplicationContext();
        this.tagId = view.getLaunchIntent().getStringExtra("intent_tag");
    }

    private void showLoading() {
        view.getLoadingMessageView().setText("正在加载...");
        view.getLoadingView().setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        view.getLoadingView().setVisibility(View.GONE);
    }

    /**
     * Builds the two-column grid that the scroll listener reads; the span lookup calls adapter,
     * which stays null until loadData succeeds.
     */
    @Override
    public void init() {
        gridLayoutManager = new GridLayoutManager(activity, 2);
        view.getRecyclerView().setLayoutManager(gridLayoutManager);
        view.getRecyclerView().setLayoutManager(gridLayoutManager);
        gridLayoutManager.setRecycleChildrenOnDetach(true);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 2 takes one column, every other type spans the whole row
                switch (adapter.getItemViewType(position)) {
                    case 2:
                        return 1;
                    default:
                        return 2;
                }
            }
        });
        view.getRecyclerView().addItemDecoration(new NineNewListSpaceItemDecoration(activity.getApplicationContext(), 5, 1));

    }

    @Override
    public void loadData(int code) {
        // Only code 70001 hides the loading overlay; any other code, such as 70002 from the retry
        // button, shows it.
        if (code != 70001) {
            showLoading();
        } else {
            hideLoading();
        }
        // A full load always restarts at page 1; after a success page becomes 2, so loadMore asks
        // for the following page.
        page = 1;
        Map params = new HashMap<>();
        params.put("r", ApiParams.encode("home/api-list"));
        params.put("page", ApiParams.encode("" + page));
        params.put("id", ApiParams.encode("" + tagId));

        // The request runs on the io scheduler and its callbacks run on the Android main thread,
        // so the callbacks can touch views directly.
        ApiClient.create("https://mapi.goods.example/")
                .getApiList(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    public void onResult(GoodsListPage result) {
                        if (result != null) {
                            hideLoading();
                            // The list is applied only when getTotal() returns 0; any other value
                            // stops the refresh spinner, logs, and keeps the current items.
                            if (result.getTotal() == 0) {
                                // total takes the result's page value; loadMore tests
                                // lastVisiblePos against it, and reportExposure passes it on as a
                                // string.
                                total = result.getPage();
                                goodsList = result.getItems();
                                view.getErrorReloadView().setVisibility(View.GONE);
                                // The adapter and its click listener are created once and
                                // attached; later reloads only replace its items.
                                if (adapter != null) {
                                    adapter.setItems(goodsList);
                                } else {
                                    adapter = new RecAPIGoodsListAdapter(activity, goodsList);
                                    // Each tap copies the tapped item's id, picture, title, price,
                                    // coupon value and sales count into the bean, with from type
                                    // 20011, and opens the detail screen.
                                    adapter.setItemClickListener(new RecAPIGoodsListAdapter.GoodsListItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int pos) {
                                            IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                                            intentGoodsDetailBean.setId(adapter.getItem(pos).getId());
                                            intentGoodsDetailBean.setImage(adapter.getItem(pos).getPicUrl());
                                            intentGoodsDetailBean.setFromType(20011);
                                            intentGoodsDetailBean.setGoodsName(adapter.getItem(pos).getTitle());
                                            intentGoodsDetailBean.setPrice(adapter.getItem(pos).getPrice());
                                            intentGoodsDetailBean.setCoupon_value(adapter.getItem(pos).getCouponValue());
                                            intentGoodsDetailBean.setSell_num(adapter.getItem(pos).getSalesNum());
                                            GoodsDetailIntent.startGoodsDetail(activity, intentGoodsDetailBean);
                                        }
                                    });
                                    view.getRecyclerView().setAdapter(adapter);
                                }
                                view.getSwipeToLoadLayout().setRefreshing(false);
                                // Span count 3 is neither 0 nor 2, so the next loadMore call is
                                // allowed to run.
                                adapter.setSpanCount(3);
                                // Paging begins only once items exist, because loadMore reads
                                // adapter without a null check.
                                setScrollListener();
                                page = 2;
                                cacId = result.getTitle();
                            } else {
                                view.getSwipeToLoadLayout().setRefreshing(false);
                                LogUtil.log("GoodsListAcPresenter_call-GOODS_ERROR--->商品列表为空");
                            }


                        }
                    }

                    @Override
                    public void call(Object o) {
                        onResult((GoodsListPage) o);
                    }
                }, new Action1() {
                    // If an adapter already exists, a failure keeps the old items and sets span
                    // count 4; with no adapter yet, the error panel with its reload button is
                    // shown instead. Nothing happens if the view has no swipe layout.
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        LogUtil.log("GoodsListAcPresenter_call--HTTP_ERROR-->异常");
                        if (view.getSwipeToLoadLayout() != null) {
                            hideLoading();
                            if (adapter != null) {
                                view.getSwipeToLoadLayout().setRefreshing(false);
                                adapter.setSpanCount(4);
                            } else {
                                showErrorView();
                                view.getSwipeToLoadLayout().setRefreshing(false);
                            }

                        }
                    }

                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }
                });

    }

    /**
     * Fetches the next page and appends it. The adapter's span count acts as a guard: it is 0
     * while a request is running and 2 after an empty page with lastVisiblePos at or beyond total,
     * or on a single-item list. In either case a further call returns at once.
     */
    public void loadMore() {
        if (adapter.getSpanCount() == 0 || adapter.getSpanCount() == 2) {
            return;
        }
        // The count ends at 0, so scroll events during the request return early at the check
        // above.
        adapter.setSpanCount(1);
        adapter.setSpanCount(0);

        Map params = new HashMap<>();
        params.put("r", ApiParams.encode("home/api-list"));
        params.put("page", ApiParams.encode("" + page));
        params.put("id", ApiParams.encode("" + tagId));
        // cac_id carries the title of the last successful result; it is an empty string until
        // loadData succeeds.
        params.put("cac_id", ApiParams.encode(cacId));
        ApiClient.create("https://mapi.goods.example/")
                .getApiList(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    public void onResult(GoodsListPage result) {
                        if (result != null) {
                            // If the page is empty, span count 11 or 2 is chosen: with total 50
                            // and lastVisiblePos 19, 19 < 50 gives 11, which lets the next scroll
                            // retry; with lastVisiblePos 50, the result is 2 and further paging is
                            // blocked.
                            if (result.getItems().size() > 0) {
                                total = result.getPage();
                                adapter.setSpanCount(3);
                                goodsList = result.getItems();
                                adapter.appendItems(goodsList);
                                // page only advances on a non-empty reply, so an empty or failed
                                // reply asks for the same page again next time.
                                page++;
                                cacId = result.getTitle();
                            } else {
                                if (lastVisiblePos < total) {
                                    adapter.setSpanCount(11);
                                } else {
                                    adapter.setSpanCount(2);
                                }
                            }
                        }
                    }

                    @Override
                    public void call(Object o) {
                        onResult((GoodsListPage) o);
                    }
                }, new Action1() {
                    // A failed request sets span count 4, which passes the guard, so the next
                    // scroll to the end retries with the same page and cacId.
                    public void onError(Throwable throwable) {
                        adapter.setSpanCount(4);
                        LogUtil.log("GoodsListAcPresenter_call-HTTP_ERROR--->异常");
                        throwable.printStackTrace();
                    }

                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }
                });
    }

    /**
     * Forwards the raw scroll state, with the float-button counter and to-top views, to
     * ListRequester.
     */
    public void reportScrollState(int state) {
        ListRequester.handleScrollState(state, view.getFloatBtnNumView(), view.getFloatBtnToTopView());
    }

    /**
     * The reload button calls loadData(70002), which shows the loading overlay again before the
     * request.
     */
    public void showErrorView() {
        view.getErrorReloadView().setVisibility(View.VISIBLE);
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(70002);
            }
        });
    }

    /**
     * Passes the position, total as a string, the value 10, the float button, both counters, the
     * to-top view and the list to ListRequester.updatePosition.
     */
    public void reportExposure(int position) {
        ListRequester.updatePosition(
                position,
                total + "",
                10,
                view.getFloatBtnView(),
                view.getFloatBtnNumCurrentView(),
                view.getFloatBtnNumTotalView(),
                view.getFloatBtnToTopView(),
                view.getRecyclerView());
    }


    public void setScrollListener() {
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
                super.onScrollStateChanged(recyclerView, scrollState);
                reportScrollState(scrollState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the end-of-list checks run only
                // after scrolling stops.
                if (gridLayoutManager != null && scrollState == 0) {
                    lastVisiblePos = gridLayoutManager.findLastVisibleItemPosition();
                    // With a single item, span count 2 is set, which makes any later loadMore
                    // return at once.
                    if (gridLayoutManager.getItemCount() == 1) {
                        adapter.setSpanCount(2);
                    } else {
                        // With 20 items and last visible position 19, 19 + 1 equals 20, so the
                        // next page is requested.
                        if (lastVisiblePos + 1 == gridLayoutManager.getItemCount()) {
                            loadMore();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (gridLayoutManager != null) {
                    lastVisiblePos = gridLayoutManager.findLastVisibleItemPosition();
                }
                // Runs on every scroll step, not just when idle, so the position report follows
                // the list while it moves.
                reportExposure(lastVisiblePos);

            }
        });
    }
}
