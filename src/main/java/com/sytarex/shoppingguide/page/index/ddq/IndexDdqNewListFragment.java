/*
 * Shows the goods of one rush-buy round in a vertical recycler with pull-to-refresh, and leaves
 * loading and display to IndexDdqNewListPresenter. The presenter works through the getters of
 * IndexDdqNewListView that this fragment implements. newInstance puts the round into the arguments
 * and inflateLayout reads it back. initListener configures the list, marks the view created and
 * calls lazyLoad, which starts the first load once the fragment is visible. Several getters return
 * views held statically by IndexDdqNewFragment, so every list page works on the same outer layout
 * and app bar.
 */
package com.sytarex.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.sytarex.shoppingguide.page.index.ddq.presenter.IndexDdqNewListPresenter;
import com.sytarex.shoppingguide.page.index.ddq.presenter.IndexDdqPresenter;
import com.sytarex.shoppingguide.ui.fragment.base.BaseFragment;
import com.sytarex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.sytarex.shoppingguide.util.TrackUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.recycler.SpaceItemDecoration;

public class IndexDdqNewListFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, IndexDdqNewListView {

    /**
     * Created in initListener; lazyLoad later asks it for the last visible row.
     */
    private LinearLayoutManager layoutManager;
    private IndexDdqPresenter presenter;

    //数据对象
    private RushBuyRoundBean rushBuyRound = new RushBuyRoundBean();

    private int pageIndex = 0;

    /**
     * Static, so one value is shared by all instances: 0 after any of them resumes, 1 after any of
     * them pauses.
     */
    public static int sVisibleState = 0;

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

    public IndexDdqNewListFragment() {
    }

    /**
     * Stores the round under the key "rushBuyRound", which inflateLayout reads back, so the two
     * keys must stay equal.
     */
    public static IndexDdqNewListFragment newInstance(RushBuyRoundBean rushBuyRound) {
        Bundle args = new Bundle();
        args.putSerializable("rushBuyRound", rushBuyRound);
        IndexDdqNewListFragment fragment = new IndexDdqNewListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        sVisibleState = 0;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (wasVisible && rushBuyRound.getRound_show() != null) {
        }
    }

    /**
     * Runs only when the fragment is visible to the user and its view is created. With no adapter
     * yet, it inits the presenter and loads with code 70004, provided hostActivity is set, and the
     * position stays 1. Otherwise the position becomes the last visible row.
     */
    @Override
    protected void lazyLoad() {
        if (!userVisible || !isViewCreated) {
            return;
        }
        presenter.setCurrentPosition(1);
        if (recyclerGoodsList.getAdapter() == null) {
            if (hostActivity != null) {
                presenter.init();
                presenter.loadData(70004);
            }
        } else {
            presenter.setCurrentPosition(layoutManager.findLastVisibleItemPosition());
        }
    }


    /**
     * 初始化监听器
     */
    @Override
    protected void initListener() {
        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(
                getActivity().getApplicationContext(),
                10018,
                15));
        // Must be set before the lazyLoad call below, or that call would stop at its guard.
        isViewCreated = true;
        lazyLoad();

        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Tracks vertical drags. A downward drag while the shared app bar is partly collapsed
        // expands the bar and turns refresh off. Once the bar is fully open, refresh is turned
        // back on.
        mSwipeToLoadLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int currentX = (int) event.getRawX();
                int currentY = (int) event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouchX = currentX;
                        lastTouchY = currentY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Offsets are measured from the previous event, not from ACTION_DOWN.
                        // Example: down at y=500 and a move to y=520 give offsetY 20, and the next
                        // move to 530 gives 10.
                        int offsetX = currentX - lastTouchX;
                        int offsetY = currentY - lastTouchY;
                        lastTouchY = currentY;
                        lastTouchX = currentX;
                        if (offsetY > 0) {
                            // A negative offset means the bar is not fully expanded. Disabling
                            // refresh here makes the pull open the bar first instead of starting a
                            // reload.
                            if (IndexDdqNewFragment.appBarOffset < 0) {//AppBar有没有完全展开
                                IndexDdqNewFragment.appBarLayout.setExpanded(true, true);
                                mSwipeToLoadLayout.setRefreshEnabled(false);
                            } else {
                                mSwipeToLoadLayout.setRefreshEnabled(true);
                            }
                        }
                        LogUtil.log("IndexDdqNewListFragment--mSwipeToLoadLayout-offsetY-->" + offsetY);
                        break;
                }
                // Returning false leaves the event unconsumed, so the swipe layout still handles
                // it itself.
                return false;
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new IndexDdqNewListPresenter(this);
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
     * Forwarded to a static of IndexDdqNewFragment, so every list page gets the same outer view.
     */
    @Override
    public RelativeLayout getOuterEmptyBase() {
        return IndexDdqNewFragment.getSharedEmptyBase();
    }

    @Override
    public LinearLayout getOuterContainer() {
        return IndexDdqNewFragment.getSharedContainer();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the view the base class returns, through the generated
        // ViewBinder.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(int index) {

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
        return IndexDdqNewFragment.getSharedLinearLayout();
    }

    @Override
    public CoordinatorLayout getCoordinatorLayout() {
        return IndexDdqNewFragment.getSharedCoordinatorLayout();
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return IndexDdqNewFragment.getSharedAppBarLayout();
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
        // Records the page view only if the fragment was visible and the round has a show value.
        if (wasVisible && rushBuyRound.getRound_show() != null) {
            TrackUtil.trackPageView(getContext(), "咚咚抢");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bh, container, false);
        // Needs the arguments set by newInstance. With none set, getArguments returns null and
        // this line throws.
        rushBuyRound = (RushBuyRoundBean) getArguments().getSerializable("rushBuyRound");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // butterknife在fragment中的使用
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads through the presenter with code 70001, not the 70004 used for
        // the first load.
        presenter.loadData(70001);
    }


    @Override
    public void onPause() {
        super.onPause();
        sVisibleState = 1;
    }

    /**
     * Last raw touch position, updated on every down and move so each move yields only the step
     * since the previous event.
     */
    int lastTouchX = 0;
    int lastTouchY = 0;

}
