/*
 * Runs a goods search screen whose search logic lives in GoodsSearchPresenterImpl. The binder
 * fills the annotated view fields, and the activity hands them to the presenter through the
 * SearchPageView getters. initView creates the presenter, and initData then sets up both recycler
 * grids and listeners and starts the first search. Pull-to-refresh and the back button are
 * forwarded to the presenter and to exitSearch, while the lifecycle hooks report page statistics
 * and hide the keyboard.
 */
package com.sytarex.shoppingguide.page.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.search.presenter.GoodsSearchPresenter;
import com.sytarex.shoppingguide.page.search.presenter.GoodsSearchPresenterImpl;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;
import com.sytarex.shoppingguide.ui.widget.CleanableEditText;
import com.sytarex.shoppingguide.ui.widget.GoodsListOrderByView;
import com.sytarex.shoppingguide.util.TrackUtil;
import com.sytarex.shoppingguide.util.log.KeyboardUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.recycler.SpaceItemDecoration;

/**
 * Implements SearchPageView so the presenter can reach the screen's views, and OnRefreshListener
 * so the pull-to-refresh layout calls back into onRefresh.
 */
public class GoodsSearchAllActivity extends BaseActivity implements OnRefreshListener
        , SearchPageView {


    /**
     * Fields are package-private rather than private because the binder in this package assigns
     * them directly; they stay null until binding runs and again after unbind.
     */
    @Bind(R.id.tg)
    RelativeLayout relativeSearchKeyWordBac;
    @Bind(R.id.nq)
    LinearLayout linearLeftBack;//返回按钮
    @Bind(R.id.cr)
    CleanableEditText edtSearchKeyword;//搜索关键字编辑框
    @Bind(R.id.a1j)
    TextView tvSearchKeyword;//取得搜索结果时显示的搜索关键字
    @Bind(R.id.a1k)
    TextView tvSearchResultNum;//取得搜索结果时显示的结果个数
    @Bind(R.id.pj)
    LinearLayout linearResultRemind;//取得搜索结果后的提醒布局

    @Bind(R.id.pq)
    LinearLayout linearSearchKeywordAndResult;//一号-信息显示布局
    @Bind(R.id.pr)
    LinearLayout linearSearchKeywordAndResult1;//二号-信息显示布局
    @Bind(R.id.po)
    LinearLayout linear_right_search_dtk;
    @Bind(R.id.a1e)
    TextView tv_right_search_dtk;
    @Bind(R.id.pn)
    LinearLayout linear_right_search_all;
    @Bind(R.id.a1d)
    TextView tv_right_search_all;
    @Bind(R.id.a2o)
    TextView tvTopSearchFixWidth;
    @Bind(R.id.a3d)
    View viewCutLine;//分割线

    @Bind(R.id.kt)
    RelativeLayout layout_search_word_relative;
    @Bind(R.id.rh)
    ListView list_relative_search_word;
    @Bind(R.id.kq)
    RelativeLayout relativeSearchResult;//搜索到的商品信息显示区域
    @Bind(R.id.ve)
    RecyclerView recyResult;//显示搜索结果的RecyclerView
    @Bind(R.id.vb)
    SwipeToLoadLayout swipeToLoadLayout;//下拉刷新
    @Bind(R.id.kr)
    RelativeLayout relativeSearchRecommend;//推荐商品区域
    @Bind(R.id.sx)
    RecyclerView recyclerViewSearchRecommend;//推荐商品RecyclerView布局
    @Bind(R.id.sz)
    RelativeLayout relativeFloatBtn;//悬浮按钮布局
    @Bind(R.id.m2)
    LinearLayout linearFloatBtnNum;//悬浮按钮
    @Bind(R.id.xg)
    TextView tvFloatBtnNumCurrent;//悬浮按钮
    @Bind(R.id.xh)
    TextView tvFloatBtnNumTotal;//悬浮按钮
    @Bind(R.id.m3)
    LinearLayout linearFloatBtnToTop;//悬浮按钮
    @Bind(R.id.eh)
    ImageView imageErrorReminder;//提示图片
    @Bind(R.id.x_)
    TextView tvErrorReminder;//提示语
    @Bind(R.id.ah)
    Button btnErrorReload;//重新加载按钮
    @Bind(R.id.ly)
    LinearLayout linearErrorReload;//错误消息及重新加载布局
    @Bind(R.id.nt)
    LinearLayout linearLoading;//正在加载
    @Bind(R.id.br)
    TextView tvLoadingMessage;//提示语
    @Bind(R.id.rw)
    GoodsListOrderByView orderByView;//选项卡排序
    /**
     * Two-column grid for the results list, handed out through getGridLayoutManager; it is null
     * until initData runs.
     */
    private GridLayoutManager layoutManager;//RecyclerView显示方式Manager
    private GridLayoutManager recommendLayoutManager;//推荐商品RecyclerView显示方式Manager
    /**
     * Created in initView and used by initData and onRefresh, so initView must have run before
     * either of them or they fail on a null presenter.
     */
    private GoodsSearchPresenter presenter;

    /**
     * Each view getter returns a bound field unchanged, so it yields null before binding or after
     * unbind; which field a getter returns is fixed only by its return statement.
     */
    @Override
    public TextView getSortPriceView() {
        return tv_right_search_dtk;
    }

    @Override
    public TextView getSortSalesView() {
        return tv_right_search_all;
    }

    @Override
    public RecyclerView getListRecycler() {
        return recyResult;
    }

    @Override
    public GridLayoutManager getGridLayoutManager() {
        return layoutManager;
    }

    /**
     * Returns the intent field inherited from the base class.
     */
    @Override
    public Intent getLaunchIntent() {
        return intent;
    }

    @Override
    public RecyclerView getGoodsRecyclerView() {
        return recyclerViewSearchRecommend;
    }

    @Override
    public RelativeLayout getFilterLayout() {
        return layout_search_word_relative;
    }

    @Override
    public ListView getHistoryListView() {
        return list_relative_search_word;
    }

    @Override
    public SwipeToLoadLayout getRefreshLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public RelativeLayout getEmptyLayout() {
        return relativeFloatBtn;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearFloatBtnNum;
    }

    @Override
    public TextView getEmptyText() {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public TextView getErrorText() {
        return tvFloatBtnNumTotal;
    }

    @Override
    public LinearLayout getNetworkLayout() {
        return linearFloatBtnToTop;
    }

    /**
     * Both spacing getters return null, so any caller that uses them has to handle a missing
     * decoration.
     */
    @Override
    public SpaceItemDecoration getItemSpacing() {
        return null;
    }

    @Override
    public SpaceItemDecoration getGridSpacing() {
        return null;
    }

    @Override
    public LinearLayout getBottomLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getHistoryLayout() {
        return linearLoading;
    }

    @Override
    public TextView getHistoryTitle() {
        return tvLoadingMessage;
    }

    /**
     * Layout resource for this screen; every id bound by the binder must exist in it, since each
     * lookup there is required.
     */
    @Override
    public int getLayoutId() {
        return R.layout.ad;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //RecyclerView初始化
        layoutManager = new GridLayoutManager(this, 2);
        recyResult.setLayoutManager(layoutManager);
        recyResult.addItemDecoration(new SpaceItemDecoration(getApplicationContext(), 10020, 0));
        //监听器
        swipeToLoadLayout.setOnRefreshListener(this);
        // The activity itself is the back button's click listener, and onClick dispatches on the
        // view id.
        linearLeftBack.setOnClickListener(this);

        //推荐商品初始化
        recommendLayoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerViewSearchRecommend.setLayoutManager(recommendLayoutManager);
        recyclerViewSearchRecommend.addItemDecoration(new SpaceItemDecoration(getApplicationContext()
                , 10003, 5));

        //首次搜索
        presenter.startSearch();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads through the presenter with the fixed argument 70001; the refresh
        // layout is not stopped here.
        presenter.loadData(70001);
    }

    @Override
    public void initView() {
        presenter = new GoodsSearchPresenterImpl(this);

    }

    @Override
    public CleanableEditText getSearchEditText() {
        return edtSearchKeyword;
    }

    /**
     * 关闭搜索页面
     */
    public void exitSearch() {
        // The keyboard is hidden before finish so it is not left open once this screen closes.
        KeyboardUtil.hideKeyboard(edtSearchKeyword);
        finish();
    }

    @Override
    protected void initParams() {
    }

    /**
     * Returns this activity itself for callers that need an Activity rather than the view
     * interface.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public GoodsListOrderByView getOrderByView() {
        return orderByView;
    }

    @Override
    public LinearLayout getClearLayout() {
        return linearSearchKeywordAndResult;
    }

    @Override
    public LinearLayout getEmptyLayout2() {
        return linearSearchKeywordAndResult1;
    }

    @Override
    public TextView getEmptyTitle() {
        return tvSearchKeyword;
    }

    @Override
    public TextView getEmptyHint() {
        return tvSearchResultNum;
    }

    @Override
    public LinearLayout getLoadingLayout2() {
        return linear_right_search_dtk;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linear_right_search_all;
    }

    @Override
    public RelativeLayout getTopLayout() {
        return relativeSearchResult;
    }

    /**
     * 监听器
     */
    @Override
    protected void initListener() {



    }

    @Override
    public RelativeLayout getContentLayout() {
        return relativeSearchRecommend;
    }

    @Override
    public void onClick(View v) {
        // Only the back button id is handled; clicks from any other view using this listener fall
        // through with no effect.
        switch (v.getId()) {
            //关闭搜索页面
            case R.id.nq:
                exitSearch();
                break;
            default:
                break;
        }
    }

    /**
     * 创建
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds nothing to the superclass's onCreate; none of the init hooks are called from here.
        super.onCreate(savedInstanceState);

    }

    /**
     * 界面暂停
     */
    @Override
    protected void onPause() {
        super.onPause();
        // The keyboard is hidden whenever the screen pauses, and onStop repeats the same call.
        KeyboardUtil.hideKeyboard(getSearchEditText(), 0);
        // Uses the same page name as onPageStart in onResume, so each resume and pause pair marks
        // one visit for StatService.
        StatService.onPageEnd(getApplicationContext(), "搜全网");
        LogUtil.log("GoodsSearchAllActivity_onPause---->");

    }

    /**
     * 界面开始
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatService.onPageStart(getApplicationContext(), "搜全网");
        // TrackUtil records the page under a different name from the one given to StatService.
        TrackUtil.trackPage(getApplicationContext(), "搜索");
        LogUtil.log("GoodsSearchAllActivity_onResume---->");

    }

    /**
     * 停止
     */
    @Override
    protected void onStop() {
        super.onStop();
        KeyboardUtil.hideKeyboard(getSearchEditText(), 0);
        LogUtil.log("GoodsSearchAllActivity_onStop---->");

    }

}
