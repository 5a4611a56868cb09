/*
 * Runs the app's start screen by comparing the installed version name with the last saved one on
 * every launch. If they match, it goes straight to the ad view; for a version not seen before, it
 * shows the swipe-through guide and records the new version. View work is shared with
 * LauncherPresenter, which receives this activity as an IndexPageView and reaches the countdown
 * text, skip container, guide pager, indicator, ad image and name views through the getters at the
 * end. initView must run before initData, because initData calls the presenter that initView
 * creates.
 */
package com.sytarex.shoppingguide.ui.activity;

import rx.subscriptions.CompositeSubscription;
import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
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
import com.sytarex.shoppingguide.aapush.helper.NotificationHelper;
import com.sytarex.shoppingguide.cache.prefs.AppConfig;
import com.sytarex.shoppingguide.page.index.aindex.IndexActivity;
import com.sytarex.shoppingguide.launcher.presenter.LauncherPresenter;
import com.sytarex.shoppingguide.launcher.presenter.contract.LauncherContract;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;
import com.sytarex.shoppingguide.ui.activity.goodslist.IndexPageView;
import com.sytarex.shoppingguide.ui.widget.HackyViewPager;
import com.sytarex.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.sytarex.shoppingguide.util.log.AppInfo;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.sytarex.shoppingguide.util.picload.glide.GlideOptions;
import com.hanks.htextview.HTextView;

import org.litepal.tablemanager.Connector;

/**
 * 启动页
 */
public class LauncherActivity extends BaseActivity implements IndexPageView {

    private SQLiteDatabase database;
    @Bind(R.id.td)
    RelativeLayout relativeLauncherGuideBase;// 引导页主体
    @Bind(R.id.no)
    LinearLayout linearLauncherGuideSkip;// 引导页-跳过
    @Bind(R.id.a3w)
    HackyViewPager viewpagerLauncherGuide;// 引导页-ViewPager
    @Bind(R.id.vh)
    FrameLayout tabLauncherGuide;// 引导页-指示器容器
    /**
     * Not bound by ButterKnife, because it lives in a layout inflated at runtime into
     * tabLauncherGuide. It stays null until initData has run.
     */
    private CustomTabLayout tabLayoutGuide; // 引导页指示器
    @Bind(R.id.tc)
    RelativeLayout relativeLauncherAdBase;// 广告主体
    @Bind(R.id.np)
    LinearLayout linearLauncherSkip;// 广告-跳过
    @Bind(R.id.yi)
    TextView tvLauncherDisplaySecond;// 广告-跳过显示秒数
    @Bind(R.id.et)
    ImageView imageLauncherGoods;// 广告主图
    @Bind(R.id.es)
    ImageView imageLauncherAppIcon;// 应用图标
    @Bind(R.id.yh)
    TextView tvLauncherAppName;// app名称
    @Bind(R.id.yj)
    TextView tvLauncherSlog;// app口号
    @Bind(R.id.e7)
    HTextView htvAppName;// app名称-打字机样式

    private String savedVersion;
    private String currentVersion;
    private LauncherContract launcherPresenter;

    /**
     * 初始化数据库
     */
    private void initDatabase() {
        // Connector.getDatabase opens the LitePal database, creating or upgrading its tables as
        // configured.
        database = Connector.getDatabase();
        database.getVersion();
    }


