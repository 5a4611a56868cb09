/*
 * Shows one page of a list in a swipe-to-refresh recycler and hands loading to
 * PinListPresenterImpl, serving as the PinListView from which it reads widgets and arguments.
 * newInstance stores a position and a banner string in the arguments, and inflateLayout reads them
 * back. initListener sets up the recycler, marks the view as created and triggers lazyLoad. On the
 * first visible pass lazyLoad initialises the list and loads data, and on later passes it reports
 * the last visible item. The header and tab getters require the host to be a PinActivity.
 */
package com.sytarex.shoppingguide.page.pin;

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
import com.sytarex.shoppingguide.page.pin.presenter.PinListPresenter;
import com.sytarex.shoppingguide.page.pin.presenter.PinListPresenterImpl;
import com.sytarex.shoppingguide.ui.fragment.base.BaseFragment;
import com.sytarex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.recycler.SpaceItemDecoration;

/**
 * PinListFragment
 */
public class PinListFragment extends BaseFragment implements OnRefreshListener,
        com.bigkoo.convenientbanner.listener.OnItemClickListener, PinListView {

    private PinListPresenter presenter;

    @Bind(R.id.ve)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.vb)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.ly)
    LinearLayout linearErrorReload;
    @Bind(R.id.eh)
    ImageView imageErrorReminder;
    @Bind(R.id.x_)
    TextView tvErrorReminder;
    @Bind(R.id.ah)
    Button btnErrorReload;
    @Bind(R.id.nt)
    LinearLayout linearLoading;

    private LinearLayoutManager layoutManager;

    /**
     * Stays -1 until inflateLayout reads the "position" argument.
     */
    private int position = -1;
    private String banner = "";

    private int currentPage;

    public PinListFragment() {
        currentPage = 0;
    }

    public static PinListFragment newInstance(int position, String mode) {
        Bundle args = new Bundle();
        // Both values are stored with putSerializable; the position, boxed to an Integer, is read
        // back with getInt in inflateLayout.
        args.putSerializable("position", position);
        args.putSerializable("cBanner", mode);
        PinListFragment fragment = new PinListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // sLoaded is static, so this write and the one in onPause are shared by every
        // PinListFragment instance.
        sLoaded = 0;
    }

    /**
     * 从可见变为不可见
     */
    @Override
    protected void onInvisible() {

        super.onInvisible();

        // Only a fragment that was visible, and whose presenter exists, tells the presenter it is
        // now hidden.
        if (wasVisible && (presenter != null)) {
            presenter.setVisible(false);
        }
    }

    @Override
    protected void lazyLoad() {
        // Both flags must hold. isViewCreated is set in initListener, so any call before
        // initListener has run does nothing.
        if (userVisible && isViewCreated) {
            // Position 1 is reported on every pass, before the branch below may replace it with
            // the real last visible item.
            presenter.updatePosition(1);
            // recyclerGoodsList is null after onDestroyView unbinds it. A missing adapter marks
            // the first pass, which initialises the list and loads with code 70004, but only when
            // hostActivity is set. Later passes only report the layout manager's last visible
            // position.
            if (recyclerGoodsList != null) {
                // 尚未设置适配器时先初始化列表再加载
                if (recyclerGoodsList.getAdapter() == null) {
                    if (hostActivity != null) {
                        presenter.initList();
                        presenter.loadData(70004);
                    }
                } else {
                    presenter.updatePosition(layoutManager
                            .findLastVisibleItemPosition());
                }
            }
        }
    }

    @Override
    protected void initListener() {
        // The layout manager is assigned before isViewCreated is set and lazyLoad is called,
        // because later lazyLoad passes read it.
        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(hostActivity,
                LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);// 垂直滑动
        recyclerGoodsList
                .addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), 10015, 0));
        isViewCreated = true;
        lazyLoad();

        // The refresh listener is attached only after the first load has been requested.
        mSwipeToLoadLayout.setOnRefreshListener(this);

    }

    @Override
    public void initPresenter() {
        presenter = new PinListPresenterImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @Bind fields to the returned view; onDestroyView unbinds them, after which the
        // fields are null.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RelativeLayout getTopLayout() {
        // Casts the host to PinActivity, so hosting this fragment in any other activity makes this
        // getter and the two tab getters throw ClassCastException.
        return ((PinActivity) getActivity()).getTopLayout();
    }

    @Override
    public LinearLayout getSecondTabLayout() {
        return ((PinActivity) getActivity()).getSecondTabLayout();
    }

    @Override
    protected void loadDataLazily() {
        super.loadDataLazily();
        // Mirrors onInvisible: after the base class's work, a fragment that was visible tells its
        // presenter it is visible again.
        if (wasVisible) {
            LogUtil.log("DiscountListFragment_onVisible---->" + position);
            if (presenter != null) {
                presenter.setVisible(true);
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }


    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bp, container, false);

        // The locals shadow the fields until they are copied in just below. This requires creation
        // through newInstance, because getArguments() is otherwise null; a missing "cBanner"
        // argument sets banner to null.
        int position = getArguments().getInt("position");
        String banner = getArguments().getString("cBanner");
        this.banner = banner;
        this.position = position;

    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public String getBanner() {
        return banner;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads with code 70001, while the first load in lazyLoad uses 70004.
        presenter.loadData(70001);
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public void onPause() {
        super.onPause();
        sLoaded = 1;
    }

    public static int sLoaded = 0;

    @Override
    public LinearLayout getFirstTabLayout() {
        return ((PinActivity) getActivity()).getFirstTabLayout();
    }
}
