/*
 * Hosts a paged screen with a first and a second tab, and acts as the TabPagerView through which
 * PinActivityPresenterImpl reaches the pager, the tab layout and the activity. onCreate looks up
 * the pager and the tab and header layouts directly, initView creates the presenter, and initData
 * inflates the tab bar, reads the title and starts the presenter. initView must run before
 * initData, because initData calls presenter.start(). PinListFragment casts its host to this class
 * to reach the header and tab layouts through the public getters.
 */
package com.sytarex.shoppingguide.page.pin;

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
import com.sytarex.shoppingguide.page.pin.presenter.PinActivityPresenterImpl;
import com.sytarex.shoppingguide.page.pin.presenter.PinPresenter;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;
import com.sytarex.shoppingguide.ui.activity.goodslist.TabPagerView;
import com.sytarex.shoppingguide.ui.widget.HackyViewPager;
import com.sytarex.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.sytarex.shoppingguide.util.TrackUtil;

public class PinActivity extends BaseActivity implements TabPagerView {

    private LinearLayout layoutFirstTab;
    private LinearLayout layoutSecondTab;
    private RelativeLayout layoutTop;

    // Tabs
    private TextView tvFirstTab;
    private TextView tvSecondTab;

    /**
     * Returns null until onCreate has run the findViewById lookups.
     */
    public RelativeLayout getTopLayout() {
        return layoutTop;
    }

    public LinearLayout getFirstTabLayout() {
        return layoutFirstTab;
    }

    public LinearLayout getSecondTabLayout() {
        return layoutSecondTab;
    }

    @Bind(R.id.nq)
    LinearLayout linear_left_back;
    @Bind(R.id.a25)
    TextView tv_title;
    @Bind(R.id.gd)
    ImageView img_title;
    @Bind(R.id.qb)
    LinearLayout linear_tab;
    @Bind(R.id.vf)
    FrameLayout tab;

    /**
     * Set in initData from the inflated tab bar; getTabLayout returns null before that.
     */
    private CustomTabLayout tabLayout;
    public HackyViewPager viewPager;

    // title
    private String title = "Title";

    // presenter
    private PinPresenter presenter;


    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first. findViewById returns null until a content view has been set,
        // so the lookups below depend on it.
        super.onCreate(savedInstanceState);

        // 初始化view
        viewPager = (HackyViewPager) findViewById(R.id.a3u);
        tvFirstTab = (TextView) findViewById(R.id.xg);
        tvSecondTab = (TextView) findViewById(R.id.xh);
        layoutFirstTab = (LinearLayout) findViewById(R.id.m2);
        layoutSecondTab = (LinearLayout) findViewById(R.id.m3);
        layoutTop = (RelativeLayout) findViewById(R.id.sz);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records the page view each time the screen resumes, not only when it is first created.
        TrackUtil.trackPage(getApplicationContext(), "聚划算拼团");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ar;
    }

    @Override
    public void initData(Bundle bundle) {
        // 导航栏
        tab.addView(LayoutInflater.from(getApplicationContext()).inflate(
                R.layout.gn,
                tab,
                false));
        // The tab layout is looked up inside the bar just added to tab, so this lookup must follow
        // the addView call.
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.bt);
        tabLayout.setTextSizes(15.0F, 15.0F);

        title = intent.getStringExtra("intent_title");

        // Runs after tabLayout is assigned, so getTabLayout already returns it to the presenter.
        presenter.start();

        linear_left_back.setOnClickListener(this);
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }


    /**
     * 关闭
     */
    public void close() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the id the back layout is bound to closes the screen; other ids are ignored.
            case R.id.nq:
                close();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initView() {
        presenter = new PinActivityPresenterImpl(this);
    }

    @Override
    protected void initParams() {

    }
}
