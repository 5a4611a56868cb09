/*
 * Shows one goods entry in a row of a RecyclerView and restyles it by whether the goods' start
 * time is still ahead of now. The constructor binds the row views through ButterKnife and reads
 * the application context and screen width once. bindData then fills the picture, video tag,
 * title, description, coupon value, tag label, sales and price from a DdqNewListBean. Since
 * holders are reused, bindData writes margins, visibility, texts and colours in both branches of
 * each choice, so a reused row takes the new item's values.
 */
package com.sytarex.shoppingguide.page.index.ddq.adapter.vh;

import android.app.Activity;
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
import com.sytarex.shoppingguide.page.index.ddq.bean.DdqNewListBean;
import com.sytarex.shoppingguide.util.TimeUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

/**
 * 集合、白牌 商品
 */
public class ModuleGoodsVH extends RecyclerView.ViewHolder {

    private Activity activity;
    /**
     * Application context, obtained from activity in the constructor and used for image loading
     * and colour lookups.
     */
    private Context context;

    @Bind(R.id.p6)
    LinearLayout linear_recycler_goods_coupon_base;//优惠券 布局
    @Bind(R.id.zu)
    TextView tv_recycler_goods_coupon_value;//优惠券 面额
    @Bind(R.id.zr)
    TextView tv_recycler_coupon;//优惠券

    @Bind(R.id.hp)
    LinearLayout item_normal_recycler_linear_video_tag;//视频 标签
    @Bind(R.id.i2)
    ImageView item_recycler_goods_pic;//商品 图片
    @Bind(R.id.pg)
    LinearLayout linear_recycler_tag1_base;//标签 布局
    @Bind(R.id.a19)
    TextView tv_recycler_tag1;//标签
    @Bind(R.id.i1)
    TextView item_recycler_goods_name;//商品 名称
    @Bind(R.id.iz)
    TextView item_tv_recycler_goods_intro;//商品 文字描述

    @Bind(R.id.pe)
    LinearLayout linear_recycler_sold_volume_base;//商品 销量 布局
    @Bind(R.id.a17)
    TextView tv_recycler_sold_volume;//商品 销量
    @Bind(R.id.a0x)
    TextView tv_recycler_money_flag;//人民币 标志
    @Bind(R.id.zx)
    TextView tv_recycler_goods_price_1;//商品 价格
    @Bind(R.id.a03)
    TextView tv_recycler_goods_price_tag;//商品 价格 简单描述

    @Bind(R.id.p8)
    LinearLayout linear_recycler_goods_status;//商品 状态 背景
    @Bind(R.id.a04)
    TextView tv_recycler_goods_status;//商品 状态
    @Bind(R.id.fz)
    ImageView img_recycler_goods_status_ing;//商品 状态

    /**
     * Screen width in pixels, read once in the constructor and used only to scale the title
     * margin.
     */
    int screenWidth;

