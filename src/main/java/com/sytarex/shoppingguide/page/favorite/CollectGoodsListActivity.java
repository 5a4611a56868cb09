/*
 * Shows the favorites goods list screen. The activity overrides the BaseActivity hooks
 * getLayoutId, initView, initParams, initData and initListener, keeps one FavoritePresenterImpl
 * built with itself, and hands its bound views to that presenter through the CollectGoodsView
 * getters. Loading goes through the presenter in two ways: the first load calls
 * presenter.onRefresh and then onPageChanged(70002), while pull-to-refresh calls
 * onPageChanged(70001). initView must run before initListener or onRefresh, since both use the
 * presenter it creates.
 */
package com.sytarex.shoppingguide.page.favorite;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.favorite.listener.FavoritePresenterImpl;
import com.sytarex.shoppingguide.page.favorite.listener.PageCallback;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;

/**
 * 文件描述：商品收藏夹列表
 */
public class CollectGoodsListActivity extends BaseActivity implements
        OnRefreshListener, CollectGoodsView {

    /**
     * Fields are package-private rather than private because the binder class in this package
     * assigns them directly.
     */
    @Bind(R.id.nq)
    LinearLayout linearRightBack;

    @Bind(R.id.xw)
    TextView tvGoodsListTitle;

    @Bind(R.id.lj)
    LinearLayout linear_collect_manage;
    @Bind(R.id.wp)
    TextView tv_collect_manage;

    @Bind(R.id.n_)
    LinearLayout linear_invalid_base;
    @Bind(R.id.na)
    LinearLayout linear_invalid_cbx;
    @Bind(R.id.ax)
    CheckBox checkbox_collect_invalid;
    @Bind(R.id.wo)
    TextView tv_collect_invalid_remind;
    @Bind(R.id.wl)
    TextView tv_collect_invalid_bracket1;
    @Bind(R.id.wn)
    TextView tv_collect_invalid_num;
    @Bind(R.id.wm)
    TextView tv_collect_invalid_bracket2;


    @Bind(R.id.l9)
    LinearLayout linear_all_base;
    @Bind(R.id.l_)
    LinearLayout linear_all_cbx;
    @Bind(R.id.aw)
    CheckBox checkbox_collect_all;
    @Bind(R.id.wk)
    TextView tv_collect_all_remind;
    @Bind(R.id.wh)
    TextView tv_collect_all_bracket1;
    @Bind(R.id.wj)
    TextView tv_collect_all_num;
    @Bind(R.id.wi)
    TextView tv_collect_all_bracket2;

    @Bind(R.id.li)
    LinearLayout linear_collect_delete;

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

    @Bind(R.id.o1)
    LinearLayout linear_not_login;

    @Bind(R.id.am)
    TextView btn_to_login;

    /**
     * Assigned in initView and used in initListener and onRefresh; it is null until initView has
     * run.
     */
    private PageCallback presenter;

    /**
     * Overwritten in initData before it is written to tvGoodsListTitle, so the initial value is
     * not what that code displays.
     */
    private String title = "Title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.a9;
    }

    @Override
    public void initView() {
        // The presenter is given this activity, which implements CollectGoodsView.
        presenter = new FavoritePresenterImpl(this);
    }


    @Override
    protected void initParams() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = "我的收藏";
        // Registers this activity both for pull-to-refresh and for clicks on the back control;
        // onClick below handles the click.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        linearRightBack.setOnClickListener(this);
        tvGoodsListTitle.setText(title);
    }

    @Override
    protected void initListener() {
        // 首次进入且列表尚无数据时加载
        if (recyclerGoodsList.getAdapter() == null) {
            // This calls the presenter's onRefresh, not the activity's onRefresh below; it runs
            // before onPageChanged(70002). A second pass through here with an adapter already set
            // triggers no load.
            presenter.onRefresh();
            presenter.onPageChanged(70002);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh skips presenter.onRefresh and goes straight to onPageChanged with 70001,
        // unlike the first load.
        presenter.onPageChanged(70001);
    }

    @Override
    public Activity getActivity() {
        // Satisfies CollectGoodsView.getActivity with the activity itself.
        return this;
    }

    @Override
    public void onClick(View v) {
        // Only the back control's ID is handled, by closing the screen; any other view ID reaches
        // default and does nothing.
        switch (v.getId()) {
            case R.id.nq:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The getters from here down return the bound fields as they stand, so each yields null before
     * bind and after unbind.
     */
    @Override
    public LinearLayout getCollectManageLayout() {
        return linear_collect_manage;
    }

    @Override
    public TextView getCollectManageText() {
        return tv_collect_manage;
    }

    @Override
    public LinearLayout getAllCbxLayout() {
        return linear_all_cbx;
    }

    @Override
    public CheckBox getCollectAllCheckBox() {
        return checkbox_collect_all;
    }

    @Override
    public LinearLayout getCollectDeleteLayout() {
        return linear_collect_delete;
    }

    @Override
    public LinearLayout getInvalidBaseLayout() {
        return linear_invalid_base;
    }

    @Override
    public LinearLayout getInvalidCbxLayout() {
        return linear_invalid_cbx;
    }

    @Override
    public CheckBox getInvalidCheckBox() {
        return checkbox_collect_invalid;
    }

    @Override
    public TextView getInvalidRemindText() {
        return tv_collect_invalid_remind;
    }

    @Override
    public TextView getInvalidBracket1Text() {
        return tv_collect_invalid_bracket1;
    }

    @Override
    public TextView getInvalidNumText() {
        return tv_collect_invalid_num;
    }

    @Override
    public TextView getInvalidBracket2Text() {
        return tv_collect_invalid_bracket2;
    }

    /**
     * The same list whose adapter initListener checks before the first load.
     */
    @Override
    public RecyclerView getGoodsListView() {
        return recyclerGoodsList;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        // The layout that has this activity set as its refresh listener in initData.
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayout getAllBaseLayout() {
        return linear_all_base;
    }

    @Override
    public TextView getCollectAllRemindText() {
        return tv_collect_all_remind;
    }

    @Override
    public TextView getAllBracket1Text() {
        return tv_collect_all_bracket1;
    }

    @Override
    public TextView getAllNumText() {
        return tv_collect_all_num;
    }

    @Override
    public TextView getAllBracket2Text() {
        return tv_collect_all_bracket2;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public TextView getLoadingMessageText() {
        return tvLoadingMessage;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    /**
     * Only the not-logged-in layout is exposed; btn_to_login has no getter in CollectGoodsView.
     */
    @Override
    public LinearLayout getNotLoginLayout() {
        return linear_not_login;
    }
}
