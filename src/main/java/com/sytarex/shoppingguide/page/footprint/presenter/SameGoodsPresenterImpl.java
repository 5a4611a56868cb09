/*
 * Pages the goods similar to the one whose id arrives as the "goods_id" Intent extra into a
 * two-column grid, fetching PAGE_SIZE items per request through an RxJava call that runs on the io
 * scheduler and delivers on the main thread. initPage must run first, because it reads the id and
 * builds the layout manager that the scroll listener and every later request rely on. loadData
 * always fetches page 1, while the scroll listener calls loadMore for the next page once the last
 * visible position nears the end. Both paths go through request, whose callbacks end in onLoaded
 * or onFailed; these update page, total, the loading flag and the adapter's footer state.
 */
package com.sytarex.shoppingguide.page.footprint.presenter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.model.NormGoodsBean;
import com.sytarex.shoppingguide.model.response.ResponseSameGoods;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.footprint.SameGoodsView;
import com.sytarex.shoppingguide.page.footprint.adapter.RecSameGoodsListAdapter;
import com.sytarex.shoppingguide.util.intent.GoodsDetailIntent;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.recycler.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功    能：更多相似商品（页面 Intent 的 goods_id 所指商品的相似商品，goods/same-goods 分页）
 * <p>
 * 两列卡片，滑到底加载下一页；悬浮按钮滑动时显示"当前/总数"，停下时显示回到顶部。
 */
public class SameGoodsPresenterImpl implements SameGoodsPresenter {

    public static final String BASE_URL = "https://mapi.goods.example/";
    private static final int PAGE_SIZE = 20;
    /**
     * This is the last visible position from which updateFloatButton shows the floating button;
     * with 6, the button appears once the seventh adapter position is on screen.
     */
    private static final int FLOAT_BTN_POSITION = 6; // 滑过几个商品后显示悬浮按钮

    private SameGoodsView view;
    private Activity activity;
    private String goodsId;
    private RecSameGoodsListAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * Each page-1 load replaces this list wholesale, and the item click listener reads the field,
     * so a click always indexes into the current list.
     */
    private List<NormGoodsBean> goodsList = new ArrayList<>();
    /**
     * This is the last page that loaded successfully; loadMore asks for page + 1, so a page that
     * failed is requested again on the next qualifying scroll.
     */
    private int page = 1;
    /**
     * This is the total reported by the server. More pages are fetched only while goodsList.size()
     * is below it, so with the initial 0 no paging can start before page 1 arrives.
     */
    private int total = 0;
    /**
     * The flag is set when any request starts and cleared in both onLoaded and onFailed, so the
     * stream of onScrolled callbacks cannot start overlapping loadMore calls.
     */
    private boolean loading = false;

    public SameGoodsPresenterImpl(SameGoodsView view) {
        this.view = view;
        this.activity = view.getActivity();
    }

