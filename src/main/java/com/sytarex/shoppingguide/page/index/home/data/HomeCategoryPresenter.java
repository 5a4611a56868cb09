/*
 * Shows one category's goods as a grid. The category id is parsed from view.getTitle(), its stored
 * Today_Classify row is read through the DAO, and goods come page by page from an RxJava request
 * delivered on the main thread. loadData restarts at page 1 with an empty cac_id and builds the
 * adapter on the first success, while loadMore appends the next page using the page counter and
 * the cac_id from the last response. An order change from either the floating sort bar or the
 * adapter's own sort header updates the shared order and reloads from page 1. The adapter receives
 * classify only when it is created, so a later initConfig does not reach an existing adapter.
 */
package com.sytarex.shoppingguide.page.index.home.data;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sytarex.shoppingguide.dao.TodayClassifyDaoImpl;
import com.sytarex.shoppingguide.dao.api.TodayClassifyDao;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.model.NormGoodsBean;
import com.sytarex.shoppingguide.model.db.Today_Classify;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.index.home.BetterGoodsListViews;
import com.sytarex.shoppingguide.page.index.home.adapter.RecHomeCategoryAdapter;
import com.sytarex.shoppingguide.page.index.home.bean.ResponseHomePickGoods;
import com.sytarex.shoppingguide.ui.widget.GoodsListOrderByView;
import com.sytarex.shoppingguide.util.ListRequester;
import com.sytarex.shoppingguide.util.TimeUtil;
import com.sytarex.shoppingguide.util.intent.GoodsDetailIntent;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页分类列表：分类 id 为 view.getTitle()，商品来自 home/category-goods（cid, sort, page, size, cac_id），
 * 两列网格，头部为分类 banner、二级分类与排序栏；首次加载 70002，下拉刷新 70001，滑到底加载下一页。
 */
public class HomeCategoryPresenter implements CategoryPresenter {

    private static final String BASE_URL = "https://mapi.shop.example/";
    private static final int PAGE_SIZE = 20;

    private BetterGoodsListViews view;
    private Activity activity;
    private TodayClassifyDao todayClassifyDao = new TodayClassifyDaoImpl();
    private Today_Classify classify;
    private RecHomeCategoryAdapter adapter;
    /**
     * This sort value is sent as "sort"; initOrderConfig resets it to 0.
     */
    private int order = 0;
    /**
     * This is the page requested next. It is 1 during a first-page request, set to 2 after that
     * succeeds, and increased after each non-empty later page.
     */
    private int page = 1;
    /**
     * The token from the last response is sent only for pages after the first, and loadData clears
     * it.
     */
    private String cacId = "";
    /**
     * The total is kept as text because ListRequester.showItemPosition receives it that way.
     */
    private String total = "0";
    /**
     * This makes sure a single scroll listener is attached even if initAdapter runs again.
     */
    private boolean scrollListenerAdded = false;

    public HomeCategoryPresenter(BetterGoodsListViews view) {
        this.view = view;
        this.activity = view.getHostActivity();
    }

    @Override
    public void initConfig() {
        // The query filters by cid; no matching row leaves classify null, and a title that is not
        // a number queries cid 0.
        List<Today_Classify> classifies = todayClassifyDao.query("cid=" + parseCid(), "");
        classify = classifies.size() > 0 ? classifies.get(0) : null;
    }

    @Override
    public void initOrderConfig() {
        order = 0;
        // The floating sort bar starts hidden; onScrolled shows it once the list's own header rows
        // have scrolled away.
        view.getOrderByView().setVisibility(View.GONE);
        view.getOrderByView().setOrder(order);
        view.getOrderByView().setOnOrderChangeListener(orderChangeListener);
    }

    /**
     * This one listener is shared by the floating bar and the adapter, so both show the same
     * order; the reload uses 70001, which shows the refresh spinner.
     */
    private GoodsListOrderByView.OnOrderChangeListener orderChangeListener = new GoodsListOrderByView.OnOrderChangeListener() {
        @Override
        public void onOrderChange(int newOrder) {
            order = newOrder;
            view.getOrderByView().setOrder(newOrder);
            if (adapter != null) {
                adapter.setOrder(newOrder);
            }
            loadData(70001);
        }
    };

    @Override
    public void showItem(int position) {
        // Header rows are subtracted so the position counts goods only. For example, with 3 header
        // rows, a last visible position of 9 gives 6.
        int headerCount = adapter != null ? adapter.getHeaderCount() : 0;
        ListRequester.showItemPosition(position - headerCount, total, 6, view.getEmptyPanel(), view.getHeaderRightText(),
                view.getHeaderLeftText(), view.getBottomLayout(), view.getRecyclerView());
    }

