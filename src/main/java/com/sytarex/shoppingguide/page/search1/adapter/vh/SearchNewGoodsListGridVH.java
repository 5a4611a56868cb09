/*
 * Renders one search-result goods cell in grid form: a square picture, title, Tmall/Taobao price
 * label, original price, sales, current price and coupon. The constructor binds the annotated view
 * fields through ButterKnife and works out the picture size once from the screen width. bind then
 * fills those views from a SearchResultGoodsBean. The coupon value decides which of two layouts is
 * shown: an original-price row with a coupon row, or a second sales row with no coupon.
 */
package com.sytarex.shoppingguide.page.search1.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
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
import com.sytarex.shoppingguide.util.format.TextUtil;
import com.sytarex.shoppingguide.page.search1.bean.SearchResultGoodsBean;
import com.sytarex.shoppingguide.util.common.AppLog;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.sytarex.shoppingguide.util.picload.glide.GlideOptions;

/**
 * Function: 商品列表VH - 网格实现(搜索结果新样式1)
 */
public class SearchNewGoodsListGridVH extends RecyclerView.ViewHolder {

    private Activity activity;
    private Context context;
    private View rootView;
    /**
     * Screen width in pixels, read once at construction. It sizes the picture and feeds the
     * title-padding calculation.
     */
    int screenWidth;
    int imageSize;

    public SearchNewGoodsListGridVH(View itemView, Activity activity) {
        super(itemView);
        // Must run before any annotated field is used; it fills all the view fields below from
        // itemView.
        ButterKnife.bind(this, itemView);
        this.rootView = itemView;
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Half the screen width, since dp2px(0d) subtracts nothing: on a 1080 px screen each
        // picture is 540 px square.
        imageSize = (screenWidth - DensityUtil.dp2px(0d)) / 2;
    }

    @Bind(R.id.iu)
    ImageView item_recycler_goods_pic;
    @Bind(R.id.iv)
    LinearLayout item_normal_recycler_linear_video_tag;
    @Bind(R.id.iw)
    LinearLayout item_normal_recycler_name_tag;
    @Bind(R.id.h0)
    ImageView img_search_new_is_tb;
    @Bind(R.id.ix)
    TextView item_recycler_goods_name;
    @Bind(R.id.pz)
    LinearLayout linear_original_sale_base;
    @Bind(R.id.a40)
    TextView tv_recycler_goods_price_original_remind;
    @Bind(R.id.a3z)
    TextView tv_recycler_goods_price_original;
    @Bind(R.id.j0)
    TextView item_normal_recycler_tv_sale_num;
    @Bind(R.id.iz)
    TextView item_normal_recycler_tv_goods_price_tag;
    @Bind(R.id.a4v)
    TextView tv_recycler_money_flag;
    @Bind(R.id.iy)
    TextView tv_recycler_goods_price_1;
    @Bind(R.id.s5)
    LinearLayout linear_search_new_sale_base1;
    @Bind(R.id.j1)
    TextView item_normal_recycler_tv_sale_num1;
    @Bind(R.id.qz)
    LinearLayout linear_recycler_goods_coupon_base;
    @Bind(R.id.a3s)
    TextView tv_recycler_goods_coupon_value;
    @Bind(R.id.a3p)
    TextView tv_recycler_coupon;

    public View getRootView() {
        return rootView;
    }

