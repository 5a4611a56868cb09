/*
 * Shows the locally stored browsing history, PAGE_SIZE rows at a time, newest browse_time first.
 * Each page read from footGoodsDao is sent by goods id to the server. updateRow writes the
 * returned state back to the local rows, and the same page is then read again so the list shows
 * the updated values. rows, loading and hasMore are shared by loadData, the scroll listener and
 * the request callbacks. With no history the empty layout appears and a recommended list is
 * fetched.
 */
package com.sytarex.shoppingguide.page.footprint.presenter;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sytarex.shoppingguide.aapush.bean.IntentDataBean;
import com.sytarex.shoppingguide.dao.FootGoodsDaoImpl;
import com.sytarex.shoppingguide.dao.contract.FootGoodsDao;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.model.NormGoodsBean;
import com.sytarex.shoppingguide.model.db.Foot_Goods_Local;
import com.sytarex.shoppingguide.model.response.ResponseFootGoods;
import com.sytarex.shoppingguide.model.response.ResponseSameGoods;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.footprint.BrowseGoodsView;
import com.sytarex.shoppingguide.page.footprint.SameGoodsListActivity;
import com.sytarex.shoppingguide.page.footprint.adapter.RecBrowseGoodsListAdapter;
import com.sytarex.shoppingguide.page.footprint.adapter.RecSameGoodsListAdapter;
import com.sytarex.shoppingguide.page.footprint.bean.FootGoodsServer;
import com.sytarex.shoppingguide.page.index.aindex.IndexActivity;
import com.sytarex.shoppingguide.ui.activity.base.ActivityCollector;
import com.sytarex.shoppingguide.util.intent.GoodsDetailIntent;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功    能：浏览记录（足迹）
 * <p>
 * 足迹商品保存在本地 LitePal 表 Foot_Goods_Local（商品详情页写入），按浏览时间倒序分页读出；每读一页，
 * 向服务器（goods/foot-goods）取这些商品的最新状态（过期、价格、优惠券），更新本地后显示。
 * 没有足迹时显示空布局（去逛逛 + 推荐商品）。
 */
public class BrowseGoodsPresenterImpl implements BrowseGoodsPresenter {

    /**
     * Base address for the history-state request and the recommended-goods request.
     */
    public static final String BASE_URL = "https://mapi.goods.example/";
    /**
     * Sort clause passed to every page query, newest browse first, so offsets are counted in the
     * same order on each read.
     */
    private static final String ORDER = "browse_time desc";
    /**
     * Rows per page; a page returning exactly this many rows is also the signal that more may
     * follow.
     */
    private static final int PAGE_SIZE = 20;

    private BrowseGoodsView view;
    private Activity activity;
    private FootGoodsDao footGoodsDao;
    private RecBrowseGoodsListAdapter adapter;
    private RecSameGoodsListAdapter recommendAdapter;
    /**
     * All rows loaded so far; its size is the offset used for the next page.
     */
    private List<Foot_Goods_Local> rows = new ArrayList<>();
    /**
     * True while a page request is in flight; it stops the scroll listener from starting a second
     * one.
     */
    private boolean loading = false;
    /**
     * Stays false until a full page has loaded, so scrolling never pages past the end.
     */
    private boolean hasMore = false;
    private boolean prepared = false;

    public BrowseGoodsPresenterImpl(BrowseGoodsView view) {
        this.view = view;
        this.activity = view.getActivity();
        this.footGoodsDao = new FootGoodsDaoImpl();
    }

