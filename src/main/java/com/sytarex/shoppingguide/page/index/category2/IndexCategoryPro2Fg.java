/*
 * Shows a two-pane category screen: a vertical tab column beside a paging view, kept in step so
 * that picking a tab turns the pager and swiping the pager highlights the tab. initView inflates
 * the layout, stores the tab layout, pager and activity in static fields, marks the fragment
 * prepared and calls lazyLoad. Once the fragment is both visible and prepared, lazyLoad fills the
 * search box with a hot search word and, on the first pass only, calls loadCategories.
 * loadCategories shows a loading panel, installs an empty adapter and requests the category list
 * on an IO thread. On the main thread it then sizes and fills the tabs and hands the same list to
 * the pager adapter, or shows a reload panel on failure. The static fields are shared by every
 * instance, and the static setupTabs and refreshAdapter read them, so initView must run before
 * either is called.
 */
package com.sytarex.shoppingguide.page.index.category2;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.model.db.Goods_Search_Hot_New;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.index.category2.adapter.CategoryLevel2FgAdapter;
import com.sytarex.shoppingguide.page.index.category2.adapter.CategoryTabAdapter;
import com.sytarex.shoppingguide.page.index.category2.bean.CategoryLevel1;
import com.sytarex.shoppingguide.page.index.category2.bean.ResponseCategoryProNew;
import com.sytarex.shoppingguide.page.index.category2.widget.vertical.DummyViewPager;
import com.sytarex.shoppingguide.page.index.category2.widget.verticaltablayout.TabView;
import com.sytarex.shoppingguide.page.index.category2.widget.verticaltablayout.VerticalTabLayout;
import com.sytarex.shoppingguide.page.index.home.data.HomeDataCache;
import com.sytarex.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.common.AppLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndexCategoryPro2Fg extends BaseChildFragment implements View.OnClickListener,
        com.aspsine.swipetoloadlayout.OnRefreshListener {
    private static final String TAG = "IndexCategoryPro2Fg";
    /**
     * Static, so they hold the values from the latest initView or loadCategories across all
     * instances, and they are not cleared when the view is destroyed.
     */
    static FragmentActivity activity;
    static DummyViewPager viewPager;
    static VerticalTabLayout verticalTabLayout;
    static CategoryLevel2FgAdapter adapter;
    @Bind(R.id.ms)
    LinearLayout linearCategoryBase;
    @Bind(R.id.t_)
    LinearLayout linearSearchKeywordBac;

    @Bind(R.id.ne)
    LinearLayout linearErrorReload;
    @Bind(R.id.ph)
    LinearLayout linearLoading;
    @Bind(R.id.f7)
    ImageView imageErrorReminder;
    @Bind(R.id.a0r)
    TextView tvErrorReminder;
    @Bind(R.id.aj)
    Button btnErrorReload;
    @Bind(R.id.a5h)
    TextView tvSearch;
    /**
     * Word shown in the search box and passed to the search screen when the box is tapped.
     */
    Goods_Search_Hot_New hotSearchWord;

    public static IndexCategoryPro2Fg newInstance() {
        Bundle args = new Bundle();
        IndexCategoryPro2Fg fragment = new IndexCategoryPro2Fg();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Scans the whole cached list and keeps the last entry whose assign value is 1; for example,
     * with assign values 0, 1, 1 the third entry wins. When nothing matches, a new empty object is
     * used. A null or empty name clears the box. The cached list must be non-null because its size
     * is logged first, and a null tvSearch means the views are not bound, so nothing is done.
     */
    private void showHotSearch() {
        if (tvSearch != null) {
            List<Goods_Search_Hot_New> hotSearchList = HomeDataCache.hotSearchList;
            AppLog.debug(TAG + "-hotSearchList-->" + hotSearchList.size());
            hotSearchWord = new Goods_Search_Hot_New();
            for (Goods_Search_Hot_New goods_search_hot : hotSearchList) {
                if (1 == goods_search_hot.getAssign()) {
                    hotSearchWord = goods_search_hot;
                }
            }
            String name = hotSearchWord.getName();
            if (!TextUtils.isEmpty(name)) {
                tvSearch.setText(name);
            } else {
                tvSearch.setText("");
            }

        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    /**
     * Needs initView to have set the static tab layout and pager first. The search tap sends
     * whatever hotSearchWord the last showHotSearch chose.
     */
    @Override
    protected void initListener() {
        linearSearchKeywordBac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.sytarex.shoppingguide.util.intent.IntentUtil.startSearch(activity, "intent_search_from_normal_start", hotSearchWord);
            }
        });
        bindTabListeners();
    }

    /**
     * Syncs the two views in both directions by position. Tabs and pages are built from the same
     * category list, so index n names the same category in both adapters.
     */
    private void bindTabListeners() {
        verticalTabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                viewPager.setCurrentItem(position);
            }

            // Tapping the tab that is already selected does nothing.
            @Override
            public void onTabReselected(TabView tab, int position) {

            }
        });

        // Only a completed page selection updates the tabs; scrolling in progress is ignored.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                verticalTabLayout.setTabSelected(position);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * isPrepared is set before lazyLoad, so a fragment that is already visible loads at once; if
     * it is not visible, this lazyLoad call does nothing.
     */
    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bl, container, false);
        verticalTabLayout = (VerticalTabLayout) rootView.findViewById(R.id.yy);
        viewPager = (DummyViewPager) rootView.findViewById(R.id.a7r);
        viewPager.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        activity = getActivity();
        isPrepared = true;
        lazyLoad();
    }

    /**
     * Installing an empty adapter before the request makes the pager's adapter non-null, so later
     * lazyLoad calls do not start a second load. Each call, including reloads and pull-to-refresh,
     * replaces the static adapter and hides the error panel.
     */
    private void loadCategories() {
        linearLoading.setVisibility(View.VISIBLE);
        linearCategoryBase.setVisibility(View.INVISIBLE);

        List<CategoryLevel1> categories = new ArrayList<>();
        adapter = new CategoryLevel2FgAdapter(activity.getSupportFragmentManager(), categories, viewPager);
        viewPager.setAdapter(adapter);
        // Pages are separated by an 80dp gap drawn with a solid colour.
        viewPager.setPageMargin(DensityUtil.dp2px(80.0));
        viewPager.setPageMarginDrawable(new ColorDrawable(activity.getResources().getColor(R.color.ev)));
        linearErrorReload.setVisibility(View.GONE);
        Map<String, Object> apiParams_map = new HashMap<>();
        apiParams_map.put("", ApiParams.encode("list/cates"));

        // The request runs on the IO thread and results arrive on the main thread, because both
        // callbacks change views.
        ApiClient.create("https://mapi.shopguide.example/")
                .requestCategoryPro(ApiParams.build(apiParams_map, getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseCategoryProNew>() {
                    @Override
                    public void call(ResponseCategoryProNew dtkResponse) {
                        AppLog.debug("IndexCategoryProFragment" + "--call---->" + dtkResponse.getStatus());
                        if (dtkResponse != null) {
                            // One list feeds both the tabs and the pager adapter, which keeps the
                            // tab and page indices aligned.
                            List<CategoryLevel1> categories2 = new ArrayList<>();
                            categories2 = dtkResponse.getData();
                            linearLoading.setVisibility(View.GONE);
                            linearCategoryBase.setVisibility(View.VISIBLE);
                            setupTabs(categories2);
                            refreshAdapter(categories2);
                        } else {
                            showErrorReload();
                        }
                    }
                }, new Action1<Throwable>() {
                    // Any network or parsing error replaces the loading panel with the reload
                    // panel.
                    @Override
                    public void call(Throwable throwable) {
                        showErrorReload();
                        AppLog.debug("IndexCategoryProFragment" + "_call---" + "HTTP_ERROR" + "->异常");
                        AppLog.error("IndexCategoryProFragment" + "_call---" + "HTTP_ERROR" + "->" + throwable.toString());
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * The null check skips the panels once the views have been unbound. Each call sets a new
     * reload listener, replacing the previous one, and a tap re-runs loadCategories, which hides
     * this panel again.
     */
    private void showErrorReload() {
        if (linearErrorReload != null) {
            linearLoading.setVisibility(View.GONE);
            linearErrorReload.setVisibility(View.VISIBLE);
            btnErrorReload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadCategories();
                }
            });
        }
    }

    /**
     * Pull-to-refresh always refetches, even when categories are already loaded.
     */
    @Override
    public void onRefresh() {
        loadCategories();
    }

    /**
     * If any category has a non-empty image, the tab column gets weight 0.3 and the pager 0.7;
     * otherwise the split is 0.25 and 0.75. One image anywhere, even on the last item, is enough
     * for the wider column. Zero widths with weights let the parent LinearLayout share the width.
     * An empty list gives the narrow split and no tabs.
     */
    public static void setupTabs(List<CategoryLevel1> level1s) {
        boolean isTabOrVertical = false;
        for (CategoryLevel1 bean : level1s) {
            if (!TextUtils.isEmpty(bean.getImage())) {
                isTabOrVertical = true;
                break;
            }
        }
        // Wider tab column when any category has an image
        if (isTabOrVertical) {
            verticalTabLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.3f));
            viewPager.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.7f));
        } else {
            verticalTabLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.25f));
            viewPager.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.75f));
        }
        // Every tab gets the same 45dp height, whatever its content.
        verticalTabLayout.setTabHeight(DensityUtil.dp2px(45.0));
        CategoryTabAdapter tabAdapter = new CategoryTabAdapter(activity, level1s);
        verticalTabLayout.setTabAdapter(tabAdapter);
    }

    /**
     * Returns false only for the back key and true for every other key; the event argument is not
     * read.
     */
    public static boolean allowKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false; //禁止返回键
        }
        return true;
    }

    /**
     * Does nothing until loadCategories has created an adapter.
     */
    public static void refreshAdapter(List<CategoryLevel1> categories) {
        if (adapter != null) {
            adapter.setCategories(categories);
        }
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    /**
     * The hot search word is refreshed every time both flags are set, but categories load only
     * while the pager has no adapter. An exception during that step is logged and not rethrown.
     */
    @Override
    protected void lazyLoad() {
        if (isVisibleToUser && isPrepared) {
            showHotSearch();
            try {
                if (viewPager.getAdapter() == null) {
                    loadCategories();
                }
            } catch (Exception e) {
                AppLog.error("IndexFragments" + "-error-->" + e.toString());
            }
        }
    }

    /**
     * A page view is recorded each time the fragment becomes visible.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        com.sytarex.shoppingguide.util.analytics.StatisticsTracker.trackPage(getContext(), "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * isLoaded is checked, but its branch is empty, so nothing runs beyond the base class.
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isLoaded) {

        }
    }
}
