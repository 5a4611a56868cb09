/*
 * Shows one round's goods list inside DdqActivity's pager, with pull-to-refresh and lazy loading
 * driven by a DdqListPresenter. The round bean arrives in the arguments set by newInstance and is
 * read back while the layout is inflated. Views are bound in onCreateView and the list is set up
 * in initListener. lazyLoad starts the first load only after the view exists and the page is
 * visible to the user. Getters hand the presenter both this fragment's views and the host
 * activity's static views.
 */
package com.sytarex.shoppingguide.page.ddq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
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
import com.sytarex.shoppingguide.model.RushBuyRoundBean;
import com.sytarex.shoppingguide.page.ddq.presenter.DdqListPresenter;
import com.sytarex.shoppingguide.page.index.ddq.IndexDdqNewListView;
import com.sytarex.shoppingguide.page.index.ddq.presenter.IndexDdqPresenter;
import com.sytarex.shoppingguide.ui.fragment.base.BaseFragment;
import com.sytarex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.sytarex.shoppingguide.util.TrackUtil;
import com.sytarex.shoppingguide.util.recycler.SpaceItemDecoration;

public class DdqListFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, IndexDdqNewListView {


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

    // 加载层
    @Bind(R.id.nt)
    LinearLayout linearLoading;

    @Bind(R.id.sy)
    RelativeLayout relativeEmptyBase;

    private IndexDdqPresenter presenter;
    private LinearLayoutManager layoutManager;

    /**
     * Starts as an empty bean from the constructor and is replaced by the argument copy in
     * inflateLayout; the presenter reads it through getRushBuyRound.
     */
    private RushBuyRoundBean rushBuyRound;

    /**
     * Create instances through this method rather than the bare constructor: inflateLayout reads
     * the round back under the same key, and getArguments() would otherwise be null.
     */
    public static DdqListFragment newInstance(RushBuyRoundBean rushBuyBean) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("rushBuyRound", rushBuyBean);

        DdqListFragment fragment = new DdqListFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    public DdqListFragment() {
        super();
        rushBuyRound = new RushBuyRoundBean();
    }

    private int scrollPosition = 0;

    @Override
    public void onResume() {
        super.onResume();
        pageVisible = 0;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (wasVisible) {
            if (rushBuyRound.getRound_show() != null) {
            }
        }
    }

    @Override
    protected void lazyLoad() {
        // Returns early unless the page is visible to the user and initListener has finished
        // setting up the list, because the code below uses recyclerGoodsList and layoutManager.
        if (!userVisible || !isViewCreated) return;
        presenter.setCurrentPosition(1);
        // With no adapter the list has never been filled, so the presenter is initialised and a
        // first load is requested. Otherwise the page was loaded before and only the current
        // position is updated.
        if (recyclerGoodsList.getAdapter() == null) {
            if (hostActivity != null) {
                presenter.init();
                presenter.loadData(70004);
            }
        } else {
            // For example, if rows 0 to 6 are visible this passes 6, replacing the 1 set above.
            presenter.setCurrentPosition(layoutManager.findLastVisibleItemPosition());
        }
    }

    @Override
    protected void initListener() {
        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);

        recyclerGoodsList.addItemDecoration(
                new SpaceItemDecoration(getActivity().getApplicationContext(),
                        10023,
                        15));

        // Set before calling lazyLoad, since lazyLoad's isViewCreated check would otherwise return
        // at once and leave the first load for a later call.
        isViewCreated = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initPresenter() {
        presenter = new DdqListPresenter(this);
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public RushBuyRoundBean getRushBuyRound() {
        return rushBuyRound;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getEmptyBase() {
        return relativeEmptyBase;
    }

    /**
     * These outer getters return DdqActivity's static views, which are null until the activity's
     * initData has run.
     */
    @Override
    public RelativeLayout getOuterEmptyBase() {
        return DdqActivity.getRelativeTab();
    }

    @Override
    public LinearLayout getOuterContainer() {
        return DdqActivity.getLinearHeader();
    }

    int pageIndex = 0;
    int pageCount = 0;


   /**
    * Static, so all instances share it: it is set to 0 on each resume and to 1 on each pause, and
    * holds the state of whichever fragment changed it last.
    */
   public static int pageVisible = 0;

    @Override
    public void onItemClick(int i) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the root view; ButterKnife.unbind in onDestroyView clears
        // them again, so they must not be used after the view is destroyed.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public LinearLayout getOuterLinearLayout() {
        return DdqActivity.getLinearFooter();
    }

    @Override
    public CoordinatorLayout getCoordinatorLayout() {
        return DdqActivity.getCoordinatorLayout();
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return DdqActivity.getAppBarLayout();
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
    public Button getErrorButton() {
        return btnErrorReload;
    }

    @Override
    protected void loadDataLazily() {
        super.loadDataLazily();
        if (wasVisible) {
            // A page visit is recorded only when wasVisible is set and getRound_show() returns
            // non-null.
            if (rushBuyRound.getRound_show() != null) {
               TrackUtil.trackPage(getContext(), "咚咚抢");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bh, container, false);

        // Restores the round passed to newInstance, replacing the empty bean made in the
        // constructor.
        rushBuyRound = (RushBuyRoundBean) getArguments().getSerializable("rushBuyRound");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads through the presenter with a different code from the one
        // lazyLoad uses for the first load.
        presenter.loadData(70001);

    }

    @Override
    public void onPause() {
        super.onPause();
        pageVisible = 1;
    }
}
