/*
 * Runs a goods search screen as the view half of a presenter pair: ButterKnife binds each widget,
 * and the many SearchFilterView getters hand those widgets to SearchPresenterImpl. The presenter
 * is created in initView with this activity. initData then sets up the two grids and asks the
 * presenter to fill in the search hint, category recommendations, hot words and history. A
 * pull-to-refresh calls the presenter's searchGoods. The lifecycle callbacks report page start and
 * end to StatService and hide the soft keyboard whenever the screen leaves the foreground.
 */
package com.sytarex.shoppingguide.page.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.search.presenter.SearchPresenter;
import com.sytarex.shoppingguide.page.search.presenter.SearchPresenterImpl;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;
import com.sytarex.shoppingguide.ui.widget.CleanableEditText;
import com.sytarex.shoppingguide.ui.widget.CustomDrawerLayout;
import com.sytarex.shoppingguide.ui.widget.GoodsListOrderByFilterView;
import com.sytarex.shoppingguide.util.TrackUtil;
import com.sytarex.shoppingguide.util.log.KeyboardUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.recycler.SpaceItemDecoration;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Also serves as the refresh listener for swipeToLoadLayout. Apart from initData and the lifecycle
 * callbacks, most members just return a bound widget.
 */
public class GoodsSearchDtkActivity extends BaseActivity implements OnRefreshListener , SearchFilterView {
    @Bind(R.id.rw)
    GoodsListOrderByFilterView orderByView ;// 排序栏
    @Bind(R.id.cb)
    CustomDrawerLayout draFilter ;//侧滑筛选
    @Bind(R.id.tg)
    RelativeLayout relativeSearchKeyWordBac ;
    @Bind(R.id.nq)
    LinearLayout linearLeftBack ;
    @Bind(R.id.ps)
    LinearLayout linear_search_keyword_bac ;

    @Bind(R.id.cr)
    CleanableEditText edtSearchKeyword ;
    @Bind(R.id.a1j)
    TextView tvSearchKeyword ;
    @Bind(R.id.a1k)
    TextView tvSearchResultNum ;
    @Bind(R.id.pj)
    LinearLayout linearResultRemind ;
    @Bind(R.id.pq)
    LinearLayout linearSearchKeywordAndResult ;
    @Bind(R.id.pr)
    LinearLayout linearSearchKeywordAndResult1 ;

    @Bind(R.id.po)
    LinearLayout linear_right_search_dtk ;
    @Bind(R.id.a1e)
    TextView tv_right_search_dtk ;

    @Bind(R.id.pn)
    LinearLayout linear_right_search_all ;
    @Bind(R.id.a1d)
    TextView tv_right_search_all ;

    @Bind(R.id.a2o)
    TextView tvTopSearchFixWidth ;
    @Bind(R.id.a3d)
    View viewCutLine ;


    @Bind(R.id.uh)
    ScrollView searchHistoryScrollview ;
    @Bind(R.id.n6)
    LinearLayout linearHotList ;
    @Bind(R.id.a1i)
    TextView tvSearchHot ;
    @Bind(R.id.di)
    TagFlowLayout flowlayoutSearchHot ;

    @Bind(R.id.lg)
    LinearLayout linearCategoryList ;
    @Bind(R.id.a1g)
    TextView tvSearchCategory ;
    @Bind(R.id.dg)
    TagFlowLayout flowlayoutSearchCategory ;

    @Bind(R.id.mx)
    LinearLayout linearHistoryList ;
    @Bind(R.id.a1h)
    TextView tvSearchHistory ;
    @Bind(R.id.dh)
    TagFlowLayout flowlayoutSearchHistory ;
    @Bind(R.id.lh)
    LinearLayout linearClearHistory ;

    @Bind(R.id.kt)
    RelativeLayout layout_search_word_relative ;
    @Bind(R.id.rh)
    ListView list_relative_search_word ;


    @Bind(R.id.kq)
    RelativeLayout relativeSearchResult ;
    @Bind(R.id.ve)
    RecyclerView recyResult ;
    @Bind(R.id.vb)
    SwipeToLoadLayout swipeToLoadLayout ;
    /**
     * Built in initData and handed out through getGridSpacing, so it is null before initData runs.
     */
    private SpaceItemDecoration resultSpaceDecoration ;// 搜索结果Item间间隙
    private GridLayoutManager gridLayoutManager ;// 搜索界面GridLayoutManager

    @Bind(R.id.kr)
    RelativeLayout relativeSearchRecommend ;
    @Bind(R.id.sx)
    RecyclerView recyclerViewSearchRecommend ;

    @Bind(R.id.sz)
    RelativeLayout relativeFloatBtn ;
    @Bind(R.id.m2)
    LinearLayout linearFloatBtnNum ;// 浮动按钮数字布局
    @Bind(R.id.xg)
    TextView tvFloatBtnNumCurrent ;// 浮动按钮数字当前值
    @Bind(R.id.xh)
    TextView tvFloatBtnNumTotal ;// 浮动按钮数字总数
    @Bind(R.id.m3)
    LinearLayout linearFloatBtnToTop ;// 浮动按钮返回顶部

