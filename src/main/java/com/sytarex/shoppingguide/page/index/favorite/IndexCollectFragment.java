/*
 * Shows the home page's list of collected goods by handing its bound views to a
 * FavoritePresenterImpl. Most methods are CollectGoodsView getters through which the presenter
 * reaches the checkboxes, counts, list, swipe layout, loading, error and login views.
 * inflateLayout inflates the layout, onCreateView binds the fields, and initView creates the
 * presenter. initData, which needs all three done first, then wires the refresh listener and
 * issues the first presenter calls. When the page becomes visible, loadDataLazily sends code 70001
 * again, checks login once and tracks the page.
 */
package com.sytarex.shoppingguide.page.index.favorite;

import rx.subscriptions.CompositeSubscription;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.favorite.CollectGoodsView;
import com.sytarex.shoppingguide.page.favorite.listener.FavoritePresenterImpl;
import com.sytarex.shoppingguide.page.favorite.listener.PageCallback;
import com.sytarex.shoppingguide.page.personal.login.UserLoginActivity;
import com.sytarex.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.sytarex.shoppingguide.util.TrackUtil;
import com.sytarex.shoppingguide.util.log.AppInfo;
import com.sytarex.shoppingguide.util.log.LogUtil;

/**
 * 首页-我的收藏
 */
public class IndexCollectFragment extends BaseChildFragment implements View.OnClickListener, OnRefreshListener, CollectGoodsView {

    /**
     * Starts as a placeholder and is replaced in initData. loadDataLazily passes the current value
     * to TrackUtil.trackPage.
     */
    private String title = "Title";

    /**
     * These ids must match the lookups in IndexCollectFragment$$ViewBinder. Every field is null
     * before ButterKnife.bind runs in onCreateView and again after onDestroyView.
     */
    @Bind(R.id.ah)
    Button btnErrorReload;

    @Bind(R.id.eh)
    ImageView imageErrorReminder;

    @Bind(R.id.li)
    LinearLayout linear_collect_delete;

    @Bind(R.id.nq)
    LinearLayout linearRightBack;

    @Bind(R.id.vb)
    SwipeToLoadLayout mSwipeToLoadLayout;

    @Bind(R.id.ve)
    RecyclerView recyclerGoodsList;

    @Bind(R.id.sz)
    RelativeLayout relativeFloatBtn;

    @Bind(R.id.xw)
    TextView tvGoodsListTitle;

    @Bind(R.id.br)
    TextView tvLoadingMessage;
    @Bind(R.id.am)
    TextView btn_to_login;//去登录

    @Bind(R.id.x_)
    TextView tvErrorReminder;


    @Bind(R.id.ax)
    CheckBox checkbox_collect_invalid;
    @Bind(R.id.wo)
    TextView tv_collect_invalid_remind;
    @Bind(R.id.wl)
    TextView tv_collect_invalid_bracket1;
    @Bind(R.id.wn)
    TextView tv_collect_invalid_num;
    @Bind(R.id.wm)
    TextView tv_collect_invalid_bracket2;
    @Bind(R.id.na)
    LinearLayout linear_invalid_cbx;
    @Bind(R.id.wp)
    TextView tv_collect_manage;
    @Bind(R.id.lj)
    LinearLayout linear_collect_manage;

    @Bind(R.id.aw)
    CheckBox checkbox_collect_all;
    @Bind(R.id.wk)
    TextView tv_collect_all_remind;
    @Bind(R.id.wh)
    TextView tv_collect_all_bracket1;
    @Bind(R.id.wj)
    TextView tv_collect_all_num;
    @Bind(R.id.wi)
    TextView tv_collect_all_bracket2;
    @Bind(R.id.l_)
    LinearLayout linear_all_cbx;

