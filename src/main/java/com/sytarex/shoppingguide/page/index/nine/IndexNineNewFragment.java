/*
 * A child fragment showing a tabbed pager page with a navigation list, a loading view, an
 * error/reload view and pull-to-refresh that works only while the app bar is fully expanded. The
 * fragment implements NineNewView: it hands its views to NineNewPresenter through getters, and the
 * presenter does the loading and paging. The required call order is: inflateLayout fills rootView
 * and the static swipe, coordinator and app bar fields, initView creates the presenter, and
 * initData wires listeners and triggers lazyLoad. Several views and the presenter are held in
 * static fields. They are shared by every instance and read from outside through static getters.
 */
package com.sytarex.shoppingguide.page.index.nine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.aapush.bean.IntentDataBean;
import com.sytarex.shoppingguide.page.index.nine.presenter.NineNewPresenter;
import com.sytarex.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.sytarex.shoppingguide.ui.widget.HackyViewPager;
import com.sytarex.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.sytarex.shoppingguide.util.TrackUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.obvalia.stat.sdk.agent.StatAgent;

public class IndexNineNewFragment extends BaseChildFragment implements  View.OnClickListener, OnRefreshListener, NineNewView {
    /**
     * These statics hold whichever views were inflated most recently. A second instance overwrites
     * the first instance's references.
     */
    public static SwipeToLoadLayout swipeLayout;
    private static LinearLayout linearNavLeft, linearNavRight;
    private static TextView textNavLeft, textNavRight;
    private static NineNewPresenter presenter;
    public static CoordinatorLayout coordinatorLayout;
    public static AppBarLayout appBarLayout;
    /**
     * This holds the last verticalOffset from the app bar listener. It is 0 when the bar is fully
     * expanded and negative once it has scrolled up.
     */
    public static int scrollOffset = 0;
    private CustomTabLayout tabLayout;

    private static RelativeLayout relativeHeader;

    public static LinearLayout getLinearNavLeft() {
        return linearNavLeft;
    }

    public static RelativeLayout getRelativeHeader() {
        return relativeHeader;
    }

    public static LinearLayout getLinearNavRight() {
        return linearNavRight;
    }

    /**
     * 是否不是返回键
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        // The result depends only on keyCode. For example, KEYCODE_MENU gives true and
        // KEYCODE_BACK gives false.
        return !(keyCode == KeyEvent.KEYCODE_BACK);
    }


    @Bind(R.id.st)
    RecyclerView recyclerNineNewNavigation;
    @Bind(R.id.vf)
    FrameLayout indicatorBase;
    @Bind(R.id.a3u)
    HackyViewPager viewpager;
    @Bind(R.id.nt)
    LinearLayout linearLoading;
    @Bind(R.id.eh)
    ImageView imageErrorReminder;
    @Bind(R.id.x_)
    TextView tvErrorReminder;
    @Bind(R.id.ah)
    Button btnErrorReload;
    @Bind(R.id.ly)
    LinearLayout linearErrorReload;


    /**
     * The tag is stored in the fragment's arguments under the key "tag", so it survives fragment
     * re-creation.
     */
    public static IndexNineNewFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexNineNewFragment fragment = new IndexNineNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //跳转横向滚动到某个页面
    private String jumpPage = "";
    //是否有跳转的pending page
    private boolean hasPendingJump = false;

    @Override
    public void initView() {
        // The presenter is static, so each instance's initView replaces the presenter used by all
        // of them.
        presenter = new NineNewPresenter(this);
    }

    @Override
    protected void lazyLoad() {
        // Loading starts only once the fragment is both visible and past initData. Either event
        // may come first, and both paths call lazyLoad.
        if (!isVisibleToUser || !initialized) {
            return;
        }
        try {
            // A non-null adapter means the page has already loaded, so later visits do not reload
            // it. Any exception raised here is caught and dropped, so lazyLoad itself does not
            // throw.
            if (viewpager.getAdapter() == null) {
                presenter.loadPage(70002);
            }
        } catch (Exception ex) {

        }
    }

