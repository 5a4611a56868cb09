/*
 * Shows one search result as a row of the linear goods list. The constructor binds the widget
 * fields through ButterKnife and caches the screen width. bindData then copies a
 * GoodsSearchAllBean into those widgets each time the holder is reused for a row: it sets the
 * picture, video tag, title padding, price label and the numbers formatted by NumberFormatUtil.
 */
package com.sytarex.shoppingguide.page.search.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.search.bean.GoodsSearchAllBean;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.sytarex.shoppingguide.util.picload.glide.GlideOptions;

/**
 * 商品列表页线性展示 ViewHolder
 */

public class GoodsListLinearAllSearchVH extends RecyclerView.ViewHolder {
    /**
     * Application context taken from the activity, used for image loading and for reading the
     * screen width.
     */
    private Context context;
    private View rootView;
    private Activity activity;
    /*****************************
     * 普通布局对应的变量
     *****************************/
    // 商品主图
    @Bind(R.id.i2)
    ImageView item_recycler_goods_pic;
    // 视频图标标签
    @Bind(R.id.hp)
    LinearLayout item_normal_recycler_linear_video_tag;
    /**
     * Layout whose left padding bindData sets from the first character of the title.
     */
    @Bind(R.id.hq)
    LinearLayout item_normal_recycler_name_tag;
    // 商品标题
    @Bind(R.id.i1)
    TextView item_recycler_goods_name;
    // 优惠券信息布局
    @Bind(R.id.p6)
    LinearLayout linear_recycler_goods_coupon_base;
    // 优惠券面值
    @Bind(R.id.zu)
    TextView tv_recycler_goods_coupon_value;
    // 优惠券图标
    @Bind(R.id.zr)
    TextView tv_recycler_coupon;
    // 商品简介布局
    @Bind(R.id.pf)
    LinearLayout linear_recycler_subtitle_base;
    // 商品简介
    @Bind(R.id.a18)
    TextView tv_recycler_subtitle;
    // 商品价格标签
    @Bind(R.id.ht)
    TextView item_normal_recycler_tv_goods_price_tag;
    // 商品最终价格 = 商品原价 - 优惠券面值
    @Bind(R.id.zw)
    TextView tv_recycler_goods_price_1;
    // 商品价格中的标签
    @Bind(R.id.a02)
    TextView tv_recycler_goods_price_original_remind;
    // 商品原价
    @Bind(R.id.a01)
    TextView tv_recycler_goods_price_original;
    // 商品销量
    @Bind(R.id.a15)
    TextView item_normal_recycler_tv_sale_num;
    /**
     * Screen width in pixels, read once in the constructor and passed to
     * NumberFormatUtil.getScaledWidth for every row.
     */
    int screenWidth;

    public GoodsListLinearAllSearchVH(View itemView, Activity activity) {
        super(itemView);
        // Binding must come first, because every @Bind field stays null until this call fills it
        // from itemView.
        ButterKnife.bind(this, itemView);// ButterKnife绑定
        this.rootView = itemView;
        this.activity = activity;
        // getApplicationContext is called on the activity at once, so the activity must be
        // non-null.
        this.context = this.activity.getApplicationContext();// context
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Each visibility, padding and label is set on both sides of its condition, so a recycled
     * holder keeps nothing from the row it showed before. The bean's title must be non-null,
     * because startsWith is called on it.
     */
    public void bindData(GoodsSearchAllBean goodsSearchAllBean) {
        ImageLoader.load(context, goodsSearchAllBean.getImage(), 0, DensityUtil.dp2px(4), GlideOptions.CornerType.ALL, item_recycler_goods_pic);
        // Only the value 1 shows the video tag; 0 or any other value hides it.
        if (goodsSearchAllBean.getIs_video() == 1) {
            item_normal_recycler_linear_video_tag.setVisibility(View.VISIBLE);
        } else {
            item_normal_recycler_linear_video_tag.setVisibility(View.GONE);
        }
        String goods_name = goodsSearchAllBean.getTitle();
        item_recycler_goods_name.setText(goods_name);
        int paddingL = DensityUtil.dp2px(20);
        int paddingR = DensityUtil.dp2px(6);
        int paddingT = DensityUtil.dp2px(0);
        int paddingB = DensityUtil.dp2px(0);
        // A title opening with 【 gets a left padding reduced by this scaled width. For example, if
        // getScaledWidth returned 6, the padding would be dp2px(14) instead of dp2px(20); other
        // titles keep dp2px(20) on the left and dp2px(6) on the right.
        double result = NumberFormatUtil.getScaledWidth(screenWidth, 14);
        // 标题以"【"开头时缩小左侧留白
        if (goods_name.startsWith("【")) {
            paddingL = DensityUtil.dp2px(20 - result);
            item_normal_recycler_name_tag.setPadding(paddingL, paddingT, paddingR, paddingB);
        } else {
            item_normal_recycler_name_tag.setPadding(paddingL, paddingT, paddingR, paddingB);
        }

        // Only 1 selects the Tmall label; every other value gets the Taobao one.
        if (goodsSearchAllBean.getIs_tmall() == 1) {
            tv_recycler_goods_price_original_remind.setText("天猫价");
        } else {
            tv_recycler_goods_price_original_remind.setText("淘宝价");
        }
        tv_recycler_goods_price_original.setText(NumberFormatUtil.format(goodsSearchAllBean.getOriginal_price()));

        int soldNum = NumberFormatUtil.parseSellNum(goodsSearchAllBean.getSell_num());
        String soldStr = NumberFormatUtil.formatSellNum(soldNum);
        item_normal_recycler_tv_sale_num.setText(soldStr);
        item_normal_recycler_tv_goods_price_tag.setText(goodsSearchAllBean.getPrice_tag());
        tv_recycler_goods_price_1.setText(NumberFormatUtil.format(goodsSearchAllBean.getPrice()));
        tv_recycler_goods_coupon_value.setText(NumberFormatUtil.format(goodsSearchAllBean.getCoupon_value()));
    }
}
