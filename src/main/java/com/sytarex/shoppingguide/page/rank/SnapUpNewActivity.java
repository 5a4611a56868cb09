/*
 * Hosts the ranking screen: a back button, a title, and a tab bar placed in a frame, with a view
 * pager whose pages are SnapUpListFragment instances. onCreate stores the pager and several shared
 * views in static fields that fragments read through static getters. initView creates
 * SnapUpNewPresenter, and initData then inflates the tab layout, reads the intent title and asks
 * the presenter to load the classifications. The presenter reaches the pager and tabs through the
 * SnapUpNewView getters.
 */
package com.sytarex.shoppingguide.page.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.rank.presenter.ClassifyLoader;
import com.sytarex.shoppingguide.page.rank.presenter.SnapUpNewPresenter;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;
import com.sytarex.shoppingguide.ui.widget.HackyViewPager;
import com.sytarex.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.sytarex.shoppingguide.util.TrackUtil;

public class SnapUpNewActivity extends BaseActivity implements SnapUpNewView {

    @Bind(R.id.pz)
    LinearLayout linear_snap_up_back;
    @Bind(R.id.a1o)
    TextView tv_snap_up_new_title;
    @Bind(R.id.g6)
    ImageView img_snap_up_new_title;
    @Bind(R.id.vf)
    FrameLayout tab;


    private CustomTabLayout tabLayout;
    private String title = "Title";
    private ClassifyLoader presenter;
    /**
     * These statics are assigned in onCreate and hold the views of the instance created most
     * recently. They stay null before any onCreate.
     */
    public static HackyViewPager viewPager;
    private static TextView titleView;
    private static TextView subtitleView;
    private static LinearLayout headerLayout;
    private static LinearLayout footerLayout;
    private static RelativeLayout emptyLayout;

    public static RelativeLayout getEmptyLayout() {
        return emptyLayout;
    }

    public static LinearLayout getHeaderLayout() {
        return headerLayout;
    }

    public static TextView getTitleView() {
        return titleView;
    }

    public static TextView getSubtitleView() {
        return subtitleView;
    }

    public static LinearLayout getFooterLayout() {
        return footerLayout;
    }


    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        //tablayout在哪个容器中
        tab.addView(LayoutInflater.from(getApplicationContext()).inflate(R.layout.go, tab, false));
        // The tab layout is searched inside the frame only after the inflated layout has been
        // added to it.
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.bt);
        tabLayout.setTextSizes(15.0F, 15.0F);
        title = intent.getStringExtra("intent_title");

        // Called after tabLayout is assigned, so getTabLayout no longer returns null at this
        // point. It needs presenter, which initView creates, so initView must run before this
        // method.
        presenter.loadClassify();

        // The activity is the click listener; onClick acts only on the back button's id.
        linear_snap_up_back.setOnClickListener(this);
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    public void closePage() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Any id other than the back button falls through the switch and does nothing.
        switch ((v.getId())) {
            case R.id.pz: //返回按钮
                closePage();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These lookups run after super.onCreate; any id not found leaves its static field null
        // for every fragment that reads it.
        viewPager = (HackyViewPager) findViewById(R.id.a3u);
        titleView = (TextView) findViewById(R.id.xg);
        subtitleView = (TextView) findViewById(R.id.xh);
        headerLayout = (LinearLayout) findViewById(R.id.m2);
        footerLayout = (LinearLayout) findViewById(R.id.m3);
        emptyLayout = (RelativeLayout) findViewById(R.id.sz);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume records a page view under the same name the list fragment uses.
        TrackUtil.trackPage(getApplicationContext(), "榜单");
    }

    @Override
    public int getLayoutId() {
        return R.layout.at;
    }

    @Override
    public void initView() {
        presenter = new SnapUpNewPresenter(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initParams() {

    }
}