    @Bind(R.id.eh)
    ImageView imageErrorReminder ;
    @Bind(R.id.x_)
    TextView tvErrorReminder ;
    @Bind(R.id.ah)
    Button btnErrorReload ;
    @Bind(R.id.ly)
    LinearLayout linearErrorReload ;
    @Bind(R.id.nt)
    LinearLayout linearLoading ;
    @Bind(R.id.br)
    TextView tvLoadingMessage ;


    /**
     * Kept in a field so the grid with the disabled vertical scroll stays referenced for the life
     * of the activity.
     */
    private GridLayoutManager recommendLayoutManager ;// 搜索推荐GridLayoutManager
    private SpaceItemDecoration recommendSpaceDecoration ;
    private SearchPresenter presenter ;


    /**
     * Each getter name states the widget's role for the presenter, which can differ from the field
     * name. For example, getFilterBottomLayout returns linear_right_search_all, and
     * getFilterResetText returns tv_right_search_dtk.
     */
    @Override
    public LinearLayout getFilterBottomLayout(){
        return linear_right_search_all ;
    }
    @Override
    public TextView getFilterResetText(){
        return tv_right_search_dtk ;
    }
    @Override
    public RecyclerView getListRecycler(){
        return recyResult ;
    }
    @Override
    public GridLayoutManager getGridLayoutManager(){
        return gridLayoutManager ;
    }
    /**
     * Returns the intent field inherited from BaseActivity, because this class declares no such
     * field.
     */
    @Override
    public Intent getStartIntent(){
        return intent ;
    }
    @Override
    public TextView getFilterConfirmText(){
        return tv_right_search_all ;
    }
    /**
     * Returns linearHotList, so any change to the price area in the presenter acts on that
     * container.
     */
    @Override
    public LinearLayout getPriceLayout(){
        return linearHotList ;
    }

    @Override
    public LinearLayout getCouponLayout(){
        return linearCategoryList ;
    }


    @Override
    public SwipeToLoadLayout getRefreshLayout(){
        return swipeToLoadLayout ;
    }

    /**
     * These four getters (empty layout, loading layout, empty text, error text) return the
     * floating-button widgets, so the presenter's empty, loading and error states drive those
     * views.
     */
    @Override
    public RelativeLayout getEmptyLayout(){
        return relativeFloatBtn ;
    }

    @Override
    public LinearLayout getLoadingLayout(){
        return linearFloatBtnNum ;
    }

    @Override
    public TextView getEmptyText(){
        return tvFloatBtnNumCurrent ;
    }

    @Override
    public TextView getErrorText(){
        return tvFloatBtnNumTotal ;
    }

    @Override
    public LinearLayout getNetworkLayout(){
        return linearFloatBtnToTop ;
    }

    /**
     * Returns the recommendation spacing, while getGridSpacing returns the result spacing. Both
     * are null until initData has run.
     */
    @Override
    public SpaceItemDecoration getItemSpacing(){
        return recommendSpaceDecoration ;
    }
    @Override
    public SpaceItemDecoration getGridSpacing(){
        return resultSpaceDecoration ;
    }


    @Override
    public LinearLayout getBottomLayout(){
        return linearErrorReload ;
    }

    @Override
    public Button getErrorReloadButton(){
        return btnErrorReload ;
    }

    @Override
    public LinearLayout getHistoryLayout(){
        return linearHistoryList ;
    }
    @Override
    public TagFlowLayout getBrandFlowLayout(){
        return flowlayoutSearchHot ;
    }
    @Override
    public TagFlowLayout getCategoryFlowLayout(){
        return flowlayoutSearchCategory ;
    }
    @Override
    public TagFlowLayout getShopFlowLayout(){
        return flowlayoutSearchHistory ;
    }
    /**
     * getSortLayout returns linearClearHistory, the clear-history container.
     */
    @Override
    public LinearLayout getSortLayout(){
        return linearClearHistory ;
    }
    @Override
    public RecyclerView getGoodsRecyclerView(){
        return recyclerViewSearchRecommend ;

    }

