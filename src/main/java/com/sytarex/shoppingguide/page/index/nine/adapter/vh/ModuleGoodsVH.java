/*
 * Renders one goods card in a two-column grid. The constructor computes a square image size from
 * the screen width once. bindData then sizes and loads the picture and fills the title, price,
 * sales and coupon texts from a NineNewListDataBean. Each toggled view is set explicitly in both
 * branches, because a recycled holder otherwise keeps the previous row's state.
 */
package com.sytarex.shoppingguide.page.index.nine.adapter.vh;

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
import com.sytarex.shoppingguide.page.index.nine.bean.NineNewListDataBean;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.format.TextUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

/**
 * 模块商品
 */
public class ModuleGoodsVH extends RecyclerView.ViewHolder{

    private Activity activity;
    private Context appContext;
    private View rootView;

    /**
     * Read once in the constructor; both the image size and the title offset below are derived
     * from it.
     */
    int screenWidth;
    /**
     * Side length in px of the square picture, shared by every bind of this holder.
     */
    int imageSize;

    @Bind(R.id.ho)
    ImageView item_recycler_goods_pic;
    @Bind(R.id.hp)
    LinearLayout item_normal_recycler_linear_video_tag;
    @Bind(R.id.hq)
    LinearLayout item_normal_recycler_name_tag;
    @Bind(R.id.hr)
    TextView item_recycler_goods_name;
    @Bind(R.id.a02)
    TextView tv_recycler_goods_price_original_remind;
    @Bind(R.id.a01)
    TextView tv_recycler_goods_price_original;
    @Bind(R.id.a0x)
    TextView tv_recycler_money_flag;
    @Bind(R.id.hs)
    TextView tv_recycler_goods_price_1;
    @Bind(R.id.hu)
    TextView item_normal_recycler_tv_sale_num;
    @Bind(R.id.ht)
    TextView item_normal_recycler_tv_goods_price_tag;
    @Bind(R.id.p6)
    LinearLayout linear_recycler_goods_coupon_base;
    @Bind(R.id.zu)
    TextView tv_recycler_goods_coupon_value;
    @Bind(R.id.zr)
    TextView tv_recycler_coupon;

    public ModuleGoodsVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.rootView = itemView;
        this.activity = activity;
        appContext = this.activity.getApplicationContext();
        // 获取屏幕的宽，就是宽度
        screenWidth = appContext.getResources().getDisplayMetrics().widthPixels;
        // 图片的尺寸
        imageSize = (screenWidth - DensityUtil.dp2px(0.0)) / 2;
    }

    public void bindData(NineNewListDataBean listDataBean) {
        // 设置图片大小
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) item_recycler_goods_pic.getLayoutParams();
        // The cast assumes the picture sits directly inside a RelativeLayout; any other parent
        // throws ClassCastException.
        layoutParams.height = imageSize;
        layoutParams.width = imageSize;
        item_recycler_goods_pic.setLayoutParams(layoutParams);
        // 设置图片
        ImageLoader.load(appContext, listDataBean.getImage(), item_recycler_goods_pic);
        // 视频Tag
        if (listDataBean.getIs_video() == 1) {
            item_normal_recycler_linear_video_tag.setVisibility(View.VISIBLE);
        } else {
            item_normal_recycler_linear_video_tag.setVisibility(View.GONE);
        }
        // 标题
        String goodsTitle = listDataBean.getTitle();
        // The cleaned title is also what the bracket check below tests.
        goodsTitle = TextUtil.clean(goodsTitle);

        item_recycler_goods_name.setText(goodsTitle);

        int mLeft = DensityUtil.dp2px(10.0);
        int mRight = DensityUtil.dp2px(10.0);
        int mTop = DensityUtil.dp2px(8.0);
        int mBottom = DensityUtil.dp2px(8.0);

        // Amount in dp to pull the name block left when the title starts with a full-width
        // bracket.
        double offSetTag = NumberFormatUtil.getScaledWidth(screenWidth, 12.0F);
        // 以“【”开头时缩小左边距
        if (goodsTitle.startsWith("【")) {
            // The left padding becomes 10 dp minus the offset. An offset of 4 gives 6 dp. Top,
            // right and bottom keep their values.
            int newLeft = DensityUtil.dp2px(10.0 - offSetTag);
            item_normal_recycler_name_tag.setPadding(newLeft, mTop, mRight, mBottom);
        } else {
            item_normal_recycler_name_tag.setPadding(mLeft, mTop, mRight, mBottom);
        }
        // 淘宝、天猫标识
        if (listDataBean.getIs_tmall() == 1) {
            tv_recycler_goods_price_original_remind.setText("天猫价");
        } else {
            tv_recycler_goods_price_original_remind.setText("淘宝价");
        }
        // 原价
        tv_recycler_goods_price_original.setText(NumberFormatUtil.format(listDataBean.getOriginal_price()));
        // 已售
        String sellNum = NumberFormatUtil.formatSellNum(listDataBean.getSell_num());
        // The sales count is formatted twice, first by formatSellNum and then by format.
        sellNum = NumberFormatUtil.format(sellNum);
        // 已售数量
        item_normal_recycler_tv_sale_num.setText(sellNum);
        // 标签
        item_normal_recycler_tv_goods_price_tag.setText(listDataBean.getPrice_tag());
        // 折后价
        tv_recycler_goods_price_1.setText(NumberFormatUtil.format(listDataBean.getPrice()));
        // 优惠券面值
        tv_recycler_goods_coupon_value.setText(NumberFormatUtil.format(listDataBean.getCoupon_value()));
    }

    /**
     * Exposes the inflated item view, for example for a caller to attach click handling.
     */
    public View getRootView() {
        return rootView;
    }

}
