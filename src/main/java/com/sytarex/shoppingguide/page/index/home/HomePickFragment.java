/*
 * The featured tab of the home screen: a two-column goods list with pull-to-refresh, an error
 * panel and scrolling driven by push intents. The layout is inflated in inflateLayout, views are
 * bound in onCreateView, and the grid is set up in initListener, which then triggers lazyLoad.
 * Data comes from HomePickPresenter, which reaches the views through the GoodsListViews getters;
 * most of those getters call static accessors of IndexHomeFragment. The presenter lives in a
 * static field, so every instance shares it, and each initPresenter call replaces it with one
 * wired to the newest instance. A pull-to-refresh also asks the host IndexActivity to reload its
 * index data.
 */
package com.sytarex.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.aapush.bean.IntentDataBean;
import com.sytarex.shoppingguide.page.index.aindex.IndexActivity;
import com.sytarex.shoppingguide.page.index.home.data.HomePickPresenter;
import com.sytarex.shoppingguide.ui.fragment.base.BaseFragment;
import com.sytarex.shoppingguide.util.TrackUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.recycler.HomeSpaceItemDecoration;
import com.obvalia.stat.sdk.agent.StatAgent;

/**
 * 精选
 */

public class HomePickFragment extends BaseFragment implements ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener, OnRefreshListener, GoodsListViews {

    @Bind(R.id.ve)
    RecyclerView recyclerNewsArrival;
    @Bind(R.id.vb)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.eh)
    ImageView imageErrorReminder;
    @Bind(R.id.x_)
    TextView tvErrorReminder;
    @Bind(R.id.ah)
    Button btnErrorReload;
    @Bind(R.id.ly)
    LinearLayout linearErrorReload;
    private GridLayoutManager gridLayoutManager;
    //整个fragment销毁、重新初始化，静态变量值不变
    private static HomePickPresenter presenter;
    /**
     * Set true in lazyLoad; in this class it is only read by log lines.
     */
    private boolean isOtherBuyTimerStart = false;
    /**
     * True while the page is loaded or shown, reset in onInvisible; in this class it is only
     * logged.
     */
    private boolean isShowTop = false;
    /**
     * Read from the arguments in initListener and used as the TrackUtil page label.
     */
    private String pageName;
    private boolean isLoadStarted = false;

    /**
     * The title is stored under "page_name" and read back in initListener.
     */
    public static HomePickFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("page_name", title);
        HomePickFragment fragment = new HomePickFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("IndexTodayNewsArrivalFragment_onResume-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + isOtherBuyTimerStart);
    }

    @Override
    protected void onInvisible() {
        LogUtil.log("IndexTodayNewsArrivalFragment_onInvisible-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + isOtherBuyTimerStart);
        super.onInvisible();
        isShowTop = false;
        // Ends analytics only after a visible period and only while a host activity is attached,
        // since its application context is needed.
        if (wasVisible && hostActivity != null) {
            StatAgent.onPageEnd();
            StatService.onPageEnd(hostActivity.getApplicationContext(), "首页");
        }
    }


    @Override
    protected void lazyLoad() {
        if (userVisible && isViewCreated) {
            presenter.showItem(1);
            isOtherBuyTimerStart = true;
            isLoadStarted = true;
            isShowTop = true;
            // Same rule as the category page: a missing adapter means a full refresh, otherwise
            // showItem gets the last visible grid position.
            if (recyclerNewsArrival.getAdapter() == null) {
                presenter.refresh();
            } else {
                presenter.showItem(gridLayoutManager.findLastVisibleItemPosition());
            }
        }
    }


    @Override
    protected void initListener() {
        pageName = getArguments().getString("page_name");
        recyclerNewsArrival.setHasFixedSize(true);
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerNewsArrival.setLayoutManager(gridLayoutManager);
        recyclerNewsArrival.addItemDecoration(new HomeSpaceItemDecoration(getActivity().getApplicationContext(), 5));
        // lazyLoad runs before the refresh listener is attached, so the first load request always
        // comes before any pull-to-refresh can reach onRefresh.
        isViewCreated = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initPresenter() {
        // Replaces the shared static presenter, so calls from an older instance go to the
        // presenter built for the newest one.
        presenter = new HomePickPresenter(this);
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerNewsArrival;
    }

    @Override
    public SwipeToLoadLayout getRefreshLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RelativeLayout getEmptyPanel() {
        // Static calls, so the result depends on IndexHomeFragment's current state and not on this
        // instance.
        return IndexHomeFragment.getGridPanel();
    }

    @Override
    public LinearLayout getHeaderLayout() {
        return IndexHomeFragment.getHeaderLayout();
    }

    @Override
    public TextView getHeaderLeftText() {
        return IndexHomeFragment.getHeaderLeftText();
    }

    @Override
    public TextView getHeaderRightText() {
        return IndexHomeFragment.getHeaderRightText();
    }

    @Override
    public LinearLayout getFooterLayout() {
        return IndexHomeFragment.getSubMenuLayout();
    }

    @Override
    public View getCutLineView() {
        return IndexHomeFragment.getIndicatorView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPageScrolled(int position, float v, int i1) {

    }

    @Override
    public void handleIntent(Intent intent) {
        //消息推送--》跳转页面
        LogUtil.log("HomePickFragment----->" + intent);
        LogUtil.log("HomePickFragment---onNewIntent--push--intent-->" + intent);
        // The intent acts only when it carries both an INTENT_FROM_TYPE string and an
        // IntentDataBean. The bean's url becomes the scroll tag, on the static field and on the
        // presenter; the type and jumpType are only logged.
        String type = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        LogUtil.log("HomePickFragment--onNewIntent-push-intent_from_type-->" + type);
        if (type != null) {
            if (intentBean != null) {
                int jumpType = intentBean.getType();
                String jumpValue = intentBean.getUrl();
                LogUtil.log("HomePickFragment--onNewIntent-push-jumpType-->" + jumpType);
                LogUtil.log("HomePickFragment--onNewIntent-push-jumpValue-->" + jumpValue);
                HomePickPresenter.scrollTag = jumpValue;
                presenter.setScrollTag(jumpValue);
            }
        }
    }

    @Override
    public GridLayoutManager getGridLayoutManager() {
        return gridLayoutManager;
    }


    @Override
    protected void loadDataLazily() {
        super.loadDataLazily();
        LogUtil.log("IndexTodayNewsArrivalFragment_onVisible-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + isOtherBuyTimerStart);
        // Skips all three tracking calls while no host activity is attached.
        if (hostActivity != null) {
            isShowTop = true;
            StatAgent.onPageStart("首页列表_精选");
            StatService.onPageStart(getContext(), "首页");
            TrackUtil.trackPageStart(getContext(), pageName);
        }
    }


    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so container only supplies layout params and the view is added by
        // the fragment machinery.
        rootView = inflater.inflate(R.layout.bw, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        IndexHomeFragment.reloadData();
        // Clears the push scroll tag before refreshing, so a tag from an earlier handleIntent is
        // not carried into the new load.
        HomePickPresenter.scrollTag = "";
        presenter.refresh();
        // The host must be an IndexActivity, or this cast throws; a detached fragment gets null
        // and fails on the next call.
        IndexActivity indexSingleActivity = (IndexActivity) getActivity();
        indexSingleActivity.getIndexData();
        indexSingleActivity.refreshIndex();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.log("IndexTodayNewsArrivalFragment_onPause-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + isOtherBuyTimerStart);
    }

}
