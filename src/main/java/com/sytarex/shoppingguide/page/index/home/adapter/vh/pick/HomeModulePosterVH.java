/*
 * Shows a home-page poster carousel in a RecyclerView row and decides whether the row can be
 * closed and when it comes back. bindModule stores the module's name, info and data, then
 * setupBaseLayout applies margins, background and close behaviour, setupPoster sizes the banner
 * from the first image and hands it the items, and an exposure event is tracked. Close state
 * outlives the holder through CloseTimeCache: onCloseClick writes a close time and, for timed
 * reopening, an end time, which setupCloseButton reads on the next bind. Each holder keeps at most
 * one CountDownTicker, which makes the row visible again when its time runs out.
 */
package com.sytarex.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.cache.prefs.CloseTimeCache;
import com.sytarex.shoppingguide.page.index.home.bean.HomePageModulesDataBean;
import com.sytarex.shoppingguide.page.index.home.bean.HomePageModulesInfoBean;
import com.sytarex.shoppingguide.page.index.home.bean.HomePageModulesListBean;
import com.sytarex.shoppingguide.util.TimeUtil;
import com.sytarex.shoppingguide.util.TrackUtil;
import com.sytarex.shoppingguide.util.date.DateUtil;
import com.sytarex.shoppingguide.util.intent.global.GlobalIntentUtil;
import com.sytarex.shoppingguide.util.intent.global.bean.JumpBean;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.sytarex.shoppingguide.util.timer.CountDownTicker;

import java.util.List;

/**
 * 首页-模块-轮播海报
 */

public final class HomeModulePosterVH extends RecyclerView.ViewHolder {

    /**
     * The activity is kept for navigation on poster clicks; the context is the application
     * context, used for resources, image loading and tracking.
     */
    private Activity activity;
    private Context context;
    @Bind(R.id.t5)
    RelativeLayout relative_home_modules_poster_base;
    @Bind(R.id.e6)
    ConvenientBanner home_modules_poster;
    @Bind(R.id.e5)
    LinearLayout home_modules_linear_close;

    /**
     * Set together in bindModule and read by the helpers and by the click listeners, so a listener
     * sees the most recently bound module at the moment it fires.
     */
    private HomePageModulesListBean moduleListBean;
    private HomePageModulesInfoBean moduleInfo;
    private List<HomePageModulesDataBean> moduleData;

    private String moduleName;

    /**
     * startCountdown cancels the previous ticker before creating another, so one holder has at
     * most one pending.
     */
    CountDownTicker countdownTimer;

    private int closeState = 0;

    public HomeModulePosterVH(View itemView, Activity mActivity) {
        super(itemView);
        // Fills the @Bind fields through the generated binder; this must happen before any helper
        // touches the views.
        ButterKnife.bind(this, itemView);
        context = mActivity.getApplicationContext();
        activity = mActivity;
    }

    /**
     * 模块关闭点击
     */
    private void onCloseClick() {
        // Without module info the click does nothing, not even hide the row.
        if (moduleInfo != null) {
            relative_home_modules_poster_base.setVisibility(View.GONE);
            int afterClose = moduleInfo.getAfter_close();
            long closeTime = TimeUtil.getCurrentTime();
            // The close time is stored for every after_close value; with value 1 it is what
            // setupCloseButton later compares against the current day.
            CloseTimeCache.setCloseTime(closeTime);
            LogUtil.log("HomeModulePosterVH---setCloseClick-closeTime-->" + closeTime);
            // Values other than 1 and 2 only hide the row and store the close time.
            switch (afterClose) {
                case 1:
                    break;
                case 2:
                    int after_close_interval = moduleInfo.getBtn_interval();
                    // The code treats these times as seconds, so btn_interval counts hours:
                    // closing with btn_interval 2 gives endTime = closeTime + 7200.
                    long endTime = closeTime + (3600 * after_close_interval);
                    LogUtil.log("HomeModulePosterVH---setCountdown-endTime-->" + endTime);
                    CloseTimeCache.setEndTime(endTime);
                    startCountdown(endTime);
                    break;
            }

        }
    }

