/*
 * Shows one category's goods in a vertical recycler and lets SnapUpListPresenter drive loading
 * through the SnapUpListView getters. The category id travels in the fragment arguments from
 * newInstance and is read back in inflateLayout. onCreateView binds the views, initListener sets
 * up the recycler and marks the view created, and lazyLoad starts loading only when the page is
 * both visible and created. Title, header, footer and empty-root views come from static fields of
 * SnapUpNewActivity rather than this fragment's own layout. A static flag, shared by every
 * instance, is 0 while a fragment is resumed and 1 after it pauses.
 */
package com.sytarex.shoppingguide.page.rank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.rank.presenter.SnapUpListContract;
import com.sytarex.shoppingguide.page.rank.presenter.SnapUpListPresenter;
import com.sytarex.shoppingguide.ui.fragment.base.BaseFragment;
import com.sytarex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.sytarex.shoppingguide.util.TrackUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.recycler.SpaceItemDecoration;

public class SnapUpListFragment extends BaseFragment implements
        com.aspsine.swipetoloadlayout.OnRefreshListener,
        com.bigkoo.convenientbanner.listener.OnItemClickListener, SnapUpListView {

    /**
     * These fields are filled by the binder at ButterKnife.bind and set back to null at unbind, so
     * they are null outside that window.
     */
    @Bind(R.id.ve)
    BetterRecyclerView recyclerGoodsList;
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
    @Bind(R.id.nt)
    LinearLayout linearLoading;
    @Bind(R.id.sy)
    RelativeLayout relativeEmptyBase;

    private LinearLayoutManager layoutManager;
    /**
     * Stays -1 until inflateLayout copies the "cid" argument.
     */
    private int categoryId = -1;
    private SnapUpListContract presenter;

    SnapUpNewActivity activity = new SnapUpNewActivity();


    /***
     * 是否需要刷新
     */
    public static int needsRefresh = 0;
    private int pageNumber = 0;

    /**
     * 获取实例
     *
     * @param cid 分类ID
     */
    public static SnapUpListFragment newInstance(int cid) {
        Bundle bundle = new Bundle();
        // The int is boxed to an Integer here, which is why getInt("cid") in inflateLayout can
        // read it back.
        bundle.putSerializable("cid", cid);
        SnapUpListFragment fragment = new SnapUpListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // needsRefresh is static, so this reset affects every instance; onPause sets it back to 1.
        needsRefresh = 0;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (wasVisible) {
        }
    }

    @Override
    protected void lazyLoad() {
        LogUtil.log("IndexDdqListFragment_lazyLoad--isVisible-->" + userVisible);
        // Both flags must be true. In this class isViewCreated is set in initListener right before
        // its own lazyLoad call, so earlier calls return without loading.
        if (!userVisible || !isViewCreated) {
            return;
        } else {

            // Every pass first asks the presenter for loadMore(1), before the adapter check below
            // chooses a second request.
            presenter.loadMore(1);

            //初始化滑到哪个位置
            if (recyclerGoodsList.getAdapter() == null) {
                // With no adapter yet the list has never been filled, so the presenter refreshes
                // and reloads; this only happens once the fragment has a host activity.
                if (hostActivity != null) {
                    presenter.refresh();
                    presenter.reload(70004);
                }
            } else {
                // layoutManager exists here because initListener assigns it before setting
                // isViewCreated. The last visible position is passed so loading continues from
                // where the list stands.
                presenter.loadMore(layoutManager.findLastVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initListener() {

        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);

        // The decoration gets the application context rather than the activity, so it does not
        // keep the activity alive.
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(
                getActivity().getApplicationContext(), 10014, 5));

        // The flag has to be set before lazyLoad, or the guard there would return and nothing
        // would load on first display.
        isViewCreated = true;
        lazyLoad();

        mSwipeToLoadLayout.setOnRefreshListener(this);
        // The listener is registered but pull-to-refresh is switched off, so a pull does not call
        // onRefresh while it stays disabled.
        mSwipeToLoadLayout.setRefreshEnabled(false);
    }

    @Override
    public void initPresenter() {
        presenter = new SnapUpListPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView, which supplies the root view the binder
        // searches.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(int state) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getEmptyRootLayout() {
        // Comes from SnapUpNewActivity's static field, so it is null until that activity's
        // onCreate has run. It is a different layout from getEmptyLayout, which returns this
        // fragment's own empty base.
        return SnapUpNewActivity.getEmptyLayout();
    }

    @Override
    public TextView getTitleView() {
        return SnapUpNewActivity.getTitleView();
    }

    @Override
    public TextView getSubtitleView() {
        return SnapUpNewActivity.getSubtitleView();
    }


    /**
     * 埋点
     */
    @Override
    protected void loadDataLazily() {
        super.loadDataLazily();
        if (wasVisible) {
            TrackUtil.trackPage(getContext(), "榜单");
            LogUtil.log("SnapUpListFragment_onVisible---->" + categoryId);
        }
        TrackUtil.trackPage(getContext(), "榜单" );
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bu, container, false);
        // getArguments is null unless the fragment was built with newInstance, so creating it any
        // other way fails here.
        categoryId = getArguments().getInt("cid");
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public int getCategoryId() {
        return categoryId;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView; every bound view field is null from here on.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Each refresh callback asks the presenter to reload with the same fixed code.
        presenter.reload(70001);
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    //空视图的最外层布局
    @Override
    public RelativeLayout getEmptyLayout() {
        return relativeEmptyBase;
    }


    @Override
    public LinearLayout getHeaderLayout() {
        // Like the title and subtitle getters, this returns the views last stored by
        // SnapUpNewActivity.onCreate.
        return SnapUpNewActivity.getHeaderLayout();
    }

    @Override
    public LinearLayout getFooterLayout() {
        return SnapUpNewActivity.getFooterLayout();
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks, for all instances, that a list page has paused since the last resume.
        needsRefresh = 1;
    }
}
