/*
 * Hosts the half-fare tab page. initData inflates a tab strip into indicatorBase, reads the title
 * from the launch intent, looks up the tab bar views and then asks the presenter to load rounds;
 * the presenter is given this activity, whose getters expose the tab layout, view pager, loading
 * and content views to it. The tab bar and its left and right tab views are also kept in static
 * fields with static getters, so HalfFareNewGoodsListFragment can reach them without a reference
 * to the activity. onDestroy clears those statics only while they still point at this instance's
 * own views.
 */
package com.sytarex.shoppingguide.page.halffare;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.mrbj.presenter.HalfFareActivityContract;
import com.sytarex.shoppingguide.page.mrbj.presenter.HalfFareActivityPresenter;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;
import com.sytarex.shoppingguide.ui.widget.HackyViewPager;
import com.sytarex.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.sytarex.shoppingguide.util.TrackUtil;

public class HalfFareNewActivity extends BaseActivity implements HalfFareActivityView {

    @Bind(R.id.vf)
    FrameLayout indicatorBase;
    @Bind(R.id.a3u)
    HackyViewPager viewpager;
    @Bind(R.id.tl)
    RelativeLayout relativeTabBac;
    @Bind(R.id.a25)
    TextView tvTitle;
    @Bind(R.id.gd)
    ImageView imgTitle;
    @Bind(R.id.nq)
    LinearLayout linearLeftBack;
    @Bind(R.id.nt)
    LinearLayout linearLoading;

    /**
     * Assigned in initView and used by initData's loadRounds, so initView has to run first.
     */
    private HalfFareActivityContract presenter;

    /**
     * Shared across instances: each run of initData overwrites them with that activity's views,
     * and they are null before the first run and after onDestroy clears them.
     */
    private static LinearLayout leftTabLayout, rightTabLayout;
    private static RelativeLayout tabBar;
    private static TextView leftTabText, rightTabText;
    private String title = "Title";


    @Override
    public int getLayoutId() {
        return R.layout.ag;
    }

    @Override
    public void initView() {
        presenter = new HalfFareActivityPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = intent.getStringExtra("intent_title");
        // Inflating with indicatorBase as parent but attachToRoot false gives the strip layout
        // params from that FrameLayout, leaving the single attach to addView.
        indicatorBase.addView(LayoutInflater.from(

                getApplicationContext()).inflate(R.layout.gl, indicatorBase, false));
        // Searched inside indicatorBase, so it finds the tab layout of the strip just added.
        tabLayout = (CustomTabLayout) indicatorBase.findViewById(R.id.bv);
        tabLayout.setTextSizes(17.0F, 20.0F);
        tabLayout.setScrollOffset(35);
        // Unlike the tab layout, these are looked up across the whole activity hierarchy and then
        // published through the static getters.
        leftTabText = (TextView) findViewById(R.id.xg);
        rightTabText = (TextView) findViewById(R.id.xh);


        leftTabLayout = (LinearLayout) findViewById(R.id.m2);
        rightTabLayout = (LinearLayout) findViewById(R.id.m3);
        tabBar = (RelativeLayout) findViewById(R.id.sz);
        tvTitle.setText(title);
        linearLeftBack.setOnClickListener(this);
        // Called last, so every view the presenter can read through the getters is already set.
        presenter.loadRounds();
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListener() {
    }


    @Override
    public void onClick(View v) {
        // Only the back container's id is handled; clicks from any other view fall through and do
        // nothing.
        switch (v.getId()) {
            case R.id.nq:
                closeActivity();
                break;
        }
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }


    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public RelativeLayout getContentLayout() {
        return relativeTabBac;
    }


    /**
     * Returns null until an instance has run initData, and again after onDestroy has cleared it.
     */
    public static RelativeLayout getTabBar() {
        return tabBar;
    }


    public static LinearLayout getLeftTabLayout() {
        return leftTabLayout;
    }


    public static TextView getLeftTabText() {
        return leftTabText;
    }

    public static TextView getRightTabText() {
        return rightTabText;
    }

    public static LinearLayout getRightTabLayout() {
        return rightTabLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The identity check protects a newer instance: if activity A is followed by B, B's
        // initData replaces the statics, so when A is destroyed tabBar is B's view, differs from
        // A's own, and the statics stay in place for B.
        if (tabBar != null && tabBar == findViewById(R.id.sz)) {
            leftTabLayout = null;
            rightTabLayout = null;
            tabBar = null;
            leftTabText = null;
            rightTabText = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracks a page view on every resume, so coming back to this screen counts again.
        TrackUtil.trackPage(getApplicationContext(), "每日半价");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Set in initData and returned by getTabLayout; package-private, unlike the private presenter
     * field.
     */
    CustomTabLayout tabLayout;

    public void closeActivity() {
        finish();
    }
}
