/*
 * Runs the home page: a custom tab strip over a swipeable pager of child pages, a drop-down
 * category grid with a dimming mask and an arrow animation, a search bar, a footprint entry, and
 * error and floating widgets. inflateLayout stores most views in static fields so that the static
 * getters, toggleMenu, handleBackKey and reloadData can reach them without an instance, while the
 * remaining views are bound in onCreateView. initView creates an IndexTodayPresenter over this
 * object as IndexHomeViews. initData then starts the presenter's loads and wires the listeners, so
 * it depends on both inflateLayout and initView having run. onDestroyView unbinds the bound views
 * and nulls the static ones.
 */
package com.sytarex.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.aapush.bean.IntentDataBean;
import com.sytarex.shoppingguide.cache.push.PushStateStore;
import com.sytarex.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.sytarex.shoppingguide.page.index.home.data.IndexTodayPresenter;
import com.sytarex.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.sytarex.shoppingguide.ui.widget.DragFloatView;
import com.sytarex.shoppingguide.ui.widget.HackyViewPager;
import com.sytarex.shoppingguide.ui.widget.MyGridView;
import com.sytarex.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.sytarex.shoppingguide.util.TrackUtil;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.obvalia.stat.sdk.agent.StatAgent;

/**
 * 今日上新Fragment
 */
public class IndexHomeFragment extends BaseChildFragment implements View.OnClickListener, IndexHomeViews {

    /**
     * Set in inflateLayout and nulled in onDestroyView, so any static access outside that window
     * reads null.
     */
    public static HackyViewPager viewPager;
    private static LinearLayout linearMask;//遮罩
    private static ImageView imageArrow;//箭头
    private static MyGridView gridCategory;//分类grid
    private static Animation animArrow;//箭头动画
    private static Animation animGrid;
    private static Animation animOut;
    /**
     * 0 means the category menu is closed and 1 means it is open. toggleMenu switches it, and
     * initData resets it to 0 because the static value outlives any single instance.
     */
    private static int menuState;//menu状态
    private static View viewMask;

    private static TextView textHint;
    private static RelativeLayout relativeGridPanel;
    private static LinearLayout linearHeader;
    private static LinearLayout linearSubMenu;
    private static TextView textHeaderLeft;
    private static TextView textHeaderRight;
    private static View viewIndicator;
    private static LinearLayout linearBanner;
    /**
     * Kept static so reloadData can reach it. initView creates it, and onDestroyView does not
     * clear it.
     */
    private static IndexTodayPresenter presenter;

    @Bind(R.id.qg)
    LinearLayout linearTitleFoot;
    @Bind(R.id.a1j)
    TextView tvTitleSearchDesc;

    @Bind(R.id.qj)
    LinearLayout linearTitleSearchBac;
    @Bind(R.id.qs)
    LinearLayout linearTodayDeploy;

    @Bind(R.id.vf)
    FrameLayout tab;
    @Bind(R.id.qb)
    LinearLayout linearTab;
    @Bind(R.id.qc)
    LinearLayout linear_tab_pick;

    @Bind(R.id.a24)
    TextView tv_tab_pick;
    /**
     * 错误信息
     */
    @Bind(R.id.eh)
    ImageView imageErrorReminder;
    @Bind(R.id.x_)
    TextView tvErrorReminder;
    @Bind(R.id.ah)
    Button btnErrorReload;
    @Bind(R.id.ly)
    LinearLayout linearErrorReload;
    @Bind(R.id.c_)
    DragFloatView dragFloatViewBase;
    @Bind(R.id.m4)
    LinearLayout linearFloatClose;
    @Bind(R.id.ei)
    ImageView imageFloatContent;
    @Bind(R.id.a3e)
    View viewCutLineIndicator;

    /**
     * Comes from the layout that initData inflates into tab, not from inflateLayout, so it is null
     * until initData has run.
     */
    private CustomTabLayout tabLayout;