    @Override
    protected void initParams() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.ai;
    }

    /**
     * 初始化Presenter
     */
    @Override
    public void initView() {
        launcherPresenter = new LauncherPresenter(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // 加载应用图标
        ImageLoader.load(getApplicationContext(), R.mipmap.icon, 0, DensityUtil.dp2px(4.0), GlideOptions.CornerType.ALL, imageLauncherAppIcon);

        // 获取当前版本号和已保存的版本号
        currentVersion = AppInfo.getVersionName();// 获取当前版本号
        // savedVersion decides between the guide and the ad. It is written below only on the guide
        // path.
        savedVersion = AppConfig.getSavedVersion(); // 获取保存的版本号
        // 实例化添加指示器
        tabLauncherGuide.addView(LayoutInflater.from(this).inflate(R.layout.gi, tabLauncherGuide, false));
        // The indicator is searched for inside the child just added, so this lookup must follow
        // addView. findViewById on the container searches its descendants.
        tabLayoutGuide = (CustomTabLayout) tabLauncherGuide.findViewById(R.id.by);
        linearLauncherGuideSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping the guide opens IndexActivity with from_type 0 and finishes this
                // activity, so Back from the index screen does not return to the guide.
                Intent intent = new Intent(LauncherActivity.this, IndexActivity.class);
                intent.putExtra("from_type", 0);
                startActivity(intent);
                finish();
            }
        });
        // 判断此版本是否启动过
        if (currentVersion.equals(savedVersion)) {
            // --- 此版本启动过，加载广告AD --- //
            relativeLauncherGuideBase.setVisibility(View.GONE);// 隐藏 引导页
            // Same version as last saved, for example saved "1.2" and current "1.2", takes the ad
            // path with the guide hidden. currentVersion must be non-null, or equals throws.
            launcherPresenter.initAdView();// 初始化AD•View控件
            launcherPresenter.loadAd();// 初始化AD
        } else {
            // --- 此版本未启动过，加载引导页 --- //
            relativeLauncherGuideBase.setVisibility(View.VISIBLE);// 显示 引导页
            // New version, for example saved "1.1" and current "1.2". The ad views are still
            // prepared, then initGuide sets up the guide pager, which must have its adapter before
            // onPageSelected runs.
            launcherPresenter.initAdView();// 初始化AD•View控件
            launcherPresenter.initGuide();// 初始化引导页Guide

            //监听viewPage滑动，处理tab事件
            viewpagerLauncherGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                // With 3 guide pages, position 2 hides the indicator and positions 0 and 1 show
                // it. Swiping back from the last page therefore brings it back.
                @Override
                public void onPageSelected(int position) {
                    //最后一页隐藏指示器，其它页显示
                    if (position == viewpagerLauncherGuide.getAdapter().getCount() - 1) {
                        tabLauncherGuide.setVisibility(View.GONE);
                    } else {
                        tabLauncherGuide.setVisibility(View.VISIBLE);
                    }

                }
            });
            // The version is saved as soon as the guide is set up, not when the user finishes it.
            // The next launch takes the ad path even if this one is closed while the guide is
            // showing.
            AppConfig.saveVersion(currentVersion);// 保存版本号
        }
    }

    @Override
    public void onClick(View view) {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind below needs the layout's views to be present, since findRequiredView
        // throws for any missing id.
        super.onCreate(savedInstanceState);
        // --- 加载数据库 --- //
        initDatabase();
        // --- 绑定ButterKnife --- //
        ButterKnife.bind(this);
        // -----------------启动推送-------------------
        NotificationHelper.init(getApplicationContext());
    }


    @Override
    protected void initListener() {

    }

    @Override
    public TextView getCountdownText() {
        return tvLauncherDisplaySecond;
    }

    /**
     * Returns the ad skip container, linearLauncherSkip, under the name getTabContainer. The guide
     * indicator container is a different view.
     */
    @Override
    public LinearLayout getTabContainer() {
        return linearLauncherSkip;
    }

    @Override
    public HackyViewPager getGuidePager() {
        return viewpagerLauncherGuide;
    }


    @Override
    public CustomTabLayout getTabLayout() {
        // Returns null if called before initData has inflated and looked up the indicator.
        return tabLayoutGuide;
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public CompositeSubscription getSubscriptions() {
        return subscriptions;
    }

    @Override
    public ImageView getAdImage() {
            return imageLauncherGoods;
    }

    @Override
    public ImageView getAvatarView() {
            return imageLauncherAppIcon;
    }

    @Override
    public TextView getNameView() {
            return tvLauncherAppName;
    }

    @Override
    public HTextView getTypingView() {
            return htvAppName;
    }
}
