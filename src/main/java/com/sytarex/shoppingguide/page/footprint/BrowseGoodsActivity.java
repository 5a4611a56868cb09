/*
 * Drives a screen with a vertical goods list, a two-column recommendation grid for the empty
 * state, and loading, error and clear controls, passing its work to BrowseGoodsPresenterImpl
 * through the BrowseGoodsView getters. initView creates the presenter, initData sets up both
 * lists, the title and click handlers, and initListener starts the first load while the list has
 * no adapter. Pull-to-refresh starts later loads. onResume and onPause report page start and end
 * to StatService.
 */
package com.sytarex.shoppingguide.page.footprint;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.footprint.presenter.BrowseGoodsPresenter;
import com.sytarex.shoppingguide.page.footprint.presenter.BrowseGoodsPresenterImpl;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;
import com.sytarex.shoppingguide.util.TrackUtil;
import com.sytarex.shoppingguide.util.recycler.SpaceItemDecoration;

/**
 * 功    能：我的-浏览记录页面
 */

public class BrowseGoodsActivity extends BaseActivity implements BrowseGoodsView, OnRefreshListener {
    @Bind(R.id.nq)
    LinearLayout linearLeftBack;
    @Bind(R.id.vb)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.xi)
    TextView tvFootGoodsTitle;
    @Bind(R.id.ve)
    RecyclerView recyclerFootGoods;
    @Bind(R.id.x_)
    TextView tvErrorReminder;
    @Bind(R.id.br)
    TextView tvLoadingMessage;
    @Bind(R.id.af)
    TextView btnEmptyToShopping;
    @Bind(R.id.sl)
    RecyclerView recyclerEmptyRecommend;
    @Bind(R.id.ly)
    LinearLayout linearErrorReload;
    @Bind(R.id.ah)
    Button btnErrorReload;
    @Bind(R.id.eh)
    ImageView imageErrorReminder;
    @Bind(R.id.nt)
    LinearLayout linearLoading;
    @Bind(R.id.xf)
    TextView tvFixWidth;
    @Bind(R.id.m_)
    LinearLayout linearFootGoodsClear;
    @Bind(R.id.sy)
    RelativeLayout relativeEmptyBase;

    /**
     * Created in initView. loadData and clearRecords are called on it, so it must exist before
     * initListener, onRefresh or a click.
     */
    private BrowseGoodsPresenter presenter;

    /**
     * Vertical manager built in initData and handed out by getGoodsLayoutManager. It is null until
     * initData runs.
     */
    private LinearLayoutManager footGoodsLayoutManager;

    private GridLayoutManager recommendLayoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.am;
    }

    @Override
    protected void initParams() {

    }

    @Override
    public void initView() {
        presenter = new BrowseGoodsPresenterImpl(this);
    }

    /**
     * Passes 70002 for the first load, while onRefresh passes 70001. The adapter check skips the
     * load when the list already has an adapter, so a repeat call does not reload.
     */
    @Override
    protected void initListener() {
        if (recyclerFootGoods.getAdapter() == null) {
            presenter.loadData(70002);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // 设置列表
        footGoodsLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerFootGoods.setLayoutManager(footGoodsLayoutManager);
        recyclerFootGoods.addItemDecoration(new
                SpaceItemDecoration(getApplicationContext(), 10020, 0));
        mSwipeToLoadLayout.setOnRefreshListener(this);

        // Two-column grid whose canScrollVertically always returns false, so the recommendation
        // grid never scrolls vertically by itself.
        recommendLayoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        recyclerEmptyRecommend.setLayoutManager(recommendLayoutManager);
        recyclerEmptyRecommend.addItemDecoration(new
                SpaceItemDecoration(getApplicationContext(), 10003, 5));

        tvFootGoodsTitle.setText("我的足迹");

        // Both views use this activity as their click listener, and onClick tells them apart by
        // id. A new clickable view needs a listener here and a case there.
        linearLeftBack.setOnClickListener(this);
        linearFootGoodsClear.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nq:
                back();
                break;
            case R.id.m_:
                presenter.clearRecords();
                break;
            default:
                break;
        }
    }


    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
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
    public TextView getLoadingMessageView() {
        return tvLoadingMessage;
    }

    @Override
    public LinearLayout getClearLayout() {
        return linearFootGoodsClear;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RecyclerView getFootGoodsRecycler() {
        return recyclerFootGoods;
    }

    /**
     * Returns the inherited intent field, not getIntent().
     */
    @Override
    public Intent getPageIntent() {
        return intent;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    /**
     * Pull-to-refresh reloads with 70001, the value that differs from the first load in
     * initListener.
     */
    @Override
    public void onRefresh() {
        presenter.loadData(70001);
    }

    @Override
    public LinearLayoutManager getGoodsLayoutManager() {
        return footGoodsLayoutManager;
    }

    @Override
    public TextView getFixWidthView() {
        return tvFixWidth;
    }

    @Override
    public RelativeLayout getEmptyLayout() {
        return relativeEmptyBase;
    }

    @Override
    public TextView getEmptyToShoppingView() {
        return btnEmptyToShopping;
    }

    @Override
    public RecyclerView getEmptyRecommendRecycler() {
        return recyclerEmptyRecommend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void back() {
        finish();
    }


    /**
     * Uses the same page name string as onResume, so the end event matches the start event.
     */
    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(getApplicationContext(), "我的-我的足迹");
    }

    /**
     * Each resume starts page timing and also calls TrackUtil.track with the label 足迹.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatService.onPageStart(getApplicationContext(), "我的-我的足迹");
        TrackUtil.track(getApplicationContext(), "足迹");
    }
}
