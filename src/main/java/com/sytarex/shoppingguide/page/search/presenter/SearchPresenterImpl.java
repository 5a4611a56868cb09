/*
 * Runs the coupon search page. With a keyword from the launch intent it searches at once; without
 * one it shows the hot, category and history tags. Typing shows related words drawn from those
 * three lists. searchGoods and loadMore share one Subscription: a new first page cancels the old
 * request, and loadMore waits while one is active. Keyword, sort and price bounds are read each
 * time the query is built, so any change followed by searchGoods restarts paging at page 1.
 * search/hot-goods is fetched once and cached, and the first page uses it as recommendations when
 * empty or as a header block when total is below FEW_RESULTS; searchSeq drops header replies from
 * an older search.
 */
package com.sytarex.shoppingguide.page.search.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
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
import com.sytarex.shoppingguide.page.search.GoodsSearchAllActivity;
import com.sytarex.shoppingguide.page.search.SearchFilterView;
import com.sytarex.shoppingguide.page.search.adapter.RecSearchGoodsListAdapter;
import com.sytarex.shoppingguide.page.search.bean.ResponseSearchGoods;
import com.sytarex.shoppingguide.page.search.bean.ResponseSearchHotGoods;
import com.sytarex.shoppingguide.page.search1.adapter.RecSearchResultRecommendAdapter;
import com.sytarex.shoppingguide.page.search1.bean.SearchResultGoodsBean;
import com.sytarex.shoppingguide.page.search1.widget.OrderByBarView1;
import com.sytarex.shoppingguide.util.ListRequester;
import com.sytarex.shoppingguide.util.intent.GoodsDetailIntent;
import com.sytarex.shoppingguide.util.log.KeyboardUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 搜券页的 Presenter：关键词的商品（两列网格，排序、价格筛选、加载更多），结果数，结果少时头部"新品爆款"，
 * 没有结果时显示推荐；未搜索时显示热搜、分类与历史标签，输入时显示联想词；切换到搜全网。
 * 视图的 getter 按 GoodsSearchDtkActivity 的接线使用（见各处注释）。
 */
public class SearchPresenterImpl implements SearchPresenter, SearchWordsHelper.SearchBoxListener {

    private static final String BASE_URL = "https://mapi.guide.example/";
    /**
     * Size of every page request.
     */
    private static final int PAGE_SIZE = 20;
    // 结果少于此数时显示"新品爆款"
    private static final int FEW_RESULTS = 10;
    /**
     * Number of hot goods requested; the first good result is cached in hotGoods.
     */
    private static final int HOT_GOODS_SIZE = 6;

    private SearchFilterView view;
    private Activity activity;
    private SearchWordsDao searchWordsDao;

    private String keyword = "";
    /**
     * Default sort name; the order bar's listener replaces it with the tag it reports.
     */
    private String sort = "average";
    /**
     * Empty means no bound: searchParams sends price_min and price_max only when they are not
     * empty.
     */
    private String priceMin = "";
    private String priceMax = "";
    /**
     * Next page to request: 1 while the first page loads, 2 once bindResults runs, then raised by
     * each page loadMore appends.
     */
    private int currentPage = 1;
    private Subscription request; // 第一页或下一页的请求：新的请求前取消，旧的回答不会盖住新的排序
    private int searchSeq; // 每次搜索第一页加一，新品爆款回来时据此判断是否仍是当前搜索
    /**
     * Total of the current search, set before results are bound; the footer checks compare against
     * it.
     */
    private int total;
    private int lastVisibleItem;

    private RecSearchGoodsListAdapter adapter;
    private RecSearchResultRecommendAdapter recommendAdapter;
    /**
     * Null until search/hot-goods succeeds once; after that the list is reused without a request,
     * for later searches too.
     */
    private List<NormGoodsBean> hotGoods;

    /**
     * The tag lists are fields so the tag click handlers and the related-word lookup read the
     * latest lists; each init method replaces its own list.
     */
    private List<String> hotWords = new ArrayList<>();
    private List<String> categoryWords = new ArrayList<>();
    private List<String> historyWords = new ArrayList<>();

    public SearchPresenterImpl(SearchFilterView view) {
        this.view = view;
        this.activity = view.getActivity();
        this.searchWordsDao = new SearchWordsDaoImpl();
    }