    @Bind(R.id.nt)
    LinearLayout linearLoading;
    @Bind(R.id.n_)
    LinearLayout linear_invalid_base;
    @Bind(R.id.l9)
    LinearLayout linear_all_base;
    @Bind(R.id.m2)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.xg)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.xh)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.m3)
    LinearLayout linearFloatBtnToTop;
    @Bind(R.id.ly)
    LinearLayout linearErrorReload;
    @Bind(R.id.o1)
    LinearLayout linear_not_login;

    protected CompositeSubscription subscriptions;
    /**
     * Assigned in initView. Every use dereferences it without a null check, so initView must run
     * before initData, onRefresh or loadDataLazily reaches it.
     */
    private PageCallback presenter;

    /**
     * Set on the first checkLogin call whatever the login result. The login screen therefore opens
     * at most once per fragment instance, even if the user comes back without logging in.
     */
    private boolean loginChecked = false;

    // Opens the login screen once if the user is not logged in
    private void checkLogin() {
        if (!loginChecked) {
            if (!AppInfo.isLogin(getContext())) {
                Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                getActivity().startActivity(intent);
                loginChecked = true;
            } else {
                loginChecked = true;
            }
        }
    }


    /**
     * Stores title in the arguments bundle under the key "tag". The title field is set separately,
     * in initData.
     */
    public static IndexCollectFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("tag", title);
        IndexCollectFragment fragment = new IndexCollectFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * This and the other getters satisfy CollectGoodsView by returning the bound field directly,
     * so they return null outside the bind-to-unbind window.
     */
    @Override
    public CheckBox getCollectAllCheckBox() {
        return checkbox_collect_all;
    }

    @Override
    public TextView getCollectAllRemindText() {
        return tv_collect_all_remind;
    }

    @Override
    public LinearLayout getCollectDeleteLayout() {
        return linear_collect_delete;
    }

    @Override
    public RecyclerView getGoodsListView() {
        return recyclerGoodsList;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayout getCollectManageLayout() {
        return linear_collect_manage;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public TextView getCollectManageText() {
        return tv_collect_manage;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getInvalidBaseLayout() {
        return linear_invalid_base;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public LinearLayout getInvalidCbxLayout() {
        return linear_invalid_cbx;
    }

    @Override
    public TextView getLoadingMessageText() {
        return tvLoadingMessage;
    }

    @Override
    public TextView getInvalidNumText() {
        return tv_collect_invalid_num;
    }

    @Override
    public LinearLayout getNotLoginLayout() {
        return linear_not_login;
    }

    /**
     * Creates the presenter with this fragment as its view, so the presenter reaches widgets
     * through the getters.
     */
    @Override
    public void initView() {
        presenter = new FavoritePresenterImpl(this);
    }

    @Override
    public LinearLayout getAllBaseLayout() {
        return linear_all_base;
    }

    @Override
    public TextView getAllNumText() {
        return tv_collect_all_num;
    }

    /**
     * Returns unless the page is both visible and initialized. initData sets initialized just
     * before calling this, so at that point the guard passes only if isVisibleToUser is already
     * true.
     */
    @Override
    protected void lazyLoad() {
        if (!isVisibleToUser || !initialized) {
            return;
        }
        try {
            isVisibleToUser = true;
        } catch (Exception e) {
            LogUtil.error("IndexFragments-error-->" + e.toString());
        }
    }

    @Override
    public TextView getAllBracket1Text() {
        return tv_collect_all_bracket1;
    }

    @Override
    public TextView getAllBracket2Text() {
        return tv_collect_all_bracket2;
    }


    /**
     * Runs the base handling first, then stops if hasLoaded is false. Otherwise it sends code
     * 70001 (the same code onRefresh sends), prompts for login at most once, and tracks the page
     * under title.
     */
    @Override
    protected void loadDataLazily() {
        super.loadDataLazily();
        if (!hasLoaded) {
            return;
        }
        presenter.onPageChanged(70001);
        LogUtil.log("IndexPersonalFragment-onVisible->");
        checkLogin();
        TrackUtil.trackPage(getContext(), title);
    }

    /**
     * Only logs, and only once hasLoaded is true.
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (!hasLoaded) {
            return;
        }
        LogUtil.log("IndexPersonalFragment-onInvisible->");
    }

    /**
     * The view returned by the base onCreateView is the one ButterKnife binds, so the bound fields
     * are usable only after this returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void handleIntent(Intent intent) {
    }


    /**
     * initialized is set before the final lazyLoad call so that its guard can pass. The refresh
     * listener is attached so pull-to-refresh reaches onRefresh. The presenter is refreshed and
     * then gets code 70002.
     */
    @Override
    protected void initData() {
        initialized = true;
        mSwipeToLoadLayout.setOnRefreshListener(this);
        title = "我的收藏";
        tvGoodsListTitle.setText(title);

        presenter.onRefresh();
        presenter.onPageChanged(70002);
        lazyLoad();
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false inflates without attaching to container. The result is stored in the base
        // class's rootView, and a new CompositeSubscription is created on each inflation.
        rootView = inflater.inflate(R.layout.bf, container, false);
        subscriptions = new CompositeSubscription();
    }


    /**
     * Unbinds after the base teardown, which nulls every bound field through the binder's unbind.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * A pull-to-refresh from mSwipeToLoadLayout arrives here and resends code 70001 to the
     * presenter.
     */
    @Override
    public void onRefresh() {
        presenter.onPageChanged(70001);
    }

    /**
     * Returns getActivity(), which is null while the fragment is detached.
     */
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public CheckBox getInvalidCheckBox() {
        return checkbox_collect_invalid;
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.log("IndexPersonalFragment-onPause->");

    }

    @Override
    public TextView getInvalidRemindText() {
        return tv_collect_invalid_remind;
    }

    @Override
    public TextView getInvalidBracket1Text() {
        return tv_collect_invalid_bracket1;
    }

    @Override
    public TextView getInvalidBracket2Text() {
        return tv_collect_invalid_bracket2;
    }

    @Override
    public LinearLayout getAllCbxLayout() {
        return linear_all_cbx;
    }

    /**
     * Logs each resume after the base handling.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (hasLoaded) {
        }
        LogUtil.log("IndexPersonalFragment-onResume->");
    }


}
