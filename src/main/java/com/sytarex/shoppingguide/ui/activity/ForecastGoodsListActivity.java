/*
 * Shows a two-column grid of goods that a ForecastGoodsPresenter loads and refreshes, plus a
 * second two-column grid, recyclerEmptyRecommend, that never scrolls vertically. The BaseActivity
 * hooks build the screen. initView creates the presenter. initData reads the title from the launch
 * intent and sets up both grids and the pull-to-refresh listener. initListener starts a load only
 * when the list has no adapter yet. The presenter then reaches the views through the GoodsListView
 * getters, each returning one ButterKnife-bound field. Page visits are reported to Baidu mobile
 * statistics between onResume and onPause.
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
import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.presenter.activity.ForecastGoodsPresenter;
import com.sytarex.shoppingguide.presenter.activity.contract.ListPresenter;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;
import com.sytarex.shoppingguide.ui.activity.goodslist.GoodsListView;
import com.sytarex.shoppingguide.ui.widget.GoodsListOrderByView;
import com.sytarex.shoppingguide.util.recycler.SpaceItemDecoration;

/**
 * 上架预告：
 *
 */
public class ForecastGoodsListActivity extends
        BaseActivity implements OnRefreshListener, GoodsListView {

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
    @Bind(R.id.lx)
    LinearLayout linearEmptyRecommendTop;
    @Bind(R.id.ag)
    TextView btn_empty_to_shopping1;
    @Bind(R.id.lw)
    LinearLayout linearEmptyRecommendTag;
    @Bind(R.id.sl)
    RecyclerView recyclerEmptyRecommend;
    @Bind(R.id.sy)
    RelativeLayout relativeEmptyBase;

    @Bind(R.id.x8)
    TextView tvEmptyReminder;
    @Bind(R.id.x9)
    TextView tvEmptyReminderSub;
    @Bind(R.id.rv)
    GoodsListOrderByView orderByView;

    /**
     * Created in initView; initListener and onRefresh dereference it, so both need initView to
     * have run first or they hit a null presenter.
     */
    private ListPresenter presenter;

    /**
     * Placeholder only until initData overwrites it with the "intent_title" extra, which is null
     * when the extra is absent.
     */
    private String title = "Title";
    private GridLayoutManager goodsLayoutManager;
    private GridLayoutManager emptyLayoutManager;

    @Override
    protected void initParams() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same page label goes to onPageStart here and to onPageEnd in onPause, so each resume
        // is paired with the following pause in the statistics.
        StatService.onPageStart(getApplicationContext(), "上线预告");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(getApplicationContext(), "上线预告");
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac;
    }

    @Override
    public void initView() {
        presenter = new ForecastGoodsPresenter(this);
    }

    @Override
    protected void initListener() {
        // With no adapter attached, nothing has been shown in the list yet, so a load is started
        // with 70002. Once an adapter exists, reaching this point again starts no new load and the
        // current data is kept.
        if (recyclerGoodsList.getAdapter() == null) {
            presenter.loadGoodsList(70002);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is missing, so title then becomes null rather
        // than keeping "Title".
        title = intent.getStringExtra("intent_title");

        // Two spans per row; the presenter receives this same manager through
        // getGridLayoutManager.
        goodsLayoutManager = new GridLayoutManager(ForecastGoodsListActivity.this, 2);
        recyclerGoodsList.setLayoutManager(goodsLayoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getApplicationContext(),
                10004, 5));
        mSwipeToLoadLayout.setOnRefreshListener(this);

        // Anonymous subclass whose canScrollVertically is always false, so recyclerEmptyRecommend
        // never scrolls vertically on its own.
        emptyLayoutManager = new GridLayoutManager(ForecastGoodsListActivity.this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerEmptyRecommend.setLayoutManager(emptyLayoutManager);
        recyclerEmptyRecommend.addItemDecoration(new SpaceItemDecoration(getApplicationContext(),
                10003, 5));

        tvGoodsListTitle.setText(title);
        // Registers the activity itself as listener, so taps on this view land in onClick below.
        linearRightBack.setOnClickListener(this);

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh asks for a reload with 70001, unlike the 70002 used in initListener.
        presenter.loadGoodsList(70001);
    }

    /**
     * The presenter acts on exactly the field each getter below returns, so changing a return
     * value changes which view the presenter drives.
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
    public RelativeLayout getFilterLayout() {
        return relativeEmptyBase;
    }

    @Override
    public TextView getTitleView() {
        return tvEmptyReminder;
    }

    @Override
    public TextView getCountView() {
        return btn_empty_to_shopping1;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerEmptyRecommend;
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
    public RelativeLayout getEmptyLayout() {
        return relativeFloatBtn;
    }

    @Override
    public LinearLayout getBottomLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReload() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getSortLayout() {
        return linearLoading;
    }

    @Override
    public TextView getSortTextView() {
        return tvLoadingMessage;
    }

    /**
     * Returns the intent inherited from BaseActivity, the same object initData reads the title
     * from.
     */
    @Override
    public Intent getLaunchIntent() {
        return intent;
    }

    @Override
    public GoodsListOrderByView getOrderByView() {
        return orderByView;
    }

    /**
     * 返回按钮点击事件
     */
    public void finishPage(){
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the view with id nq, bound to linearRightBack, is handled; clicks from any other
        // view are ignored.
        switch (v.getId()) {
            case R.id.nq:
                finishPage();
                break;
        }
    }

    /**
     * Returns null; the spacing this screen uses is added directly to both grids in initData.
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
