/*
 * Runs the search-all page for one keyword. startSearch reads the keyword from the launch intent
 * and binds the search box, the switch back to coupon search and the sort bar. It then sets up the
 * result list and loads page 1. loadData and loadMore share one Subscription: loadData cancels the
 * previous request before asking for a new first page, and loadMore will not start while one is
 * still active. The first page sets total, the count text and the footer, and when it is empty it
 * fetches recommendations from search/hot-goods. Typing shows related words; choosing one saves it
 * to history and searches again.
 */
package com.sytarex.shoppingguide.page.search.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.dao.SearchWordsDaoImpl;
import com.sytarex.shoppingguide.dao.contract.SearchWordsDao;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.model.NormGoodsBean;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.search.GoodsSearchDtkActivity;
import com.sytarex.shoppingguide.page.search.SearchPageView;
import com.sytarex.shoppingguide.page.search.adapter.RecSearchAllGoodsAdapter;
import com.sytarex.shoppingguide.page.search.bean.GoodsSearchAllBean;
import com.sytarex.shoppingguide.page.search.bean.ResponseSearchAll;
import com.sytarex.shoppingguide.page.search.bean.ResponseSearchHotGoods;
import com.sytarex.shoppingguide.page.search1.adapter.RecSearchResultRecommendAdapter;
import com.sytarex.shoppingguide.ui.widget.GoodsListOrderByView;
import com.sytarex.shoppingguide.util.ListRequester;
import com.sytarex.shoppingguide.util.intent.GoodsDetailIntent;
import com.sytarex.shoppingguide.util.log.KeyboardUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 搜全网页的 Presenter：关键词的全网商品（一行一个，排序、加载更多），结果数，没有结果时推荐新品爆款；切回搜券。
 * 视图的 getter 按 GoodsSearchAllActivity 的接线使用（见各处注释）。
 */
public class GoodsSearchPresenterImpl implements GoodsSearchPresenter, SearchWordsHelper.SearchBoxListener {

    private static final String BASE_URL = "https://mapi.guide.example/";
    private static final int PAGE_SIZE = 20;
    /**
     * Number of recommended goods requested when a search returns nothing.
     */
    private static final int HOT_GOODS_SIZE = 6;
    // GoodsListOrderByView 的 综合、最新、销量、价格
    private static final String[] SORTS = {"average", "new", "sell", "price"};

    private SearchPageView view;
    private Activity activity;
    private SearchWordsDao searchWordsDao;

    /**
     * Empty until a keyword arrives; while it is empty loadData only stops the refresh spinner.
     */
    private String keyword = "";
    private String sort = SORTS[0];
    /**
     * Next page to request: 1 while the first page loads, 2 once it is shown, then raised after
     * each page loadMore appends.
     */
    private int currentPage = 1;
    private Subscription request; // 第一页或下一页的请求：新的请求前取消，旧的回答不会盖住新的排序
    /**
     * Total from the last first-page reply; used for the count text, the footer and, as text, the
     * position indicator.
     */
    private int total;
    /**
     * Last visible position recorded on each scroll, read when scrolling stops to detect the
     * bottom.
     */
    private int lastVisibleItem;

    private RecSearchAllGoodsAdapter adapter;
    private RecSearchResultRecommendAdapter recommendAdapter;

    public GoodsSearchPresenterImpl(SearchPageView view) {
        this.view = view;
        this.activity = view.getActivity();
        this.searchWordsDao = new SearchWordsDaoImpl();
    }

