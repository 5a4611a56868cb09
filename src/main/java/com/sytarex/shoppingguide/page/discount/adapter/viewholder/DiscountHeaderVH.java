/*
 * Drives the header of the discount list. The constructor sizes the ConvenientBanner from the
 * screen width. bindBanners then uses the list to decide whether the banner area shows and whether
 * it loops, and hands the list to the banner with a creator that builds one BannerImageVH per
 * page. The banners field is written and read only inside bindBanners.
 */
package com.sytarex.shoppingguide.page.discount.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.model.RushBuyBannerBean;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.List;

/**
 * 文件描述：限时抢购 viewholder
 */
public final class DiscountHeaderVH extends RecyclerView.ViewHolder {

    private Context context;

    private ConvenientBanner banner;
    private LinearLayout bannerLayout;
    private List<RushBuyBannerBean> banners;

    public DiscountHeaderVH(View itemView, Activity activity) {
        super(itemView);
        // Only the application context is stored; the activity passed in is not kept by the
        // holder.
        context = activity.getApplicationContext();
        ButterKnife.bind(this, itemView);
        banner = (ConvenientBanner) itemView.findViewById(R.id.b5);
        bannerLayout = (LinearLayout) itemView.findViewById(R.id.lb);
        int screenWith = DensityUtil.getScreenWidth();
        LogUtil.log("DiscountHeaderVH_DiscountHeaderVH--screenWith-->" + screenWith);
        // Example: if the screen is 1080px wide and dp2px(20.0) returns 60, the width is 1020px
        // and bannerHeight is 1020 / 4 = 255px, with integer division dropping any remainder.
        int bannerWith = screenWith - DensityUtil.dp2px(20.0);
        LogUtil.log("DiscountHeaderVH_DiscountHeaderVH--bannerWith-->" + bannerWith);
        // banner 高度为宽度的四分之一
        int bannerHeight = bannerWith / 4;
        LogUtil.log("DiscountHeaderVH_DiscountHeaderVH--bannerHeight-->" + bannerHeight);
        // The cast requires the banner's parent to be a LinearLayout. Width is set to
        // MATCH_PARENT, so the computed width only serves to derive the height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = bannerHeight;
        banner.setLayoutParams(layoutParams);

    }

    public  void bindBanners(List<RushBuyBannerBean> banners) {
        this.banners = banners;
        // The banner area is hidden when the list is empty or when the first item's URL is null or
        // empty per TextUtils.isEmpty. Only the first item's URL is checked, and a null list is
        // not handled here.
        if (this.banners.size() > 0) {
            if(TextUtils.isEmpty(this.banners.get(0).getUrl())){
                bannerLayout.setVisibility(View.GONE);
            }else{
                bannerLayout.setVisibility(View.VISIBLE);
                // Looping and the two-drawable page indicator are turned on only for two or more
                // pages; a single page is shown with looping off.
                if (this.banners.size() > 1) {
                    banner.setCanLoop(true);
                    banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setPageIndicator(new int[]{R.drawable.fl,
                            R.drawable.fm});
                } else {
                    banner.setCanLoop(false);
                }

                banner.setPages(new CBViewHolderCreator() {
                              @Override
                              public Object createHolder() {
                                  return createBannerHolder();
                              }

                              // Each page gets a new BannerImageVH with a listener already set, so
                              // its onClick has something to call; the listener's body is empty,
                              // so banner taps have no effect.
                              public BannerImageVH createBannerHolder() {
                                  BannerImageVH bannerImageVH = new BannerImageVH();
                                  bannerImageVH.setOnItemClickListener(new BannerImageVH.OnItemClickListener() {
                                      @Override
                                      public void onItemClick(View view, final int position) {
                                      }
                                  });
                                  return bannerImageVH;
                              }
                          }

                        , this.banners);
            }
        } else {
            bannerLayout.setVisibility(View.GONE);
        }
    }
}