    public void bind(SearchResultGoodsBean item) {

        // Used only to log the span index. A non-grid LayoutParams would fail this cast.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) rootView.getLayoutParams();
        if (params != null) {
            AppLog.log("NormGoodsListGridVH--bindItem--spanIndex-->" + params.getSpanIndex());
        }

        // Width and height are both set to imageSize on each bind, so every cell picture stays
        // square regardless of the layout file.
        RelativeLayout.LayoutParams imgLP = (RelativeLayout.LayoutParams) item_recycler_goods_pic.getLayoutParams();
        imgLP.height = imageSize;
        imgLP.width = imageSize;
        item_recycler_goods_pic.setLayoutParams(imgLP);
        // Loads the image with 4 dp rounded corners on the top edge only.
        ImageLoader.load(context, item.getImage(), 0, DensityUtil.dp2px(4d), GlideOptions.CornerType.TOP, item_recycler_goods_pic);

        // Only an is_video value of exactly 1 shows the video badge; any other value hides it.
        if (item.getIs_video() == 1) {
            item_normal_recycler_linear_video_tag.setVisibility(View.VISIBLE);
        } else {
            item_normal_recycler_linear_video_tag.setVisibility(View.GONE);
        }

        //标题
        String goodsTitle = item.getTitle();
        item_recycler_goods_name.setText(goodsTitle);
        item_recycler_goods_name.setText(goodsTitle);
        int left = DensityUtil.dp2px(10d);
        int right = DensityUtil.dp2px(6d);
        int top = DensityUtil.dp2px(8d);
        int bottom = DensityUtil.dp2px(8d);
        double value = NumberFormatUtil.getScaledWidth(screenWidth, 12f);
        // An empty title skips both branches, so a recycled holder keeps the padding from its
        // previous item.
        if (!TextUtil.isEmpty(goodsTitle)) {
            if (goodsTitle.startsWith("【")) {
                // Titles opening with the full-width bracket get a left padding of 10 dp minus the
                // scaled width computed above. Other titles get a plain 10 dp.
                int left1 = DensityUtil.dp2px(10d - value);
                item_normal_recycler_name_tag.setPadding(left1, top, right, bottom);
            } else {
                item_normal_recycler_name_tag.setPadding(left, top, right, bottom);
            }
        }
        //原价背景和文字
        String leftGoodsText;
        // is_tmall == 1 picks the pa background and the Tmall label, and anything else picks p_
        // and the Taobao label. The label is reused below when there is no coupon.
        if (item.getIs_tmall() == 1) {
            img_search_new_is_tb.setBackgroundResource(R.drawable.pa);
            leftGoodsText = "天猫价";
        } else {
            img_search_new_is_tb.setBackgroundResource(R.drawable.p_);
            leftGoodsText = "淘宝价";
        }
        tv_recycler_goods_price_original_remind.setText(leftGoodsText);
        //原价
        tv_recycler_goods_price_original.setText(NumberFormatUtil.format(item.getOriginal_price()));//原价
        //销量
        String postText = NumberFormatUtil.format(NumberFormatUtil.formatSellNum(item.getSell_num() + ""));//人购买
        item_normal_recycler_tv_sale_num.setText(postText);
        //价格
        item_normal_recycler_tv_goods_price_tag.setText(item.getPrice_tag());

        //现价
        String goodsPrice = NumberFormatUtil.format(item.getPrice() + "");

        tv_recycler_goods_price_1.setText(goodsPrice);

        if (!TextUtils.isEmpty(goodsPrice)) {
            AppLog.log("SearchNewGoodsListGridVH-goodsPrice-length->" + goodsPrice.length());
            // Long prices get a smaller font: a formatted "129.90" has length 6 and gets 15sp,
            // while "99.9" gets 18sp.
            if (goodsPrice.length() >= 6) {
                tv_recycler_goods_price_1.setTextSize(15f);
            } else {
                tv_recycler_goods_price_1.setTextSize(18f);
            }
        }

        Float couponValue = item.getCoupon_value();
        // Comparing the Float with 0 unboxes it, so the bean must return a non-null coupon value.
        if (couponValue == 0) {//无优惠券
            // INVISIBLE rather than GONE keeps the original-price row's space, so cells with and
            // without coupons keep the same height.
            linear_original_sale_base.setVisibility(View.INVISIBLE);
            // Overwrites the price_tag text set earlier with the Tmall/Taobao label, and the sales
            // count moves to the second sales row.
            item_normal_recycler_tv_goods_price_tag.setText(leftGoodsText);
            linear_search_new_sale_base1.setVisibility(View.VISIBLE);
            item_normal_recycler_tv_sale_num1.setText(postText);
            linear_recycler_goods_coupon_base.setVisibility(View.GONE);
        } else {//有优惠券
            // The coupon case reverses each visibility. The price tag keeps the bean's price_tag
            // text and the first sales row stays in use.
            linear_original_sale_base.setVisibility(View.VISIBLE);
            linear_search_new_sale_base1.setVisibility(View.GONE);
            linear_recycler_goods_coupon_base.setVisibility(View.VISIBLE);
            String couponValueStr = NumberFormatUtil.format(couponValue + "");//优惠卷
            tv_recycler_goods_coupon_value.setText(couponValueStr);
        }
    }

}
