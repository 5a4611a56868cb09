/*
 * Shows one half-price goods item. bindData fills the picture, title, offer and coupon tags,
 * intro, sales and price from a HalfFareNewBean. It then recolours the row according to whether
 * the item's start time is still ahead of the current time. The view fields are filled by
 * ButterKnife.bind in the constructor, and the screen width read there feeds the title margin used
 * when no activity badge is shown. Each call sets the visibility of the optional views in both
 * directions, so a rebind with other data does not keep earlier visibility.
 */
package com.sytarex.shoppingguide.page.mrbj.adapter.vh;

import android.app.Activity;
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
import com.sytarex.shoppingguide.page.mrbj.bean.HalfFareNewBean;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.TimeUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

public class HalfFareNewListVH extends RecyclerView.ViewHolder {

    @Bind(R.id.i2)
    ImageView imgGoodsPic;
    @Bind(R.id.hp)
    LinearLayout linearVideoTag;
    @Bind(R.id.h7)
    ImageView item_img_recycler_goods_tag1;
    @Bind(R.id.i1)
    TextView tvGoodsName;
    @Bind(R.id.h9)
    LinearLayout item_linear_recycler_goods_tag;
    @Bind(R.id.h_)
    LinearLayout item_linear_recycler_goods_tag_2_base;
    @Bind(R.id.j0)
    TextView item_tv_recycler_goods_tag2;
    @Bind(R.id.p6)
    LinearLayout linear_recycler_goods_coupon_base;
    @Bind(R.id.zu)
    TextView tv_recycler_goods_coupon_value;
    @Bind(R.id.zr)
    TextView tv_recycler_coupon;
    @Bind(R.id.iz)
    TextView item_tv_recycler_goods_intro;
    @Bind(R.id.pe)
    LinearLayout linear_recycler_sold_volume_base;
    @Bind(R.id.a17)
    TextView tv_recycler_sold_volume;
    @Bind(R.id.a0x)
    TextView tv_recycler_money_flag;
    @Bind(R.id.zx)
    TextView tv_recycler_goods_price_1;
    @Bind(R.id.p8)
    LinearLayout linear_recycler_goods_status;
    @Bind(R.id.a04)
    TextView tv_recycler_goods_status;
    @Bind(R.id.fz)
    ImageView img_recycler_goods_status_ing;


    /**
     * Width in pixels from the display metrics, passed to NumberFormatUtil.getScaledWidth when the
     * badge is hidden.
     */
    int screenWidth;
    private Context context;
    private Activity activity;

