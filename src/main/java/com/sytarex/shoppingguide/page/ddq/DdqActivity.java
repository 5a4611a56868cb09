/*
 * Hosts a tabbed pager screen whose setup is handed to a DdqHostPresenter through the
 * IndexDdqNewHost getters. During setup it looks up the header, footer, tab and app-bar views and
 * keeps them in static fields. initView creates the presenter and initData starts it, so initView
 * has to run first. The static getters let the list fragments in the pager reach these shared
 * views, and an app-bar listener keeps the last scroll offset in a static field. The back control
 * finishes the activity, and each resume records a page visit.
 */
package com.sytarex.shoppingguide.page.ddq;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.ddq.presenter.DdqHostPresenter;
import com.sytarex.shoppingguide.page.index.ddq.IndexDdqNewHost;
import com.sytarex.shoppingguide.page.index.ddq.presenter.IndexDdqHostPresenter;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;
import com.sytarex.shoppingguide.ui.widget.HackyViewPager;
import com.sytarex.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;
import com.sytarex.shoppingguide.util.TrackUtil;

public class DdqActivity extends BaseActivity implements IndexDdqNewHost {

    // 咚咚抢滑动属性
    public static CoordinatorLayout coordinatorLayout;
    public static AppBarLayout appBarLayout;

    /**
     * Static so DdqListFragment can read them through the static getters; they are null until
     * initData has run, and afterwards they hold the views of whichever instance ran it last.
     */
    private static LinearLayout linearHeader;
    private static LinearLayout linearFooter;
    private static RelativeLayout relativeTab;

    /**
     * Last offset reported by the app-bar listener, and 0 until the first callback. The library
     * reports 0 when the bar is fully expanded and more negative values as it collapses. Being
     * static, one value is shared by all instances.
     */
    public static int verticalOffset = 0;

    // 标题获取
    private static TextView titleText;
    private static TextView subtitleText;

    @Bind(R.id.nq)
    LinearLayout linear_left_back;

    @Bind(R.id.tl)
    RelativeLayout relativeTabBac;

    @Bind(R.id.sq)
    RecyclerIndicatorView recIndicator; // 指示器

    @Bind(R.id.a3u)
    HackyViewPager viewpager;

    @Bind(R.id.nt)
    LinearLayout linearLoading;

    @Bind(R.id.eh)
    ImageView imageErrorReminder;

    @Bind(R.id.x_)
    TextView tvErrorReminder;

    @Bind(R.id.ah)
    Button btnErrorReload;

    @Bind(R.id.ly)
    LinearLayout linearErrorReload;

    private IndexDdqHostPresenter presenter;
    private String title = "Title";

    public static LinearLayout getLinearHeader() {
        return linearHeader;
    }

    public static RelativeLayout getRelativeTab() {
        return relativeTab;
    }

    public static LinearLayout getLinearFooter() {
        return linearFooter;
    }

    public DdqActivity() {
        super();
    }

    public static CoordinatorLayout getCoordinatorLayout() {
        return coordinatorLayout;
    }

    public static AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    @Override
    public LinearLayout getEmptyLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getRetryButton() {
        return btnErrorReload;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // These views are looked up by hand rather than through @Bind, and only these lookups fill
        // the static fields above.
        relativeTab = (RelativeLayout) findViewById(R.id.sz);
        linearHeader =  (LinearLayout) findViewById(R.id.m2);
        linearFooter =  (LinearLayout) findViewById(R.id.m3);

        titleText = (TextView) findViewById(R.id.xg);
        subtitleText = (TextView) findViewById(R.id.xh);

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.b7);
        appBarLayout = (AppBarLayout) findViewById(R.id.y);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffsets) {
                verticalOffset = verticalOffsets;
            }
        });

        linear_left_back.setOnClickListener(this);

        // Relies on the presenter built in initView; if initData ran before initView, this call
        // would throw a NullPointerException.
        presenter.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The activity is registered only as the back control's listener, and only this id is
            // handled; clicks from any other view routed here do nothing.
            case R.id.nq:
                goBack();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records the visit on every resume, so coming back from another screen counts again.
        TrackUtil.trackPage(getApplicationContext(), "咚咚抢");
    }

    @Override
    public int getLayoutId() {
        return R.layout.a3;
    }

    @Override
    public void initView() {
        presenter = new DdqHostPresenter(this);
    }


    public void goBack() {
        finish();
    }


    @Override
    protected void initListener() {
    }

    @Override
    public RelativeLayout getEmptyBase() {
        return relativeTabBac;
    }

    @Override
    protected void initParams() {
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public FragmentManager getPagerFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public RecyclerIndicatorView getIndicator() {
        return recIndicator;
    }

    @Override
    public LinearLayout getContainer() {
        return linearLoading;
    }

}
