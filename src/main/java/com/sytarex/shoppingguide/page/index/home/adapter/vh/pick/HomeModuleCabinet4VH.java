/*
 * Binds a four-cell showcase module: each of the first four module data items fills one cell with
 * a background image carousel, a title, a subtitle and an optional countdown, and a tap follows
 * the item's jump. bind stores the module name, info and data, sets the module margins, runs
 * bindCell for indexes 0 to 3 and then records a module show event. Each cell owns one slot in the
 * tickers array, and rebinding cancels that slot's old countdown before starting a new one,
 * because a recycled holder keeps its tickers.
 */
package com.sytarex.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.sytarex.shoppingguide.page.index.home.bean.HomePageModulesDataBean;
import com.sytarex.shoppingguide.page.index.home.bean.HomePageModulesInfoBean;
import com.sytarex.shoppingguide.page.index.home.bean.HomePageModulesListBean;
import com.sytarex.shoppingguide.util.TimeUtil;
import com.sytarex.shoppingguide.util.TrackUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.intent.global.GlobalIntentUtil;
import com.sytarex.shoppingguide.util.intent.global.bean.JumpBean;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.sytarex.shoppingguide.util.timer.CountDownTicker;

import java.util.List;

/**
 * 首页-模块-四宫格橱窗：模块数据的前四项各占一格，每格有轮播背景图（img_arr）、标题、副标题，
 * show_count_down 为 1 时显示到 end_time 的倒计时（时:分:秒），点一格按它的 jump 跳转
 */
public final class HomeModuleCabinet4VH extends RecyclerView.ViewHolder {

    LinearLayout linear_home_modules_cabinet_base;

    /**
     * Views of cell 1, which holds index 0; the three groups below repeat the same set for indexes
     * 1 to 3.
     */
    RelativeLayout item_recycler_home_cabinet_base1;
    ConvenientBanner banner_recycler_home_cabinet_bg1;
    LinearLayout item_recycler_home_cabinet_title_base1;
    TextView tv_recycler_home_cabinet_title1;
    TextView tv_recycler_home_cabinet_sub_title1;
    LinearLayout item_recycler_home_cabinet_countdown_base1;
    TextView tv_recycler_home_cabinet_countdown_remind1;
    TextView tv_recycler_home_cabinet_countdown_h1;
    TextView tv_recycler_home_cabinet_countdown_m1;
    TextView tv_recycler_home_cabinet_countdown_s1;
    View click1;

    RelativeLayout item_recycler_home_cabinet_base2;
    ConvenientBanner banner_recycler_home_cabinet_bg2;
    LinearLayout item_recycler_home_cabinet_title_base2;
    TextView tv_recycler_home_cabinet_title2;
    TextView tv_recycler_home_cabinet_sub_title2;
    LinearLayout item_recycler_home_cabinet_countdown_base2;
    TextView tv_recycler_home_cabinet_countdown_remind2;
    TextView tv_recycler_home_cabinet_countdown_h2;
    TextView tv_recycler_home_cabinet_countdown_m2;
    TextView tv_recycler_home_cabinet_countdown_s2;
    View click2;

    RelativeLayout item_recycler_home_cabinet_base3;
    ConvenientBanner banner_recycler_home_cabinet_bg3;
    LinearLayout item_recycler_home_cabinet_title_base3;
    TextView tv_recycler_home_cabinet_title3;
    TextView tv_recycler_home_cabinet_sub_title3;
    LinearLayout item_recycler_home_cabinet_countdown_base3;
    TextView tv_recycler_home_cabinet_countdown_remind3;
    TextView tv_recycler_home_cabinet_countdown_h3;
    TextView tv_recycler_home_cabinet_countdown_m3;
    TextView tv_recycler_home_cabinet_countdown_s3;
    View click3;

