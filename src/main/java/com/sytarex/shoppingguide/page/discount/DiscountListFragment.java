/*
 * Shows one discount category's goods list inside DiscountActivity, loading it only once the
 * fragment is visible and its views exist. newInstance stores the category id and banner as
 * arguments, inflateLayout copies them into fields, and the DiscountListPresenterImpl created in
 * initPresenter pulls these, plus the recycler, swipe, empty, error and loading views, back
 * through the DiscountListView getters. Visibility changes are forwarded to the presenter, and
 * pull-to-refresh asks it to refresh. The tab rows and shared container come from the host
 * activity captured in onAttach.
 */
package com.sytarex.shoppingguide.page.discount;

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

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.discount.presenter.DiscountListPresenter;
import com.sytarex.shoppingguide.page.discount.presenter.DiscountListPresenterImpl;
import com.sytarex.shoppingguide.ui.fragment.base.BaseFragment;
import com.sytarex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.sytarex.shoppingguide.util.TrackUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.recycler.SpaceItemDecoration;

public class DiscountListFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, DiscountListView {
    @Bind(R.id.vb)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.ve)
    BetterRecyclerView recyclerGoodsList;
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
    // 0 after detach, 1 after resume
    public static int sLoaded = 0;
    private LinearLayoutManager layoutManager;
    private DiscountListPresenter presenter;
    private int cid = -1;
    private String banner = "";
    DiscountActivity activity;


    /**
     * cid is stored boxed as a Serializable Integer, which Bundle.getInt in inflateLayout still
     * reads back, so the keys cid and cBanner must match in both places.
     */
    public static DiscountListFragment newInstance(int cid, String banner) {
        Bundle args = new Bundle();
        args.putSerializable("cid", cid);
        args.putSerializable("cBanner", banner);
        DiscountListFragment indexDdqListFragment = new DiscountListFragment();
        indexDdqListFragment.setArguments(args);
        return indexDdqListFragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The flag is static and shared by every instance, so detaching any one list resets it for
        // all of them.
        sLoaded = 0;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Only a fragment that had been shown reports becoming hidden; the null check covers
        // visibility changes before initPresenter has run.
        if (wasVisible) {
            if (presenter != null) {
                presenter.setUserVisible(false);
            }
        }
    }

    @Override
    protected void lazyLoad() {
        LogUtil.log("IndexDdqListFragment_lazyLoad--isVisible-->" + userVisible);
        // Both flags are needed: a visible fragment without views has nothing to fill, and a
        // created view that is not visible is left until it is shown.
        if (userVisible && isViewCreated) {
            //load cache or load new data
            presenter.onScroll(1);
            if (recyclerGoodsList != null) {
                // While no adapter is set the list counts as never loaded, so init and a first
                // refresh run; this first-load path passes 70004, unlike the 70001 that onRefresh
                // sends.
                if (recyclerGoodsList.getAdapter() == null) {
                    if (hostActivity != null) {
                        presenter.init();

                        presenter.refresh(70004);
                    }
                } else {
                    // Once loaded, the presenter gets the last visible row instead of the 1
                    // reported above, e.g. 7 when rows 0 to 7 are on screen.
                    presenter.onScroll(layoutManager.findLastVisibleItemPosition());
                }
            }
        }
    }

    @Override
    protected void initListener() {
        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), 10015, 5));
        //赋予View可以加载标记
        isViewCreated = true;
        // Must follow setting isViewCreated, otherwise the check in lazyLoad fails and nothing
        // loads from here.
        lazyLoad();
        //初始化数据完成后，添加SwipeLayout刷新监听
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initPresenter() {
        presenter = new DiscountListPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return this.recyclerGoodsList;
    }

    @Override
    public String getBanner() {
        return banner;
    }

    @Override
    public int getCid() {
        return cid;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    @Override
    public RelativeLayout getEmptyLayout() {
        return relativeEmptyBase;
    }

    @Override
    public RelativeLayout getRelativeContainer() {
        // activity is only set in onAttach, so this and the tab getters throw a
        // NullPointerException if called before attach.
        return activity.getRelativeContainer();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding uses the rootView returned by the base class; the matching unbind in
        // onDestroyView releases these views when the view is destroyed.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // A host that is not a DiscountActivity fails here with a ClassCastException.
        this.activity = (DiscountActivity) activity;
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public LinearLayout getLinearFirstTab() {
        return activity.getLinearFirstTab();
    }

    @Override
    public LinearLayout getLinearSecondTab() {
        return activity.getLinearSecondTab();
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }

    @Override
    protected void loadDataLazily() {
        super.loadDataLazily();
        // Only a fragment that had been shown records the tracking event and tells the presenter
        // it is visible, mirroring onInvisible.
        if (wasVisible) {
            TrackUtil.trackEvent(getContext(), "折上折");
            LogUtil.log("DiscountListFragment_onVisible---->" + cid);
            if (presenter != null) {
                presenter.setUserVisible(true);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //将布局文件转化为View对象，赋予rootView
        rootView = inflater.inflate(R.layout.b_, container, false);
        Bundle bundle = getArguments();
        // getArguments is null if the fragment was built without newInstance, and a missing cid
        // reads as 0, which replaces the -1 default.
        final int cid = bundle.getInt("cid");
        final String banner = bundle.getString("cBanner");
        this.cid = cid;
        this.banner = banner;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        //下拉刷新的时候，需要加载新的数据
        presenter.refresh(70001);
    }

    @Override
    public void onResume() {
        super.onResume();
        sLoaded = 1;
    }
}
