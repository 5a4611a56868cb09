/*
 * A goods list screen that binds its views, reads its title and tag from the launch intent, and
 * hands list loading to a GoodsListPresenter. The activity implements GoodsListPageView, so the
 * presenter reaches the recycler, swipe layout, floating button, error and loading views only
 * through those getters. Pull-to-refresh is forwarded to the same presenter. initView must run
 * before initListener, because initListener calls the presenter that initView creates.
 */
package com.sytarex.shoppingguide.page.list;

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
import com.sytarex.shoppingguide.page.list.presenter.GoodsListPresenter;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;

public class APIGoodsListActivity extends BaseActivity implements OnRefreshListener, GoodsListPageView {
    @Bind(R.id.ve)
    RecyclerView recyclerGoodsList;
    @Bind(R.id.vb)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.nq)
    LinearLayout linearRightBack;
    @Bind(R.id.xw)
    TextView tvGoodsListTitle;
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

    private GoodsListPresenter goodsListPresenter;
    /**
     * A placeholder until initData replaces it with the intent's title extra.
     */
    private String title = "Title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initListener() {
        // A null adapter means the presenter has not set up the list yet, so init and the first
        // load run. If an adapter is already attached, the existing list is kept and not reloaded.
        if (recyclerGoodsList.getAdapter() == null) {
            goodsListPresenter.init();
            // The first load passes 70002 while a pull-to-refresh passes 70001, so the presenter
            // receives a different code for each kind of request.
            goodsListPresenter.loadData(70002);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.aj;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = intent.getStringExtra("intent_title");
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Passing this requires the activity, through BaseActivity, to be a View.OnClickListener.
        // The click arrives in onClick below.
        linearRightBack.setOnClickListener(this);
        tvGoodsListTitle.setText(title);
    }

    @Override
    protected void initParams() {
        // String concatenation turns a missing extra into text: a tag of "abc" gives "_abc", while
        // no extra gives "_null".
        pageTag = "_" + intent.getStringExtra("intent_tag");
    }

    @Override
    public void initView() {
        goodsListPresenter = new GoodsListPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the back area is handled here. Clicks from any other view fall through without
            // effect.
            case R.id.nq:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        goodsListPresenter.loadData(70001);
    }

    // GoodsListView 接口实现

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public Intent getLaunchIntent() {
        return intent;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RelativeLayout getFloatBtnView() {
        return relativeFloatBtn;
    }

    @Override
    public LinearLayout getFloatBtnNumView() {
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
    public LinearLayout getFloatBtnToTopView() {
        return linearFloatBtnToTop;
    }

    @Override
    public LinearLayout getErrorReloadView() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getLoadingView() {
        return linearLoading;
    }

    @Override
    public TextView getLoadingMessageView() {
        return tvLoadingMessage;
    }
}