    @Override
    public void loadData(final int type) {
        // Code 70002 shows the sort layout and hides the top error layout, 70001 shows the refresh
        // spinner, and any other code shows neither.
        if (type == 70002) {
            view.getSortLayout().setVisibility(View.VISIBLE);
            view.getTopLayout().setVisibility(View.GONE);
        } else if (type == 70001) {
            view.getRefreshLayout().setRefreshing(true);
        }
        // These are reset before the request so requestGoods sends page 1 and leaves out cac_id.
        page = 1;
        cacId = "";
        requestGoods(new Action1<ResponseHomePickGoods>() {
            @Override
            public void call(ResponseHomePickGoods response) {
                view.getSortLayout().setVisibility(View.GONE);
                view.getRefreshLayout().setRefreshing(false);
                // On failure, showError acts only when no adapter exists, so a list already on
                // screen stays.
                if (response == null || response.getStatus() != 0 || response.getData() == null) {
                    showError();
                    return;
                }
                TimeUtil.setServerTime(response.getServer_time());
                List<NormGoodsBean> goodsList = response.getData().getList();
                total = response.getTotal() + "";
                cacId = response.getCac_id();
                // Page 1 has arrived, so the next loadMore requests page 2.
                page = 2;
                view.getTopLayout().setVisibility(View.GONE);
                if (adapter == null) {
                    initAdapter(goodsList);
                } else {
                    adapter.setGoods(goodsList);
                }
                // A null or short first page sets state 2, which stops the scroll trigger;
                // otherwise the state is 1. For example, 12 goods give 2 and 20 give 1.
                adapter.setLoadState(goodsList == null || goodsList.size() < PAGE_SIZE ? 2 : 1);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtil.log("HomeCategoryPresenter_loadData--HTTP_ERROR-->" + throwable);
                view.getSortLayout().setVisibility(View.GONE);
                view.getRefreshLayout().setRefreshing(false);
                showError();
            }
        });
    }

    private void loadMore() {
        // State 0 lasts for the request, and the scroll trigger will not start another load while
        // it holds.
        adapter.setLoadState(0);
        requestGoods(new Action1<ResponseHomePickGoods>() {
            @Override
            public void call(ResponseHomePickGoods response) {
                if (response == null || response.getStatus() != 0 || response.getData() == null) {
                    adapter.setLoadState(4);
                    return;
                }
                List<NormGoodsBean> goodsList = response.getData().getList();
                // An empty page sets state 2 without moving page. A failure sets 4, also without
                // moving page, so the footer retry asks for the same page again.
                if (goodsList != null && goodsList.size() > 0) {
                    total = response.getTotal() + "";
                    cacId = response.getCac_id();
                    page++;
                    adapter.addGoods(goodsList);
                    // A full page sets state 3 so loading can continue; a short page sets 2.
                    adapter.setLoadState(goodsList.size() < PAGE_SIZE ? 2 : 3);
                } else {
                    adapter.setLoadState(2);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtil.log("HomeCategoryPresenter_loadMore--HTTP_ERROR-->" + throwable);
                adapter.setLoadState(4);
            }
        });
    }

    private void requestGoods(Action1<ResponseHomePickGoods> onNext, Action1<Throwable> onError) {
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("home/category-goods"));
        params.put("cid", ApiParams.encode(parseCid() + ""));
        params.put("sort", ApiParams.encode(order + ""));
        params.put("page", ApiParams.encode(page + ""));
        params.put("size", ApiParams.encode(PAGE_SIZE + ""));
        // cac_id goes only with pages after the first, where it ties the page to the previous
        // response.
        if (page > 1) {
            params.put("cac_id", ApiParams.encode(cacId));
        }
        ApiClient.create(BASE_URL).getCategoryGoods(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError);
    }

    /**
     * 第一页加载失败：还没有列表时显示错误页与重新加载
     */
    private void showError() {
        // The error view appears only when no list has been shown yet; otherwise a failed reload
        // leaves the list as it was.
        if (adapter == null) {
            view.getTopLayout().setVisibility(View.VISIBLE);
            view.getReloadButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData(70002);
                }
            });
        }
    }

    private void initAdapter(List<NormGoodsBean> goodsList) {
        adapter = new RecHomeCategoryAdapter(activity, classify, goodsList);
        adapter.setOrder(order);
        adapter.setOnOrderChangeListener(orderChangeListener);
        adapter.setOnItemClickListener(new RecHomeCategoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                NormGoodsBean goods = adapter.getGoods(position);
                IntentGoodsDetailBean detailBean = new IntentGoodsDetailBean();
                detailBean.setId(goods.getId());
                detailBean.setImage(goods.getImage());
                detailBean.setFromType(20011);
                detailBean.setGoodsName(goods.getTitle());
                detailBean.setPrice(goods.getPrice());
                detailBean.setCoupon_value(goods.getCoupon_value());
                detailBean.setSell_num(goods.getSell_num());
                GoodsDetailIntent.startGoodsDetail(activity, detailBean);
            }
        });
        // A click on the footer in its error state calls loadMore directly, since the scroll
        // trigger skips state 4.
        adapter.setOnFooterErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMore();
            }
        });
        view.getRecyclerView().setAdapter(adapter);
        if (!scrollListenerAdded) {
            scrollListenerAdded = true;
            addScrollListener();
        }
    }

    private void addScrollListener() {
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                ListRequester.setScrollState(newState, view.getHeaderLayout(), view.getBottomLayout());
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisible = view.getGridLayoutManager().findLastVisibleItemPosition();
                    int state = adapter.getLoadState();
                    // The next page loads only when scrolling stops with the final position
                    // visible and the state is not 0, 2 or 4. For example, with 23 items, last
                    // visible 22 passes because 22 + 1 == 23.
                    if (lastVisible + 1 == view.getGridLayoutManager().getItemCount() && state != 0 && state != 2 && state != 4) {
                        loadMore();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 列表里的排序栏滑出屏幕后，顶部显示悬浮的排序栏
                int firstVisible = view.getGridLayoutManager().findFirstVisibleItemPosition();
                // The floating sort bar shows once the first visible position is past the
                // adapter's header rows.
                view.getOrderByView().setVisibility(firstVisible >= adapter.getHeaderCount() ? View.VISIBLE : View.GONE);
                showItem(view.getGridLayoutManager().findLastVisibleItemPosition());
            }
        });
    }

    private int parseCid() {
        try {
            // A title that is not a decimal int, including null, gives cid 0.
            return Integer.parseInt(view.getTitle());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
