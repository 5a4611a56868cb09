/*
 * Loads and pages the goods of one half-price round into a recycler list, with a banner at its
 * head when the reply has one. onRefreshWithCode fetches page 1, creates the adapter on first
 * success or replaces its data later, then attaches a scroll listener. That listener feeds the
 * last visible position to the scroll hint on every scroll. It calls loadMore when scrolling stops
 * on the last item and the adapter's load status allows it. page, lastPosition and totalCount are
 * shared: refresh sets page to 2 and each non-empty loadMore advances it. Tapping an item fetches
 * a url or opens the detail screen, by item type.
 */
package com.sytarex.shoppingguide.page.mrbj.presenter;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.model.RushBuyRoundBean;
import com.sytarex.shoppingguide.model.response.ResponseEveryRushIntentData;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.halffare.HalfFareGoodsView;
import com.sytarex.shoppingguide.page.mrbj.adapter.RecHalfFareNewGoodsListAdapter;
import com.sytarex.shoppingguide.page.mrbj.bean.HalfFareNewBannerBean;
import com.sytarex.shoppingguide.page.mrbj.bean.HalfFareNewBean;
import com.sytarex.shoppingguide.page.mrbj.bean.ResponseHalfFareNew;
import com.sytarex.shoppingguide.ui.widget.toast.ToastUtil;
import com.sytarex.shoppingguide.util.ListRequester;
import com.sytarex.shoppingguide.util.TimeUtil;
import com.sytarex.shoppingguide.util.intent.GoodsDetailIntent;
import com.sytarex.shoppingguide.util.intent.OpenTaobaoUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HalfFareGoodsListPresenter implements HalfFareGoodsListContract {
    private HalfFareGoodsView view;
    private Activity activity;
    /**
     * Next page to request: 1 during a refresh, 2 after a successful one, then plus one per
     * non-empty loadMore.
     */
    private int page = 1;
    private List<HalfFareNewBean> goodsList = new ArrayList<>();
    private List<HalfFareNewBannerBean> bannerList = new ArrayList<>();
    private RushBuyRoundBean round;
    private RecHalfFareNewGoodsListAdapter adapter;
    /**
     * lastPosition is the last visible adapter position, updated on every scroll. footerIdleState
     * 8 is one of the load statuses under which the idle listener does not start loadMore.
     */
    private int lastPosition, footerIdleState = 8;
    /**
     * Total from the latest reply, kept as text; loadMore parses it with Integer.parseInt and the
     * scroll hint receives it as is.
     */
    private String totalCount;

    /**
     * The round is read once here, so each presenter lists a single round for its whole life.
     */
    public HalfFareGoodsListPresenter(HalfFareGoodsView view) {
        this.view = view;
        activity = this.view.getHostActivity();
        round = this.view.getRoundBean();
    }

    /**
     * Type 1 asks the server for a url for the item's id and opens it through the util, with 30000
     * as the last argument. Type 2 opens the goods detail screen. Any other type does nothing.
     */
    private void jumpToGoods(HalfFareNewBean halfFareNewBean) {
        int type = halfFareNewBean.getType();
        String goodsId = halfFareNewBean.getId();
        LogUtil.log("HalfFareGoodsListFgPresenter--goodsId->" + goodsId);
        if (type == 1) {
            Map<String, Object> map = new HashMap<>();
            map.put("r", ApiParams.encode("ddq/rush-intent"));
            map.put("id", ApiParams.encode("" + goodsId));
            Map<String, Object> signMap = ApiParams.build(map, activity);
            ApiClient.create("https://mapi.shopguide.example/")
                    .getRushIntent(signMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ResponseEveryRushIntentData>() {
                        @Override
                        public void call(ResponseEveryRushIntentData responseEveryRushIntentData) {
                            // A null reply or a non-zero status opens nothing.
                            if (null != responseEveryRushIntentData &&
                                    responseEveryRushIntentData.getStatus() == 0) {
                                String url = responseEveryRushIntentData.getData().getUrl();
                                OpenTaobaoUtil.openTaobaoUrl(activity, url, 30000);
                            }
                        }

                    }, new Action1<Throwable>() {

                        @Override
                        public void call(Throwable throwable) {
                            ToastUtil.show("");
                            throwable.printStackTrace();
                        }
                    });

        } else if (type == 2) {
            // 跳转商品详情
            IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
            // Only the id, picture and title reach the detail screen from this list item.
            intentGoodsDetailBean.setId(halfFareNewBean.getId());
            intentGoodsDetailBean.setImage(halfFareNewBean.getPic());
            intentGoodsDetailBean.setGoodsName(halfFareNewBean.getTitle());
            GoodsDetailIntent.startGoodsDetail(activity, intentGoodsDetailBean);
        }
    }

    /**
     * Does nothing when the view returns no top layout.
     */
    private void setTopVisible(boolean state) {
        if (view.getTopLayout() != null) {
            if (state == true) {
                view.getTopLayout().setVisibility(View.VISIBLE);
            } else {
                view.getTopLayout().setVisibility(View.GONE);
            }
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

    @Override
    public void onRefresh() {

    }

    /**
     * Reloads page 1 of the round's goods. A from value of 70001 hides the loading layout; every
     * other value, including 70002 from the retry button, shows it. The empty view and top layout
     * are hidden before the request is sent.
     */
    @Override
    public void onRefreshWithCode(int from) {
        if (view.getEmptyLayout() != null) {
            view.getEmptyLayout().setVisibility(View.GONE);
        }
        setTopVisible(false);
        if (from != 70001) {
            showLoading();
        } else {
            hideLoading();
        }
        // Reset before the request; on success it becomes 2, so the next loadMore fetches page 2.
        page = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("r", ApiParams.encode("ddq/half-price"));
        map.put("page", ApiParams.encode(page + ""));
        // Page size is fixed at 20 here and in loadMore.
        map.put("size", ApiParams.encode("20"));
        map.put("round", ApiParams.encode(round.getRound() + ""));
        map.put("round_type", ApiParams.encode(round.getRound_type() + ""));

        Map<String, Object> signMap = ApiParams.build(map, activity);
        ApiClient.create("https://mapi.shopguide.example/")
                .getHalfFareList(signMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseHalfFareNew>() {
                    @Override
                    public void call(ResponseHalfFareNew responseHalfFareNew) {
                        if (null != responseHalfFareNew) {
                            // Loading is hidden on any non-null reply, whatever its status.
                            hideLoading();
                            if (responseHalfFareNew.getStatus() == 0) {
                                ResponseHalfFareNew.HalfFareNew fareNew = responseHalfFareNew.getData();
                                // The banner list is rebuilt on each refresh: one entry when the
                                // reply's banner url is non-empty, none otherwise.
                                bannerList = new ArrayList<>();
                                goodsList = fareNew.getList();
                                String banner = fareNew.getBanner();
                                if (!TextUtils.isEmpty(banner)) {
                                    HalfFareNewBannerBean bannerBean = new HalfFareNewBannerBean();
                                    bannerBean.setUrl(banner);
                                    bannerList.add(bannerBean);
                                }
                                totalCount = "" + responseHalfFareNew.getTotal();
                                TimeUtil.setServerTime(responseHalfFareNew.getServer_time());
                                // On later refreshes the same adapter is kept and its data
                                // replaced in place.
                                if (adapter != null) {
                                    page = 2;
                                    adapter.setData(bannerList, goodsList);
                                    view.getSwipeLayout().setRefreshing(false);
                                    // Status 3 when the page has goods, 15 when it is empty; 15
                                    // also stops the idle listener from calling loadMore.
                                    if (goodsList.size() > 0) {
                                        adapter.updateLoadStatus(3);
                                    } else {
                                        adapter.updateLoadStatus(15);
                                    }
                                    bindScrollListener();
                                } else {
                                    // On the first success the adapter is created only if the
                                    // swipe layout exists; otherwise the adapter stays null and
                                    // page stays 1.
                                    if (view.getSwipeLayout() != null) {
                                        page = 2;
                                        adapter = new RecHalfFareNewGoodsListAdapter(activity, bannerList, goodsList);
                                        adapter.setOnItemClickListener(new RecHalfFareNewGoodsListAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                // The click position is turned into a bean through
                                                // adapter.getItem and then opened.
                                                jumpToGoods(adapter.getItem(position));
                                            }
                                        });
                                        view.getRecyclerView().setAdapter(adapter);
                                        view.getSwipeLayout().setRefreshing(false);
                                        if (goodsList.size() > 0) {
                                            adapter.updateLoadStatus(3);
                                        } else {
                                            adapter.updateLoadStatus(15);
                                        }
                                        bindScrollListener();
                                    }
                                }
                            } else {
                                // Non-zero status: top hidden, refresh spinner stopped and retry
                                // view shown.
                                setTopVisible(false);
                                if (view.getSwipeLayout() != null) {
                                    view.getSwipeLayout().setRefreshing(false);
                                    showRetryView();
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // With an adapter, the old data stays and the status returns to 3; without
                        // one, the retry view appears.
                        hideLoading();
                        throwable.printStackTrace();
                        if (view.getSwipeLayout() != null) {
                            if (adapter != null) {
                                view.getSwipeLayout().setRefreshing(false);
                                adapter.updateLoadStatus(3);
                            } else {
                                showRetryView();
                                view.getSwipeLayout().setRefreshing(false);
                            }
                        }
                    }
                });

    }

    /**
     * Shows the empty layout and wires the retry button to a refresh with code 70002, which shows
     * the loading layout. Each call sets a new click listener, replacing the previous one.
     */
    public void showRetryView() {
        if (view.getEmptyLayout() != null) {
            view.getEmptyLayout().setVisibility(View.VISIBLE);
            view.getRetryButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRefreshWithCode(70002);
                }
            });
        }
    }

    /**
     * Hands the scroll state, the float layout and the bottom bar to ListRequester; the scroll
     * listener calls this on every state change.
     */
    public void updateHeader(int newState) {
        ListRequester.updateHeader(newState, view.getFloatLayout(), view.getBottomBar());
    }

    /**
     * Requests the page held in page, with the same parameters as a refresh. A non-empty result is
     * appended, page is incremented and status set to 3. An empty result leaves page as it is, so
     * the next call asks for the same page. It then sets status 11 while lastPosition is below the
     * total, otherwise 14, which stops automatic loads. Example: total 45 and lastPosition 41 give
     * 11; lastPosition 46 gives 14.
     */
    public void loadMore() {
        Map<String, Object> map = new HashMap<>();
        map.put("r", ApiParams.encode("ddq/half-price"));
        map.put("page", ApiParams.encode(page + ""));
        map.put("size", ApiParams.encode("20"));
        map.put("round", ApiParams.encode(round.getRound() + ""));
        map.put("round_type", ApiParams.encode(round.getRound_type() + ""));
        Map<String, Object> signMap = ApiParams.build(map, activity);
        ApiClient.create("https://mapi.shopguide.example/")
                .getHalfFareList(signMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseHalfFareNew>() {
                    @Override
                    public void call(ResponseHalfFareNew responseHalfFareNew) {
                        if (null != responseHalfFareNew) {
                            hideLoading();
                            if (responseHalfFareNew.getStatus() == 0) {
                                ResponseHalfFareNew.HalfFareNew fareNew = responseHalfFareNew.getData();
                                // goodsList now holds only this page's items, not the whole list.
                                goodsList = fareNew.getList();
                                totalCount = "" + responseHalfFareNew.getTotal();
                                TimeUtil.setServerTime(responseHalfFareNew.getServer_time());
                                view.getSwipeLayout().setRefreshing(false);
                                if (goodsList.size() > 0) {
                                    page++;
                                    adapter.appendBeans(goodsList);
                                    adapter.updateLoadStatus(3);
                                } else {
                                    if (lastPosition < Integer.parseInt(totalCount)) {
                                        adapter.updateLoadStatus(11);
                                    } else {
                                        adapter.updateLoadStatus(14);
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
                                view.getSwipeLayout().setRefreshing(false);
                                // With an adapter, a failed page sets status 4 and keeps the items
                                // already shown.
                                adapter.updateLoadStatus(4);
                            } else {
                                showRetryView();
                                view.getSwipeLayout().setRefreshing(false);
                            }
                        }

                    }
                });
    }

    /**
     * Passes lastPosition minus 2, the total, 10 and the hint views to ListRequester. Example:
     * last visible 12 passes 10.
     */
    @Override
    public void updateScrollHint(int lastPosition) {
        ListRequester.requestGoods(lastPosition - 2, totalCount, 10, view.getBannerLayout(), view.getPriceView(), view.getDescView(), view.getBottomBar(), view.getRecyclerView());
    }

    /**
     * Adds a scroll listener to the recycler view; it is called after each successful refresh.
     */
    public void bindScrollListener() {
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                updateHeader(newState);

                // 停止滑动且最后一项可见时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastPosition = view.getLayoutManager().findLastVisibleItemPosition();
                    // When the list holds one item, status 14 is set and no load starts.
                    if (view.getLayoutManager().getItemCount() == 1) {
                        adapter.updateLoadStatus(14);
                    } else if ((lastPosition + 1 == view.getLayoutManager().getItemCount())) {
                        // Statuses 0, 14, 15 and footerIdleState skip loading. Status 0 is set
                        // just before loadMore, so a second idle event during a load does not
                        // start another.
                        if (adapter.getLoadStatus() == 0 ||
                                adapter.getLoadStatus() == 14 ||
                                adapter.getLoadStatus() == 15 ||
                                adapter.getLoadStatus() == footerIdleState) {

                        } else {
                            // Status 1 then 0 are set back to back; the 0 blocks repeat loads
                            // until the reply sets 3, 11, 14 or 4.
                            adapter.updateLoadStatus(1);
                            adapter.updateLoadStatus(0);
                            loadMore();
                        }
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll refreshes lastPosition, so loadMore's end check uses the latest
                // position.
                lastPosition = view.getLayoutManager().findLastVisibleItemPosition();
                updateScrollHint(lastPosition);
            }
        });
    }
}