    @Override
    public void initPage() {
        goodsId = view.getPageIntent().getStringExtra("goods_id");
        layoutManager = new GridLayoutManager(activity, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The footer row spans both columns and every other row takes one. The adapter is
                // created only after the first successful load, so the null check lets the lookup
                // run before then.
                return adapter != null && adapter.getItemViewType(position) == RecSameGoodsListAdapter.TYPE_FOOTER ? 2 : 1;
            }
        });
        RecyclerView recyclerView = view.getGoodsRecycler();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(activity.getApplicationContext(), 10003, 5));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // While a scroll is in progress the count layout shows and the back-to-top layout
                // hides; when scrolling goes idle the two swap.
                boolean idle = newState == RecyclerView.SCROLL_STATE_IDLE;
                view.getFloatBtnNumLayout().setVisibility(idle ? View.GONE : View.VISIBLE);
                view.getFloatBtnToTopLayout().setVisibility(idle ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int last = layoutManager.findLastVisibleItemPosition();
                updateFloatButton(last);
                // Paging starts within three positions of the adapter's item count. For example,
                // with an item count of 21, any last visible position of 18 or more calls loadMore
                // if nothing is loading and fewer than total goods are held.
                if (!loading && adapter != null && goodsList.size() < total && last >= adapter.getItemCount() - 3) {
                    loadMore();
                }
            }
        });
        view.getFloatBtnLayout().setVisibility(View.GONE);
        view.getFloatBtnLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This jumps to the top and hides the button at once; the next onScrolled
                // recomputes its visibility through updateFloatButton.
                view.getGoodsRecycler().scrollToPosition(0);
                view.getFloatBtnLayout().setVisibility(View.GONE);
            }
        });
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any code other than 70001 hides the error layout and shows the loading overlay,
                // so a retry gets the overlay.
                loadData(70002);
            }
        });
    }

    private void updateFloatButton(int lastPosition) {
        if (lastPosition >= FLOAT_BTN_POSITION) {
            view.getFloatBtnLayout().setVisibility(View.VISIBLE);
            // The count is clamped to the list size because the last visible position can be a row
            // past the goods. For example, with 20 goods and position 20 visible, 21 becomes 20.
            view.getFloatBtnNumCurrentView().setText(String.valueOf(Math.min(lastPosition + 1, goodsList.size())));
            view.getFloatBtnNumTotalView().setText(String.valueOf(total));
        } else {
            view.getFloatBtnLayout().setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData(int code) {
        // Only code 70001 leaves the error and loading layouts untouched; every code then requests
        // page 1.
        if (code != 70001) {
            view.getErrorLayout().setVisibility(View.GONE);
            view.getLoadingLayout().setVisibility(View.VISIBLE);
            view.getLoadingMessageView().setText("正在加载...");
        }
        request(1);
    }

    private void loadMore() {
        // The footer goes to state 0 before the request; onLoaded later sets 1 or 2, and onFailed
        // sets 4.
        adapter.setFooterState(0);
        request(page + 1);
    }

    private void request(final int requestPage) {
        loading = true;
        Map<String, Object> params = new HashMap<>();
        // Each value goes through ApiParams.encode, and ApiParams.build assembles the final
        // parameters with the activity.
        params.put("r", ApiParams.encode("goods/same-goods"));
        params.put("goods_id", ApiParams.encode(goodsId));
        params.put("page", ApiParams.encode("" + requestPage));
        params.put("size", ApiParams.encode("" + PAGE_SIZE));
        ApiClient.create(BASE_URL)
                .getSameGoods(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseSameGoods>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error("SameGoodsPresenterImpl-same-goods-error-->" + e.toString());
                        onFailed(requestPage);
                    }

                    @Override
                    public void onNext(ResponseSameGoods response) {
                        // Success needs a non-null response, status 0 and non-null data; anything
                        // else, like a thrown error, is routed to onFailed.
                        if (response != null && response.getStatus() == 0 && response.getData() != null) {
                            onLoaded(requestPage, response);
                        } else {
                            onFailed(requestPage);
                        }
                    }
                });
    }

    private void onFailed(int requestPage) {
        loading = false;
        // A null recycler from the view means the page no longer has its list, so only the loading
        // flag is reset.
        if (view.getGoodsRecycler() == null) {
            return;
        }
        view.getSwipeToLoadLayout().setRefreshing(false);
        view.getLoadingLayout().setVisibility(View.GONE);
        // A page-1 failure shows the error layout, whose button calls loadData. A later failure
        // keeps the list and sets footer state 4, and page stays unchanged.
        if (requestPage == 1) {
            view.getErrorLayout().setVisibility(View.VISIBLE);
        } else if (adapter != null) {
            adapter.setFooterState(4);
        }
    }

    private void onLoaded(int requestPage, ResponseSameGoods response) {
        loading = false;
        if (view.getGoodsRecycler() == null) {
            return;
        }
        view.getSwipeToLoadLayout().setRefreshing(false);
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getErrorLayout().setVisibility(View.GONE);
        page = requestPage;
        total = response.getTotal();
        if (requestPage == 1) {
            // Page 1 is copied into a fresh list, so a reload replaces rather than appends. The
            // adapter is built once and afterwards handed the new list through setItems.
            goodsList = new ArrayList<>(response.getData());
            if (adapter == null) {
                adapter = new RecSameGoodsListAdapter(activity, goodsList, true);
                adapter.setItemClickListener(new RecSameGoodsListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        if (position >= 0 && position < goodsList.size()) {
                            openGoodsDetail(goodsList.get(position));
                        }
                    }
                });
                view.getGoodsRecycler().setAdapter(adapter);
            } else {
                adapter.setItems(goodsList);
            }
        } else {
            adapter.addItems(response.getData());
        }
        // The footer state is 1 while fewer goods than total are held and 2 otherwise. For
        // example, total 15 with 15 returned gives 2, and total 45 with 20 returned gives 1.
        adapter.setFooterState(goodsList.size() < total ? 1 : 2);
    }

    private void openGoodsDetail(NormGoodsBean bean) {
        // This copies the displayed fields into the detail bean with from type 20011 and starts
        // the detail screen.
        IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
        intentGoodsDetailBean.setId(bean.getId());
        intentGoodsDetailBean.setImage(bean.getImage());
        intentGoodsDetailBean.setFromType(20011);
        intentGoodsDetailBean.setGoodsName(bean.getTitle());
        intentGoodsDetailBean.setPrice(bean.getPrice());
        intentGoodsDetailBean.setCoupon_value(bean.getCoupon_value());
        intentGoodsDetailBean.setSell_num(bean.getSell_num());
        GoodsDetailIntent.startGoodsDetail(activity, intentGoodsDetailBean);
    }
}