    @Override
    protected void loadDataLazily() {
        super.loadDataLazily();
        // This page start is paired with StatAgent.onPageEnd in onInvisible.
        StatAgent.onPageStart(this.getClass().getSimpleName() + "_九块九");
        TrackUtil.trackPage(getContext(), "9块9");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // The end event is sent only when hasLoaded is true.
        if (hasLoaded) {
            StatAgent.onPageEnd();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return
                super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void handleIntent(Intent intent) {
        LogUtil.log("IndexNineNewFragment---onNewIntent--push--intent-->" + intent);
        String push_jump_action = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean data = (IntentDataBean) intent.getSerializableExtra("intentBean");
        LogUtil.log("IndexNineNewFragment--onNewIntent-push-intent_from_type-->" + push_jump_action);
        // Both extras must be present. For example, INTENT_FROM_TYPE "push" with a bean whose URL
        // is u sets jumpPage to u, and u is then forwarded below. If either extra is missing,
        // nothing is forwarded, and jumpPage keeps its earlier value.
        if (null != push_jump_action && null != data) {//点击了推送消息，跳转相关内容
            jumpPage = data.getUrl();
            hasPendingJump = true;
            LogUtil.log("IndexNineNewFragment--onNewIntent-push-jumpPage-->" + jumpPage);
        }
        if (hasPendingJump) {
            // The flag is cleared right after forwarding, so each push jump reaches the presenter
            // once. This needs initView to have run already, because presenter is used here.
            presenter.setJumpPage(jumpPage);
            hasPendingJump = false;
        }

    }

    @Override
    public RecyclerView getNavRecyclerView() {
        return recyclerNineNewNavigation;
    }

    @Override
    public FrameLayout getIndicatorContainer() {
        return indicatorBase;
    }

    @Override
    public LinearLayout getLoadingView() {
        return linearLoading;
    }

    @Override
    public ViewPager getViewPager() {
        return viewpager;
    }

    @Override
    protected void initData() {
        // The tab layout is inflated with attachToRoot false and then added by hand. It is looked
        // up inside indicatorBase, not rootView.
        indicatorBase.addView(LayoutInflater.from(getActivity()).inflate(R.layout.gp, indicatorBase, false));
        tabLayout = (CustomTabLayout) indicatorBase.findViewById(R.id.bt);
        tabLayout.setTextSizes(14f, 14f);
        tabLayout.setScrollOffset(5);
        swipeLayout.setOnRefreshListener(this);
        // Refresh starts disabled. The offset listener below turns it on only when the app bar is
        // fully expanded.
        swipeLayout.setRefreshEnabled(false);

        relativeHeader = (RelativeLayout) rootView.findViewById(R.id.sz);
        linearNavLeft = (LinearLayout) rootView.findViewById(R.id.m2);
        linearNavRight = (LinearLayout) rootView.findViewById(R.id.m3);
        textNavLeft = (TextView) rootView.findViewById(R.id.xg);
        textNavRight = (TextView) rootView.findViewById(R.id.xh);

        // 只有在顶部展开时才允许下拉刷新
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                scrollOffset = verticalOffset;
                // For example, an offset of 0 enables refresh, and -120 after scrolling up
                // disables it.
                if (scrollOffset >= 0) {
                    swipeLayout.setRefreshEnabled(true);
                } else {
                    swipeLayout.setRefreshEnabled(false);
                }
            }
        });

        // initialized must be set before this call, or lazyLoad's guard would return early.
        initialized = true;
        lazyLoad();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }


    @Override
    protected void inflateLayout(LayoutInflater charaterLetterInflater, ViewGroup baseLayout, Bundle bundle) {
        // inflateLayout must run before initData, because initData dereferences swipeLayout and
        // appBarLayout set here.
        rootView = charaterLetterInflater.inflate(R.layout.bk, baseLayout, false);
        swipeLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.vb);
        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.b7);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.y);
    }

    @Override
    public FragmentManager getPageFragmentManager() {

        // Pager pages go into the child manager, so they are nested in this fragment's lifecycle.
        return getChildFragmentManager();
    }

    @Override
    public void onDestroyView() {
        // The statics are cleared only if they still hold this instance's views. Another instance
        // may have replaced them since, and its views must stay. swipeLayout is the identity
        // check.
        if (rootView != null && swipeLayout == rootView.findViewById(R.id.vb)) {
            swipeLayout = null;
            coordinatorLayout = null;
            appBarLayout = null;
            relativeHeader = null;
            linearNavLeft = null;
            linearNavRight = null;
            textNavLeft = null;
            textNavRight = null;
        }
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads only the current page, through the presenter.
        presenter.refreshCurrentPage();
    }

    @Override
    public SwipeToLoadLayout getRefreshLayout() {
        return swipeLayout;
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public LinearLayout getEmptyLayout() {
        // The same error/reload container serves as the empty view.
        return linearErrorReload;
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }
}
