/*
 * Drives one category's discount goods list by paging through the "list/reduce-twice" endpoint for
 * the view's cid. refresh calls requestGoods, which fetches page 1 and either replaces the
 * adapter's data or creates the adapter on the first success. A scroll listener then calls
 * loadMore to append later pages. currentPage, adapter, lastVisibleItem and totalCount are shared
 * between these paths, and the adapter's footer state tells the scroll listener whether another
 * page may be requested. Every view accessor can return null, for example when the layout is not
 * there, so most UI steps are guarded.
 */
package com.sytarex.shoppingguide.page.discount.presenter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.model.RushBuyBannerBean;
import com.sytarex.shoppingguide.page.discount.DiscountListView;
import com.sytarex.shoppingguide.page.discount.adapter.RecDiscountListAdapter;
import com.sytarex.shoppingguide.page.discount.bean.DiscountGoodsData;
import com.sytarex.shoppingguide.page.discount.bean.ResponseDiscountGoods;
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

public class DiscountListPresenterImpl implements DiscountListPresenter {

    private DiscountListView view;

    private Activity activity;

    /**
     * Read once from the view; -1 selects allCategoryFooter as the footer state instead of 3.
     */
    private int cid;
    /**
     * Holds a single entry built from the view's banner URL, and it is passed to the adapter on
     * every first-page load.
     */
    private List<RushBuyBannerBean> banners = new ArrayList<>();
    private List<DiscountGoodsData> goods = new ArrayList<>();
    private String totalCount;
    /**
     * The next page to request: 1 during a refresh, 2 after a refresh succeeds, and one higher
     * after each non-empty loadMore.
     */
    private int currentPage = 1;
    private RecDiscountListAdapter adapter;
    /**
     * The last visible adapter position, updated while scrolling; loadMore compares it with
     * totalCount when a page comes back empty.
     */
    private int lastVisibleItem;
    // footer state used for the list with cid -1
    private int allCategoryFooter = 13;

    /**
     * The view must already provide its host activity, cid and banner URL, because they are read
     * only once here.
     */
    public DiscountListPresenterImpl(DiscountListView view) {
        this.view = view;
        this.activity = this.view.getHostActivity();
        this.cid = this.view.getCid();
        RushBuyBannerBean rushBuyBannerBean = new RushBuyBannerBean();
        rushBuyBannerBean.setUrl(this.view.getBanner());
        banners.add(rushBuyBannerBean);

    }

    @Override
    public void init() {

    }


    /**
     * loadingVisible is forwarded unchanged: 70001 hides the loading layout and any other value
     * shows it.
     */
    @Override
    public void refresh(int loadingVisible) {
        requestGoods(loadingVisible);
    }

    /**
     * Does nothing before the first successful load because the adapter is still null; otherwise
     * every item is rebound.
     */
    @Override
    public void setUserVisible(boolean userVisible) {
        if (adapter != null) {
            adapter.setUserVisible(userVisible);
            adapter.notifyDataSetChanged();
        }
    }

