/*
 * Fills one favourite-goods row from a FavoriteItem. bindItem sets the edit checkbox, image, video
 * tag, name padding, price and look-same click. It then calls bindStatus, which switches the row
 * between a valid look (expiry, coupon, original price, sales) and an invalid look (failure
 * overlay, recoloured price, optional look-same). Each bind writes every toggled view's state in
 * both cases, so a recycled holder never shows a previous item's leftovers. The widget fields are
 * filled by ButterKnife in the constructor, before any bind.
 */
package com.sytarex.shoppingguide.page.favorite.adapter.vh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.favorite.adapter.RecCollectListAdapter;
import com.sytarex.shoppingguide.page.favorite.model.FavoriteItem;
import com.sytarex.shoppingguide.util.TimeUtil;
import com.sytarex.shoppingguide.util.date.DateUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.sytarex.shoppingguide.util.picload.glide.GlideOptions;

public class CollectGoodsListVH extends RecyclerView.ViewHolder {

    @Bind(R.id.ss)
    CheckBox recycler_item_selected; //选中状态
    @Bind(R.id.i2)
    ImageView item_recycler_goods_pic; //商品主图
    @Bind(R.id.hp)
    LinearLayout item_normal_recycler_linear_video_tag; //视频标签
    @Bind(R.id.he)
    LinearLayout item_linear_status_failure;
    @Bind(R.id.p7)
    LinearLayout linear_recycler_goods_expiry;  //优惠券有效期
    @Bind(R.id.zv)
    TextView tv_recycler_goods_expiry; //剩余有效期
    @Bind(R.id.hq)
    LinearLayout item_normal_recycler_name_tag;  //商品名称标签
    @Bind(R.id.i1)
    TextView item_recycler_goods_name; //商品名称
    @Bind(R.id.p6)
    LinearLayout linear_recycler_goods_coupon_base;  //商品优惠券布局
    @Bind(R.id.zu)
    TextView tv_recycler_goods_coupon_value; //商品优惠券
    @Bind(R.id.zr)
    TextView tv_recycler_coupon; //商品优惠券
    @Bind(R.id.pf)
    LinearLayout linear_recycler_subtitle_base;
    @Bind(R.id.a18)
    TextView tv_recycler_subtitle;
    @Bind(R.id.a13)
    TextView tv_recycler_price_tag;
    @Bind(R.id.a12)
    TextView tv_recycler_price_money_flag;
    @Bind(R.id.zw)
    TextView tv_recycler_goods_price; //券后价
    @Bind(R.id.pa)
    LinearLayout linear_recycler_look_same; //查看相似 布局
    @Bind(R.id.o_)
    LinearLayout linear_original_price_sale; //原价-销量 布局
    @Bind(R.id.a02)
    TextView tv_recycler_goods_price_original_remind; //原价标签
    @Bind(R.id.a01)
    TextView tv_recycler_goods_price_original; //商品原价
    @Bind(R.id.a15)
    TextView item_normal_recycler_tv_sale_num; //商品销量

    /**
     * This is the activity handed in by the adapter. It is used for image loading and colour
     * lookups.
     */
    private Context context;
    /**
     * Pixel width read once per holder; only the name-tag padding calculation uses it.
     */
    int screenWidth = 0;


    public CollectGoodsListVH(View view, Context context) {
        super(view);

        // Must run before any field use, since every widget field is null until bound.
        ButterKnife.bind(this, view);
        this.context = context;

        screenWidth = context.getResources().getDisplayMetrics().widthPixels;

    }

