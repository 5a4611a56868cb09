/*
 * Shows a goods list with pull-to-refresh, a floating counter and to-top button, and loading and
 * error layouts, with SameGoodsPresenterImpl doing the work through the SameGoodsView getters.
 * initView creates the presenter, and initData sets the title and attaches the refresh and back
 * listeners. initListener calls initPage and then starts the first load, but only while the list
 * has no adapter.
 */
package com.sytarex.shoppingguide.page.footprint;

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
import com.sytarex.shoppingguide.page.footprint.presenter.SameGoodsPresenter;
import com.sytarex.shoppingguide.page.footprint.presenter.SameGoodsPresenterImpl;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;

/**
 * 功    能：更多相似商品界面
 */

public class SameGoodsListActivity extends BaseActivity implements SameGoodsView,OnRefreshListener {
    @Bind(R.id.nq)
    LinearLayout linearRightBack;
    @Bind(R.id.xw)
    TextView tvGoodsListTitle;
    @Bind(R.id.ve)
    RecyclerView recyclerGoodsList;
    @Bind(R.id.x_)
    TextView tvErrorReminder;
    @Bind(R.id.br)
    TextView tvLoadingMessage;
    @Bind(R.id.vb)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.ly)
    LinearLayout linearErrorReload;
    @Bind(R.id.ah)
    Button btnErrorReload;
    @Bind(R.id.eh)
    ImageView imageErrorReminder;
    @Bind(R.id.nt)
    LinearLayout linearLoading;
    @Bind(R.id.m2)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.xg)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.xh)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.m3)
    LinearLayout linearFloatBtnToTop;
    @Bind(R.id.sz)
    RelativeLayout relativeFloatBtn;

    private SameGoodsPresenter presenter;
    /**
     * Default text that initData replaces with 更多相似商品 before it is shown in the title view.
     */
    private String title = "Title";

    @Override
    public int getLayoutId() {
        return R.layout.ab;
    }

    @Override
    protected void initParams() {

    }

    @Override
    public void initView() {
        presenter = new SameGoodsPresenterImpl(this);
    }

    /**
     * initPage runs before loadData(70002), so whatever it prepares is ready for the first load.
     * Both calls are skipped once the list has an adapter. This needs the presenter created in
     * initView.
     */
    @Override
    protected void initListener() {
        if (recyclerGoodsList.getAdapter() == null) {
            presenter.initPage();
            presenter.loadData(70002);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = "更多相似商品";

        // 设置列表
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // The back view sends clicks to onClick below, where its id R.id.nq closes the screen.
        linearRightBack.setOnClickListener(this);

        tvGoodsListTitle.setText(title);
    }

    /**
     * Only the back view's id is handled. Clicks from any other view fall to the default branch
     * and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nq:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Returns the inherited intent field rather than calling getIntent().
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
     * This is the same RecyclerView whose adapter state gates the first load in initListener.
     */
    @Override
    public RecyclerView getGoodsRecycler() {
        return recyclerGoodsList;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        return relativeFloatBtn;
    }

    /**
     * Pull-to-refresh reloads with 70001. Unlike initListener, it does not call initPage first.
     */
    @Override
    public void onRefresh() {
        presenter.loadData(70001);
    }

    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return linearFloatBtnNum;
    }

    @Override
    public TextView getFloatBtnNumCurrentView() {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public TextView getFloatBtnNumTotalView() {
        return tvFloatBtnNumTotal;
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
    public LinearLayout getFloatBtnToTopLayout() {
        return linearFloatBtnToTop;
    }
}
