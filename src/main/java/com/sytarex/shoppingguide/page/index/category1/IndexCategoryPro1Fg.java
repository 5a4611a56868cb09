/*
 * Shows a two-pane category browser with a search bar above it. A vertical tab list on the left
 * and a vertical pager on the right stay on the same position as each other. inflateLayout looks
 * up both widgets, marks the fragment initialized and calls lazyLoad. When the fragment is
 * visible, lazyLoad fills the search hint from the shared hot-word list. It also starts
 * loadCategories, which shows a loading view and requests the category tree off the main thread.
 * The response becomes one tab and one pager page per top-level category, and a failure shows a
 * reload button that runs the same request again.
 */
package com.sytarex.shoppingguide.page.index.category1;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.model.db.Goods_Search_Hot_New;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.util.format.TextUtil;
import com.sytarex.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.sytarex.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.sytarex.shoppingguide.page.index.category1.adapter.CategoryLevel2FgAdapter;
import com.sytarex.shoppingguide.page.index.category1.adapter.CategoryTabAdapter;
import com.sytarex.shoppingguide.page.index.category1.bean.CategoryLevel1;
import com.sytarex.shoppingguide.page.index.category1.bean.CategoryLevel2Base;
import com.sytarex.shoppingguide.page.index.category1.widget.VerticalViewPager;
import com.sytarex.shoppingguide.page.index.category1.widget.verticaltablayout.VerticalTabLayout;
import com.sytarex.shoppingguide.page.index.category1.widget.verticaltablayout.VerticalTab;
import com.sytarex.shoppingguide.page.index.home.data.IndexTodayPresenter;
import com.sytarex.shoppingguide.page.search.GoodsSearchProActivity;
import com.sytarex.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.obvalia.stat.sdk.agent.StatAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndexCategoryPro1Fg extends BaseChildFragment implements  View.OnClickListener , com.aspsine.swipetoloadlayout.OnRefreshListener
{
    /**
     * Set in inflateLayout before lazyLoad runs; later used to start the search page and to get
     * the fragment manager and resources for the pager.
     */
    FragmentActivity activity;
    /**
     * Filled by loadHotSearchWord, replaced by a placeholder in the search click handler when it
     * has no name, and passed to the search page.
     */
    Goods_Search_Hot_New hotSearch;
    //左侧
    VerticalTabLayout tabLayout;
    //右侧
    VerticalViewPager viewPager;
    /**
     * Recreated with an empty list on every loadCategories call and filled later by
     * updateSubCategories, which skips the update while this is still null.
     */
    CategoryLevel2FgAdapter categoryAdapter;
    //超级分类的头部搜索
    @Bind(R.id.qj)
    LinearLayout linearSearchKeywordBac;
    @Bind(R.id.a1j)
    TextView tvSearch;

    //页面初始化时 分类加载loading及相关非页面元素
    @Bind(R.id.nt)
    LinearLayout linearLoading; //初始化时分类加载的loading
    @Bind(R.id.le)
    LinearLayout linearCategoryBase;   //分类 除了状态栏和搜索信息 此线性布局下为此分类主体内容


    //分类加载数据失败的 错误提醒 及 重新加载按钮
    @Bind(R.id.eh)
    ImageView imageErrorReminder;
    @Bind(R.id.x_)
    TextView tvErrorReminder;
    @Bind(R.id.ah)
    Button btnErrorReload;
    @Bind(R.id.ly)
    LinearLayout linearErrorReload;


    /**
     * Arguments are an empty Bundle; the fragment reads nothing from them in the code shown.
     */
    public static IndexCategoryPro1Fg newInstance() {

        Bundle args = new Bundle();

        IndexCategoryPro1Fg fragment = new IndexCategoryPro1Fg();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Skipped when tvSearch is not bound. The last entry in the shared list whose assign equals 1
     * wins: for [A assign 0, B assign 1, C assign 1], C is shown.
     */
    private void loadHotSearchWord(){
        if (tvSearch!=null) {
            List<Goods_Search_Hot_New> hotSearchList = IndexTodayPresenter.searchHotWords;
            LogUtil.i("IndexCategoryPro1Fg-hotSearchList-->" + hotSearchList.size());
            // Reset on every call so a word picked earlier does not survive when no entry has
            // assign 1.
            hotSearch = new Goods_Search_Hot_New();
            for (Goods_Search_Hot_New hotWord : hotSearchList) {
                if (hotWord.getAssign() == 1) {
                    hotSearch = hotWord;
                }
            }
            String hotSearchWord = hotSearch.getName();
            // TextUtils.isEmpty counts both null and "" as empty, so a fresh object with no name
            // falls back to the default hint.
            if (!TextUtils.isEmpty(hotSearchWord)) {
                tvSearch.setText(hotSearchWord);
            } else {
                tvSearch.setText("搜索");
            }
        }
    }

    /**
     * Relies on tabLayout and viewPager already being looked up, because bindTabListeners adds
     * listeners to both.
     */
    @Override
    protected void initData() {
        //首页分类的搜索跳转
        linearSearchKeywordBac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent intent =  new Intent(activity, GoodsSearchProActivity.class);
                Bundle dataBundle = new Bundle();
                // Without a usable word, a placeholder with name and describe "搜索", type 0 and
                // assign 1 is built. It is kept in hotSearch, so later clicks reuse it.
                if (hotSearch != null&&hotSearch.getName()!=null&& !hotSearch.getName().equals("")){
                    dataBundle.putSerializable("intent_search_data_from", hotSearch);
                }else {
                    hotSearch = new Goods_Search_Hot_New();
                    hotSearch.setDescribe("搜索");
                    hotSearch.setName("搜索");
                    hotSearch.setType(0);
                    hotSearch.setAssign(1);
                    dataBundle.putSerializable("intent_search_data_from", hotSearch);
                }
                intent.putExtras(dataBundle);
                LogUtil.i("IndexTodayFgPresenter_intentSearchPage-intent--getDescribe->" + hotSearch.getDescribe());
                LogUtil.i("IndexTodayFgPresenter_intentSearchPage-intent--getName->" + hotSearch.getName());
                // The chosen word always travels in the Bundle under "intent_search_data_from",
                // whichever branch ran.
                activity.startActivity(intent);
            }
        });

        //Left点击事件
        bindTabListeners();

    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Ends the statistics page only when hasLoaded is set, matching the page start in
        // loadDataLazily. Any exception from these calls is logged and not rethrown.
        if (hasLoaded) {
            try {
                StatService.onPageEnd(getActivity().getApplicationContext(), "超级分类");
                StatAgent.onPageEnd();
            }catch (Exception e){
                LogUtil.error("IndexFragments-error-->"+e.toString());
            }
        }
    }

    @Override
    public void initView() {

    }

    @Override
    protected void lazyLoad() {
        // Needs both flags. isVisibleToUser alone would run before inflateLayout has found
        // viewPager.
        if (isVisibleToUser && initialized) {
            // Runs on every qualifying call, so the hint follows changes to the shared hot-word
            // list.
            loadHotSearchWord();
            try {
                // loadCategories sets an adapter before its request even starts. After the first
                // attempt, later visibility changes therefore do not refetch; only onRefresh or
                // the reload button do.
                if (viewPager.getAdapter() == null) {
                    loadCategories();
                }
            }catch (Exception e){
                LogUtil.error("IndexFragments-error-->"+e.toString());
            }
        }
    }

    @Override
    protected void loadDataLazily() {
        super.loadDataLazily();
        // Starts the same page that onInvisible ends, under the same page name.
        StatService.onPageStart(getActivity().getApplicationContext(),"超级分类");
        StatAgent.onPageStart(this.getClass().getSimpleName() + "超级分类");
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The tab layout and the pager are looked up by hand here, not through the Bind fields.
        rootView = inflater.inflate(R.layout.be, container, false);
        tabLayout = (VerticalTabLayout) rootView.findViewById(R.id.vi);
        viewPager = (VerticalViewPager) rootView.findViewById(R.id.a38);
        activity = getActivity();

        // initialized is set before the lazyLoad call, so a fragment that is already visible
        // starts loading at once.
        initialized = true;
        lazyLoad();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the Bind fields after the view is gone; showErrorView and loadHotSearchWord
        // null-check them for this case.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Repeats the full reset and request, including emptying the pager.
        loadCategories();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            default:
                break;
        }

    }

    /**
     * 左侧分类标签配置
     */
    public void updateTabs(List<CategoryLevel1> mCategoryTabs) {
        // 45 dp is converted to pixels for each row.
        tabLayout.setTabHeight(DensityUtil.dp2px(45f));

        // A new adapter replaces all earlier tabs. Its list order must match the page order given
        // to updateSubCategories, because positions are shared.
        CategoryTabAdapter tabAdapter = new CategoryTabAdapter(activity, mCategoryTabs);
        tabLayout.setTabAdapter(tabAdapter);
    }

    /**
     * tab监听
     */
    private void bindTabListeners() {
        // Links tab selection and page selection both ways. A tap moves the pager, and a swipe
        // selects the tab at the same index.
        tabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(VerticalTab tab, int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselected(VerticalTab tab, int position) {

            }
        });

        // setOnPageChangeListener replaces any listener set before, not adds to it.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 2节点分类活动n条数据加载
     */
    private void loadCategories() {

        // INVISIBLE keeps the body's layout space while the loading view covers it; the response
        // handler swaps the two back.
        linearLoading.setVisibility(View.VISIBLE);
        linearCategoryBase.setVisibility(View.INVISIBLE);
        List<CategoryLevel2Base> listBases=new ArrayList<>();
        // A fresh empty adapter drops pages from an earlier load, so the pager shows nothing until
        // updateSubCategories fills this adapter.
        categoryAdapter = new CategoryLevel2FgAdapter(activity.getSupportFragmentManager(), listBases);
        viewPager.setAdapter(categoryAdapter);
        // 80 dp margin between pages, painted with a color from resources.
        viewPager.setPageMargin(DensityUtil.dp2px(80.0));
        viewPager.setPageMarginDrawable(new ColorDrawable(activity.getResources().getColor(R.color.eq)));

        // Hides an error view left by a previous failed attempt, so retrying clears it.
        linearErrorReload.setVisibility(View.GONE);//错误提醒视图隐藏

        Map<String,Object> maphttpPresenter=new HashMap<String,Object>();
        // Each value is encoded before ApiParams.build combines the map with values taken from the
        // activity.
        maphttpPresenter.put("r", ApiParams.encode("home/agg-class"));
        maphttpPresenter.put( "type", ApiParams.encode("0"));
        ApiClient.create("https://api.guide-service.example/")
                .getCategoryPro(ApiParams.build(maphttpPresenter,getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseCategoryPro>() {
                    @Override
                    public void call(ResponseCategoryPro listDataBeen) {
                        LogUtil.i("IndexCategoryProFragment--call---->"+listDataBeen.getStatus());
                        // A null response goes to the error view, the same as a network failure.
                        if (listDataBeen != null ) {
                            List<ResponseCategoryPro.DataBean> responseData= listDataBeen.getData();
                            List<CategoryLevel1> tabCategories=new ArrayList<CategoryLevel1>();
                            String c_name;
                            List<CategoryLevel2Base> categoryData = new ArrayList<>();
                            // Each top-level entry i yields one tab and one page. Its page items
                            // are a type 4 title when the name is non-empty, then a type 2 banner
                            // when one exists, then one type 1 item per sub class. All carry
                            // parentPosition i: entry 3 with a name, no banner and two sub classes
                            // gives [4, 1, 1].
                            for (int i = 0; i < responseData.size(); i++) {
                                ResponseCategoryPro.DataBean itemResponseData=responseData.get(i);

                                CategoryLevel1 tabCategory = new CategoryLevel1();
                                tabCategory.setC_id(itemResponseData.getCid());
                                tabCategory.setTitle(itemResponseData.getName());
                                tabCategories.add(tabCategory);
                                c_name = itemResponseData.getName();
                                CategoryLevel2Base categoryLevel2Base=new CategoryLevel2Base();
                                List<CategoryLevel2> categoryLevel2s=new ArrayList<>();

                                //-----装入分类名称及id、此分类为listviewcategoryRight为tittle
                                final CategoryLevel2 categoryLevel2;
                                // With an empty name the page gets no id, name or title item but
                                // is still added, so the tab and page counts stay equal.
                                if (!TextUtil.isEmpty(c_name)) {
                                    //加入超级分类-中右侧listview适配器集合中--必要列表项item，活动名称
                                    categoryLevel2Base.setC_id(itemResponseData.getCid());
                                    categoryLevel2Base.setC_name(c_name);
                                    //--------------------------------加入活动名称-------------------------------------------------
                                    categoryLevel2 = new CategoryLevel2();
                                    categoryLevel2.setParentPosition(i);
                                    categoryLevel2.setC_id(itemResponseData.getCid());
                                    categoryLevel2.setItem_type(4);
                                    categoryLevel2.setTitle(itemResponseData.getName());
                                    categoryLevel2.setJump_type(itemResponseData.getJump_type());
                                    categoryLevel2.setJump_value(itemResponseData.getJump_value());
                                    categoryLevel2s.add(categoryLevel2);
                                }

                                //加入超级分类-中右侧listview适配器集合中--可能有的item，活动banner-----------------------------
                                final CategoryLevel2 categoryLevel2Banner;
                                String pic_banner = itemResponseData.getBanner();
                                // The banner item reuses the parent's title and jump target; only
                                // its picture is new.
                                if (!TextUtil.isEmpty(pic_banner)) {
                                    categoryLevel2Banner = new CategoryLevel2();
                                    categoryLevel2Banner.setParentPosition(i);
                                    categoryLevel2Banner.setC_id(itemResponseData.getCid());
                                    categoryLevel2Banner.setItem_type(2);
                                    categoryLevel2Banner.setTitle(itemResponseData.getName());
                                    categoryLevel2Banner.setPic(pic_banner);
                                    categoryLevel2Banner.setJump_type(itemResponseData.getJump_type());
                                    categoryLevel2Banner.setJump_value(itemResponseData.getJump_value());
                                    categoryLevel2s.add(categoryLevel2Banner);
                                }

                                //装入分类子分类
                                CategoryLevel2 categoryLevel2s_ontent;
                                final ArrayList<CategoryLevel2> categoryContent=new ArrayList<>();
                                List<ResponseCategoryPro.DataBean.SubClassBean> itemResponseSubClasses =itemResponseData.getSub_class();

                                for (ResponseCategoryPro.DataBean.SubClassBean itemResponseSubClass: itemResponseSubClasses) {
                                    categoryLevel2s_ontent = new CategoryLevel2();
                                    categoryLevel2s_ontent.setParentPosition(i);
                                    // Sub items keep the parent's category id but take their own
                                    // name, icon and jump target.
                                    categoryLevel2s_ontent.setC_id(itemResponseData.getCid());
                                    categoryLevel2s_ontent.setItem_type(1);
                                    categoryLevel2s_ontent.setTitle(itemResponseSubClass.getName());
                                    categoryLevel2s_ontent.setPic(itemResponseSubClass.getIcon());
                                    categoryLevel2s_ontent.setJump_type(itemResponseSubClass.getJump_type());
                                    categoryLevel2s_ontent.setJump_value(itemResponseSubClass.getJump_value());
                                    categoryLevel2s.add(categoryLevel2s_ontent);
                                }

                                // Items are stored in the order they were added, so a page lists
                                // title, banner, then sub classes.
                                categoryLevel2Base.setCategoryLevel2(categoryLevel2s);

                                categoryData.add(categoryLevel2Base);
                            }

                            // Loading is hidden and the body shown before the two panes are
                            // filled.
                            linearLoading.setVisibility(View.GONE);//分类加载loading隐藏
                            linearCategoryBase.setVisibility(View.VISIBLE);//base除loading时显示此更新左右侧栏分类信息
                            updateTabs(tabCategories);//更新左侧栏分类信息
                            // Fills the adapter created at the start of this same call.
                            updateSubCategories(categoryData);//更新右侧
                        }else {
                            showErrorView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Shows the retry view first, then logs the failure.
                        showErrorView();
                        LogUtil.i("IndexCategoryProFragment_call---HTTP_ERROR->异常");
                        LogUtil.error("IndexCategoryProFragment_call---HTTP_ERROR->"+throwable.toString());
                        throwable.printStackTrace();
                    }
                });
    }

    //页面一进入时分类请求错误时，提醒点击重新加载
    private void showErrorView(){
        // Does nothing once the views are unbound. The body's visibility is left as loadCategories
        // set it.
        if (linearErrorReload!=null) {
            linearLoading.setVisibility(View.GONE);
            linearErrorReload.setVisibility(View.VISIBLE);
            // Reload calls loadCategories, which hides this view again and resets the pager.
            btnErrorReload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //重新加载超级分类
                    loadCategories();
                }
            });
        }
    }
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        // True for every key code except back; the event argument is not read.
        return keyCode != KeyEvent.KEYCODE_BACK;
    }
    /**
     * 超级分类中部内容部分
     */
    public void updateSubCategories(List<CategoryLevel2Base> categories) {
        // No-op until loadCategories has created the adapter; otherwise the new list replaces the
        // pager's data.
        if (categoryAdapter != null) {
            categoryAdapter.setData(categories);
        }
    }
}
