/*
 * Holds the views of one goods row in a linear list and fills them from a NormGoodsBean. The
 * public constructor binds the annotated fields through ButterKnife and keeps the context used for
 * image loading. After that, bindData can be called for each item the row shows. Because rows are
 * reused, bindData sets each visibility, padding and text it touches on both branches, so nothing
 * from the previously shown item remains.
 */
package com.sytarex.shoppingguide.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.model.NormGoodsBean;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.sytarex.shoppingguide.util.picload.glide.GlideOptions;

/**
 * 描述：常规列表--Linear布局
 */
public class NormGoodsListLinearVH extends RecyclerView.ViewHolder {
    @Bind(R.id.i2)
    ImageView item_recycler_goods_pic;// 商品主图
    @Bind(R.id.hp)
    LinearLayout item_normal_recycler_linear_video_tag;// 视频标签
    @Bind(R.id.hq)
    LinearLayout item_normal_recycler_name_tag;// 商品标题标签
    @Bind(R.id.i1)
    TextView item_recycler_goods_name;// 商品标题
    @Bind(R.id.p6)
    LinearLayout linear_recycler_goods_coupon_base;// 商品优惠券基础布局
    @Bind(R.id.zu)
    TextView tv_recycler_goods_coupon_value;// 商品优惠券面额
    @Bind(R.id.zr)
    TextView tv_recycler_coupon;// 优惠券
    @Bind(R.id.pf)
    LinearLayout linear_recycler_subtitle_base;// 商品子标题基础布局
    @Bind(R.id.a18)
    TextView tv_recycler_subtitle;// 商品子标题
    @Bind(R.id.ht)
    TextView item_normal_recycler_tv_goods_price_tag;// 商品价格标签
    @Bind(R.id.zw)
    TextView tv_recycler_goods_price_1;// 商品券后价
    @Bind(R.id.a02)
    TextView tv_recycler_goods_price_original_remind;// 商品券前价标签
    @Bind(R.id.a01)
    TextView tv_recycler_goods_price_original;// 商品券前价
    @Bind(R.id.a15)
    TextView item_normal_recycler_tv_sale_num;// 销售量

    /**
     * Passed to ImageLoader.load in bindData; set only by the public constructor.
     */
    private Context context;
    /**
     * Package-visible and read by bindData through getScaledWidth with a 14.0F factor to shrink
     * the title tag's left padding; code in this package can set it before binding.
     */
    int tagOffset;// 标签位移量

    /**
     * Expects a bean with a non-null title, since startsWith is called on it. The title and price
     * tag are set as given, while the prices, coupon value and sales count go through
     * NumberFormatUtil first.
     */
    public void bindData(NormGoodsBean normGoodsBean) {
        // 设置图片
        ImageLoader.load(context, normGoodsBean.getImage(),
                0, DensityUtil.dp2px(4), GlideOptions.CornerType.ALL,
                item_recycler_goods_pic);
        // Only the exact value 1 shows the video tag; 0 or any other value hides it.
        if (normGoodsBean.getIs_video() == 1) {
            item_normal_recycler_linear_video_tag.setVisibility(View.VISIBLE);
        } else {
            item_normal_recycler_linear_video_tag.setVisibility(View.GONE);
        }
        // 设置商品标题
        String goodsNameString = normGoodsBean.getTitle();
        item_recycler_goods_name.setText(goodsNameString);

        //默认标题Padding值
        int normal_title_tag_l = DensityUtil.dp2px(20);
        int normal_title_tag_r = DensityUtil.dp2px(6);
        int normal_title_tag_t = DensityUtil.dp2px(0);
        int normal_title_tag_b = DensityUtil.dp2px(0);

        // Computed for every item but applied only when the title starts with the bracket
        // character checked below.
        double title_tag_left_offset = NumberFormatUtil.getScaledWidth(tagOffset, 14.0F);
        LogUtil.log("NormGoodsListLinearVH-bindItem---offsetVal->" + title_tag_left_offset);
        if (goodsNameString.startsWith("【")) {
            // Pulls the tag's left padding in by the scaled offset. For example, an offset of 5
            // gives dp2px(15) instead of the default dp2px(20).
            int new_title_tag_l = DensityUtil.dp2px(20 - title_tag_left_offset);
            //自适应标签Padding值
            item_normal_recycler_name_tag.setPadding(new_title_tag_l, normal_title_tag_t, normal_title_tag_r, normal_title_tag_b);
        } else {
            // Restores the default 20dp left padding, so a recycled row that last showed a
            // bracketed title does not keep the reduced value.
            item_normal_recycler_name_tag.setPadding(normal_title_tag_l, normal_title_tag_t, normal_title_tag_r, normal_title_tag_b);
        }


        // 商品券前价标签
        if (normGoodsBean.getIs_tmall() == 1) {
            // The label for the original price is chosen by is_tmall == 1; any other value gets
            // the second fixed label.
            tv_recycler_goods_price_original_remind.setText("天猫价");
        } else {
            tv_recycler_goods_price_original_remind.setText("淘宝价");
        }
        // 商品券前价
        tv_recycler_goods_price_original.setText(NumberFormatUtil.format(normGoodsBean.getOriginal_price()));
        // 销售量
        String salesNumFormat = NumberFormatUtil.formatSellNum(normGoodsBean.getSell_num());
        // The formatSellNum result is passed through format a second time before it is displayed.
        salesNumFormat = NumberFormatUtil.format(salesNumFormat);
        item_normal_recycler_tv_sale_num.setText(salesNumFormat);

        // 商品价格标签
        item_normal_recycler_tv_goods_price_tag.setText(normGoodsBean.getPrice_tag());
        // 商品券后价
        tv_recycler_goods_price_1.setText(NumberFormatUtil.format(normGoodsBean.getPrice()));
        // Coupon amount, formatted the same way as the two prices above.
        tv_recycler_goods_coupon_value.setText(NumberFormatUtil.format(normGoodsBean.getCoupon_value()));
    }

    protected NormGoodsListLinearVH() {
        super(null);
    }

    public NormGoodsListLinearVH(View itemView, Context context) {
        super(itemView);
        // Must run before bindData. It fills every @Bind field from itemView through the generated
        // ViewBinder, which throws if a required id is missing.
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

}
