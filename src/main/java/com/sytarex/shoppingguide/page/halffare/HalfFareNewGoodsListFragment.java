/*
 * Shows one round's goods, passed in through the arguments, in a vertical list with
 * pull-to-refresh and loading, error and empty views, and hands the loading to
 * HalfFareGoodsListPresenter, which is given this fragment and its getters. Loading is lazy:
 * lazyLoad acts only once the view is set up and the page is visible to the user, refreshing fully
 * on the first showing and otherwise updating the scroll hint. Five getters return views owned by
 * HalfFareNewActivity through its static getters, so they are null unless that activity has run
 * initData. The static sPendingReload is 1 after a page pauses and 0 once one resumes.
 */
package com.sytarex.shoppingguide.page.halffare;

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
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.model.RushBuyRoundBean;
import com.sytarex.shoppingguide.page.mrbj.presenter.HalfFareGoodsListContract;
import com.sytarex.shoppingguide.page.mrbj.presenter.HalfFareGoodsListPresenter;
import com.sytarex.shoppingguide.ui.fragment.base.BaseFragment;
import com.sytarex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.recycler.SpaceItemDecoration;
import com.obvalia.stat.sdk.agent.StatAgent;

public class HalfFareNewGoodsListFragment extends BaseFragment implements OnRefreshListener,
        com.bigkoo.convenientbanner.listener.OnItemClickListener, HalfFareGoodsView {


    @Bind(R.id.ve)
    com.sytarex.shoppingguide.ui.widget.recycler.BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.nt)
    LinearLayout linearLoading;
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
    @Bind(R.id.sy)
    RelativeLayout relativeEmptyBase;

    private LinearLayoutManager layoutManager;
    private HalfFareGoodsListContract presenter;
    /**
     * Shared by all instances, so the last onResume or onPause of any page decides its value.
     */
    public static int sPendingReload = 0;

    /**
     * Replaced in inflateLayout by the bean stored in the arguments; getRoundBean returns whatever
     * is held here.
     */
    private RushBuyRoundBean rushRound = new RushBuyRoundBean();
    private int currentPage = 0;

    /**
     * Keeping the round in the arguments rather than only a field lets it come back when the
     * system re-creates the fragment, since arguments are restored with it.
     */
    public static HalfFareNewGoodsListFragment newInstance(RushBuyRoundBean rushRound) {
        Bundle args = new Bundle();
        args.putSerializable("rushRound", rushRound);
        HalfFareNewGoodsListFragment fragment = new HalfFareNewGoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        sPendingReload = 0;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Ends the stats page only if it had been visible, pairing with the onPageStart that
        // loadDataLazily sends.
        if (wasVisible) {
            StatAgent.onPageEnd();
        }
    }

    @Override
    protected void lazyLoad() {

        LogUtil.log("RushBuyGoodsListFragment_lazyLoad--isVisible-->" + userVisible);


        // All three checks are needed: initListener calls lazyLoad whether or not the page is
        // shown, and recyclerGoodsList becomes null once onDestroyView unbinds.
        if (userVisible && isViewCreated && recyclerGoodsList != null) {
            presenter.updateScrollHint(1);
            // No adapter yet means the list was never filled, so a full refresh runs with code
            // 70004 rather than the 70001 that pull-to-refresh sends.
            if (recyclerGoodsList.getAdapter() == null) {
                if (getActivity() != null) {
                    presenter.onRefresh();
                    presenter.onRefreshWithCode(70004);
                }
            } else {

                // Later showings keep the list and only pass the last visible position, which
                // initListener's layoutManager supplies.
                presenter.updateScrollHint(layoutManager.findLastVisibleItemPosition());
            }
        }
    }


    @Override
    protected void initListener() {
        // Order matters: the layout manager and spacing are set before isViewCreated and lazyLoad,
        // so a first load finds the list configured; the refresh listener is attached last.
        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), 10016, 5));
        isViewCreated = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ba, container, false);
        rushRound = (RushBuyRoundBean) getArguments().getSerializable("rushRound");
    }

    @Override
    protected void loadDataLazily() {
        super.loadDataLazily();
        // The stats page name is the class's simple name, an underscore and the round, so each
        // round's page is counted separately.
        StatAgent.onPageStart(getClass().getSimpleName() + "_" + rushRound.getRound());
        com.sytarex.shoppingguide.util.TrackUtil.trackPage(getContext(), "每日半价");
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding to the created view fills the @Bind fields; onDestroyView unbinds them, so they
        // are null between one view and the next.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {

        super.onPause();
        // Marks that a page has paused; onResume sets it back to 0.
        sPendingReload = 1;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        presenter.onRefreshWithCode(70001);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void initPresenter() {
        presenter = new HalfFareGoodsListPresenter(this);
    }

    @Override
    public void onItemClick(int position) {}

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public com.sytarex.shoppingguide.ui.widget.recycler.BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public RushBuyRoundBean getRoundBean() {
        return rushRound;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }


    @Override
    public RelativeLayout getTopLayout() {
        return relativeEmptyBase;
    }

    @Override
    public RelativeLayout getBannerLayout() {
        // The activity's tab bar is handed to the presenter as the banner layout; like the four
        // getters below, this returns null if no HalfFareNewActivity has run initData or the last
        // one was destroyed.
        return HalfFareNewActivity.getTabBar();
    }


    @Override
    public LinearLayout getFloatLayout() {
        return HalfFareNewActivity.getLeftTabLayout();
    }


    @Override
    public TextView getPriceView() {
        // The left and right tab texts serve as the price and description views, and the left and
        // right tab layouts as the float layout and bottom bar.
        return HalfFareNewActivity.getLeftTabText();
    }

    @Override
    public TextView getDescView() {
        return HalfFareNewActivity.getRightTabText();
    }

    @Override
    public LinearLayout getBottomBar() {
        return HalfFareNewActivity.getRightTabLayout();
    }

    @Override
    public LinearLayout getEmptyLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getRetryButton() {
        return btnErrorReload;
    }

}