    private void setFooterVisible(boolean footerVisible) {
        if (view.getEmptyLayout() != null) {
            if (footerVisible) {
                view.getEmptyLayout().setVisibility(View.VISIBLE);

            } else {
                view.getEmptyLayout().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Re-registers the reload click each time it is shown. A click calls refresh(70002), which is
     * not 70001, so the loading layout appears again.
     */
    public void showError() {
        if (view.getErrorLayout() != null) {
            view.getErrorLayout().setVisibility(View.VISIBLE);
            view.getReloadButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    refresh(70002);
                }
            });
        }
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

    /**
     * Always restarts from page 1 and clears the error and empty layouts before fetching, so a
     * reload after an error starts from a clean screen.
     */
    private void requestGoods(int loadingVisible) {
        currentPage = 1;

        if (view.getErrorLayout() != null) {
            view.getErrorLayout().setVisibility(View.GONE);
        }
        setFooterVisible(false);
        // 70001 refreshes without showing the loading layout
        if (loadingVisible == 70001) {

            hideLoading();

        } else {
            showLoading();
        }

        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("list/reduce-twice"));
        params.put("cid", ApiParams.encode(cid + ""));
        params.put("page", ApiParams.encode(currentPage + ""));
        ApiClient.create("https://mapi.guide.example/").getDiscountGoods(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseDiscountGoods>() {
                    @Override
                    public void call(ResponseDiscountGoods responseDiscountGoods) {
                        if (responseDiscountGoods != null) {
                            // The loading layout is hidden for any non-null response. A null
                            // response leaves both the loading layout and the swipe spinner
                            // untouched.
                            hideLoading();
                            if (responseDiscountGoods.getStatus() == 0) {

                                // Kept as a string and parsed back with Integer.parseInt in
                                // loadMore.
                                totalCount = responseDiscountGoods.getTotal() + "";
                                goods = responseDiscountGoods.getData();
                                TimeUtil.setServerTime(responseDiscountGoods.getServer_time());

                                if (adapter != null) {

                                    if (view.getSwipeLayout() != null) {
                                        // setData replaces the list, so a pull-to-refresh drops
                                        // any pages appended by loadMore.
                                        adapter.setData(banners, goods);

                                        view.getSwipeLayout().setRefreshing(false);

                                        ((SimpleItemAnimator) view.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
                                        // With change animations off and a zero change duration,
                                        // the replaced items appear without a cross-fade, and the
                                        // list then jumps back to the top.
                                        view.getRecyclerView().getItemAnimator().setChangeDuration(0L);
                                        view.getRecyclerView().scrollToPosition(0);

                                        // For cid -1 the footer becomes allCategoryFooter, which
                                        // the scroll listener refuses to page on, so the
                                        // all-categories list stays at one page.
                                        if (cid == -1) {
                                            adapter.setFooterState(allCategoryFooter);
                                        } else {
                                            adapter.setFooterState(3);
                                        }

                                        addScrollListener();
                                        // Set to 2 so the first scroll-triggered loadMore asks for
                                        // the second page.
                                        currentPage = 2;
                                    }

                                } else {
                                    if (view.getSwipeLayout() != null) {
                                        // The adapter is created only on the first success. The
                                        // click handler copies the clicked item's id, image and
                                        // title into the bean that opens the goods detail screen.
                                        adapter = new RecDiscountListAdapter(activity, cid, banners, goods);
                                        adapter.setOnItemClickListener(new RecDiscountListAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                                                intentGoodsDetailBean.setId(adapter.getItem(position).getId());
                                                intentGoodsDetailBean.setImage(adapter.getItem(position).getImage());
                                                intentGoodsDetailBean.setGoodsName(adapter.getItem(position).getTitle());
                                                GoodsDetailIntent.startGoodsDetail(activity, intentGoodsDetailBean);
                                            }
                                        });

                                        adapter.setOnFooterClickListener(new RecDiscountListAdapter.OnFooterClickListener() {
                                        });

                                        view.getRecyclerView().setAdapter(adapter);

                                        view.getSwipeLayout().setRefreshing(false);
                                        if (cid == -1) {
                                            adapter.setFooterState(allCategoryFooter);
                                        } else {
                                            adapter.setFooterState(3);
                                        }

                                        addScrollListener();
                                        currentPage = 2;
                                    }
                                }

                            } else {
                                // A non-zero status is treated like a failure: it hides the empty
                                // layout, stops the spinner and shows the error layout with its
                                // reload button.
                                setFooterVisible(false);
                                if (view.getSwipeLayout() != null) {
                                    view.getSwipeLayout().setRefreshing(false);
                                    showError();
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.log("DiscountListFgPresenter_call--throwable-->网络错误");
                        hideLoading();
                        throwable.printStackTrace();
                        if (view.getSwipeLayout() != null) {
                            // Resetting the footer to 3, which the scroll listener does not
                            // exclude, lets a later scroll to the bottom try loading again.
                            if (adapter != null) {
                                showError();
                                view.getSwipeLayout().setRefreshing(false);
                                adapter.setFooterState(3);
                            } else {
                                showError();
                                view.getSwipeLayout().setRefreshing(false);
                            }
                        }
                    }
                });

    }

    /**
     * Requests currentPage with the same parameters as requestGoods and appends the result.
     * currentPage advances only when the page has items, so a failed or empty page is requested
     * again next time.
     */
    private void loadMore() {

        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("list/reduce-twice"));

        params.put("cid", ApiParams.encode(cid + ""));
        params.put("page", ApiParams.encode(currentPage + ""));
        ApiClient.create("https://mapi.guide.example/").getDiscountGoods(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseDiscountGoods>() {
                    @Override
                    public void call(ResponseDiscountGoods responseDiscountGoods) {
                        if (responseDiscountGoods != null) {
                            hideLoading();
                            // The footer becomes 4, which is not excluded by the scroll listener,
                            // and currentPage is left unchanged, so the next scroll to the bottom
                            // retries the same page.
                            if (responseDiscountGoods.getStatus() != 0) {
                                if (view.getSwipeLayout() != null) {
                                    view.getSwipeLayout().setRefreshing(false);
                                    adapter.setFooterState(4);
                                }
                                return;
                            }

                            totalCount = responseDiscountGoods.getTotal() + "";
                            goods = responseDiscountGoods.getData();
                            TimeUtil.setServerTime(responseDiscountGoods.getServer_time());

                            if (view.getSwipeLayout() != null) {
                                // When the page is empty, the position is checked against the
                                // total: with total 50 and lastVisibleItem 30 the footer becomes
                                // 11, otherwise 2. State 2 blocks any further scroll-triggered
                                // loads.
                                if (goods.size() > 0) {
                                    adapter.addData(goods);
                                    view.getSwipeLayout().setRefreshing(false);
                                    adapter.setFooterState(3);
                                    currentPage++;
                                } else {
                                    if (lastVisibleItem < Integer.parseInt(totalCount)) {
                                        adapter.setFooterState(11);
                                    } else {
                                        adapter.setFooterState(2);
                                    }
                                }
                            }

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hideLoading();
                        throwable.printStackTrace();
                        if (view.getSwipeLayout() != null) {
                            if (adapter != null) {
                                showError();
                                view.getSwipeLayout().setRefreshing(false);
                                // Footer state 4 here matches the non-zero status branch, so a
                                // scroll to the bottom can retry.
                                adapter.setFooterState(4);
                            } else {
                                showError();
                                view.getSwipeLayout().setRefreshing(false);
                            }
                        }
                    }
                });

    }

    public void onScrollState(int newState) {

    }

    public void onLoadMore() {
        loadMore();
    }

    @Override
    public void onScroll(int lastVisibleItem) {
        ListRequester.onScrolled(lastVisibleItem, 10, view.getRelativeContainer(), view.getLinearFirstTab(),
                view.getLinearSecondTab(),view.getRecyclerView());
    }

    /**
     * Adds a new listener on every successful first-page load, and the listener drives paging from
     * the layout manager's positions.
     */
    public void addScrollListener() {
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                onScrollState(newState);

                // Paging starts only when scrolling settles. For example, with 21 items and
                // lastVisibleItem 20, 20 + 1 == 21, so it loads if the footer state is not 0, 2 or
                // allCategoryFooter. A list with one item has no goods, so its footer is set to 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastVisibleItem = view.getLayoutManager().findLastVisibleItemPosition();

                    if (view.getLayoutManager().getItemCount() == 1) {
                        adapter.setFooterState(2);
                    } else if (lastVisibleItem + 1 == view.getLayoutManager().getItemCount()
                            && adapter.getFooterState() != 0
                            && adapter.getFooterState() != 2
                            && adapter.getFooterState() != allCategoryFooter) {

                        adapter.setFooterState(1);
                        // The footer ends at 0, which the check above excludes, so further idle
                        // events at the bottom cannot start a second request until the response
                        // sets a new state.
                        adapter.setFooterState(0);
                        onLoadMore();
                    }

                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Kept current on every scroll so loadMore's empty-page comparison uses the latest
                // position.
                lastVisibleItem = view.getLayoutManager().findLastVisibleItemPosition();

                LogUtil.log("DiscountListFgPresenter_onScrolled---lastVisibleItem->" + lastVisibleItem);

                onScroll(lastVisibleItem);


            }
        });
    }

}