    /**
     * 模块-轮播海报
     */
    private void setupPoster() {
        // Null or empty data leaves the banner as it was, with no size, pages or looping set.
        if (moduleData != null && !moduleData.isEmpty()) {
            //宽
            if (moduleData.size() > 1) {
                // Both branches size the banner from the first item's first image, so that image
                // list must not be empty.
                setBannerSize(moduleData.get(0).getImg_arr().get(0).getWidth(), moduleData.get(0).getImg_arr().get(0).getHeight());
                //开启自动滚动
                home_modules_poster.setCanLoop(true);
                home_modules_poster.startTurning(5000L);
            } else {
                setBannerSize(moduleData.get(0).getImg_arr().get(0).getWidth(), moduleData.get(0).getImg_arr().get(0).getHeight());
                //关闭自动滚动
                home_modules_poster.setCanLoop(false);
            }
            //放置数据源
            home_modules_poster.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return createPosterHolder();
                }

                public PosterImageHolderView createPosterHolder() {
                    PosterImageHolderView imageHolder = new PosterImageHolderView();
                    imageHolder.setOnItemClickListener(new PosterImageHolderView.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // The position indexes moduleData as held now, so it must match the
                            // list passed to setPages below.
                            JumpBean jumpBean = moduleData.get(position).getJump();
                            if (jumpBean != null) {
                                // Positions are reported 1-based, so the first poster is tracked
                                // as "1". An item without a jump is neither tracked nor opened.
                                TrackUtil.trackPosterClick(context, moduleName, "" + (position + 1), jumpBean.getJump_type() + "",
                                        jumpBean.getJump_value());
                                GlobalIntentUtil.goFromJump(jumpBean, "", activity);
                            }
                        }
                    });
                    return imageHolder;
                }
            }, moduleData);
        }
    }


    private void startCountdown(long endTime) {
        if (moduleInfo != null) {
            // The difference between the stored end time and now is scaled from seconds to
            // milliseconds: an end time 7200 ahead gives 7,200,000 ms.
            long timeLeft = 1000 * (endTime - TimeUtil.getCurrentTime());
            LogUtil.log("HomeModulePosterVH---setModuleVisible-timeLeft-->" + timeLeft);
            // Cancelling first stops a ticker from an earlier bind or close from firing onFinish
            // later.
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer = null;
            }
            // Ticks every 10 ms but does nothing per tick; only onFinish matters, where the row
            // becomes visible again.
            countdownTimer = new CountDownTicker(timeLeft, 10L) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    LogUtil.log("HomeModulePosterVH---setModuleVisible-onFinish-->");
                    relative_home_modules_poster_base.setVisibility(View.VISIBLE);
                }
            };
            countdownTimer.start();
        }
    }

    private void setBannerSize(int api_width, int api_height) {
        LogUtil.log("HomeModulePosterVH-api-width--height->" + api_width + "xxx" + api_height);
        int screenWidth = DensityUtil.getScreenWidth();
        // Scales the API size to full screen width. Example: a 1080 px screen and a 750x300 image
        // give mul 1.44, and 300 * 1.44 + 0.5 = 432.5 rounds to 433.
        double mul = screenWidth / (api_width * 1.0f);
        LogUtil.log("HomeModulePosterVH--img_height-mul->" + api_height + "xxx" + mul);
        int height_api = (int) Math.round((api_height * mul) + 0.5);
        //动态设置高度
        LinearLayout.LayoutParams linParams = (LinearLayout.LayoutParams) relative_home_modules_poster_base.getLayoutParams();
        linParams.height = height_api;
        relative_home_modules_poster_base.setLayoutParams(linParams);
        // The banner fills the row and gets the same computed height.
        RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bannerParams.height = height_api;
        LogUtil.log("HomeModulePosterVH--img_height--height-->" + api_height + "xxx" + height_api);
        home_modules_poster.setLayoutParams(bannerParams);
    }

    /**
     * 读取基础信息
     */
    private void setupBaseLayout() {
        if (moduleInfo != null) {
            // Resets the row to wrap content so a recycled holder drops the height of a previous
            // module. setupPoster runs afterwards in bindModule and overrides the height with the
            // banner's.
            LinearLayout.LayoutParams baseParams = (LinearLayout.LayoutParams) relative_home_modules_poster_base.getLayoutParams();
            baseParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            baseParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            // Margins arrive in dp and are converted to pixels; only top and bottom are applied.
            int margin_top = DensityUtil.dp2px(moduleInfo.getMargin_top());
            int margin_bottom = DensityUtil.dp2px(moduleInfo.getMargin_bottom());
            moduleInfo.getMargin_left();
            moduleInfo.getMargin_right();
            baseParams.setMargins(0, margin_top, 0, margin_bottom);
            relative_home_modules_poster_base.setLayoutParams(baseParams);
            //背景
            String bgImageUri = moduleInfo.getBg_image();
            String bgColor = moduleInfo.getBg_color();
            // A background image wins over the colour. An empty colour, or one that
            // Color.parseColor rejects, falls back to the default colour resource.
            if (TextUtils.isEmpty(bgImageUri)) {
                //背景显示颜色
                if (TextUtils.isEmpty(bgColor)) {
                    relative_home_modules_poster_base.setBackgroundColor(context.getResources().getColor(R.color.h9));
                } else {
                    try {
                        relative_home_modules_poster_base.setBackgroundColor(Color.parseColor(bgColor));
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                        relative_home_modules_poster_base.setBackgroundColor(context.getResources().getColor(R.color.h9));
                    }
                }

            } else {
                //背景图片
                ImageLoader.loadBackground(context, bgImageUri, relative_home_modules_poster_base);
            }
            setupCloseButton();
        }

    }

    private void setupCloseButton() {
        if (moduleInfo != null) {
            // close_btn 1 enables closing, and after_close then decides whether the row starts
            // hidden. With 0 it is hidden, with 1 it is shown only when DateUtil.isSameDay accepts
            // the stored close time and now, and with 2 it is hidden until the stored end time
            // passes. Other values leave visibility unchanged.
            if (moduleInfo.getClose_btn() == 1) {
                home_modules_linear_close.setVisibility(View.VISIBLE);
                // Each bind replaces the previous listener.
                home_modules_linear_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onCloseClick();
                    }
                });
                int afterClose = moduleInfo.getAfter_close();
                long nowTime = TimeUtil.getCurrentTime();
                switch (afterClose) {
                    case 0:
                        relative_home_modules_poster_base.setVisibility(View.GONE);
                        break;
                    case 1:
                        relative_home_modules_poster_base.setVisibility(View.GONE);
                        long closeTime = CloseTimeCache.getCloseTime();
                        LogUtil.log("HomeModulePosterVH---setCloseInfo-closeTime-->" + closeTime);
                        if (DateUtil.isSameDay(closeTime, nowTime, 1)) {
                            relative_home_modules_poster_base.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2:
                        relative_home_modules_poster_base.setVisibility(View.GONE);
                        long endTime = CloseTimeCache.getEndTime();
                        LogUtil.log("HomeModulePosterVH---setCountdown-endTime-->" + endTime);
                        // Resumes the wait from the persisted end time, so a close made before the
                        // holder was recreated still counts.
                        startCountdown(endTime);
                        break;
                }
            } else {
                //无关闭
                home_modules_linear_close.setVisibility(View.GONE);
                // Without a close button the row is shown and both stored times are reset to 0,
                // clearing any earlier close.
                relative_home_modules_poster_base.setVisibility(View.VISIBLE);
                //时间还原
                CloseTimeCache.setCloseTime(0L);
                CloseTimeCache.setEndTime(0L);
            }

        }
    }

    /**
     * 绑定模块数据
     *
     * @param moduleList
     */
    public void bindModule(HomePageModulesListBean moduleList) {
        // moduleList must not be null. The fields are set before the helpers run because every
        // helper reads them. setupBaseLayout must precede setupPoster so that the banner height
        // replaces the wrap-content reset.
        moduleListBean = moduleList;
        moduleName = moduleListBean.getModule_name();
        moduleInfo = moduleListBean.getModule_info();
        moduleData = moduleListBean.getModule_data();
        setupBaseLayout();
        setupPoster();
        // Exposure is tracked on every bind, including rebinding a recycled row, even when the row
        // ends up hidden.
        TrackUtil.trackModuleExpose(context, moduleName);
    }


}