    RelativeLayout item_recycler_home_cabinet_base4;
    ConvenientBanner banner_recycler_home_cabinet_bg4;
    LinearLayout item_recycler_home_cabinet_title_base4;
    TextView tv_recycler_home_cabinet_title4;
    TextView tv_recycler_home_cabinet_sub_title4;
    LinearLayout item_recycler_home_cabinet_countdown_base4;
    TextView tv_recycler_home_cabinet_countdown_remind4;
    TextView tv_recycler_home_cabinet_countdown_h4;
    TextView tv_recycler_home_cabinet_countdown_m4;
    TextView tv_recycler_home_cabinet_countdown_s4;
    View click4;

    private Activity activity;
    private Context context;
    private String moduleName;
    private HomePageModulesInfoBean moduleInfo;
    private List<HomePageModulesDataBean> moduleData;
    /**
     * One countdown per cell, indexed like the module data, so a rebind can stop the earlier
     * ticker for the same cell.
     */
    private CountDownTicker[] tickers = new CountDownTicker[4];

    public HomeModuleCabinet4VH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        // The application context is used for tracking, while the activity is kept for starting
        // jumps.
        this.context = activity.getApplicationContext();
    }

    public void bind(HomePageModulesListBean moduleList) {
        moduleName = moduleList.getModule_name();
        moduleInfo = moduleList.getModule_info();
        moduleData = moduleList.getModule_data();
        applyMargins();
        bindCell(0, item_recycler_home_cabinet_base1, banner_recycler_home_cabinet_bg1, tv_recycler_home_cabinet_title1,
                tv_recycler_home_cabinet_sub_title1, item_recycler_home_cabinet_countdown_base1,
                tv_recycler_home_cabinet_countdown_h1, tv_recycler_home_cabinet_countdown_m1,
                tv_recycler_home_cabinet_countdown_s1, click1);
        bindCell(1, item_recycler_home_cabinet_base2, banner_recycler_home_cabinet_bg2, tv_recycler_home_cabinet_title2,
                tv_recycler_home_cabinet_sub_title2, item_recycler_home_cabinet_countdown_base2,
                tv_recycler_home_cabinet_countdown_h2, tv_recycler_home_cabinet_countdown_m2,
                tv_recycler_home_cabinet_countdown_s2, click2);
        bindCell(2, item_recycler_home_cabinet_base3, banner_recycler_home_cabinet_bg3, tv_recycler_home_cabinet_title3,
                tv_recycler_home_cabinet_sub_title3, item_recycler_home_cabinet_countdown_base3,
                tv_recycler_home_cabinet_countdown_h3, tv_recycler_home_cabinet_countdown_m3,
                tv_recycler_home_cabinet_countdown_s3, click3);
        bindCell(3, item_recycler_home_cabinet_base4, banner_recycler_home_cabinet_bg4, tv_recycler_home_cabinet_title4,
                tv_recycler_home_cabinet_sub_title4, item_recycler_home_cabinet_countdown_base4,
                tv_recycler_home_cabinet_countdown_h4, tv_recycler_home_cabinet_countdown_m4,
                tv_recycler_home_cabinet_countdown_s4, click4);
        // Runs on every bind, including rebinds after scrolling back to the module.
        TrackUtil.trackModuleShow(context, moduleName);
    }

    private void applyMargins() {
        // Margins come from module info in dp; with no info the layout keeps whatever margins it
        // had before.
        if (moduleInfo != null && linear_home_modules_cabinet_base.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) linear_home_modules_cabinet_base.getLayoutParams();
            layoutParams.setMargins(0, DensityUtil.dp2px(moduleInfo.getMargin_top()), 0,
                    DensityUtil.dp2px(moduleInfo.getMargin_bottom()));
            linear_home_modules_cabinet_base.setLayoutParams(layoutParams);
        }
    }

    private void bindCell(final int index, RelativeLayout base, ConvenientBanner banner, TextView tvTitle, TextView tvSubTitle,
                          LinearLayout countdownBase, TextView tvH, TextView tvM, TextView tvS, View click) {
        // A missing or null item hides its cell with INVISIBLE, which keeps the cell's space so
        // the other cells stay in place.
        if (moduleData == null || moduleData.size() <= index || moduleData.get(index) == null) {
            base.setVisibility(View.INVISIBLE);
            return;
        }
        base.setVisibility(View.VISIBLE);
        final HomePageModulesDataBean cell = moduleData.get(index);

        List<HomePageModulesDataBean.ImgArrBean> images = cell.getImg_arr();
        // With no images, the banner keeps the pages it had before.
        if (images != null && images.size() > 0) {
            // Looping and turning every 3000 ms happen only with two or more images.
            banner.setCanLoop(images.size() > 1);
            banner.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return new CellImageHolder();
                }
            }, images);
            if (images.size() > 1) {
                banner.startTurning(3000L);
            }
        }

        bindText(tvTitle, cell.getTitle());
        bindText(tvSubTitle, cell.getSubtitle());
        bindCountdown(index, cell, countdownBase, tvH, tvM, tvS);

        click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpBean jump = cell.getJump();
                if (jump != null) {
                    TrackUtil.trackModuleItemClick(context, moduleName, (index + 1) + "", jump.getJump_type() + "",
                            jump.getJump_value());
                    GlobalIntentUtil.goFromJump(jump, "", activity);
                }
            }
        });
    }

    private void bindText(TextView textView, HomePageModulesDataBean.TitleBean title) {
        // The text view is hidden when the title is missing or its text is empty.
        if (title == null || TextUtils.isEmpty(title.getText())) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(title.getText());
        if (!TextUtils.isEmpty(title.getColor_start())) {
            try {
                // A colour string that Color.parseColor cannot read is ignored and the previous
                // colour stays; with no colour set, a recycled view also keeps its old colour.
                textView.setTextColor(Color.parseColor(title.getColor_start()));
            } catch (Throwable ignored) {
            }
        }
    }

    private void bindCountdown(int index, HomePageModulesDataBean cell, final LinearLayout countdownBase,
                               final TextView tvH, final TextView tvM, final TextView tvS) {
        // Cancelling first stops two tickers from writing to the same cell's time views.
        if (tickers[index] != null) {
            tickers[index].cancel();
            tickers[index] = null;
        }
        // end_time and the current time are in seconds and turned into ms; for example, 3725 s
        // left gives 3,725,000 ms.
        long leftMillis = (cell.getEnd_time() - TimeUtil.getCurrentTime()) * 1000;
        // The countdown shows only when show_count_down is 1 and the end time is still ahead.
        if (cell.getShow_count_down() != 1 || leftMillis <= 0) {
            countdownBase.setVisibility(View.GONE);
            return;
        }
        countdownBase.setVisibility(View.VISIBLE);
        // Filled in at once so the cell does not wait for the first tick to show the time.
        showLeftTime(leftMillis, tvH, tvM, tvS);
        tickers[index] = new CountDownTicker(leftMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                showLeftTime(millisUntilFinished, tvH, tvM, tvS);
            }

            @Override
            public void onFinish() {
                // When time runs out the countdown row is hidden.
                countdownBase.setVisibility(View.GONE);
            }
        };
        tickers[index].start();
    }

    private static void showLeftTime(long leftMillis, TextView tvH, TextView tvM, TextView tvS) {
        // For example, 3,725,000 ms is 3725 s, shown as 1 h, 2 min and 5 s; hours are not limited
        // to 24, so 90000 s shows as 25.
        long seconds = leftMillis / 1000;
        tvH.setText(NumberFormatUtil.formatTimeUnit((int) (seconds / 3600)));
        tvM.setText(NumberFormatUtil.formatTimeUnit((int) (seconds % 3600 / 60)));
        tvS.setText(NumberFormatUtil.formatTimeUnit((int) (seconds % 60)));
    }

    /**
     * 一格的背景图
     */
    private static class CellImageHolder implements Holder<HomePageModulesDataBean.ImgArrBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, HomePageModulesDataBean.ImgArrBean data) {
            ImageLoader.load(context, data.getUrl(), imageView);
        }
    }
}
