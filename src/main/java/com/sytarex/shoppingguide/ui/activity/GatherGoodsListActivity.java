/*
 * Shows a two-column grid of goods whose loading, refreshing and sort control a
 * GatherGoodsPresenter drives through the GoodsOrderByView getters. initParams builds a page tag
 * from the launch intent, and initView creates the presenter. initData reads the type and title
 * extras and sets up the grid and pull-to-refresh. initListener initialises the presenter and
 * starts a load when the list has no adapter. Tapping linearRightBack closes the page, and each
 * getter hands one ButterKnife-bound field to the presenter.
 */
package com.sytarex.shoppingguide.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.presenter.activity.GatherGoodsPresenter;
import com.sytarex.shoppingguide.presenter.activity.contract.GatherListPresenter;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;
import com.sytarex.shoppingguide.ui.activity.goodslist.GoodsOrderByView;
import com.sytarex.shoppingguide.ui.widget.GoodsListOrderByView;
import com.sytarex.shoppingguide.util.recycler.SpaceItemDecoration;

public class GatherGoodsListActivity extends BaseActivity implements
        OnRefreshListener, GoodsOrderByView {

    @Bind(R.id.xw)
    TextView tvGoodsListTitle;
    @Bind(R.id.eu)
    ImageView imageLeftBack;
    @Bind(R.id.m2)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.xh)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.xg)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.m3)
    LinearLayout linearFloatBtnToTop;
    @Bind(R.id.ve)
    RecyclerView recyclerGoodsList;
    @Bind(R.id.vb)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.sz)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.nq)
    LinearLayout linearRightBack;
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
    @Bind(R.id.br)
    TextView tvLoadingMessage;
    @Bind(R.id.rv)
    GoodsListOrderByView orderByView;

    /**
     * Created in initView; initListener and onRefresh call it, so initView must run before either
     * of them.
     */
    private GatherListPresenter presenter;

    private String title = "Title";
    /**
     * Keeps the default 3 when initData finds no "intent_type" extra.
     */
    private int type = 3;
    private GridLayoutManager goodsLayoutManager;

    @Override
    protected void initParams() {
        // Sets the inherited pageTag. String concatenation turns a missing extra into "_null", and
        // a tag of "sale" gives "_sale".
        pageTag = "_" + intent.getStringExtra("intent_tag");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac;
    }

    @Override
    public void initView() {
        presenter = new GatherGoodsPresenter(this);
    }

    @Override
    protected void initListener() {
        // init must come before loadGoodsList(70002). Both run only while the list has no adapter,
        // so a list that already has one is not reloaded here.
        if (recyclerGoodsList.getAdapter() == null) {
            presenter.init();
            presenter.loadGoodsList(70002);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getIntExtra falls back to 3 when the extra is absent, matching the field's default.
        type = intent.getIntExtra("intent_type", 3);
        // Becomes null when "intent_title" is missing, replacing the "Title" default.
        title = intent.getStringExtra("intent_title");

        goodsLayoutManager = new GridLayoutManager(GatherGoodsListActivity.this, 2);
        recyclerGoodsList.setLayoutManager(goodsLayoutManager);
        // Spacing comes from this SpaceItemDecoration, not from getItemSpacing or getGridSpacing,
        // which both return null.
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getApplicationContext(),
                10004, 5));
        mSwipeToLoadLayout.setOnRefreshListener(this);

        // The activity is the listener, so taps on linearRightBack reach onClick.
        linearRightBack.setOnClickListener(this);

        tvGoodsListTitle.setText(title);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads with 70001, unlike the 70002 used in initListener.
        presenter.loadGoodsList(70001);
    }

    /**
     * Each getter below returns the field in its body, and the presenter drives exactly that view,
     * so changing a return changes what the presenter updates.
     */
    @Override
    public RecyclerView getListRecycler() {
        return recyclerGoodsList;
    }

    @Override
    public GridLayoutManager getGridLayoutManager() {
        return goodsLayoutManager;
    }

    @Override
    public SwipeToLoadLayout getRefreshLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearFloatBtnNum;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RelativeLayout getEmptyLayout() {
        return relativeFloatBtn;
    }

    @Override
    public LinearLayout getNetworkLayout() {
        return linearFloatBtnToTop;
    }

    @Override
    public TextView getEmptyText() {
        return tvFloatBtnNumTotal;
    }

    @Override
    public TextView getErrorText() {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public LinearLayout getBottomLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReload() {
        return btnErrorReload;
    }

    /**
     * Returns the same inherited intent that initParams and initData read their extras from.
     */
    @Override
    public Intent getLaunchIntent() {
        return intent;
    }

    @Override
    public LinearLayout getOrderLayout() {
        return linearLoading;
    }

    @Override
    public TextView getOrderTextView() {
        return tvLoadingMessage;
    }

    @Override
    public GoodsListOrderByView getOrderByWidget() {
        return orderByView;
    }

    @Override
    public void onClick(View v) {
        // Only id nq, bound to linearRightBack, closes the page; clicks from other ids fall
        // through and do nothing.
        switch (v.getId()) {
            case R.id.nq:
                finish();
                break;
        }
    }

    /**
     * Returns null; the grid's spacing is already added in initData.
     */
    @Override
    public SpaceItemDecoration getItemSpacing() {
        return null;
    }

    @Override
    public SpaceItemDecoration getGridSpacing() {
        return null;
    }
}
