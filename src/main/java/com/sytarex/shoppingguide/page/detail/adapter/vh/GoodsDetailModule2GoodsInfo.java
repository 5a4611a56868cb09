/*
 * ViewHolder for the purchase block of the detail page. bindItem fills the title, the formatted
 * price, the original-price line and the sales text from a DetailInfoBean. It shows the coupon row
 * only for a non-zero coupon price; tapping that row opens the coupon URL through OpenTaobaoUtil.
 */
package com.sytarex.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.detail.model.DetailInfoBean;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.intent.OpenTaobaoUtil;

/**
 * 商品详情模块2:商品基本购买信息（标题、券后价、原价、销量、优惠券）
 */
public class GoodsDetailModule2GoodsInfo extends RecyclerView.ViewHolder {

    private Activity activity;
    private TextView tv_goods_detail_title;
    private TextView tv_goods_detail_price;
    private TextView tv_goods_detail_original_price;
    private TextView tv_goods_detail_sales;
    private LinearLayout linear_goods_detail_coupon;
    private TextView tv_goods_detail_coupon_value;
    private TextView tv_goods_detail_coupon_time;

    public GoodsDetailModule2GoodsInfo(View view, Activity activity) {
        super(view);
        this.activity = activity;
        tv_goods_detail_title = (TextView) view.findViewById(R.id.tv_goods_detail_title);
        tv_goods_detail_price = (TextView) view.findViewById(R.id.tv_goods_detail_price);
        tv_goods_detail_original_price = (TextView) view.findViewById(R.id.tv_goods_detail_original_price);
        tv_goods_detail_sales = (TextView) view.findViewById(R.id.tv_goods_detail_sales);
        linear_goods_detail_coupon = (LinearLayout) view.findViewById(R.id.linear_goods_detail_coupon);
        tv_goods_detail_coupon_value = (TextView) view.findViewById(R.id.tv_goods_detail_coupon_value);
        tv_goods_detail_coupon_time = (TextView) view.findViewById(R.id.tv_goods_detail_coupon_time);
    }

    // 绑定模块条目（数据未到时为空）
    public void bindItem(final DetailInfoBean info, boolean visible) {
        // A null info returns without touching any view, so a recycled holder keeps whatever it
        // showed last.
        if (info == null) {
            return;
        }
        tv_goods_detail_title.setText(info.getTitle());
        tv_goods_detail_price.setText(NumberFormatUtil.format(info.getPrice()));
        // The line is the note text, then " ¥", then the formatted original price.
        tv_goods_detail_original_price.setText(info.getNote() + " ¥" + NumberFormatUtil.format(info.getOriginalPrice()));
        tv_goods_detail_sales.setText(info.getSummary());
        // The test uses the formatted text rather than the raw string, so any coupon price that
        // NumberFormatUtil renders as "0" also hides the row.
        if (TextUtils.isEmpty(info.getCouponPrice()) || "0".equals(NumberFormatUtil.format(info.getCouponPrice()))) {
            linear_goods_detail_coupon.setVisibility(View.GONE);
        } else {
            linear_goods_detail_coupon.setVisibility(View.VISIBLE);
            tv_goods_detail_coupon_value.setText(NumberFormatUtil.format(info.getCouponPrice()) + "元优惠券");
            tv_goods_detail_coupon_time.setText(info.getExpireTip());
            // The listener is replaced on every bind and captures this info, which is why the
            // parameter is final. An empty coupon URL makes the click do nothing.
            linear_goods_detail_coupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(info.getCouponUrl())) {
                        OpenTaobaoUtil.openTaobaoUrl(activity, info.getCouponUrl(), 30000);
                    }
                }
            });
        }
    }
}