    /**
     * These static getters hand out views stored by inflateLayout, and they return null before
     * that call and after onDestroyView.
     */
    public static View getIndicatorView() {
        return viewIndicator;
    }

    public static RelativeLayout getGridPanel() {
        return relativeGridPanel;
    }

    public static LinearLayout getHeaderLayout() {
        return linearHeader;
    }

    public static TextView getHeaderLeftText() {
        return textHeaderLeft;
    }

    public static TextView getHeaderRightText() {
        return textHeaderRight;
    }

    public static LinearLayout getSubMenuLayout() {
        return linearSubMenu;
    }

    private IndexHomeFragment.VisibilityListener visibilityListener;
    public static boolean loaded = false;

    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    /**
     * Refreshes only the search hot words. It needs presenter, so it must run after initView.
     */
    public static void reloadData() {
        presenter.loadSearchHotWords();
    }


    /**
     * Closes the menu first so the mask and grid animate out, then smooth-scrolls the pager to the
     * page at index.
     */
    private void selectPage(int index) {
        toggleMenu(false);
        viewPager.setCurrentItem(index, true);

    }


    /**
     * handle back key
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        // Returns false only for the back key when linearMask is null or hidden, which lets the
        // caller handle back normally. A back press while the mask is shown closes the menu and
        // returns true, and any other key also returns true.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (linearMask != null && linearMask.isShown()) {
                toggleMenu(false);
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * set gridItem listener
     */
    private void setGridItemListener() {

        // Runs every time the menu opens from the closed state, just before the item listener is
        // set again. The grid position is used directly as the pager index, so tapping grid item 2
        // shows page 2.
        presenter.initTabPager();
        gridCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectPage(position);
                relativeGridPanel.setVisibility(View.GONE);

            }

        });
    }

    /**
     * 点击搜索
     */
    private void onSearchClicked() {
        StatAgent.a(hostActivity, "linear_click_index_to_search", "index_to_search");
        toggleMenu(false);
        presenter.jumpSearchPage();
    }

    /**
     * 点击足迹
     */
    private void onFootClicked() {
        StatAgent.a(hostActivity, "linear_click_index_to_foot", "index_to_foot");
        toggleMenu(false);
        Intent mIntent = new Intent(getContext(), BrowseGoodsActivity.class);
        hostActivity.startActivity(mIntent);
    }

    /**
     * Stores tag under the "tag" key in the fragment arguments.
     */
    public static IndexHomeFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        IndexHomeFragment fragment = new IndexHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * work of toggle menu
     */
    private static void toggleMenu(boolean isOpen) {
        // On open, animArrow.reset needs a non-null animation. The linearTodayDeploy click loads
        // one just before calling this, which makes sure it is non-null on the first open.
        if (isOpen) {
            animArrow.reset();
            animArrow = AnimationUtils.loadAnimation(hostActivity, R.anim.a4);
            imageArrow.startAnimation(animArrow);
            linearMask.setVisibility(View.VISIBLE);
            animGrid = AnimationUtils.loadAnimation(hostActivity, R.anim.a1);
            gridCategory.startAnimation(animGrid);
            textHint.setVisibility(View.VISIBLE);
            menuState = 1;
            // Hides the grid panel while the menu is open; a tap on a grid item hides it as well.
            relativeGridPanel.setVisibility(View.GONE);
        } else {
            // Closing acts only while the mask is shown, so the repeated close calls from
            // selectPage, search, footprint, back and push handling do nothing when the menu is
            // already closed.
            if (linearMask.isShown()) {
                animArrow.reset();
                animArrow = AnimationUtils.loadAnimation(hostActivity, R.anim.a6);
                imageArrow.startAnimation(animArrow);
                animGrid = AnimationUtils.loadAnimation(hostActivity, R.anim.a0);
                gridCategory.startAnimation(animGrid);
                animOut = AnimationUtils.loadAnimation(hostActivity, R.anim.y);

                // The listener is attached to the grid's closing animation. The hint hides when
                // that animation starts, while the mask is hidden and viewMask made clickable
                // again only when it ends, so the mask stays visible during the slide-out.
                animGrid.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                        textHint.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }


                    @Override
                    public void onAnimationEnd(Animation animation) {
                        viewMask.setClickable(true);
                        linearMask.setVisibility(View.GONE);

                    }
                });
                // Set to closed at once rather than when the animation ends, so a deploy tap
                // during the closing animation takes the open path.
                menuState = 0;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("IndexTodayNewsFragment_onResume---->");
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void initView() {
        presenter = new IndexTodayPresenter(this);
    }


    @Override
    protected void loadDataLazily() {
        super.loadDataLazily();
        // The page name is the simple class name plus a suffix, for example
        // "IndexHomeFragment_首页".
        StatAgent.onPageStart(this.getClass().getSimpleName() + "_首页");
        TrackUtil.trackPage(getContext(), "首页");
        LogUtil.log("IndexTodayNewsFragment_onVisible--START-->tab_today");
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(false);
        }
        // The page end is recorded only when the base class flag hasLoaded is set; the visibility
        // listener is told in either case.
        if (hasLoaded) {
            StatAgent.onPageEnd();
            LogUtil.log("IndexTodayNewsFragment_onInvisible--END-->tab_today");
        }
    }

    @Override
    public MyGridView getGridView() {
        return gridCategory;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after super.onCreateView, which returns the root view that
        // IndexHomeFragment$$ViewBinder searches to fill the @Bind fields.
        ButterKnife.bind(this, v);
        LogUtil.log("IndexTodayNewsFragment_onCreateView---->");

        return v;
    }

    @Override
    public TextView getTitleDescView() {
        return tvTitleSearchDesc;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void handleIntent(Intent intent) {
        LogUtil.log("IndexHomeFragment---onNewIntent--push--intent-->" + intent);
        String intentFromType = intent.getStringExtra("INTENT_FROM_TYPE");//intent开启来源的类型
        IntentDataBean intentDataBean = (IntentDataBean) intent.getSerializableExtra("intentBean");//传递intent数据
        LogUtil.log("IndexHomeFragment--onNewIntent-push-intent_from_type-->" + intentFromType);
        // Both the source type and the bean must be present, otherwise the intent is ignored.
        if (intentFromType != null && intentDataBean != null) {
            // Type 6 closes the menu and hands the bean's URL to presenter.selectTab.
            if (intentDataBean.getType() == 6) {
                String content = intentDataBean.getUrl();//URL
                toggleMenu(false);
                presenter.selectTab(content);
            } else if (intentDataBean.getType() == 13) {
                viewPager.setCurrentItem(0, false);//设置显示页面到第一页
                presenter.getFragment(0).handleIntent(intent);//交给第一页的fragment处理
            }
        }
    }

    @Override
    public ImageView getFloatImageView() {
        return imageFloatContent;
    }

    @Override
    public DragFloatView getDragFloatView() {
        return dragFloatViewBase;
    }

    @Override
    public View getCutLineView() {
        return viewCutLineIndicator;
    }

    /**
     * init listeners
     */
    @Override
    protected void initData() {
        // The tab layout is inflated with attachToRoot false and then added by hand, so tab holds
        // it as a child before findViewById looks up the CustomTabLayout inside.
        tab.addView(LayoutInflater.from(getActivity()).inflate(R.layout.gm, tab, false));
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.bt);

        tabLayout.setTextSizes(14f, 14f);
        /**
         * 左右滑动多少
         */
        int destinyOffset = DensityUtil.dp2px(28.0);
        tabLayout.setScrollOffset(-destinyOffset);

        // Starts the presenter loads in this order, using the views already stored by
        // inflateLayout.
        presenter.loadAppConfig();
        presenter.loadSearchHotWords();
        presenter.loadTodayTabs();
        presenter.loadRecommendAds();
        linearTitleSearchBac.setOnClickListener(this);
        linearTitleFoot.setOnClickListener(this);
        menuState = 0;
        // Tapping either viewMask or linearMask closes the menu.
        viewMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//箭头收回时候的遮罩
                toggleMenu(false);//箭头收回去
            }
        });
        linearMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleMenu(false);//箭头收回去
            }
        });
        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置动画
                animArrow = AnimationUtils.loadAnimation(hostActivity, R.anim.a4);
                imageArrow.setAnimation(animArrow);
                // From closed, the tap re-registers the grid item listener and opens the menu.
                // From open, it closes the menu and makes the pager non-focusable.
                if (menuState == 0) {
                    setGridItemListener();//添加监听
                    toggleMenu(true);
                } else if (menuState == 1) {
                    toggleMenu(false);
                    viewPager.setFocusable(false);

                }
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 colors the pick label with R.color.bl and every other page with
                // R.color.aj, so the label tracks whether the first page is showing.
                if (position == 0) {
                    tv_tab_pick.setTextColor(getActivity().getResources().getColor(R.color.bl));
                } else {
                    tv_tab_pick.setTextColor(getActivity().getResources().getColor(R.color.aj));
                }
            }
        });

        linear_tab_pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the tab strip back to its start before selecting page 0.
                tabLayout.scrollTo(0, 0);
                selectPage(0);
            }
        });

    }


    /**
     * 获取和Activity关联的对象
     */
    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }


    /**
     * UI
     */
    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is the base class field. The views below go into static fields for the static
        // helpers, and every lookup must match an id in this layout.
        rootView = inflater.inflate(R.layout.bj, container, false);

        viewPager = (HackyViewPager) rootView.findViewById(R.id.a3u);
        linearMask = (LinearLayout) rootView.findViewById(R.id.kx);
        imageArrow = (ImageView) rootView.findViewById(R.id.ge);
        gridCategory = (MyGridView) rootView.findViewById(R.id.dy);
        textHint = (TextView) rootView.findViewById(R.id.a2a);
        viewMask = rootView.findViewById(R.id.a3m);
        textHeaderLeft = (TextView) rootView.findViewById(R.id.xg);
        textHeaderRight = (TextView) rootView.findViewById(R.id.xh);
        linearHeader = (LinearLayout) rootView.findViewById(R.id.m2);
        linearSubMenu = (LinearLayout) rootView.findViewById(R.id.m3);
        relativeGridPanel = (RelativeLayout) rootView.findViewById(R.id.sz);
        linearBanner = (LinearLayout) rootView.findViewById(R.id.qk);
        viewIndicator = rootView.findViewById(R.id.a3d);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * 获取当前的Pager
     */
    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Saves "-1" to PushStateStore and clears loaded whenever the view goes away.
        PushStateStore.save("-1");
        loaded = false;
        // Nulling the static views makes the static getters return null, and it makes
        // handleBackKey return false for back, because linearMask is null.
        viewPager = null;
        linearMask = null;
        imageArrow = null;
        gridCategory = null;
        viewMask = null;
        textHint = null;
        relativeGridPanel = null;
        linearHeader = null;
        linearSubMenu = null;
        textHeaderLeft = null;
        textHeaderRight = null;
        viewIndicator = null;
        linearBanner = null;
        LogUtil.log("IndexTodayNewsFragment_onDestroyView---->");
    }

    /**
     * TabLayout
     */
    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }


    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getFloatCloseLayout() {
        return linearFloatClose;
    }

    @Override
    public void onClick(View v) {
        // Only the search bar and the footprint entry are registered with this listener, in
        // initData; any other id falls through to default and does nothing.
        switch (v.getId()) {
            case R.id.qj:
                //搜索
                onSearchClicked();
                break;
            case R.id.qg:
                //足迹
                onFootClicked();
                break;
            default:
                break;
        }
    }
}