    @Override
    public void startSearch() {
        String fromKeyword = view.getLaunchIntent().getStringExtra("intent_search_keyword");
        // A missing extra becomes an empty keyword; spaces around it are trimmed.
        keyword = fromKeyword == null ? "" : fromKeyword.trim();
        EditText editText = view.getSearchEditText();
        editText.setText(keyword);
        editText.setSelection(keyword.length());
        SearchWordsHelper.bindSearchBox(editText, this);
        // 搜全网（getErrorLayout/getSortSalesView）为当前页；切回搜券：getLoadingLayout2/getSortPriceView
        view.getSortSalesView().setTextColor(activity.getResources().getColor(R.color.search_tab_selected));
        view.getSortPriceView().setTextColor(activity.getResources().getColor(R.color.search_text_dark));
        // Switching back clears the activities above the coupon search page if it is already in
        // the task, hands over the current keyword and finishes this page.
        view.getLoadingLayout2().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(view.getSearchEditText());
                Intent intent = new Intent(activity, GoodsSearchDtkActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("intent_search_keyword", keyword);
                activity.startActivity(intent);
                activity.finish();
            }
        });
        // The default order is set before the listener exists, so it cannot start a load of its
        // own; the only initial load is the one at the end of startSearch.
        view.getOrderByView().setOrder(0);
        view.getOrderByView().setOnOrderChangeListener(new GoodsListOrderByView.OnOrderChangeListener() {
            @Override
            public void onOrderChange(int order) {
                // The order index picks the sort name, e.g. 2 sends sort=sell, and page 1 is
                // loaded again with the loading text.
                sort = SORTS[order];
                loadData(70002);
            }
        });
        // The adapter has to exist before loadData, because showFirstPage writes into it.
        initResultList();
        loadData(70002);
    }

    @Override
    public void onSearch(String word) {
        searchKeyword(word);
    }

    @Override
    public void onInput(String text) {
        String input = text.trim();
        // Related words show only when the trimmed input differs from the keyword already
        // searched, e.g. the box filled with that keyword shows no suggestions.
        if (!input.equals(keyword)) {
            showRelatedWords(input);
        }
    }

    @Override
    public void loadData(int loadType) {
        // Without a keyword there is nothing to request; only the pull-to-refresh spinner is
        // stopped.
        if (keyword.length() == 0) {
            view.getRefreshLayout().setRefreshing(false);
            return;
        }
        currentPage = 1;
        view.getFilterLayout().setVisibility(View.GONE);
        view.getTopLayout().setVisibility(View.VISIBLE);
        // 错误：getBottomLayout，加载中：getHistoryLayout/getHistoryTitle
        view.getBottomLayout().setVisibility(View.GONE);
        // Only loadType 70002 shows the loading text; other values leave it hidden.
        if (loadType == 70002) {
            view.getHistoryTitle().setText(R.string.search_loading);
            view.getHistoryLayout().setVisibility(View.VISIBLE);
        }
        if (request != null) {
            request.unsubscribe();
        }
        // Page 1 is requested with the current keyword and sort; the returned Subscription is kept
        // so loadMore can tell whether it is still running.
        request = ApiClient.create(BASE_URL).searchAllGoods(ApiParams.build(searchParams(currentPage), activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseSearchAll>() {
                    @Override
                    public void call(ResponseSearchAll response) {
                        // Either outcome hides the loading text and stops the spinner; a missing
                        // reply, bad status or missing data shows the error layout and leaves the
                        // list untouched.
                        view.getHistoryLayout().setVisibility(View.GONE);
                        view.getRefreshLayout().setRefreshing(false);
                        if (response == null || response.getStatus() != 0 || response.getData() == null) {
                            view.getBottomLayout().setVisibility(View.VISIBLE);
                            return;
                        }
                        showFirstPage(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.log("GoodsSearchPresenterImpl_loadData--throwable-->" + throwable);
                        view.getHistoryLayout().setVisibility(View.GONE);
                        view.getRefreshLayout().setRefreshing(false);
                        view.getBottomLayout().setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Builds the search/all-goods query with each value encoded by ApiParams.encode; keyword and
     * sort are read when it is called, so later pages use the sort that is current then.
     */
    private Map<String, Object> searchParams(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("search/all-goods"));
        params.put("keyword", ApiParams.encode(keyword));
        params.put("sort", ApiParams.encode(sort));
        params.put("page", ApiParams.encode(page + ""));
        params.put("size", ApiParams.encode(PAGE_SIZE + ""));
        return params;
    }

    private void showFirstPage(ResponseSearchAll response) {
        // total is stored first because the count text, the footer choice and the position
        // indicator all read it.
        total = response.getTotal();
        // 关键词与结果数：getClearLayout/getEmptyTitle/getEmptyHint
        view.getClearLayout().setVisibility(View.VISIBLE);
        view.getEmptyTitle().setText(keyword);
        view.getEmptyHint().setText(activity.getString(R.string.search_result_num, total));
        // The reply data is copied into a new list, and the adapter receives that list.
        List<GoodsSearchAllBean> goods = new ArrayList<>(response.getData());
        adapter.setGoods(goods);
        // Footer state 2 when the first page already holds everything, 3 otherwise: e.g. 20 goods
        // of total 57 gives 3, 5 of 5 gives 2, 0 of 0 gives 2.
        adapter.setFooterState(goods.size() >= total ? 2 : 3);
        // The next loadMore asks for page 2.
        currentPage = 2;
        view.getListRecycler().scrollToPosition(0);
        // 没有结果：推荐区 getContentLayout/getGoodsRecyclerView
        if (goods.size() == 0) {
            view.getContentLayout().setVisibility(View.VISIBLE);
            loadRecommend();
        } else {
            view.getContentLayout().setVisibility(View.GONE);
        }
    }

    private void loadMore() {
        // An active request, first page or next page, blocks another one; once it finishes RxJava
        // marks the subscription unsubscribed and loading may go on.
        if (request != null && !request.isUnsubscribed()) {
            return;
        }
        // Footer 0 is set before the request; the scroll listener skips loadMore while it is 0 or
        // 2.
        adapter.setFooterState(0);
        request = ApiClient.create(BASE_URL).searchAllGoods(ApiParams.build(searchParams(currentPage), activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseSearchAll>() {
                    @Override
                    public void call(ResponseSearchAll response) {
                        if (response == null || response.getStatus() != 0 || response.getData() == null) {
                            // On a bad reply or an error the footer becomes 4 and currentPage
                            // stays put, so scrolling to the bottom again retries the same page.
                            adapter.setFooterState(4);
                            return;
                        }
                        adapter.addGoods(response.getData());
                        currentPage++;
                        // Compares the adapter's goods count with this reply's total, e.g. 40 held
                        // of 57 stays 3, 60 of 57 becomes 2.
                        adapter.setFooterState(adapter.getGoodsCount() >= response.getTotal() ? 2 : 3);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        adapter.setFooterState(4);
                    }
                });
    }

    /**
     * Requests HOT_GOODS_SIZE recommended goods each time a search comes back empty; a bad reply
     * leaves the recommendation list as it was, and an error is only logged.
     */
    private void loadRecommend() {
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("search/hot-goods"));
        params.put("size", ApiParams.encode(HOT_GOODS_SIZE + ""));
        ApiClient.create(BASE_URL).getSearchHotGoods(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseSearchHotGoods>() {
                    @Override
                    public void call(ResponseSearchHotGoods response) {
                        if (response == null || response.getStatus() != 0 || response.getData() == null) {
                            return;
                        }
                        // The recommendation adapter and its click handler are made on the first
                        // good reply and reused; every good reply replaces its goods.
                        if (recommendAdapter == null) {
                            recommendAdapter = new RecSearchResultRecommendAdapter(activity, new ArrayList<NormGoodsBean>());
                            recommendAdapter.setOnItemClickListener(new RecSearchResultRecommendAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View v, int position) {
                                    NormGoodsBean goods = recommendAdapter.getGoodsAt(position);
                                    // The sell count is joined with an empty string to give the
                                    // text openDetail takes.
                                    openDetail(goods.getId(), goods.getImage(), goods.getTitle(), goods.getPrice(),
                                            goods.getCoupon_value(), goods.getSell_num() + "");
                                }
                            });
                            view.getGoodsRecyclerView().setAdapter(recommendAdapter);
                        }
                        recommendAdapter.replaceGoods(response.getData());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.log("GoodsSearchPresenterImpl_loadRecommend--throwable-->" + throwable);
                    }
                });
    }

    private void initResultList() {
        // The result adapter starts empty and is reused for every search.
        adapter = new RecSearchAllGoodsAdapter(activity, new ArrayList<GoodsSearchAllBean>());
        adapter.setOnItemClickListener(new RecSearchAllGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                GoodsSearchAllBean goods = adapter.getGoods(position);
                openDetail(goods.getId(), goods.getImage(), goods.getTitle(), goods.getPrice(),
                        goods.getCoupon_value(), goods.getSell_num());
            }
        });
        view.getListRecycler().setAdapter(adapter);
        // 回到顶部浮动按钮：getEmptyLayout 整体，getLoadingLayout 数字，getEmptyText/getErrorText 当前/总数，getNetworkLayout 回到顶部
        view.getListRecycler().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                ListRequester.handleScrollState(newState, view.getLoadingLayout(), view.getNetworkLayout());
                // Loads more when scrolling stops on the last adapter item and the footer is
                // neither 0 nor 2, e.g. after a failure (4) or while the count is below total (3).
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == adapter.getItemCount()
                        && adapter.getFooterState() != 0 && adapter.getFooterState() != 2) {
                    loadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Records the last visible position for the idle check above and passes total as
                // text to the position indicator, with 10.
                lastVisibleItem = view.getGridLayoutManager().findLastVisibleItemPosition();
                ListRequester.updatePosition(lastVisibleItem, total + "", 10, view.getEmptyLayout(),
                        view.getEmptyText(), view.getErrorText(), view.getNetworkLayout(), view.getListRecycler());
            }
        });
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error reload button requests page 1 again with the loading text.
                loadData(70002);
            }
        });
    }

    /**
     * 搜索一个新关键词：为空不搜索；记入历史
     */
    private void searchKeyword(String word) {
        // Null or blank input is ignored, so no empty word reaches history.
        String input = word == null ? "" : word.trim();
        if (input.length() == 0) {
            return;
        }
        keyword = input;
        // The word is saved to history before the search, so related words can offer it later.
        SearchWordsHelper.saveHistory(searchWordsDao, keyword);
        KeyboardUtil.hideKeyboard(view.getSearchEditText());
        // The search box is rewritten only when its trimmed text differs, e.g. after a tapped
        // suggestion; typing a word and searching leaves the text and cursor as they are.
        if (!view.getSearchEditText().getText().toString().trim().equals(keyword)) {
            view.getSearchEditText().setText(keyword);
            view.getSearchEditText().setSelection(keyword.length());
        }
        loadData(70002);
    }

    private void showRelatedWords(String input) {
        // 联想词：getFilterLayout/getHistoryListView
        SearchWordsHelper.showRelatedWords(activity, view.getHistoryListView(), view.getFilterLayout(),
                SearchWordsHelper.relatedWords(input, SearchWordsHelper.historyWords(searchWordsDao),
                        SearchWordsHelper.hotWords(searchWordsDao), new ArrayList<String>()), this);
    }

    /**
     * Gathers the shown fields into the detail intent bean; price, coupon value and sell count
     * arrive as strings.
     */
    private void openDetail(String id, String image, String title, String price, String couponValue, String sellNum) {
        IntentGoodsDetailBean intentBean = new IntentGoodsDetailBean();
        intentBean.setId(id);
        intentBean.setImage(image);
        intentBean.setGoodsName(title);
        intentBean.setPrice(price);
        intentBean.setCoupon_value(couponValue);
        intentBean.setSell_num(sellNum);
        GoodsDetailIntent.startGoodsDetail(activity, intentBean);
    }
}
