/*
 * Hosts the flash-sale tab. It inflates one layout, looks up its views in initView, and hands them
 * to IndexDdqNewHostPresenter through the IndexDdqNewHost getters, so the presenter drives the
 * loading, error and round-paging layers. initData then keeps the app bar's vertical offset in the
 * static appBarOffset and starts the presenter, so initView must have run first. Several views are
 * also held in static fields behind static getters, which lets other code reach the last inflated
 * layout's views without a reference to the fragment; each new initView call overwrites them.
 */
package com.sytarex.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.index.ddq.presenter.IndexDdqHostPresenter;
import com.sytarex.shoppingguide.page.index.ddq.presenter.IndexDdqNewHostPresenter;
import com.sytarex.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.sytarex.shoppingguide.ui.widget.HackyViewPager;
import com.sytarex.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;

/**
 * 首页咚咚抢tab：场次指示器 + 每个场次一页 IndexDdqNewListFragment（IndexDdqNewHostPresenter）。
 * 页内列表通过静态方法取本页的折叠头部与回到顶部浮动按钮（R.id.sz，其中 m2 数字、m3 回到顶部），同 DdqActivity。
 */
public class IndexDdqNewFragment extends BaseChildFragment implements IndexDdqNewHost {

    // 咚咚抢滑动属性
    public static CoordinatorLayout coordinatorLayout;
    public static AppBarLayout appBarLayout;
    /**
     * Last vertical offset reported by the app bar. It is 0 when the bar is fully expanded and
     * turns negative as the bar collapses, and only the listener in initData writes it.
     */
    public static int appBarOffset = 0;

    /**
     * These views are static so the static getters below can return them. They are set in initView
     * and keep pointing at the views of the most recently inflated layout.
     */
    private static LinearLayout linearHeader;
    private static LinearLayout linearFooter;
    private static RelativeLayout relativeTab;
    private static RelativeLayout relativeTabBac;
    private static LinearLayout linearLoading;

    private RecyclerIndicatorView recIndicator; // 指示器
    private HackyViewPager viewpager;
    private LinearLayout linearErrorReload;
    private Button btnErrorReload;

    /**
     * Typed as the interface. initView assigns the IndexDdqNewHostPresenter that initData later
     * starts.
     */
    private IndexDdqHostPresenter presenter;

    /**
     * Stores the tag under the "tag" argument key; nothing in this class reads it back.
     */
    public static IndexDdqNewFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexDdqNewFragment fragment = new IndexDdqNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 是否不是返回键
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        // Returns true for any key other than back, and the event argument is not consulted.
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    public static CoordinatorLayout getSharedCoordinatorLayout() {
        return coordinatorLayout;
    }

    public static AppBarLayout getSharedAppBarLayout() {
        return appBarLayout;
    }

    /**
     * The getter names do not match their views: this one returns the m3 layout,
     * getSharedEmptyBase returns the sz layout, and getSharedContainer returns the m2 layout.
     */
    public static LinearLayout getSharedLinearLayout() {
        return linearFooter;
    }

    public static RelativeLayout getSharedEmptyBase() {
        return relativeTab;
    }

    public static LinearLayout getSharedContainer() {
        return linearHeader;
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false so the container supplies layout params without the view being
        // added here; the fragment framework attaches rootView itself.
        rootView = inflater.inflate(R.layout.index_ddq_fragment, container, false);
    }

    @Override
    public void initView() {
        // Every lookup happens before the presenter is built, because start() reads these views
        // through the host getters straight away.
        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.b7);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.y);
        linearHeader = (LinearLayout) rootView.findViewById(R.id.m2);
        linearFooter = (LinearLayout) rootView.findViewById(R.id.m3);
        relativeTab = (RelativeLayout) rootView.findViewById(R.id.sz);
        relativeTabBac = (RelativeLayout) rootView.findViewById(R.id.tl);
        linearLoading = (LinearLayout) rootView.findViewById(R.id.nt);
        recIndicator = (RecyclerIndicatorView) rootView.findViewById(R.id.sq);
        viewpager = (HackyViewPager) rootView.findViewById(R.id.a3u);
        linearErrorReload = (LinearLayout) rootView.findViewById(R.id.ly);
        btnErrorReload = (Button) rootView.findViewById(R.id.ah);
        // The presenter keeps this fragment as its view and calls the getters only when it runs,
        // so building it here before initData is enough.
        presenter = new IndexDdqNewHostPresenter(this);
    }

    @Override
    protected void initData() {
        // Each offset change overwrites the static value; for example, fully collapsing a bar with
        // a 200px scroll range leaves -200.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBar, int verticalOffset) {
                appBarOffset = verticalOffset;
            }
        });
        // Starts the rounds request; the presenter shows the loading layer first.
        presenter.start();
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public LinearLayout getEmptyLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getRetryButton() {
        return btnErrorReload;
    }

    @Override
    public RelativeLayout getEmptyBase() {
        return relativeTabBac;
    }

    @Override
    public FragmentManager getPagerFragmentManager() {
        // A child fragment manager, so the per-round pages belong to this fragment rather than to
        // the activity.
        return getChildFragmentManager();
    }

    @Override
    public LinearLayout getContainer() {
        return linearLoading;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public RecyclerIndicatorView getIndicator() {
        return recIndicator;
    }
}
