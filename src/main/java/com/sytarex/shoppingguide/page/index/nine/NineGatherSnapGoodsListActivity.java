/*
 * Presents a titled snap goods list with pull-to-refresh, passing its list and state views to a
 * NineGatherSnapGoodsListPresenter. The activity takes the title and tag from the launch intent,
 * hooks up the refresh and close listeners, and lends its bound views to the presenter through the
 * NineNewActivityView getters. The first load and each refresh arrive at the presenter as
 * onStatusChanged calls with distinct codes. Both depend on initView having assigned the presenter
 * beforehand.
 */
package com.sytarex.shoppingguide.page.index.nine;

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
import com.sytarex.shoppingguide.page.index.nine.presenter.NineGatherSnapGoodsListPresenter;
import com.sytarex.shoppingguide.page.index.nine.presenter.NineNewCallback;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;

/**
 * 9块9商品列表
 */
public class NineGatherSnapGoodsListActivity extends BaseActivity implements OnRefreshListener, NineNewActivityView {

    private NineNewCallback presenter;
    /*==========  联合控件  ==========*/
    @Bind(R.id.nq)
    LinearLayout linearRightBack;// 右侧按钮容器
    @Bind(R.id.xw)
    TextView tvGoodsListTitle;// 标题
    @Bind(R.id.ve)
    RecyclerView recyclerGoodsList;// 商品列表
    @Bind(R.id.vb)
    SwipeToLoadLayout mSwipeToLoadLayout;// 下拉刷新

    /*==========  悬浮框  ==========*/
    @Bind(R.id.sz)
    RelativeLayout relativeFloatBtn;// 悬浮框容器
    @Bind(R.id.m2)
    LinearLayout linearFloatBtnNum;// 含数字的悬浮框
    @Bind(R.id.xg)
    TextView tvFloatBtnNumCurrent;// 已显示数
    @Bind(R.id.xh)
    TextView tvFloatBtnNumTotal;// 总数
    @Bind(R.id.m3)
    LinearLayout linearFloatBtnToTop;// 回到顶部

    /*==========  错误提醒  ==========*/
    @Bind(R.id.eh)
    ImageView imageErrorReminder;// 提示图标
    @Bind(R.id.x_)
    TextView tvErrorReminder;// 提示信息
    @Bind(R.id.ah)
    Button btnErrorReload;// 重新加载
    @Bind(R.id.ly)
    LinearLayout linearErrorReload;// 错误容器

    /*==========  加载中  ==========*/
    @Bind(R.id.nt)
    LinearLayout linearLoading;// 加载容器
    @Bind(R.id.br)
    TextView tvLoadingMessage;// 加载提示

    /**
     * Replaced in initData by the "intent_title" extra, which is null if the launch intent lacks
     * it.
     */
    private String title = "Title";

    @Override
    public void initData(Bundle savedInstanceState) {
        title = intent.getStringExtra("intent_title");

        //初始化下拉刷新
        mSwipeToLoadLayout.setOnRefreshListener(this);

        // Taps on the back container reach onClick, which closes the activity.
        linearRightBack.setOnClickListener(this);

        tvGoodsListTitle.setText(title);
    }

    /*==========  接口实现  ==========*/

    @Override
    public LinearLayout getHeaderLayout() {
        // The back-to-top float button is what the presenter gets as header layout. The getters
        // that follow pair roles with differently named fields in the same way, e.g. the numbered
        // float button serves as footer.
        return linearFloatBtnToTop;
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
    public SwipeToLoadLayout getRefreshLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public RelativeLayout getEmptyLayout() {
        return relativeFloatBtn;
    }

    @Override
    public void onRefresh() {
        // Refresh uses code 70001; the first load in initListener uses 70002, preceded by onReset.
        presenter.onStatusChanged(70001);
    }

    @Override
    public LinearLayout getFooterLayout() {
        return linearFloatBtnNum;
    }

    @Override
    public TextView getTitleView() {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public TextView getSubtitleView() {
        return tvFloatBtnNumTotal;
    }

    @Override
    public LinearLayout getBottomLayout() {
        // The presenter gets the error container as bottom layout and its reload button as retry
        // button.
        return linearErrorReload;
    }

    @Override
    public Button getRetryButton() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public TextView getCountView() {
        return tvLoadingMessage;
    }

    @Override
    public void onClick(View v) {
        // R.id.nq is the only case; other ids do nothing.
        switch (v.getId()) {
            case R.id.nq:// 右侧按钮容器（关闭Activity）
                finish();
                break;
        }
    }

    /*==========  父类方法  ==========*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        // The binder's required lookups all expect their ids in this layout.
        return R.layout.aj;
    }

    @Override
    protected void initParams() {
        // 下划线
        pageTag = "_" + intent.getStringExtra("intent_tag");
    }

    @Override
    public void initView() {
        presenter = new NineGatherSnapGoodsListPresenter(this);
    }

    @Override
    protected void initListener() {
        // 若无适配器，首次进入时加载数据
        if (recyclerGoodsList.getAdapter() == null) {
            // Runs only while the list has no adapter, so an existing list is not reset and loaded
            // again. The reset comes before the 70002 load.
            presenter.onReset();
            presenter.onStatusChanged(70002);
        }
    }
}