    public ModuleGoodsVH(View view, Activity activity) {
        super(view);
        // Must run first, because it fills every @Bind field and throws if the row layout lacks
        // one of the ids.
        ButterKnife.bind(this, view);
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * getTitle and getNew_words must be non-null, since startsWith and replaceAll are called on
     * them directly. bindData may run again on the same holder for another bean.
     */
    public void bindData(DdqNewListBean bean) {

        //商品图片
        ImageLoader.load(context, bean.getImage(), item_recycler_goods_pic);

        // Only is_video equal to 1 shows the video tag; any other value hides it with GONE, so it
        // takes no space.
        if (bean.getIs_video() == 1) {
            item_normal_recycler_linear_video_tag.setVisibility(View.VISIBLE);
        } else {
            item_normal_recycler_linear_video_tag.setVisibility(View.GONE);
        }

        String tempTitle = bean.getTitle();
        item_recycler_goods_name.setText(tempTitle);
        double x14;
        x14 = NumberFormatUtil.getScaledWidth(screenWidth, 14f);
        // Titles starting with "【" get a left margin of dp2px(20 - x14), and all others get 20dp;
        // if getScaledWidth returned 6, the margin would be 14dp. The params are rebuilt and
        // replaced each time, so the previous item's margin is overwritten.
        if (tempTitle.startsWith("【")) {
            RelativeLayout.LayoutParams longParams = new RelativeLayout.LayoutParams(item_recycler_goods_name.getLayoutParams());
            longParams.setMargins(DensityUtil.dp2px(20d - x14), 0, 0, 0);
            item_recycler_goods_name.setLayoutParams(longParams);
        } else {
            RelativeLayout.LayoutParams longParams = new RelativeLayout.LayoutParams(item_recycler_goods_name.getLayoutParams());
            longParams.setMargins(DensityUtil.dp2px(20d), 0, 0, 0);
            item_recycler_goods_name.setLayoutParams(longParams);
        }
        // Every plain space is stripped before both the "【" check and the display, so a leading
        // space does not stop a description from matching the bracket.
        String tempDesc = bean.getNew_words().replaceAll(" ", "");
        // Descriptions starting with "【" get an 18dp left margin and a text scale of 1.0; others
        // get 20dp.
        if (tempDesc.startsWith("【")) {
            LinearLayout.LayoutParams longParams = new LinearLayout.LayoutParams(item_tv_recycler_goods_intro.getLayoutParams());
            longParams.setMargins(DensityUtil.dp2px(18d), 0, 0, 0);//左、上、右、下
            item_tv_recycler_goods_intro.setLayoutParams(longParams);
            item_tv_recycler_goods_intro.setText(tempDesc);
            item_tv_recycler_goods_intro.setTextScaleX(1.0f);
        } else {
            LinearLayout.LayoutParams longParams = new LinearLayout.LayoutParams(item_tv_recycler_goods_intro.getLayoutParams());
            longParams.setMargins(DensityUtil.dp2px(20d), 0, 0, 0);
            item_tv_recycler_goods_intro.setLayoutParams(longParams);
            item_tv_recycler_goods_intro.setText(tempDesc);
        }
        //优惠券
        tv_recycler_goods_coupon_value.setText(NumberFormatUtil.format(bean.getCoupon_value()));

        //标签 1
        if (bean.getTag() == 1) {
            // Tags 1, 2 and 4 use the e_ background and tag 3 uses e9, each with its fixed label.
            // Any other value, including 0, hides the tag with GONE.
            linear_recycler_tag1_base.setBackgroundResource(R.drawable.e_);
            linear_recycler_tag1_base.setVisibility(View.VISIBLE);
            tv_recycler_tag1.setText("折上折");
        } else if (bean.getTag() == 2) {//2 精选年货
            linear_recycler_tag1_base.setBackgroundResource(R.drawable.e_);
            linear_recycler_tag1_base.setVisibility(View.VISIBLE);
            tv_recycler_tag1.setText("精选年货");
        } else if (bean.getTag() == 3) {//3 品牌抢购
            linear_recycler_tag1_base.setBackgroundResource(R.drawable.e9);
            linear_recycler_tag1_base.setVisibility(View.VISIBLE);
            tv_recycler_tag1.setText("品牌抢购");
        } else if (bean.getTag() == 4) {//4 本场爆款
            linear_recycler_tag1_base.setBackgroundResource(R.drawable.e_);
            linear_recycler_tag1_base.setVisibility(View.VISIBLE);
            tv_recycler_tag1.setText("本场爆款");
        } else {
            linear_recycler_tag1_base.setVisibility(View.GONE);
        }

        //商品 状态等
        tv_recycler_sold_volume.setText(bean.getSell_num());//销量
        tv_recycler_goods_price_1.setText(NumberFormatUtil.format(bean.getPrice()));//商品价格

        //　状态 判断
        if (bean.getStart_time() > TimeUtil.getCurrentTime()) {
            //状态——即将开始
            item_tv_recycler_goods_intro.setTextColor(context.getResources().getColor(R.color.b9));
            // This branch runs only when start_time is strictly later than
            // TimeUtil.getCurrentTime(). Both must use the same unit, and a start time equal to
            // now counts as started.
            linear_recycler_goods_coupon_base.setBackgroundResource(R.drawable.jj);
            tv_recycler_goods_coupon_value.setTextColor(context.getResources().getColor(R.color.bu));
            tv_recycler_coupon.setTextColor(context.getResources().getColor(R.color.bu));
            // INVISIBLE hides the sales block while keeping its space in the layout.
            linear_recycler_sold_volume_base.setVisibility(View.INVISIBLE);
            tv_recycler_goods_price_tag.setTextColor(context.getResources().getColor(R.color.bu));
            tv_recycler_money_flag.setTextColor(context.getResources().getColor(R.color.bu));
            tv_recycler_goods_price_1.setTextColor(context.getResources().getColor(R.color.bu));

            linear_recycler_goods_status.setBackgroundResource(R.drawable.e7);
            tv_recycler_goods_status.setText("即将开始");
        } else {
            //状态——马上抢
            item_tv_recycler_goods_intro.setTextColor(context.getResources().getColor(R.color.b0));
            // Sets the same ten properties as the branch above, with other values, so a reused row
            // that switches state keeps none of the previous colours, backgrounds, status text or
            // sales visibility.
            linear_recycler_goods_coupon_base.setBackgroundResource(R.drawable.bu);
            tv_recycler_goods_coupon_value.setTextColor(context.getResources().getColor(R.color.du));
            tv_recycler_coupon.setTextColor(context.getResources().getColor(R.color.du));
            linear_recycler_sold_volume_base.setVisibility(View.VISIBLE);
            tv_recycler_goods_price_tag.setTextColor(context.getResources().getColor(R.color.bt));
            tv_recycler_money_flag.setTextColor(context.getResources().getColor(R.color.bt));
            tv_recycler_goods_price_1.setTextColor(context.getResources().getColor(R.color.bt));

            linear_recycler_goods_status.setBackgroundResource(R.drawable.lz);
            tv_recycler_goods_status.setText("马上抢");
        }
    }

}
