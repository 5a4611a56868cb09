/*
 * Header row of the half-price list, holding a ConvenientBanner inside a container layout. The
 * constructor sizes the banner once, to a quarter of the screen width less a side margin.
 * bindBanners configures paging from the banner list, or hides the whole container when the list
 * is empty.
 */
package com.sytarex.shoppingguide.page.mrbj.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.mrbj.bean.HalfFareNewBannerBean;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.List;

/**
 * 每日半价头部轮播布局
 */

public final class HalfFareHeaderVH extends RecyclerView.ViewHolder {
    private Context context;
    private List<HalfFareNewBannerBean> banners;
    private ConvenientBanner banner;
    private LinearLayout container;
    public HalfFareHeaderVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = activity.getApplicationContext();
        container = (LinearLayout) itemView.findViewById(R.id.mu);
        banner = (ConvenientBanner) itemView.findViewById(R.id.b6);
        int screenWith = DensityUtil.getScreenWidth();
        LogUtil.log("DiscountHeaderVH_DiscountHeaderVH--screenWith-->" + screenWith);
        // Width is the screen width minus the pixel value DensityUtil.dp2px returns for 20 (80 /
        // 4d). For example, a 1080 px screen with dp2px returning 60 gives a width of 1020 and a
        // height of 255.
        int bannerWith = screenWith - DensityUtil.dp2px(80 / 4d);
        LogUtil.log("DiscountHeaderVH_DiscountHeaderVH--bannerWith-->" + bannerWith);
        int bannerHeight = bannerWith / 4;
        LogUtil.log("DiscountHeaderVH_DiscountHeaderVH--bannerHeight-->" + bannerHeight);
        //修改Banner高度
        LinearLayout.LayoutParams bannerParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
        // The cast above needs the banner's parent in layout d8 to be a LinearLayout; width is
        // forced to MATCH_PARENT, so only the computed height takes effect.
        bannerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        bannerParams.height = bannerHeight;
        banner.setLayoutParams(bannerParams);
    }

    public void bindBanners(List<HalfFareNewBannerBean> banners) {
        this.banners = banners;
        // A single banner shows one static page, two or more loop with a centred page indicator,
        // and none hides the container.
        if (this.banners.size() > 0) {
            if (this.banners.size() > 1) {
                banner.setCanLoop(true);
                banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setPageIndicator(new int[]{R.drawable.fl, R.drawable.fm});
            } else {
                banner.setCanLoop(false);
            }
            // Every banner page gets a new HalfFareBannerHolder, with its click listener set
            // before it is returned.
            banner.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return newBannerHolder();
                }

                public HalfFareBannerHolder newBannerHolder() {
                    HalfFareBannerHolder holder = new HalfFareBannerHolder();
                    holder.setOnItemClickListener(new HalfFareBannerHolder.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                        }
                    });
                    return holder;
                }
            }, this.banners);
        }else {
            container.setVisibility(View.GONE);
        }
    }
}
