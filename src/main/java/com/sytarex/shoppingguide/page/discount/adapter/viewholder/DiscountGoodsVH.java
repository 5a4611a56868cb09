/*
 * Finds the row's views once, then bindGoods() fills them for each item as rows are recycled.
 * Prices, coupon and sales are formatted through NumberFormatUtil and string resources, and the
 * remaining activity time is computed from the current clock.
 */
package com.sytarex.shoppingguide.page.discount.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.discount.bean.DiscountGoodsData;
import com.sytarex.shoppingguide.util.TimeUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.sytarex.shoppingguide.util.picload.glide.GlideOptions;

/**
 * 折上折商品行：图片、标题、券后价/原价、券、销量、活动剩余时间
 */
public class DiscountGoodsVH extends RecyclerView.ViewHolder {

    private Context context;
    private ImageView picImage;
    private TextView titleText;
    private TextView priceText;
    private TextView originalPriceText;
    private TextView couponText;
    private TextView sellNumText;
    private TextView countdownText;

    public DiscountGoodsVH(View itemView, Activity activity) {
        super(itemView);
        // Only the application context is kept, for image loading and string lookup.
        context = activity.getApplicationContext();
        picImage = (ImageView) itemView.findViewById(R.id.discount_goods_pic);
        titleText = (TextView) itemView.findViewById(R.id.discount_goods_title);
        priceText = (TextView) itemView.findViewById(R.id.discount_goods_price);
        originalPriceText = (TextView) itemView.findViewById(R.id.discount_goods_original_price);
        couponText = (TextView) itemView.findViewById(R.id.discount_goods_coupon);
        sellNumText = (TextView) itemView.findViewById(R.id.discount_goods_sell_num);
        countdownText = (TextView) itemView.findViewById(R.id.discount_goods_countdown);
    }

    public void bindGoods(DiscountGoodsData goods) {
        // Rounds all four corners with a 4 dp radius.
        ImageLoader.load(context, goods.getImage(), 0, DensityUtil.dp2px(4.0),
                GlideOptions.CornerType.ALL, picImage);
        titleText.setText(goods.getTitle());
        priceText.setText(NumberFormatUtil.format(goods.getPrice()));
        // is_tmall equal to 1 selects the Tmall price string; any other value selects the Taobao
        // one.
        originalPriceText.setText(context.getString(goods.getIs_tmall() == 1 ? R.string.discount_tmall_price
                : R.string.discount_taobao_price, NumberFormatUtil.format(goods.getOriginal_price())));
        couponText.setText(context.getString(R.string.discount_coupon, NumberFormatUtil.format(goods.getCoupon_value())));
        sellNumText.setText(context.getString(R.string.discount_sell_num, NumberFormatUtil.formatSellNum(goods.getSell_num())));
        // TimeUtil.now() is divided by 1000 so it is compared in seconds with activity_end_time.
        // For example, left = 90061 yields 1 day, 1 hour (3661 / 3600), 1 minute (61 / 60) and 1
        // second.
        long left = goods.getActivity_end_time() - TimeUtil.now() / 1000;
        // An end time of 0 or less, or one already passed, hides the countdown. Both branches set
        // visibility because a recycled row keeps the previous item's state.
        if (goods.getActivity_end_time() > 0 && left > 0) {
            countdownText.setVisibility(View.VISIBLE);
            countdownText.setText(context.getString(R.string.discount_countdown, left / 86400,
                    left % 86400 / 3600, left % 3600 / 60, left % 60));
        } else {
            countdownText.setVisibility(View.GONE);
        }
    }
}
