/*
 * Hosts the discount screen: a frame holds an inflated custom tab layout next to a view pager, and
 * a presenter built with this activity as its DiscountPageHost fills them through loadData. The
 * presenter reaches the pager, tab layout, tab rows and container through the getters, so those
 * getters return null until onCreate and initData have assigned them. Tapping the back row closes
 * the screen, and each resume records a tracking event.
 */
package com.sytarex.shoppingguide.page.discount;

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
import com.sytarex.shoppingguide.page.discount.presenter.ActivityPresenter;
import com.sytarex.shoppingguide.page.discount.presenter.DiscountActivityPresenter;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;
import com.sytarex.shoppingguide.ui.widget.HackyViewPager;
import com.sytarex.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.sytarex.shoppingguide.util.TrackUtil;

public class DiscountActivity extends BaseActivity implements DiscountPageHost {
    @Bind(R.id.vf)
    FrameLayout tab;
    public HackyViewPager viewPager;
    private TextView tvFirstTitle, tvSecondTitle;
    private LinearLayout linearFirstTab, linearSecondTab;
    private RelativeLayout relativeContainer;
    private CustomTabLayout tabLayout;
    private ActivityPresenter presenter;
    @Bind(R.id.nq)
    LinearLayout linear_left_back;
    @Bind(R.id.a25)
    TextView tv_title;
    @Bind(R.id.gd)
    ImageView img_title;


    private String title = "Title";

    public RelativeLayout getRelativeContainer() {
        return relativeContainer;
    }

    public LinearLayout getLinearFirstTab() {
        return linearFirstTab;
    }

    public LinearLayout getLinearSecondTab() {
        return linearSecondTab;
    }


    @Override
    protected void initParams() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The tab layout is inflated with attachToRoot false and then added explicitly, so
        // tabLayout can only be found inside tab after this addView.
        tab.addView(LayoutInflater.from(getApplicationContext()).inflate(R.layout.gk, tab, false));
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.bt);
        tabLayout.setTabPadding(15.0F, 15.0F);

        title = intent.getStringExtra("intent_title");

        // presenter is assigned in initView; if initData ran before it, this call would throw a
        // NullPointerException.
        presenter.loadData();
        // Clicks go to onClick, which reacts only to the back row's id and ignores any other view.
        linear_left_back.setOnClickListener(this);
    }

    @Override
    protected void initListener() {

    }

    public void closeActivity() {
        DiscountActivity.this.finish();
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nq:
                closeActivity();
                break;

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These lookups follow super.onCreate and return null unless the content view containing
        // these ids is already set by then; the presenter later reads them through the getters.
        viewPager = (HackyViewPager) findViewById(R.id.a3u);
        tvFirstTitle = (TextView) findViewById(R.id.xg);
        tvSecondTitle = (TextView) findViewById(R.id.xh);
        linearFirstTab = (LinearLayout) findViewById(R.id.m2);
        linearSecondTab = (LinearLayout) findViewById(R.id.m3);
        relativeContainer = (RelativeLayout) findViewById(R.id.sz);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returns from other screens, not just the first display.
        TrackUtil.trackEvent(getApplicationContext(), "折上折");
    }
    @Override
    public int getLayoutId() {
        return R.layout.a5;
    }

    @Override
    public void initView() {
        presenter = new DiscountActivityPresenter(this);
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }
}
