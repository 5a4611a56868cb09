/*
 * Renders a home-page module as an auto-scrolling image carousel. bind reads the module's name,
 * layout info and data list, applies the top and bottom margins from the info, configures the
 * ConvenientBanner with one page per data item, and logs a module view. Pages come from an inner
 * creator whose click handler takes the tapped item's jump, logs the click with a 1-based position
 * and navigates with GlobalIntentUtil. setAutoTurning stops the carousel and later restarts it,
 * sharing the page it was on through currentPosition.
 */
package com.sytarex.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.index.home.bean.HomePageModulesDataBean;
import com.sytarex.shoppingguide.page.index.home.bean.HomePageModulesInfoBean;
import com.sytarex.shoppingguide.page.index.home.bean.HomePageModulesListBean;
import com.sytarex.shoppingguide.util.TrackUtil;
import com.sytarex.shoppingguide.util.intent.global.GlobalIntentUtil;
import com.sytarex.shoppingguide.util.intent.global.bean.JumpBean;
import com.sytarex.shoppingguide.util.log.DensityUtil;

import java.util.List;

public final class HomeModuleBannerVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    private HomePageModulesListBean moduleListBean;
    private Context context;
    private Activity activity;
    private String moduleName;

    @Bind(R.id.my)
    LinearLayout linear_home_modules_banner_base;
    @Bind(R.id.e4)
    ConvenientBanner home_modules_banner;
    private HomePageModulesInfoBean moduleInfo;
    private List<HomePageModulesDataBean> moduleData;

    public HomeModuleBannerVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The application context goes to tracking, and the activity is kept for navigation.
        this.context = activity.getApplicationContext();
        this.activity = activity;
    }

    /**
     * Does nothing when the module has no info. The base layout's parent must be a FrameLayout for
     * this cast to hold.
     */
    private void applyMargins() {
        if (moduleInfo != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) linear_home_modules_banner_base.getLayoutParams();
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            int margin_top = DensityUtil.dp2px(moduleInfo.getMargin_top());
            int margin_bottom = DensityUtil.dp2px(moduleInfo.getMargin_bottom());
            moduleInfo.getMargin_left();
            moduleInfo.getMargin_right();

            // Only vertical margins are applied; left and right stay at 0.
            layoutParams.setMargins(0, margin_top, 0, margin_bottom);
            linear_home_modules_banner_base.setLayoutParams(layoutParams);
        }
    }

    private void setupBanner() {
        if (moduleData.size() > 0) {
            // The two drawables serve as the page indicator images.
            int[] indicator_align = {R.drawable.da, R.drawable.db};
            // Looping and the centred indicator are enabled only with two or more pages. A single
            // page is shown without looping.
            if (moduleData.size() > 1) {
                home_modules_banner.setCanLoop(true);
                home_modules_banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setPageIndicator(indicator_align);
            } else {
                home_modules_banner.setCanLoop(false);
            }
            home_modules_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            // setPages passes moduleData to the banner, and the creator's click handler reads the
            // same list by position.
            home_modules_banner.setPages(new BannerHolderCreator(), moduleData);
            // Auto-scroll starts at once, turning every 4000 ms.
            home_modules_banner.startTurning(4000);
        }
    }


    /**
     * Holds the page the banner was on when turning was stopped, so a restart can return to it.
     */
    private int currentPosition = 0;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * The fields are set first because applyMargins, setupBanner and the click handler all read
     * them. A view is logged on every bind, not just the first.
     */
    public void bind(HomePageModulesListBean moduleListBean) {
        this.moduleListBean = moduleListBean;
        this.moduleName = this.moduleListBean.getModule_name();
        this.moduleInfo = this.moduleListBean.getModule_info();
        this.moduleData = this.moduleListBean.getModule_data();

        applyMargins();

        setupBanner();

        TrackUtil.trackModuleView(context, moduleName);
    }

    /**
     * Passing true restarts turning at 4000 ms and jumps back to the saved page. Passing false
     * stops turning and saves the current page first.
     */
    public void setAutoTurning(boolean isPause) {
        if (isPause) {
            home_modules_banner.startTurning(4000);
            home_modules_banner.setcurrentitem(currentPosition);
        } else {
            this.home_modules_banner.stopTurning();
            currentPosition = this.home_modules_banner.getCurrentItem();
        }
    }

    /**
     * Banner内部类
     */
    private class BannerHolderCreator implements CBViewHolderCreator {
        @Override
        public Object createHolder() {
            HomeModuleBannerHolder holder = new HomeModuleBannerHolder();
            holder.setOnItemClickListener(new HomeModuleBannerHolder.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position indexes moduleData directly. Items without a jump ignore the tap.
                    JumpBean jump = moduleData.get(position).getJump();
                    if (jump != null) {
                        // The tracked position is 1-based, so the first page is logged as "1".
                        TrackUtil.trackModuleClick(context, moduleName, (position + 1) + "", jump.getJump_type() + "",
                                jump.getJump_value());
                        GlobalIntentUtil.goFromJump(jump, "", activity);
                    }
                }
            });
            return holder;
        }
    }
}
