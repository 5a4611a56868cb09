/*
 * Shows the goods of one store as a pull-to-refresh list and hands all loading and list logic to a
 * GoodsListPresenter. The activity reads its tag and title from the launch Intent and wires the
 * swipe layout and back button to itself. It then asks the presenter to set up the list and make
 * the first load. It also implements StoreGoodsListView, so the presenter, which is built with
 * this activity, reaches the Activity, Intent and each bound widget through these getters.
 */
package com.sytarex.shoppingguide.page.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.sytarex.shoppingguide.page.detail.presenter.GoodsListPresenter;
import com.sytarex.shoppingguide.page.detail.presenter.GoodsListPresenterImpl;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;

/**
 * 店铺商品列表界面
 */
public class StoreGoodsListActivity extends BaseActivity implements OnRefreshListener, StoreGoodsListView {

    /**
     * Placeholder text until initData replaces it with the launch extra; a missing extra makes it
     * null.
     */
    private String title = "Title";

    // UI变量
    @Bind(R.id.xw)
    TextView tvGoodsListTitle;
    @Bind(R.id.nq)
    LinearLayout linearRightBack;
    @Bind(R.id.ve)
    RecyclerView recyclerGoodsList;
    @Bind(R.id.vb)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.sz)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.m2)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.xg)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.xh)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.m3)
    LinearLayout linearFloatBtnToTop;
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

    /**
     * Created in initView and used by initListener and onRefresh, so initView must run before
     * either of them or they throw a NullPointerException.
     */
    private GoodsListPresenter presenter;// 逻辑类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab;
    }

    @Override
    public void initView() {
        presenter = new GoodsListPresenterImpl(this);
    }

    @Override
    protected void initParams() {
        // Prefixes the launch tag with an underscore; if the extra is missing, string
        // concatenation produces "_null".
        pageTag = "_" + intent.getStringExtra("intent_tag");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = intent.getStringExtra("intent_title");
        // Registering this activity as the listener sends pull-to-refresh gestures to onRefresh.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        linearRightBack.setOnClickListener(this);
        tvGoodsListTitle.setText(title);
    }

    @Override
    protected void initListener() {
        // Skipped once the RecyclerView has an adapter, so the list setup and initial load start
        // only while no adapter is attached.
        if (recyclerGoodsList.getAdapter() == null) {
            presenter.initList();
            // 初始化加载数据
            presenter.loadData(70002);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Intent getLaunchIntent() {
        return intent;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public LinearLayout getFloatToTopLayout() {
        return linearFloatBtnToTop;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        return relativeFloatBtn;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads through the presenter with 70001, a different code from the
        // 70002 passed for the initial load.
        presenter.loadData(70001);
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return linearFloatBtnNum;
    }

    @Override
    public TextView getFloatCurrentText() {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public TextView getFloatTotalText() {
        return tvFloatBtnNumTotal;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorButton() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public TextView getLoadingText() {
        return tvLoadingMessage;
    }

    @Override
    public void onClick(View v) {
        // Only the back layout's id is handled, and it closes the screen; clicks from any other
        // view registered with this listener do nothing.
        switch (v.getId()) {
            case R.id.nq:
                finish();
                break;
        }
    }

}