    /**
     * position is the item index from the adapter. listener must be set before the look-same area
     * is tapped, because it is called without a null check.
     */
    public void bindItem(final int position, FavoriteItem item, final RecCollectListAdapter.OnItemClickListener listener) {


        // The checkbox shows only when editMode is 1; any other value hides it.
        if (item.getEditMode() == 1) {
            recycler_item_selected.setVisibility(View.VISIBLE);
        } else {
            recycler_item_selected.setVisibility(View.GONE);
        }

        // Both states are written explicitly so that a reused holder does not keep the previous
        // item's check state.
        if (item.getChecked() == 1) {
            recycler_item_selected.setChecked(true);
        } else {
            recycler_item_selected.setChecked(false);
        }
        //商品图片
        ImageLoader.load(context, item.getPicUrl(), 0, DensityUtil.dp2px(4.0), GlideOptions.CornerType.ALL, item_recycler_goods_pic);

        // The video tag shows only when videoFlag is 1.
        if (item.getVideoFlag() == 1) {

            item_normal_recycler_linear_video_tag.setVisibility(View.VISIBLE);
        } else {

            item_normal_recycler_linear_video_tag.setVisibility(View.GONE);
        }
        //名称
        String goodsName = item.getName();

        // The name must be non-null, because startsWith is called on it below.
        item_recycler_goods_name.setText(goodsName);

        // Right padding 6dp and left 20dp are the defaults; top and bottom stay 0.
        int rightPaddint = DensityUtil.dp2px(6.0); //预留间距
        int leftPadding = DensityUtil.dp2px(20.0);
        int topPadding = DensityUtil.dp2px(0.0);
        int bottomPadding = DensityUtil.dp2px(0.0);

        double width = 0;
        //获取标题文字宽度
        width = NumberFormatUtil.getScaledWidth(screenWidth, 14.0F);

        // Names starting with "【" get a smaller left padding of 20 minus the scaled width, in dp.
        // For example, a width of 6 gives dp2px(14).
        if (goodsName.startsWith("【")) {
            int dis = DensityUtil.dp2px(20.0 - width);
            item_normal_recycler_name_tag.setPadding(dis, topPadding, rightPaddint, bottomPadding);

        } else {

            item_normal_recycler_name_tag.setPadding(leftPadding, topPadding, rightPaddint, bottomPadding);
        }
        //券后价
        tv_recycler_goods_price.setText(NumberFormatUtil.format(item.getPrice()));

        // Set on every bind, replacing the previous listener, so the reported position always
        // matches the current item.
        linear_recycler_look_same.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.onItemClick(view, position);
            }
        });

        // Runs last, because it decides look-same visibility using both status and editMode.
        bindStatus(item);
    }

    private void bindStatus(FavoriteItem item) {

        if (item.getStatus() == 1) { //商品有效

            item_linear_status_failure.setVisibility(View.GONE);

            // endTime must be in the same unit as TimeUtil.getCurrentTime(), since the two are
            // subtracted directly.
            long goodsTimeEnd = item.getEndTime();
            LogUtil.log("BrowseGoodsListVH--bindItem--goodsTimeEnd-->" + goodsTimeEnd);
            long goodsTimeLeft = goodsTimeEnd - TimeUtil.getCurrentTime();
            LogUtil.log("BrowseGoodsListVH--bindItem--goodsTimeLeft-->" + goodsTimeLeft);

            String timeDay = "";
            // The remaining time is converted to days by DateUtil.getDays and shown inside the
            // fixed label.
            timeDay = "剩余有效期 " + NumberFormatUtil.format("" + DateUtil.getDays(goodsTimeLeft)) + " 天";

            linear_recycler_goods_expiry.setVisibility(View.VISIBLE);
            tv_recycler_goods_expiry.setText(timeDay);
            linear_recycler_goods_coupon_base.setVisibility(View.VISIBLE); //券

            tv_recycler_goods_coupon_value.setText(NumberFormatUtil.format(item.getCouponValue()));
            tv_recycler_price_tag.setTextColor(context.getResources().getColor(R.color.e3));
            tv_recycler_price_money_flag.setTextColor(context.getResources().getColor(R.color.e3));
            tv_recycler_goods_price.setTextColor(context.getResources().getColor(R.color.e3)); //红色
            linear_original_price_sale.setVisibility(View.VISIBLE);

            // shopType 1 picks the first label; every other value gets the second.
            if (item.getShopType() == 1) { //天猫
                tv_recycler_goods_price_original_remind.setText("天猫价");
            } else {
                tv_recycler_goods_price_original_remind.setText("淘宝价");
            }
            tv_recycler_goods_price_original.setText(NumberFormatUtil.format(item.getOriginalPrice()));

            // Raw sales pass through formatSellNum first, then through format.
            String monthSale = NumberFormatUtil.format(NumberFormatUtil.formatSellNum(item.getSales()));
            item_normal_recycler_tv_sale_num.setText(monthSale);

            linear_recycler_look_same.setVisibility(View.GONE);  //查看相似
        } else {


            // Invalid goods show the failure overlay and hide the expiry, coupon and
            // original-price rows.
            item_linear_status_failure.setVisibility(View.VISIBLE);

            linear_recycler_goods_expiry.setVisibility(View.GONE);   //优惠券有效期

            linear_recycler_goods_coupon_base.setVisibility(View.GONE); //商品优惠券

            linear_original_price_sale.setVisibility(View.GONE); //原价-销量 布局

            //券后价样式
            tv_recycler_price_tag.setTextColor(context.getResources().getColor(R.color.b9));
            tv_recycler_price_money_flag.setTextColor(context.getResources().getColor(R.color.b9));
            tv_recycler_goods_price.setTextColor(context.getResources().getColor(R.color.b9));

            // Look-same shows only outside edit mode (editMode 0), so it does not compete with the
            // selection checkbox.
            if (item.getEditMode() == 0) {
                linear_recycler_look_same.setVisibility(View.VISIBLE);  //查看相似
            } else {
                linear_recycler_look_same.setVisibility(View.GONE);  //查看相似
            }

        }
    }

}