    @Override
    public RelativeLayout getSearchWordLayout(){
        return layout_search_word_relative ;
    }
    @Override
    public ListView getResultListView(){
        return list_relative_search_word ;
    }
    /**
     * Calls the presenter, so initView must have assigned it first, or each presenter call here
     * throws a NullPointerException.
     */
    @Override
    public void initData( Bundle savedInstanceState ){
        // 设置布局管理器开始
        gridLayoutManager = new GridLayoutManager(GoodsSearchDtkActivity.this , 2) ;
        recyResult.setLayoutManager(gridLayoutManager) ;
        // 设置搜索结果Item间间隙
        resultSpaceDecoration = new SpaceItemDecoration(getApplicationContext() , 10008 , 5) ;
        recommendSpaceDecoration = new SpaceItemDecoration(getApplicationContext() , 10013 , 0) ;
        // Pull-to-refresh gestures on this layout now reach onRefresh below.
        swipeToLoadLayout.setOnRefreshListener(this);
        // Clicks on the back container are routed to the onClick override, which finishes the
        // screen.
        linearLeftBack.setOnClickListener(this) ;

        // 设置搜索推荐布局管理器开始
        recommendLayoutManager = new GridLayoutManager(GoodsSearchDtkActivity.this , 2) {
            @Override
            public boolean canScrollVertically(){
                return false ;
            }
        } ;
        recyclerViewSearchRecommend.setLayoutManager(recommendLayoutManager) ;
        // Unlike the result and recommendation spacings, this decoration is created inline and
        // attached directly, so no getter exposes it.
        recyclerViewSearchRecommend.addItemDecoration(new SpaceItemDecoration(getApplicationContext() , 10003 , 5)) ;


        // The four presenter calls fill the hint, category, hot-word and history areas through the
        // getters above.
        presenter.initSearchHint() ;
        presenter.initCategoryRecommend() ;
        presenter.initHotWords() ;
        presenter.initSearchHistory() ;
    }
    @Override
    public LinearLayout getTagLayout(){
        return linearLoading ;
    }
    @Override
    public TextView getTagTitle(){
        return tvLoadingMessage ;
    }
    @Override
    public void onRefresh(){
        // Every refresh starts a new search through the presenter, passing the constant 70001
        // unchanged.
        presenter.searchGoods(70001) ;
    }
    /**
     * 关闭键盘-关闭页面
     */
    public void hideKeyboardAndFinish(){
        // The keyboard is hidden from the search field before finish() closes the activity.
        KeyboardUtil.hideKeyboard(edtSearchKeyword) ;
        finish() ;
    }

    @Override
    public Activity getActivity(){
        return GoodsSearchDtkActivity.this ;
    }

    @Override
    public GoodsListOrderByFilterView getOrderByFilterView(){
        return orderByView ;
    }

    @Override
    public DrawerLayout getDrawerLayout(){
        return draFilter ;
    }
    @Override
    public RelativeLayout getContentLayout(){
        return relativeSearchResult ;
    }

    @Override
    public void onClick( View v ){
        // Only the back container's id is handled; clicks on any other view fall through to the
        // default case and do nothing.
        switch (v.getId()) {
            case R.id.nq:// 返回键
                hideKeyboardAndFinish() ;
                break ;
            default:
                break ;
        }
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ){
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause(){
        super.onPause();
        // The page label must match the one passed to onPageStart in onResume so that StatService
        // can pair the start and end of the visit.
        StatService.onPageEnd(getApplicationContext() , "搜券页") ;
        // onStop hides the keyboard again, so it is hidden whichever of the two callbacks runs.
        KeyboardUtil.hideKeyboard(getSearchEditText() , 0) ;
        LogUtil.log("GoodsSearchDtkActivity_onPause---->") ;
    }

    @Override
    protected void onResume(){
        super.onResume();
        StatService.onPageStart(getApplicationContext() , "搜券页") ;
        // Besides the StatService page start, each resume sends a separate tracking event through
        // TrackUtil.
        TrackUtil.track(getApplicationContext() , "搜索");
        LogUtil.log("GoodsSearchDtkActivity_onResume---->");
    }
    @Override
    protected void onStop(){
        super.onStop() ;
        KeyboardUtil.hideKeyboard(getSearchEditText() , 0);
        LogUtil.log("GoodsSearchDtkActivity_onStop---->");
    }
    @Override
    public int getLayoutId(){
        // The layout resource that holds all the ids bound above.
        return R.layout.ae;
    }
    @Override
    public void initView(){
        // The presenter receives this activity as its SearchFilterView and reaches every widget
        // through the getters.
        presenter = new SearchPresenterImpl(GoodsSearchDtkActivity.this);
    }

    /**
     * Left empty; the listeners for this screen are set up in initData instead.
     */
    @Override
    protected void initParams() {

    }

    @Override
    protected void initListener(){
    }

    @Override
    public RelativeLayout getTopLayout(){
        return relativeSearchRecommend ;
    }

    /**
     * Also used by onPause and onStop to close the soft keyboard.
     */
    @Override
    public CleanableEditText getSearchEditText(){
        return edtSearchKeyword ;
    }

    /**
     * getClearLayout and getBackLayout return the two keyword-and-result rows.
     */
    @Override
    public LinearLayout getClearLayout(){
        return linearSearchKeywordAndResult ;
    }

    @Override
    public LinearLayout getBackLayout(){
        return linearSearchKeywordAndResult1 ;
    }

    /**
     * The filter title and hint getters return the keyword text and the result-count text.
     */
    @Override
    public TextView getFilterTitle(){
        return tvSearchKeyword ;
    }

    @Override
    public TextView getFilterHint(){
        return tvSearchResultNum ;
    }
    /**
     * Returns the same container as the one holding getFilterResetText's text.
     */
    @Override
    public LinearLayout getFilterCloseLayout(){
        return linear_right_search_dtk ;
    }

}
