/*
 * Shows one page of second-level categories in a three-column grid, built from a JSON string
 * passed in the fragment arguments. newInstance packs the page name, page index, JSON and a pager
 * object into a Bundle. initEvents reads them back, builds the grid, parses the JSON into the
 * adapter and sets up pull-to-refresh. Tapping a category turns its jump data into an
 * IntentDataBean, launches it and records a statistics event. A refresh on the first page fetches
 * the category tree again and hands it to IndexCategoryPro2Fg.
 */
package com.sytarex.shoppingguide.page.index.category2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.aapush.bean.IntentDataBean;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.index.category2.adapter.CategoryLevel2Adapter;
import com.sytarex.shoppingguide.page.index.category2.base.OnItemClickListener;
import com.sytarex.shoppingguide.page.index.category2.bean.CategoryLevel1;
import com.sytarex.shoppingguide.page.index.category2.bean.CategoryLevel2;
import com.sytarex.shoppingguide.page.index.category2.bean.ResponseCategoryProNew;
import com.sytarex.shoppingguide.page.index.category2.decoration.CategoryIndexDecoration;
import com.sytarex.shoppingguide.page.index.category2.manager.TopSnappedLayoutManager;
import com.sytarex.shoppingguide.page.index.category2.widget.vertical.DummyViewPager;
import com.sytarex.shoppingguide.page.index.category2.widget.vertical.ViewPagerTouchListener;
import com.sytarex.shoppingguide.ui.fragment.base.BaseFragment;
import com.sytarex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.sytarex.shoppingguide.util.common.AppLog;
import com.sytarex.shoppingguide.util.stats.StatisticsTracker;
import com.sytarex.shoppingguide.util.intent.global.IntentLauncher;
import com.sytarex.shoppingguide.util.intent.global.IntentParamEncoder;
import com.sytarex.shoppingguide.util.intent.global.bean.JumpBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryLevel2Fragment extends BaseFragment implements OnRefreshListener {

    @Bind(R.id.ys)
    BetterRecyclerView recyclerCategoryLevel2;
    @Bind(R.id.yp)
    SwipeToLoadLayout mSwipeToLoadLayout;
    /**
     * Created in setupRecycler, so both stay null until initEvents has run.
     */
    public CategoryLevel2Adapter adapter;
    public TopSnappedLayoutManager layoutManager;
    /**
     * Filled from the arguments in initEvents, and again in onVisible if pageName is still null at
     * that point.
     */
    private String pageName;
    private int pageIndex;
    private String level2Json;
    /**
     * The list handed to the adapter; initEvents creates it fresh each time before filling it from
     * the parsed JSON.
     */
    private List<CategoryLevel2> level2List;
    @Override
    public void initData() {
    }

    /**
     * The Bundle keys written here must match the ones read in initEvents, onVisible and
     * setupRecycler. putSerializable only accepts a Serializable, so DummyViewPager has to
     * implement that interface.
     */
    public static CategoryLevel2Fragment newInstance(String param1, int param2 , String param3, DummyViewPager dummyViewPager) {
        CategoryLevel2Fragment fragment = new CategoryLevel2Fragment();
        Bundle args = new Bundle();

        args.putSerializable("viewpager", dummyViewPager);
        args.putString("page_name", param1);
        args.putInt("page_index", param2);
        args.putString("PAGE_STR_PARAM1", param3);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onNewIntent(Intent intent) {

    }

    /**
     * Must run after the views are bound and the arguments are set; initEvents calls it before any
     * items are given to the adapter.
     */
    private void setupRecycler() {
        adapter = new CategoryLevel2Adapter();
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                handleItemClick(position);
            }
        });
        layoutManager = new TopSnappedLayoutManager(getActivity().getApplicationContext(), 3, 1,false);
        layoutManager.b(true);
        // The grid has three spans. Item types 1, 2 and 4 take all 3 spans and fill a whole row,
        // while any other type takes 1 span, so three such items sit side by side in a row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (adapter.getItemType(position)) {
                    case 1:
                    case 2:
                    case 4:
                        return 3;
                    default:
                        return 1;
                }
            }
        });
        // Uses the same pager object that newInstance stored under the "viewpager" key.
        recyclerCategoryLevel2.setOnTouchListener(new ViewPagerTouchListener(
                (DummyViewPager) getArguments().getSerializable("viewpager")));
        recyclerCategoryLevel2.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerCategoryLevel2.setLayoutManager(layoutManager);
        // Keeps up to 10 off-screen item views cached instead of the default, so they can be shown
        // again without rebinding.
        recyclerCategoryLevel2.setItemViewCacheSize(10);
        recyclerCategoryLevel2.a(new CategoryIndexDecoration(1));
        recyclerCategoryLevel2.setAdapter(adapter);

    }
    @Override
    protected void initEvents() {

        // The keys must match the ones written in newInstance.
        pageName = getArguments().getString("page_name");
        pageIndex = getArguments().getInt("page_index");
        level2Json = getArguments().getString("PAGE_STR_PARAM1");
        AppLog.debug("CategoryLevel2Fragment-initEvents-pageName->"+pageName);
        AppLog.debug("CategoryLevel2Fragment-initEvents-level2DataJsonStr->"+level2Json);
        Gson gson = new Gson();
        List<CategoryLevel2> level2ListList = new ArrayList<>();
        level2List = new ArrayList<>();
        // The TypeToken keeps the generic element type, which would otherwise be erased, so Gson
        // builds CategoryLevel2 objects rather than untyped maps.
        level2ListList =  (List<CategoryLevel2>)gson
                .fromJson(level2Json, new TypeToken<List<CategoryLevel2>>() {
                }.getType());
        AppLog.debug("CategoryLevel2Fragment--onCreateView--categoryLevel2List-->" + level2List.size());
        setupRecycler();

        // Only page index 0 allows pull-to-refresh. Other pages have it disabled, so onRefresh is
        // only triggered from the first page.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        if(pageIndex == 0){
            mSwipeToLoadLayout.setRefreshEnabled(true);
        }else{
            mSwipeToLoadLayout.setRefreshEnabled(false);
        }
        CategoryLevel2 fillItem = new CategoryLevel2();
        fillItem.setType(4);
        // The adapter already exists from setupRecycler, so the items are set on it before f is
        // called.
        level2List.addAll(level2ListList);
        adapter.setItems(level2List);
        adapter.f();
    }

    private void handleItemClick(int position) {

        // Rows that are not CategoryLevel2 instances are ignored, so tapping them does nothing.
        Object tab = adapter.getItem(position);
        if (tab instanceof CategoryLevel2) {
            CategoryLevel2 tabSel = (CategoryLevel2) tab;
            IntentDataBean intentDataBean = new IntentDataBean();
            JumpBean jump = tabSel.getJump();
            intentDataBean.setTitle(jump.getJump_title());
            intentDataBean.setType(jump.getJump_type());
            intentDataBean.setUrl(jump.getJump_value());
            // The source list always has three entries: the fixed tag, the current page name and a
            // null placeholder. It is encoded into a single string for the intent.
            List<String> fromList = new ArrayList<>();
            fromList.add("super_sub_cat");
            fromList.add(pageName);
            fromList.add(null);
            intentDataBean.setFromStr(IntentParamEncoder.encode(fromList));
            AppLog.debug("CategoryLevel2Fragment-onRvItemLevel2ViewClick-getJump_type-->"+jump.getJump_type());
            IntentLauncher.launch(intentDataBean,getActivity());
            // The reported position is 1-based, so a tap on adapter position 0 is recorded as "1".
            StatisticsTracker.trackJump(getContext(), (position + 1) + "","super_sub_cat",jump.getJump_title(),
                    ""+jump.getJump_type(),jump.getJump_value());
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Statistics are only recorded while the page is actually visible to the user.
        if (isUserVisible) {
            AppLog.debug("CategoryLevel2Fragment-onVisible-->" + pageName);
            // Covers the case where onVisible runs before initEvents has filled these fields, so
            // the statistics below still get the page name.
            if (pageName == null) {
                pageName = getArguments().getString("page_name");
                pageIndex = getArguments().getInt("page_index");
                level2Json = getArguments().getString("PAGE_STR_PARAM1");
            }
            StatisticsTracker.trackPage(getContext(), "超级分类/" + pageName);
            // The page index is reported 1-based, so the first page is recorded as "1".
            StatisticsTracker.trackItem(getContext(), (pageIndex + 1) + "", "super_cat",
                    pageName, null );
            AppLog.debug("CategoryLevel2Fragment-onVisible-->" + pageName);
            if (recyclerCategoryLevel2 != null) {

            }
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isUserVisible) {
            AppLog.debug("CategoryLevel2Fragment-onInvisible-->" + pageName);
            // The null check covers the case where the view has not been bound yet.
            if (recyclerCategoryLevel2 != null) {
                recyclerCategoryLevel2.a(0);
            }
        }
    }
    @Override
    protected void lazyLoad() {
        // Sets hasLoaded only when hasLoaded and isPrepared are both already true; no data is
        // loaded here.
        if (hasLoaded && isPrepared) {
            hasLoaded = true;
        }
    }

    @Override

    protected void inflateView(LayoutInflater inflater, ViewGroup container,
                               Bundle saveInstanceState) {

        rootView = inflater.inflate(R.layout.bh, container, false);
        // isPrepared is set before lazyLoad is called, so lazyLoad sees the view as ready.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void onRefresh() {
        // Refresh refetches the whole category tree rather than just this page's items.
        loadCategories();
    }

    private void loadCategories(){
        //==分类
        Map<String, Object> params = new HashMap<String, Object>();
        // The route name is passed through ApiParams.encode, and ApiParams.build then adds the
        // remaining request parameters.
        params.put("r", ApiParams.encode("list/cates"));
        // The request runs on the io scheduler, and the results are delivered on the Android main
        // thread so the callbacks can touch views.
        ApiClient.create("https://api.shopping.example/")
                .getCategories(ApiParams.build(params, getActivity()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    public void call(ResponseCategoryProNew rcpn) {
                        // The refresh indicator is stopped first in both the success and the error
                        // callback, so it stops whichever way the request ends.
                        mSwipeToLoadLayout.setRefreshing(false);
                        AppLog.debug("IndexCategoryProFragment--call---->" + rcpn.getStatus());
                        if (rcpn != null) {
                            List<CategoryLevel1> categoryLevel1List = new ArrayList<>();
                            categoryLevel1List = rcpn.getData();
                            // The level-1 list is passed to IndexCategoryPro2Fg for setupTabs
                            // first and then for refreshAdapter, in that order.
                            IndexCategoryPro2Fg.setupTabs(categoryLevel1List);
                            IndexCategoryPro2Fg.refreshAdapter(categoryLevel1List);
                        }
                    }

                    @Override
                    public void call(Object o) {
                        call((ResponseCategoryProNew) o);
                    }
                }, new Action1() {
                    public void call(Throwable throwable) {
                        mSwipeToLoadLayout.setRefreshing(false);
                        AppLog.error("IndexCategoryProFragment_call---HTTP_ERROR->" + throwable.toString());
                        throwable.printStackTrace();
                    }

                    @Override
                    public void call(Object o) {
                        call((Throwable) o);
                    }
                });
    }
}