    /**
     * Called from loadData; the prepared flag keeps the scroll listener from being added more than
     * once.
     */
    private void prepare() {
        if (prepared) {
            return;
        }
        prepared = true;
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(70002);
            }
        });
        view.getEmptyToShoppingView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toHomePage();
            }
        });
        view.getFootGoodsRecycler().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads the next page once the last visible position reaches the second-to-last
                // item (with 20 items that is position 18), but only when more rows exist and no
                // request is running.
                int last = view.getGoodsLayoutManager().findLastVisibleItemPosition();
                if (hasMore && !loading && adapter != null && last >= adapter.getItemCount() - 2) {
                    loadPage(rows.size(), false);
                }
            }
        });
    }

    @Override
    public void loadData(int code) {
        prepare();
        // Any code other than 70001 shows the loading layout; 70001 reloads silently.
        if (code != 70001) {
            view.getErrorLayout().setVisibility(View.GONE);
            view.getLoadingLayout().setVisibility(View.VISIBLE);
            view.getLoadingMessageView().setText("正在加载...");
        }
        // Every load restarts from offset 0 and replaces the list.
        loadPage(0, true);
    }

    @Override
    public void clearRecords() {
        // Deletes every local history row, then empties the list and stops paging before showing
        // the empty layout.
        footGoodsDao.deleteAllFootGoods();
        rows = new ArrayList<>();
        hasMore = false;
        if (adapter != null) {
            adapter.setItems(rows);
        }
        showEmpty();
    }

    // offset：从第几条读起；first：第一页（替换列表）
    private void loadPage(final int offset, final boolean first) {
        final List<Foot_Goods_Local> page = footGoodsDao.findFootGoodsPage("", ORDER, PAGE_SIZE, offset);
        // An empty page stops paging. On the first page it also clears the list and shows the
        // empty layout; on a later page it just returns.
        if (page.isEmpty()) {
            hasMore = false;
            if (first) {
                rows = new ArrayList<>();
                if (adapter != null) {
                    adapter.setItems(rows);
                }
                showEmpty();
            }
            return;
        }
        // Set only once a request is about to go out; both callbacks set it back to false.
        loading = true;
        StringBuilder ids = new StringBuilder();
        for (Foot_Goods_Local row : page) {
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(row.getGoods_id());
        }
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("goods/foot-goods"));
        params.put("ids", ApiParams.encode(ids.toString()));
        ApiClient.create(BASE_URL)
                .getFootGoods(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseFootGoods>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error("BrowseGoodsPresenterImpl-foot-goods-error-->" + e.toString());
                        loading = false;
                        // An error on a later page leaves the current list in place, and the reset
                        // flag lets a further scroll retry.
                        if (first) {
                            showError();
                        }
                    }

                    @Override
                    public void onNext(ResponseFootGoods response) {
                        loading = false;
                        if (response == null || response.getStatus() != 0) {
                            if (first) {
                                showError();
                            }
                            return;
                        }
                        // Server state is written to the local rows before the page is read again.
                        if (response.getData() != null) {
                            for (FootGoodsServer goods : response.getData()) {
                                updateRow(goods);
                            }
                        }
                        // Re-reads the same offset so the updated values are shown. hasMore
                        // depends on the size, so 20 rows allow another page and 13 stop; with
                        // exactly 20 rows in total, one more read returns empty and clears
                        // hasMore.
                        List<Foot_Goods_Local> fresh = footGoodsDao.findFootGoodsPage("", ORDER, PAGE_SIZE, offset);
                        if (first) {
                            rows = new ArrayList<>(fresh);
                        } else {
                            rows.addAll(fresh);
                        }
                        hasMore = fresh.size() == PAGE_SIZE;
                        showList();
                    }
                });
    }

    // 服务器的最新状态写回本地足迹
    private void updateRow(FootGoodsServer goods) {
        // Entries without an id are skipped, since no row could be matched.
        if (goods.getId() == null) {
            return;
        }
        ContentValues values = new ContentValues();
        // overdue is always stored; the other fields are written only when overdue is 0, so goods
        // with a non-zero overdue keep their last stored details.
        values.put("overdue", goods.getOverdue());
        if (goods.getOverdue() == 0) {
            values.put("title", goods.getTitle());
            values.put("pic", goods.getImage());
            values.put("price", goods.getPrice());
            values.put("original_price", goods.getOriginal_price());
            values.put("coupon_value", goods.getCoupon_value());
            values.put("sell_num", goods.getSell_num());
            values.put("is_tmall", goods.getIs_tmall());
            values.put("is_video", goods.getIs_video());
            // The server value is multiplied by 1000 before it is stored, so 1500 becomes 1500000;
            // the 1000L makes the product a long.
            values.put("quan_time_stamp", goods.getQuan_time_stamp() * 1000L);
        }
        // Single quotes are doubled so an id containing an apostrophe stays inside the quoted
        // literal of the where clause.
        footGoodsDao.updateFootGoods(values, "goods_id = '" + goods.getId().replace("'", "''") + "'");
    }

    private boolean isDetached() {
        // A finishing activity also counts as detached, so late callbacks do not update its views.
        return view.getFootGoodsRecycler() == null || activity.isFinishing();
    }

    private void showError() {
        if (isDetached()) {
            return;
        }
        view.getSwipeToLoadLayout().setRefreshing(false);
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getEmptyLayout().setVisibility(View.GONE);
        view.getErrorLayout().setVisibility(View.VISIBLE);
    }

    /**
     * Shows the list and the clear button, and hides the loading, error and empty layouts.
     */
    private void showList() {
        if (isDetached()) {
            return;
        }
        view.getSwipeToLoadLayout().setRefreshing(false);
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getErrorLayout().setVisibility(View.GONE);
        view.getEmptyLayout().setVisibility(View.GONE);
        view.getSwipeToLoadLayout().setVisibility(View.VISIBLE);
        view.getClearLayout().setVisibility(View.VISIBLE);
        // The adapter is created once. Its listeners read the rows field at click time, so they
        // stay correct after rows is replaced.
        if (adapter == null) {
            adapter = new RecBrowseGoodsListAdapter(activity, rows);
            adapter.setItemClickListener(new RecBrowseGoodsListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    if (position >= 0 && position < rows.size()) {
                        openGoodsDetail(rows.get(position));
                    }
                }
            });
            adapter.setLookSameListener(new RecBrowseGoodsListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    if (position >= 0 && position < rows.size()) {
                        Intent intent = new Intent(activity, SameGoodsListActivity.class);
                        intent.putExtra("goods_id", rows.get(position).getGoods_id());
                        activity.startActivity(intent);
                    }
                }
            });
            adapter.setClearListener(new RecBrowseGoodsListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // The clear action from inside the list wipes all history, not just the
                    // clicked row.
                    clearRecords();
                }
            });
            view.getFootGoodsRecycler().setAdapter(adapter);
        } else {
            adapter.setItems(rows);
        }
    }

    private void showEmpty() {
        if (isDetached()) {
            return;
        }
        view.getSwipeToLoadLayout().setRefreshing(false);
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getErrorLayout().setVisibility(View.GONE);
        view.getClearLayout().setVisibility(View.GONE);
        view.getSwipeToLoadLayout().setVisibility(View.GONE);
        view.getEmptyLayout().setVisibility(View.VISIBLE);
        // Recommendations are requested only while recommendAdapter is null; a failed request
        // leaves it null, so the next empty state tries again.
        if (recommendAdapter == null) {
            loadRecommend();
        }
    }

    // 空布局的推荐商品（goods/same-goods 不带 goods_id：热销商品）
    private void loadRecommend() {
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("goods/same-goods"));
        // Always asks for the first page of 10 goods.
        params.put("page", ApiParams.encode("1"));
        params.put("size", ApiParams.encode("10"));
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
                        LogUtil.error("BrowseGoodsPresenterImpl-recommend-error-->" + e.toString());
                    }

                    @Override
                    public void onNext(ResponseSameGoods response) {
                        // Drops the result if the page is gone or the response is not a status 0
                        // with data.
                        if (isDetached() || response == null || response.getStatus() != 0 || response.getData() == null) {
                            return;
                        }
                        final List<NormGoodsBean> goods = response.getData();
                        // The goods list is captured as a final local, so clicks index the same
                        // list the adapter shows.
                        recommendAdapter = new RecSameGoodsListAdapter(activity, goods, false);
                        recommendAdapter.setItemClickListener(new RecSameGoodsListAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                if (position >= 0 && position < goods.size()) {
                                    NormGoodsBean bean = goods.get(position);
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
                        });
                        view.getEmptyRecommendRecycler().setAdapter(recommendAdapter);
                    }
                });
    }

    /**
     * Builds the detail request from the stored local fields, which updateRow refreshed on the
     * last load.
     */
    private void openGoodsDetail(Foot_Goods_Local row) {
        IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
        intentGoodsDetailBean.setId(row.getGoods_id());
        intentGoodsDetailBean.setImage(row.getPic());
        intentGoodsDetailBean.setFromType(20011);
        intentGoodsDetailBean.setGoodsName(row.getTitle());
        intentGoodsDetailBean.setPrice(row.getPrice());
        intentGoodsDetailBean.setCoupon_value(row.getCoupon_value());
        intentGoodsDetailBean.setSell_num(row.getSell_num());
        GoodsDetailIntent.startGoodsDetail(activity, intentGoodsDetailBean);
    }

    // 去逛逛：关闭已打开的页面，回到首页
    private void toHomePage() {
        ActivityCollector.getInstance().finishAll();
        IntentDataBean intentDataBean = new IntentDataBean();
        intentDataBean.setUrl("HomePage");
        intentDataBean.setType(-1);
        Intent intent = new Intent(activity, IndexActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", intentDataBean);
        intent.putExtras(bundle);
        intent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing IndexActivity in the
        // task, instead of stacking a new copy on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