    @Override
    public void initSearchHint() {
        String fromKeyword = view.getStartIntent().getStringExtra("intent_search_keyword");
        // A missing extra gives an empty keyword, which later picks the tag view instead of a
        // search.
        keyword = fromKeyword == null ? "" : fromKeyword.trim();
        final EditText editText = view.getSearchEditText();
        editText.setText(keyword);
        editText.setSelection(keyword.length());
        SearchWordsHelper.bindSearchBox(editText, this);
        // 搜券（getFilterCloseLayout/getFilterResetText）为当前页；搜全网（getFilterBottomLayout/getFilterConfirmText）
        view.getFilterResetText().setTextColor(activity.getResources().getColor(R.color.search_tab_selected));
        view.getFilterConfirmText().setTextColor(activity.getResources().getColor(R.color.search_text_dark));
        // Opens search-all with the current keyword; this page is not finished, so it stays
        // underneath.
        view.getFilterBottomLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GoodsSearchAllActivity.class);
                intent.putExtra("intent_search_keyword", keyword);
                activity.startActivity(intent);
            }
        });
        // The order bar, filter drawer and result adapter are set up before any search, because
        // showFirstPage and bindResults use the adapter.
        initOrderAndFilter();
        initResultList();
        // A launch keyword searches at once with the loading text; without one the tag view is
        // shown.
        if (keyword.length() > 0) {
            searchGoods(70002);
        } else {
            showSearchWords();
        }
    }

    @Override
    public void onSearch(String word) {
        searchKeyword(word);
    }

    @Override
    public void onInput(String text) {
        String input = text.trim();
        // Clearing the box brings back the tag view; other text that differs from the current
        // keyword shows related words, while text equal to it shows nothing new.
        if (input.length() == 0) {
            showSearchWords();
        } else if (!input.equals(keyword)) {
            showRelatedWords(input);
        }
    }

    @Override
    public void initCategoryRecommend() {
        // The field is replaced first so tag clicks look up positions in the same list; an empty
        // list hides the whole category area.
        categoryWords = SearchWordsHelper.categoryWords();
        // 分类区：getCouponLayout/getCategoryFlowLayout
        view.getCouponLayout().setVisibility(categoryWords.size() > 0 ? View.VISIBLE : View.GONE);
        SearchWordsHelper.bindTags(activity, view.getCategoryFlowLayout(), categoryWords, new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View tagView, int position, FlowLayout parent) {
                // Tapping a tag searches its word, which also adds it to history.
                searchKeyword(categoryWords.get(position));
                return true;
            }
        });
    }

    @Override
    public void initHotWords() {
        // Hot words come from the DAO; the area is hidden when there are none.
        hotWords = SearchWordsHelper.hotWords(searchWordsDao);
        // 热搜区：getPriceLayout/getBrandFlowLayout
        view.getPriceLayout().setVisibility(hotWords.size() > 0 ? View.VISIBLE : View.GONE);
        SearchWordsHelper.bindTags(activity, view.getBrandFlowLayout(), hotWords, new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View tagView, int position, FlowLayout parent) {
                searchKeyword(hotWords.get(position));
                return true;
            }
        });
    }

    @Override
    public void initSearchHistory() {
        // Reloaded from the DAO on every call, so it reflects words just saved or cleared.
        historyWords = SearchWordsHelper.historyWords(searchWordsDao);
        // 历史区：getHistoryLayout/getShopFlowLayout，清空：getSortLayout
        view.getHistoryLayout().setVisibility(historyWords.size() > 0 ? View.VISIBLE : View.GONE);
        SearchWordsHelper.bindTags(activity, view.getShopFlowLayout(), historyWords, new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View tagView, int position, FlowLayout parent) {
                searchKeyword(historyWords.get(position));
                return true;
            }
        });
        view.getSortLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears history through the DAO, then rebuilds the area from the DAO, so it shows
                // whatever history remains and is hidden when none does.
                searchWordsDao.deleteHistory("");
                initSearchHistory();
            }
        });
    }

    @Override
    public void searchGoods(final int loadType) {
        // Without a keyword only the refresh spinner is stopped.
        if (keyword.length() == 0) {
            view.getRefreshLayout().setRefreshing(false);
            return;
        }
        currentPage = 1;
        // Every first-page search raises searchSeq, so hot goods replies captured for an earlier
        // search are ignored.
        searchSeq++;
        showResultArea();
        // 错误布局：getBottomLayout，加载中：getTagLayout/getTagTitle
        view.getBottomLayout().setVisibility(View.GONE);
        // Only loadType 70002 shows the loading text; other values leave it hidden.
        if (loadType == 70002) {
            view.getTagTitle().setText(R.string.search_loading);
            view.getTagLayout().setVisibility(View.VISIBLE);
        }
        if (request != null) {
            request.unsubscribe();
        }
        // Page 1 is requested with the current keyword, sort and price bounds; the kept
        // Subscription lets loadMore see whether it is still active.
        request = ApiClient.create(BASE_URL).searchCouponGoods(ApiParams.build(searchParams(currentPage), activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseSearchGoods>() {
                    @Override
                    public void call(ResponseSearchGoods response) {
                        // Both outcomes hide the loading text and stop the spinner; a missing
                        // reply, bad status or missing data shows the error layout and leaves the
                        // list as it was.
                        view.getTagLayout().setVisibility(View.GONE);
                        view.getRefreshLayout().setRefreshing(false);
                        if (response == null || response.getStatus() != 0 || response.getData() == null) {
                            showError();
                            return;
                        }
                        showFirstPage(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.log("SearchPresenterImpl_searchGoods--throwable-->" + throwable);
                        view.getTagLayout().setVisibility(View.GONE);
                        view.getRefreshLayout().setRefreshing(false);
                        showError();
                    }
                });
    }

    /**
     * Builds the search/coupon-goods query with every value encoded by ApiParams.encode, e.g.
     * priceMin "10" with an empty priceMax sends price_min only.
     */
    private Map<String, Object> searchParams(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("search/coupon-goods"));
        params.put("keyword", ApiParams.encode(keyword));
        params.put("sort", ApiParams.encode(sort));
        params.put("page", ApiParams.encode(page + ""));
        params.put("size", ApiParams.encode(PAGE_SIZE + ""));
        if (priceMin.length() > 0) {
            params.put("price_min", ApiParams.encode(priceMin));
        }
        if (priceMax.length() > 0) {
            params.put("price_max", ApiParams.encode(priceMax));
        }
        return params;
    }

    private void showFirstPage(ResponseSearchGoods response) {
        // The reply data is copied into a final list, because the hot goods callback below
        // captures it.
        final List<SearchResultGoodsBean> goods = new ArrayList<>(response.getData());
        total = response.getTotal();
        // 关键词与结果数：getClearLayout/getFilterTitle/getFilterHint
        view.getClearLayout().setVisibility(View.VISIBLE);
        view.getFilterTitle().setText(keyword);
        view.getFilterHint().setText(activity.getString(R.string.search_result_num, total));
        // An empty first page shows the recommendation area and fills it from the hot goods; the
        // recommendation adapter and its click handler are made on first use, and each call
        // replaces its goods, an empty list after a failure.
        if (goods.size() == 0) {
            // 没有结果：推荐区 getTopLayout/getGoodsRecyclerView
            view.getTopLayout().setVisibility(View.VISIBLE);
            loadHotGoods(new Action1<List<NormGoodsBean>>() {
                @Override
                public void call(List<NormGoodsBean> hot) {
                    if (recommendAdapter == null) {
                        recommendAdapter = new RecSearchResultRecommendAdapter(activity, new ArrayList<NormGoodsBean>());
                        recommendAdapter.setOnItemClickListener(new RecSearchResultRecommendAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                openDetail(recommendAdapter.getGoodsAt(position));
                            }
                        });
                        view.getGoodsRecyclerView().setAdapter(recommendAdapter);
                    }
                    recommendAdapter.replaceGoods(hot);
                }
            });
        } else {
            // Non-empty results hide the recommendation area so it does not stay from an earlier
            // empty search.
            view.getTopLayout().setVisibility(View.GONE);
        }
        // Few results, e.g. 3 goods with total 3 < 10, wait for the hot goods and are bound
        // together with them; no goods, or a total of 10 or more, are bound at once with no hot
        // goods.
        if (goods.size() > 0 && total < FEW_RESULTS) {
            // The search number is captured now; if another search has started when the hot goods
            // arrive, these results are dropped.
            final int seq = searchSeq;
            loadHotGoods(new Action1<List<NormGoodsBean>>() {
                @Override
                public void call(List<NormGoodsBean> hot) {
                    if (seq != searchSeq) {
                        return;
                    }
                    bindResults(goods, hot);
                }
            });
        } else {
            bindResults(goods, new ArrayList<NormGoodsBean>());
        }
    }

    private void bindResults(List<SearchResultGoodsBean> goods, List<NormGoodsBean> hot) {
        // Replaces the adapter's goods and the hot goods block together.
        adapter.setGoods(goods, hot);
        // Footer 2 when this page holds the whole total, 3 otherwise: e.g. 20 of 35 gives 3, 4 of
        // 4 gives 2.
        adapter.setFooterState(goods.size() >= total ? 2 : 3);
        // For few results this runs only after the hot goods reply, so until then currentPage
        // stays 1.
        currentPage = 2;
        view.getListRecycler().scrollToPosition(0);
    }

    private void loadMore() {
        // Returns while the first-page or an earlier next-page request is still active.
        if (request != null && !request.isUnsubscribed()) {
            return;
        }
        // Footer 0 first, which also makes the scroll listener skip further calls.
        adapter.setFooterState(0);
        request = ApiClient.create(BASE_URL).searchCouponGoods(ApiParams.build(searchParams(currentPage), activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseSearchGoods>() {
                    @Override
                    public void call(ResponseSearchGoods response) {
                        if (response == null || response.getStatus() != 0 || response.getData() == null) {
                            // On a bad reply or an error the footer becomes 4 and currentPage
                            // stays, so the next bottom scroll retries the same page.
                            adapter.setFooterState(4);
                            return;
                        }
                        adapter.addGoods(response.getData());
                        currentPage++;
                        // Compares the adapter's goods count with this reply's total, e.g. 40 held
                        // of 60 stays 3, 60 of 60 becomes 2.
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
     * 新品爆款（只请求一次）
     */
    private void loadHotGoods(final Action1<List<NormGoodsBean>> onLoaded) {
        // A cached list answers at once, in the same call, with no request.
        if (hotGoods != null) {
            onLoaded.call(hotGoods);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("search/hot-goods"));
        params.put("size", ApiParams.encode(HOT_GOODS_SIZE + ""));
        ApiClient.create(BASE_URL).getSearchHotGoods(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseSearchHotGoods>() {
                    @Override
                    public void call(ResponseSearchHotGoods response) {
                        // Only a good reply fills the cache; otherwise the answer is an empty
                        // list, and the next call asks the server again.
                        if (response != null && response.getStatus() == 0 && response.getData() != null) {
                            hotGoods = response.getData();
                        }
                        onLoaded.call(hotGoods != null ? hotGoods : new ArrayList<NormGoodsBean>());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors also answer with an empty list, so results waiting on the hot
                        // goods still get bound.
                        onLoaded.call(new ArrayList<NormGoodsBean>());
                    }
                });
    }

    private void initResultList() {
        // Adds the view's grid spacing to the result list before the adapter is set.
        view.getListRecycler().addItemDecoration(view.getGridSpacing());
        adapter = new RecSearchGoodsListAdapter(activity, new ArrayList<SearchResultGoodsBean>());
        adapter.setOnItemClickListener(new RecSearchGoodsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Numbers from the result bean are turned into text for the detail intent bean.
                SearchResultGoodsBean goods = adapter.getGoods(position);
                IntentGoodsDetailBean intentBean = new IntentGoodsDetailBean();
                intentBean.setId(goods.getId());
                intentBean.setImage(goods.getImage());
                intentBean.setGoodsName(goods.getTitle());
                intentBean.setPrice(goods.getPrice() + "");
                intentBean.setCoupon_value(goods.getCoupon_value() + "");
                intentBean.setSell_num(goods.getSell_num() + "");
                GoodsDetailIntent.startGoodsDetail(activity, intentBean);
            }
        });
        view.getListRecycler().setAdapter(adapter);
        // 回到顶部浮动按钮：getEmptyLayout 整体，getLoadingLayout 数字，getEmptyText/getErrorText 当前/总数，getNetworkLayout 回到顶部
        view.getListRecycler().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Each state change updates the floating layouts; then, when idle on the last item
                // with a footer other than 0 (request running) or 2 (count reached total), the
                // next page is requested.
                ListRequester.handleScrollState(newState, view.getLoadingLayout(), view.getNetworkLayout());
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == adapter.getItemCount()
                        && adapter.getFooterState() != 0 && adapter.getFooterState() != 2) {
                    loadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Records the last visible position for the idle check above and feeds the
                // position indicator, with total as text.
                lastVisibleItem = view.getGridLayoutManager().findLastVisibleItemPosition();
                ListRequester.updatePosition(lastVisibleItem, total + "", FEW_RESULTS, view.getEmptyLayout(),
                        view.getEmptyText(), view.getErrorText(), view.getNetworkLayout(), view.getListRecycler());
            }
        });
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error reload button requests page 1 again with the loading text.
                searchGoods(70002);
            }
        });
    }

    private void initOrderAndFilter() {
        // The default is selected before the listener is attached, so it starts no search; sort
        // keeps its initial value until the bar reports a tag.
        view.getOrderByFilterView().selectDefault();
        view.getOrderByFilterView().setOrderChangeListener(new OrderByBarView1.OrderChangeListener() {
            @Override
            public void onOrderChanged(String orderTag) {
                // The bar's tag is sent as the sort value as it is, and paging restarts at page 1.
                sort = orderTag;
                searchGoods(70002);
            }
        });
        view.getOrderByFilterView().setOnFilterClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getDrawerLayout().openDrawer(GravityCompat.END);
            }
        });
        // 侧滑筛选栏：价格区间
        final EditText minText = (EditText) view.getDrawerLayout().findViewById(R.id.search_filter_price_min);
        // Both price fields are looked up in the drawer once and captured by the two button
        // handlers.
        final EditText maxText = (EditText) view.getDrawerLayout().findViewById(R.id.search_filter_price_max);
        view.getDrawerLayout().findViewById(R.id.search_filter_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only clears the fields; priceMin and priceMax keep their values and
                // nothing reloads until confirm is pressed.
                minText.setText("");
                maxText.setText("");
            }
        });
        view.getDrawerLayout().findViewById(R.id.search_filter_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm copies the trimmed fields into the filter, so a blank field drops that
                // bound, then closes the drawer and searches page 1 again.
                priceMin = minText.getText().toString().trim();
                priceMax = maxText.getText().toString().trim();
                KeyboardUtil.hideKeyboard(minText);
                view.getDrawerLayout().closeDrawer(GravityCompat.END);
                searchGoods(70002);
            }
        });
    }

    /**
     * 搜索一个新关键词：为空不搜索；记入历史
     */
    private void searchKeyword(String word) {
        // Null or blank words are ignored.
        String input = word == null ? "" : word.trim();
        if (input.length() == 0) {
            return;
        }
        keyword = input;
        SearchWordsHelper.saveHistory(searchWordsDao, keyword);
        // The history tags are rebuilt right after saving, so the new word shows there when the
        // box is cleared.
        initSearchHistory();
        KeyboardUtil.hideKeyboard(view.getSearchEditText());
        // Rewrites the box only when its trimmed text differs, e.g. after a tag tap.
        if (!view.getSearchEditText().getText().toString().trim().equals(keyword)) {
            view.getSearchEditText().setText(keyword);
            view.getSearchEditText().setSelection(keyword.length());
        }
        searchGoods(70002);
    }

    private void showResultArea() {
        // Hides the related-words list and shows the result content.
        view.getSearchWordLayout().setVisibility(View.GONE);
        view.getContentLayout().setVisibility(View.VISIBLE);
    }

    /**
     * 未搜索/清空输入时：热搜、分类、历史标签
     */
    private void showSearchWords() {
        // Hides the related words, the result content, the recommendation area and the keyword and
        // count header.
        view.getSearchWordLayout().setVisibility(View.GONE);
        view.getContentLayout().setVisibility(View.GONE);
        view.getTopLayout().setVisibility(View.GONE);
        view.getClearLayout().setVisibility(View.GONE);
    }

    private void showRelatedWords(String input) {
        // 联想词（getSearchWordLayout/getResultListView）
        SearchWordsHelper.showRelatedWords(activity, view.getResultListView(), view.getSearchWordLayout(),
                SearchWordsHelper.relatedWords(input, historyWords, hotWords, categoryWords), this);
    }

    private void showError() {
        view.getBottomLayout().setVisibility(View.VISIBLE);
    }

    /**
     * Fills the detail intent bean from a recommended item, passing its fields as they are.
     */
    private void openDetail(NormGoodsBean goods) {
        IntentGoodsDetailBean intentBean = new IntentGoodsDetailBean();
        intentBean.setId(goods.getId());
        intentBean.setImage(goods.getImage());
        intentBean.setGoodsName(goods.getTitle());
        intentBean.setPrice(goods.getPrice());
        intentBean.setCoupon_value(goods.getCoupon_value());
        intentBean.setSell_num(goods.getSell_num());
        GoodsDetailIntent.startGoodsDetail(activity, intentBean);
    }
}
