/*
 * Fetches one response holding a navigation list and a category list. The first fills a
 * four-column navigation grid; the second becomes one NineNewListFragment page per category in a
 * ViewPager with a matching tab strip. loadPage is the entry point: it hides the empty view and,
 * for types other than 70001, rebuilds the grid. It then requests data on the io scheduler and
 * handles the result on the main thread. A jump to a category id may arrive before or after the
 * tabs load, so jumpId and jumpPending carry it until setIndicator can apply it.
 */
package com.sytarex.shoppingguide.page.index.nine.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.sytarex.shoppingguide.aapush.bean.IntentDataBean;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.index.nine.NineNewListFragment;
import com.sytarex.shoppingguide.page.index.nine.NineNewView;
import com.sytarex.shoppingguide.page.index.nine.adapter.NineNewListFgAdapter;
import com.sytarex.shoppingguide.page.index.nine.adapter.RecNineNewNavigationAdapter;
import com.sytarex.shoppingguide.page.index.nine.bean.NineNewNavigationBean;
import com.sytarex.shoppingguide.page.index.nine.bean.NineNewTabBean;
import com.sytarex.shoppingguide.page.index.nine.bean.ResponseNineNew;
import com.sytarex.shoppingguide.ui.fragment.base.BaseFragment;
import com.sytarex.shoppingguide.ui.widget.tablayout.TabEntity;
import com.sytarex.shoppingguide.ui.widget.toast.ToastUtil;
import com.sytarex.shoppingguide.util.intent.global.GlobalIntentUtil;
import com.sytarex.shoppingguide.util.intent.global.bean.JumpBean;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.recycler.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NineNewPresenter {
    private NineNewView view;

    private RecNineNewNavigationAdapter navigationAdapter;
    private GridLayoutManager navigationLayoutManager;
    /**
     * Starts as the empty list handed to the adapter in initNavigation, then is replaced by the
     * response's navigation list, which reaches the adapter through showNavigation.
     */
    private List<NineNewNavigationBean> navigationList;

    /**
     * Rebuilt by each setIndicator; refreshCurrentPage reads pages from it by pager index.
     */
    private NineNewListFgAdapter listAdapter;
    private Activity activity;
    private Intent intent;
    /**
     * Category id to open, compared as text against each tab id.
     */
    private String jumpId = "";
    /**
     * Null until the first successful response; its order matches the pager pages and the tab
     * strip.
     */
    private List<NineNewTabBean> tabList;
    /**
     * True while a jump requested by setJumpPage has not yet been applied to a loaded tab list.
     */
    private boolean jumpPending = false;

    public NineNewPresenter(NineNewView nineNewView) {
        view = nineNewView;
        activity = view.getHostActivity();
        // Both reads happen at once, so the view must already have its host activity.
        intent = activity.getIntent();
    }

    // 处于不同页面时对接不同的分类id，如果没接到则默认首页
    private void setCurrentPage(List<NineNewTabBean> nineNewTabBeanList) {
        // Null or empty lists leave the pager alone. Otherwise the last tab whose id as text
        // equals jumpId wins, and no match falls back to page 0. For example, with ids 5, 8 and
        // 12, jumpId "8" selects page 1 and jumpId "9" selects page 0.
        if (nineNewTabBeanList != null) {
            LogUtil.log("IndexNineNewFragment--setCurrentPage-nineNewTabBeanList-->" + nineNewTabBeanList);
            if (nineNewTabBeanList.size() > 0) {
                LogUtil.log("IndexNineNewFragment--setCurrentPage-nineNewTabBeanList-->" + nineNewTabBeanList.size());
                int currentPage = 0;
                for (int i = 0; i < nineNewTabBeanList.size(); i++) {
                    NineNewTabBean nineNewTabBean = nineNewTabBeanList.get(i);
                    LogUtil.log("IndexNineNewFragment--setCurrentPage-nineNewTabBean.getId()-->" + nineNewTabBean.getId());
                    if (("" + nineNewTabBean.getId()).equals(jumpId)) {
                        currentPage = i;
                    }
                }
                LogUtil.log("IndexNineNewFragment--setCurrentPage-currentPage-->" + currentPage);
                // Unlike setJumpPage, this scrolls with animation and does not clear jumpPending,
                // so later successful loads repeat the jump until setJumpPage or
                // refreshCurrentPage clears it.
                view.getViewPager().setCurrentItem(currentPage, true);
                view.getAppBarLayout().setExpanded(false, false);
            }
        }
    }

    // 设置适配器
    private void setIndicator(List<NineNewTabBean> nineNewTabBeanList, List<TabEntity> tabEntityList) {
        // Each call builds a new adapter with a fresh fragment for every tab, replacing the
        // pager's previous adapter.
        listAdapter = new NineNewListFgAdapter(view.getPageFragmentManager());
        List<BaseFragment> fragmentList = createFragments(nineNewTabBeanList);
        listAdapter.setData(nineNewTabBeanList, fragmentList);
        view.getViewPager().setAdapter(listAdapter);
        // A limit equal to the tab count keeps every tab's page alive instead of destroying
        // distant ones.
        view.getViewPager().setOffscreenPageLimit(tabEntityList.size());
        view.getIndicatorContainer().setVisibility(View.VISIBLE);
        view.getTabLayout().setVisibility(View.VISIBLE);
        view.getTabLayout().setViewPager(view.getViewPager(), tabEntityList);
        view.getTabLayout().setTextSizes(14.0F, 14.0F);
        LogUtil.log("IndexNineNewFragment--setIndicator-tabList-->" + tabList.size());
        // Applies a jump requested before the tabs existed. setCurrentPage reads the tabList
        // field, which loadPage set to this same list just before the call.
        if (jumpPending){
            setCurrentPage(tabList);
        }
    }

    private void showNavigation(List<NineNewNavigationBean> nineNewNavigationBeanList) {
        // Relies on the navigationAdapter made by an earlier initNavigation, that is, by an
        // earlier loadPage with a type other than 70001.
        navigationAdapter.setData(nineNewNavigationBeanList);
    }

    private List<BaseFragment> createFragments(List<NineNewTabBean> nineNewTabBeen) {
        List<BaseFragment> fragments = new ArrayList<>();
        // One fragment per tab in list order, so pager index i shows tabList entry i, which
        // setCurrentPage and setJumpPage rely on.
        for (int i = 0; i < nineNewTabBeen.size(); i++) {
            fragments.add(NineNewListFragment.newInstance(nineNewTabBeen.get(i)));
        }
        return fragments;
    }

    private void stopRefresh() {
        // The view may have no refresh layout, so both result paths of loadPage check before
        // stopping the spinner.
        if (view.getRefreshLayout() != null)
            view.getRefreshLayout().setRefreshing(false);
    }

    private void initNavigation() {
        // Runs on every loadPage whose type is not 70001, creating a new layout manager, list and
        // adapter each time.
        navigationLayoutManager = new GridLayoutManager(activity, 4);
        view.getNavRecyclerView().setLayoutManager(navigationLayoutManager);
        view.getNavRecyclerView().addItemDecoration(new SpaceItemDecoration(activity.getApplicationContext(), 10019, 1));
        navigationList = new ArrayList<>();
        navigationAdapter = new RecNineNewNavigationAdapter(activity, navigationList);
        // In the four-column grid, positions 0 and 3 take two columns and all others take one. So
        // row one holds items 0, 1 and 2 (2+1+1), and row two holds items 3, 4 and 5.
        navigationLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int result = 1;
                switch (position) {
                    case 0:
                    case 3:
                        result = 2;
                        break;
                }
                return result;
            }
        });
        view.getNavRecyclerView().setAdapter(navigationAdapter);
        navigationAdapter.setOnItemClickListener(new RecNineNewNavigationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                JumpBean jump = navigationAdapter.getItem(i).getJump();
                // Items without a jump do nothing; otherwise the jump's title, type and value
                // become an IntentDataBean that GlobalIntentUtil.go opens from the host activity.
                if (jump != null) {
                    IntentDataBean intentDataBean = new IntentDataBean();
                    intentDataBean.setTitle(jump.getJump_title());
                    intentDataBean.setType(jump.getJump_type());
                    intentDataBean.setUrl(jump.getJump_value());
                    GlobalIntentUtil.go(intentDataBean, activity);
                }
            }
        });
    }

    public void showErrorRetry() {
        // Does nothing when the view has no empty layout. Otherwise it shows that layout and
        // points the reload button at loadPage(70002). Because 70002 is not 70001, that reload
        // rebuilds the grid and shows the loading view. A later failure sets the listener again,
        // replacing the earlier one.
        if (view.getEmptyLayout() != null) {
            view.getEmptyLayout().setVisibility(View.VISIBLE);
            view.getReloadButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadPage(70002);
                }
            });
        }
    }

    public void loadPage(final int type) {
        // Unlike showErrorRetry, this assumes getEmptyLayout is not null. Hiding it first clears
        // the retry screen before a new request starts.
        view.getEmptyLayout().setVisibility(View.GONE);
        // Type 70001, used by refreshCurrentPage, keeps the existing navigation grid and shows no
        // loading view. Any other type rebuilds the grid and shows the loading view until a result
        // arrives.
        if (type != 70001) {
            initNavigation();
            view.getLoadingView().setVisibility(View.VISIBLE);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("r", ApiParams.encode("home/nine-point-nine"));
        // The request runs on the io scheduler, and both callbacks run on the Android main thread,
        // where they update views.
        ApiClient.create("https://api.shop.example/")
                .getNineNew(ApiParams.build(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseNineNew>() {
                    @Override
                    public void call(ResponseNineNew rnn) {
                        // The spinner stops for every response, even a null one.
                        stopRefresh();
                        // A null response changes nothing else, so the loading view stays as it
                        // was.
                        if (rnn != null) {
                            // Only status 0 counts as data; both lists are then replaced by the
                            // response's navigation and category lists.
                            if (rnn.getStatus() == 0) {
                                navigationList = new ArrayList<>();
                                tabList = new ArrayList<>();
                                navigationList = rnn.getData().getNavigation();
                                tabList = rnn.getData().getCategory();
                                // An empty navigation list leaves the grid showing its previous
                                // contents.
                                if (navigationList.size() > 0)
                                    showNavigation(navigationList);
                                // Tab titles and ids are copied into TabEntity objects in list
                                // order for the tab strip. An empty category list leaves the
                                // loading view visible and the pager unchanged.
                                if (tabList.size() > 0) {
                                    List<TabEntity> tabEntityList = new ArrayList<>();
                                    for (int i = 0; i < tabList.size(); i++) {
                                        NineNewTabBean nineNewTabBean = tabList.get(i);
                                        TabEntity tabEntity = new TabEntity();
                                        tabEntity.setTitle(nineNewTabBean.getTitle());
                                        tabEntity.setId(nineNewTabBean.getId());
                                        tabEntityList.add(tabEntity);
                                    }
                                    view.getLoadingView().setVisibility(View.GONE);
                                    setIndicator(tabList, tabEntityList);
                                }

                            } else {
                                // Any other status only hides the loading view, keeping the pages
                                // already shown.
                                view.getLoadingView().setVisibility(View.GONE);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the loading view is hidden. Type 70001 shows a toast and
                        // keeps the current pages, while any other type brings up the retry
                        // screen. For example, a failed retry (70002) shows the empty layout again
                        // with the reload button rewired.
                        throwable.printStackTrace();
                        view.getLoadingView().setVisibility(View.GONE);
                        if (type != 70001)
                            showErrorRetry();
                        else {
                            ToastUtil.show("");
                        }
                        stopRefresh();
                    }
                }, new Action0() {
                    @Override
                    public void call() {

                    }
                });
    }

    public void setJumpPage(String jumpId) {
        this.jumpId = jumpId;
        // The id is always recorded and marked pending. If tabs are already loaded, the page is
        // selected now without animation and the flag is cleared. Otherwise the flag stays set,
        // and setIndicator applies the jump after the next successful load.
        jumpPending = true;
        if (tabList != null) {
            LogUtil.log("IndexNineNewFragment--setJumpPage-tabList-->" + tabList);
            if (tabList.size() > 0) {
                LogUtil.log("IndexNineNewFragment--setJumpPage-tabList-->" + tabList.size());
                int currentPage = 0;
                for (int i = 0; i < tabList.size(); i++) {
                    NineNewTabBean nineNewTabBean = tabList.get(i);
                    LogUtil.log("IndexNineNewFragment--setJumpPage-nineNewTabBean.getId()-->" + nineNewTabBean.getId());
                    if (("" + nineNewTabBean.getId()).equals(jumpId)) {
                        currentPage = i;
                    }
                }
                LogUtil.log("IndexNineNewFragment--setJumpPage-currentPage-->" + currentPage);
                view.getViewPager().setCurrentItem(currentPage, false);
                view.getAppBarLayout().setExpanded(false, false);
                jumpPending = false;
            }
        }
    }

    public void refreshCurrentPage() {
        int current = view.getViewPager().getCurrentItem();
        // Cancels any pending jump. On the first page the whole section reloads with type 70001,
        // keeping the navigation grid; on any other page, that page's list fragment reloads its
        // own data.
        jumpPending = false;
        if (current == 0)
            loadPage(70001);
        else {
            NineNewListFragment tabNineFragment
                    = (NineNewListFragment) listAdapter.getFragment(current);
            // The layout request is made before loadData, which builds its own list presenter and
            // loads with type 70001.
            tabNineFragment.getView().requestLayout();
            tabNineFragment.loadData();
        }
    }
}
