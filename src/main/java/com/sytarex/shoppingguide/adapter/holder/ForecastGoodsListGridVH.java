/*
 * Holds the views of one cell in a two-column grid of upcoming goods and fills them from a
 * NormGoodsBean. The constructor binds the views through ButterKnife and fixes the cell size at
 * half the screen width. bindData first sizes the product image as a square of that size and the
 * coming-soon overlay at 65% of it. It then loads the picture, toggles the video badge and sets
 * the title's padding depending on its first character. Last, it writes the Tmall or Taobao label,
 * original price, sales count, price tag, price and coupon value.
 */
package com.sytarex.shoppingguide.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.model.NormGoodsBean;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

public class ForecastGoodsListGridVH extends RecyclerView.ViewHolder {

    /**
     * Context passed to ImageLoader when the product picture is loaded.
     */
    private Context context;
    @Bind(R.id.ho)
    ImageView               item_normal_recycler_image_goods_pic;
    @Bind(R.id.hp)
    LinearLayout            item_normal_recycler_linear_video_tag;//是否是视频
    @Bind(R.id.gr)
    LinearLayout            item_forecast_linear_coming_soon;//即将开始 图片
    @Bind(R.id.hq)
    LinearLayout            item_normal_recycler_name_tag;//优品标签布局
    @Bind(R.id.hr)
    TextView                item_recycler_goods_name;
    @Bind(R.id.a02)
    TextView                tv_recycler_goods_price_original_remind;//天猫提醒
    @Bind(R.id.a01)
    TextView                tv_recycler_goods_price_original;
    @Bind(R.id.hu)
    TextView                item_normal_recycler_tv_sale_num;
    @Bind(R.id.ht)
    TextView                item_normal_recycler_tv_goods_price_tag;
    @Bind(R.id.a0x)
    TextView                tv_recycler_money_flag;//预估 返利标志
    @Bind(R.id.hs)
    TextView                tv_recycler_goods_price_1;
    @Bind(R.id.p6)
    LinearLayout            linear_recycler_goods_coupon_base;
    @Bind(R.id.zu)
    TextView                tv_recycler_goods_coupon_value;
    @Bind(R.id.zr)
    TextView                tv_recycler_coupon;
    /**
     * Screen width in pixels, read once in the constructor. It is the base for both itemSize and
     * the title padding offset.
     */
    private int screenWidth;
    /**
     * Side length of the square product image, and the base for the overlay size.
     */
    private int itemSize;

    public ForecastGoodsListGridVH(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;

        screenWidth = DensityUtil.getScreenWidth();
        // Half of the screen width less dp2px(0). For example, a 1080-pixel screen with a zero
        // result from dp2px(0) gives 540.
        itemSize = (screenWidth - DensityUtil.dp2px(0)) / 2;


    }


    public void bindData(NormGoodsBean norm_goods_bean) {
        // The cast assumes the image sits inside a RelativeLayout. Any other parent throws
        // ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) item_normal_recycler_image_goods_pic.getLayoutParams();
        layoutParams.height = itemSize;
        layoutParams.width = itemSize;
        item_normal_recycler_image_goods_pic.setLayoutParams(layoutParams);

        // The coming-soon overlay must have a LinearLayout parent for this cast to hold.
        LinearLayout.LayoutParams prepare_layoutParams = (LinearLayout.LayoutParams) item_forecast_linear_coming_soon.getLayoutParams();
        // With itemSize 540 the float passed in is 351.0. NumberFormatUtil.a turns it into the int
        // used for both height and width.
        prepare_layoutParams.height = NumberFormatUtil.a(itemSize * 0.65f);
        prepare_layoutParams.width = NumberFormatUtil.a(itemSize * 0.65f);
        item_forecast_linear_coming_soon.setLayoutParams(prepare_layoutParams);

        // Image loading comes after the resize, so the loader sees the final square bounds.
        ImageLoader.load(context, norm_goods_bean.getImage(), item_normal_recycler_image_goods_pic);

        String goods_tag_icon = norm_goods_bean.getGoods_tag_icon();//标签 图片
        // Only the value 1 shows the badge. Every other value, including 0, hides it with GONE so
        // it takes no space.
        if (norm_goods_bean.getIs_video() == 1) {//是视频 显示
            item_normal_recycler_linear_video_tag.setVisibility(View.VISIBLE);
        } else {
            item_normal_recycler_linear_video_tag.setVisibility(View.GONE);
        }

        String title = norm_goods_bean.getTitle();
        item_recycler_goods_name.setText(title);

        item_recycler_goods_name.setText(title);
        // These paddings are pixel values converted from dp, so the spacing scales with screen
        // density.
        int dp10 = DensityUtil.dp2px(10);
        int dp6 = DensityUtil.dp2px(6);
        int dp8 = DensityUtil.dp2px(8);
        int dp8_ = DensityUtil.dp2px(8);

        // A value derived from the screen width and 12. It is subtracted from 10 below for titles
        // that begin with a full-width bracket.
        double dp4_sp = NumberFormatUtil.getScaledWidth(screenWidth, 12);//偏移 10
        // A null title takes the else branch and gets the standard 10 dp left padding.
        if (title != null && title.startsWith("【")) {
            // The left inset is reduced by dp4_sp, so a title opening with 【 starts further left
            // than other titles.
            int left_new = DensityUtil.dp2px(10 - dp4_sp);
            item_normal_recycler_name_tag.setPadding(left_new, dp8, dp6, dp8_);//标签修改偏移，title设置统一
        } else {
            item_normal_recycler_name_tag.setPadding(dp10, dp8, dp6, dp8_);//标签修改偏移，title设置统一
        }

        //天猫 淘宝 价格提示
        if (norm_goods_bean.getIs_tmall()==1) {
            // Only is_tmall equal to 1 gives the Tmall label. Every other value shows the Taobao
            // label.
            tv_recycler_goods_price_original_remind.setText("天猫价");
        } else {
            tv_recycler_goods_price_original_remind.setText("淘宝价");
        }
        //原价
        tv_recycler_goods_price_original.setText(NumberFormatUtil.format(norm_goods_bean.getOriginal_price()));

        // The raw sales count goes through formatSellNum and then through format before it is
        // shown.
        int sell_num = norm_goods_bean.getSell_num();//销量
        String total_sell_num = NumberFormatUtil.formatSellNum(sell_num);
        String total_sell_num_1 = NumberFormatUtil.format(total_sell_num);
        item_normal_recycler_tv_sale_num.setText(total_sell_num_1);

        //标签
        String price_tag = norm_goods_bean.getPrice_tag();
        // The tag is written only when non-empty. A null or empty tag leaves whatever text the
        // view already holds.
        if (!TextUtils.isEmpty(price_tag)) {
            item_normal_recycler_tv_goods_price_tag.setText(price_tag);
        }

        //售价,实际支付  价格 = 原价-优惠券
        tv_recycler_goods_price_1.setText(NumberFormatUtil.format(norm_goods_bean.getPrice()));

        //优惠券额度
        tv_recycler_goods_coupon_value.setText(NumberFormatUtil.format(norm_goods_bean.getCoupon_value()));

    }
}