    /**
     * context serves image loading and resource lookups; activity is only stored.
     */
    public HalfFareNewListVH(View itemView, Context context, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.activity = activity;
        screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The video tag is hidden unconditionally, and the badge is made visible before the activity
     * type decides whether it stays.
     */
    public void bindData(HalfFareNewBean data) {
        // 图片
        ImageLoader.load(context, data.getPic(), imgGoodsPic);
        //隐藏视频标签
        linearVideoTag.setVisibility(View.GONE);
        //类型标签
        item_img_recycler_goods_tag1.setVisibility(View.VISIBLE);

        // 商品名称
        String name = data.getTitle();
        // getTitle must not return null, because startsWith is called on it. A title beginning
        // with 【 gets a 2 dp left margin, set on fresh RelativeLayout.LayoutParams copied from the
        // current ones.
        if (name.startsWith("【")) {
            RelativeLayout.LayoutParams tv_recycler_goods_name_params = new RelativeLayout.LayoutParams(tvGoodsName.getLayoutParams());
            tv_recycler_goods_name_params.setMargins(DensityUtil.dp2px(2), 0, 0, 0);
            tvGoodsName.setLayoutParams(tv_recycler_goods_name_params);
        }
        // Activity types 2 and 3 each pick a badge drawable; any other value hides the badge and
        // replaces the title margin set above.
        if (data.getHuodong_type()==2) {
            item_img_recycler_goods_tag1.setImageResource(R.drawable.o7);
        } else if (data.getHuodong_type()==3) {
            item_img_recycler_goods_tag1.setImageResource(R.drawable.n9);
        } else {
            //其他类型隐藏标签
            item_img_recycler_goods_tag1.setVisibility(View.GONE);
            // pad comes from NumberFormatUtil.getScaledWidth with the screen width and 14f. It is
            // subtracted from 10 before conversion, so a title starting with 【 is offset by pad
            // compared with the plain 10 dp used otherwise.
            double pad =  NumberFormatUtil.getScaledWidth(screenWidth, 14f);
            if (name.startsWith("【")) {
                RelativeLayout.LayoutParams tv_recycler_goods_name_params = new RelativeLayout.LayoutParams(tvGoodsName.getLayoutParams());
                tv_recycler_goods_name_params.setMargins(DensityUtil.dp2px(10d-pad), 0, 0, 0);
                tvGoodsName.setLayoutParams(tv_recycler_goods_name_params);
            } else {
                RelativeLayout.LayoutParams tv_recycler_goods_name_params = new RelativeLayout.LayoutParams(tvGoodsName.getLayoutParams());
                tv_recycler_goods_name_params.setMargins(DensityUtil.dp2px(10), 0, 0, 0);
                tvGoodsName.setLayoutParams(tv_recycler_goods_name_params);
            }
        }
        tvGoodsName.setText(name);

        // 优惠标签
        String prefer = data.getPreferential();
        if (TextUtils.isEmpty(prefer)) {
            item_linear_recycler_goods_tag_2_base.setVisibility(View.GONE);
        } else {
            item_linear_recycler_goods_tag_2_base.setVisibility(View.VISIBLE);
            item_tv_recycler_goods_tag2.setText(prefer);
        }
        // 优惠券的面值
        float coupon_amount = data.getCoupon_amount();
        // A zero coupon makes the coupon box INVISIBLE rather than GONE, so it keeps its space in
        // the row.
        if (coupon_amount == 0) {
            linear_recycler_goods_coupon_base.setVisibility(View.INVISIBLE);
        } else {
            linear_recycler_goods_coupon_base.setVisibility(View.VISIBLE);
            // The float is turned into a string before formatting; 5.0f, for example, becomes
            // "5.0".
            tv_recycler_goods_coupon_value.setText(NumberFormatUtil.format(data.getCoupon_amount() + ""));
        }
        // 优惠标签区域隐藏判断
        if (TextUtils.isEmpty(prefer) && coupon_amount == 0) {
            // The whole tag row disappears only when there is neither offer text nor a coupon;
            // otherwise it shows whichever of the two is set.
            item_linear_recycler_goods_tag.setVisibility(View.GONE);
        } else {
            item_linear_recycler_goods_tag.setVisibility(View.VISIBLE);
        }

        //商品简介
        String intro = data.getWord();
        if (TextUtils.isEmpty(intro)) {
            item_tv_recycler_goods_intro.setVisibility(View.GONE);
        } else {
            item_tv_recycler_goods_intro.setVisibility(View.VISIBLE);
            item_tv_recycler_goods_intro.setText(intro);
        }
        //商品销量
        tv_recycler_sold_volume.setText(NumberFormatUtil.format(data.getSold_num()));
        //商品价格
        tv_recycler_goods_price_1.setText(NumberFormatUtil.format(data.getPrice()));
        //设置样式
        if (data.getStart_time() > TimeUtil.getCurrentTime()) {
            //即将开始
            item_linear_recycler_goods_tag_2_base.setBackgroundResource(R.drawable.gz);
            // Start time and TimeUtil.getCurrentTime must use the same unit, and equal values
            // count as started. Not yet started: offer, coupon, intro and price views take color
            // bu and the not-started backgrounds, the status reads 即将开始 at 12sp without the
            // in-progress image, and sales are hidden but keep their space.
            item_tv_recycler_goods_tag2.setTextColor(context.getResources().getColor(R.color.bu));
            linear_recycler_goods_coupon_base.setBackgroundResource(R.drawable.jj);
            tv_recycler_goods_coupon_value.setTextColor(context.getResources().getColor(R.color.bu));
            tv_recycler_coupon.setTextColor(context.getResources().getColor(R.color.bu));
            item_tv_recycler_goods_intro.setTextColor(context.getResources().getColor(R.color.bu));
            tv_recycler_money_flag.setTextColor(context.getResources().getColor(R.color.bu));
            tv_recycler_goods_price_1.setTextColor(context.getResources().getColor(R.color.bu));
            linear_recycler_goods_status.setBackgroundResource(R.drawable.e7);
            tv_recycler_goods_status.setText("即将开始");
            tv_recycler_goods_status.setTextSize(12f);
            img_recycler_goods_status_ing.setVisibility(View.GONE);
            linear_recycler_sold_volume_base.setVisibility(View.INVISIBLE);
        } else {
            //已经开始
            item_linear_recycler_goods_tag_2_base.setBackgroundResource(R.drawable.gy);
            // Started: the same views switch to color bt and the started backgrounds, the status
            // reads GO at 14sp with the image shown, and sales become visible.
            item_tv_recycler_goods_tag2.setTextColor(context.getResources().getColor(R.color.bt));
            item_tv_recycler_goods_tag2.setTextColor(context.getResources().getColor(R.color.bt));
            linear_recycler_goods_coupon_base.setBackgroundResource(R.drawable.ji);
            tv_recycler_goods_coupon_value.setTextColor(context.getResources().getColor(R.color.bt));
            tv_recycler_coupon.setTextColor(context.getResources().getColor(R.color.bt));
            item_tv_recycler_goods_intro.setTextColor(context.getResources().getColor(R.color.bt));
            tv_recycler_money_flag.setTextColor(context.getResources().getColor(R.color.bt));
            tv_recycler_goods_price_1.setTextColor(context.getResources().getColor(R.color.bt));
            linear_recycler_goods_status.setBackgroundResource(R.drawable.e8);
            tv_recycler_goods_status.setText("GO");
            tv_recycler_goods_status.setTextSize(14f);
            img_recycler_goods_status_ing.setVisibility(View.VISIBLE);
            linear_recycler_sold_volume_base.setVisibility(View.VISIBLE);
        }



    }


}
