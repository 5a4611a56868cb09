/*
 * Fills a browsing-history row from a Foot_Goods_Local record. The constructor binds the views and
 * reads the screen width once, and bindItem is then called for each item the row shows. bindItem
 * loads the picture and sets the title with an inset chosen by its first character. It then shows
 * the coupon value, the days left until the stored end stamp, the price, a label picked by
 * getIs_tmall with the original price, and the formatted sales count. It hides the status
 * container and linear_recycler_look_same, setting every visibility again because rows are
 * recycled.
 */
package com.sytarex.shoppingguide.page.footprint.adapter.vh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.model.db.Foot_Goods_Local;
import com.sytarex.shoppingguide.util.TimeUtil;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.date.DateUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.sytarex.shoppingguide.util.picload.glide.GlideOptions;

public class BrowseGoodsListVH extends RecyclerView.ViewHolder {
    //base
    @Bind(R.id.sr)
    RelativeLayout recycler_item_base;
    //normal
    @Bind(R.id.i2)
    ImageView item_recycler_goods_pic;

    @Bind(R.id.hp)
    LinearLayout item_normal_recycler_linear_video_tag;

    @Bind(R.id.he)
    LinearLayout item_linear_status_failure;

    //过期
    @Bind(R.id.p7)
    LinearLayout linear_recycler_goods_expiry;

    @Bind(R.id.zv)
    TextView tv_recycler_goods_expiry;

    @Bind(R.id.hq)
    LinearLayout item_normal_recycler_name_tag;

    @Bind(R.id.i1)
    TextView item_recycler_goods_name;

    @Bind(R.id.p6)
    LinearLayout linear_recycler_goods_coupon_base;

    @Bind(R.id.zu)
    TextView tv_recycler_goods_coupon_value;

    @Bind(R.id.zr)
    TextView tv_recycler_coupon;

    @Bind(R.id.a13)
    TextView tv_recycler_price_tag;

    @Bind(R.id.zw)
    TextView tv_recycler_goods_price;

    @Bind(R.id.pa)
    LinearLayout linear_recycler_look_same;

    @Bind(R.id.a02)
    TextView tv_recycler_goods_price_original_remind;

    @Bind(R.id.a01)
    TextView tv_recycler_goods_price_original;

    @Bind(R.id.a15)
    TextView item_normal_recycler_tv_sale_num;


    private Context context;

    /**
     * Pixel width of the screen, read once; it feeds the scaled width used for the title inset.
     */
    int screenWidth;

    public BrowseGoodsListVH(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;

    }

    /**
     * Unlike bindFailureItem, this takes no listener and sets no click handler. A null title
     * throws at startsWith.
     */
    public void bindItem(Foot_Goods_Local data) {
        ImageLoader.load(context, data.getPic(), 0, DensityUtil.dp2px(4.0), GlideOptions.CornerType.ALL, item_recycler_goods_pic);
        if (data.getIs_video() == 1) {
            item_normal_recycler_linear_video_tag.setVisibility(View.VISIBLE);
        } else {
            item_normal_recycler_linear_video_tag.setVisibility(View.GONE);
        }
        // Hidden on every bind, so a recycled row never keeps the status container visible.
        item_linear_status_failure.setVisibility(View.GONE);
        // 名称+标签
        String title = data.getTitle();
        item_recycler_goods_name.setText(title);
        //若以“【”开头则缩进
        int regularLeftPadding = DensityUtil.dp2px(20.0);
        int regularRightPadding = DensityUtil.dp2px(6.0);
        int regularTopPadding = DensityUtil.dp2px(0.0);
        int regularBottomPadding = DensityUtil.dp2px(0.0);
        double itemSpaceWidth = NumberFormatUtil.getScaledWidth(screenWidth, 14.0F);
        // Same inset rule as in BrowseGoodsListFailureVH: 20 minus itemSpaceWidth dp for a title
        // opening with 【, otherwise 20 dp.
        if (title.startsWith("\u3010")) {
            int retractLeftPadding = DensityUtil.dp2px((20 - itemSpaceWidth));
            item_normal_recycler_name_tag.setPadding(retractLeftPadding, regularTopPadding, regularRightPadding, regularBottomPadding);
        } else {
            item_normal_recycler_name_tag.setPadding(regularLeftPadding, regularTopPadding, regularRightPadding, regularBottomPadding);
        }
        // 优惠券
        tv_recycler_goods_coupon_value.setText(NumberFormatUtil.format(data.getCoupon_value()));
        // 有效期
        String expiry = "";
        long goodsTimeEnd = data.getQuan_time_stamp();
        LogUtil.log("BrowseGoodsListVH--bindItem--goodsTimeEnd-->" + goodsTimeEnd);
        // The end stamp and TimeUtil.now() must share one time base, because their difference goes
        // straight to DateUtil.millisToDays. A stamp already past gives a negative difference,
        // which is passed on unchanged.
        long goodsTimeLeft = goodsTimeEnd - TimeUtil.now();
        LogUtil.log("BrowseGoodsListVH--bindItem--goodsTimeLeft-->" + goodsTimeLeft);
        // The day count is turned into a String before formatting and then placed between the two
        // fixed text parts.
        expiry = "剩余有效期 " + NumberFormatUtil.format(DateUtil.millisToDays(goodsTimeLeft) + "") + " 天";
        linear_recycler_goods_expiry.setVisibility(View.VISIBLE);
        tv_recycler_goods_expiry.setText(expiry);
        // 价格
        tv_recycler_goods_price.setText(NumberFormatUtil.format(data.getPrice()));
        //  看相似
        linear_recycler_look_same.setVisibility(View.GONE);
        // 原价 + 销量
        // 原价
        if (data.getIs_tmall() == 1) {
            tv_recycler_goods_price_original_remind.setText("天猫价");
        } else {
            tv_recycler_goods_price_original_remind.setText("淘宝价");
        }
        tv_recycler_goods_price_original.setText(NumberFormatUtil.format(data.getOriginal_price()));
        // 销量
        String saleEdit = NumberFormatUtil.format(NumberFormatUtil.formatSellNum(data.getSell_num()));
        item_normal_recycler_tv_sale_num.setText(saleEdit);
    }
}
