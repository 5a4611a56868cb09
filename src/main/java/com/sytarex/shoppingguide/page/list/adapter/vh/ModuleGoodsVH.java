/*
 * ViewHolder for one goods card in a two-column list. The constructor binds the card's views
 * through ButterKnife and works out a square picture size from the screen width once. bindData
 * then sizes and loads the picture, toggles the video tag and pads the name. It also fills the
 * store label, original price, sales count, price tag, price and coupon value from a GoodsItem.
 * Each of those views is rewritten on every call, so a recycled holder shows the new item in them.
 */
package com.sytarex.shoppingguide.page.list.adapter.vh;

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
import com.sytarex.shoppingguide.page.list.model.GoodsItem;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.format.TextUtil;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

/**
 * 描述：子列表-商品-VH
 */
public class ModuleGoodsVH extends RecyclerView.ViewHolder {

    @Bind(R.id.ho)
    ImageView item_recycler_goods_pic; // 商品图片
    @Bind(R.id.hp)
    LinearLayout item_normal_recycler_linear_video_tag; // 有视频，图标
    @Bind(R.id.hq)
    LinearLayout item_normal_recycler_name_tag; // 商品名称-布局
    @Bind(R.id.hr)
    TextView item_recycler_goods_name; // 商品名称
    @Bind(R.id.hs)
    TextView tv_recycler_goods_price_1; // 价格

    @Bind(R.id.a02)
    TextView tv_recycler_goods_price_original_remind;// 淘宝价 || 天猫价，提示标语
    @Bind(R.id.a01)
    TextView tv_recycler_goods_price_original; // 原价
    @Bind(R.id.hu)
    TextView item_normal_recycler_tv_sale_num; // 销量
    @Bind(R.id.ht)
    TextView item_normal_recycler_tv_goods_price_tag; // 价格标签
    @Bind(R.id.a0x)
    TextView tv_recycler_money_flag; // 金额符号
    @Bind(R.id.p6)
    LinearLayout linear_recycler_goods_coupon_base; // 优惠券-根布局
    @Bind(R.id.zu)
    TextView tv_recycler_goods_coupon_value; // 优惠券-面值
    @Bind(R.id.zr)
    TextView tv_recycler_coupon; // 优惠券

    private Activity activity;
    private Context appContext;
    private View itemView;
    int screenWidth;
    int picSize;

    public ModuleGoodsVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        this.activity = activity;
        appContext = this.activity.getApplicationContext();
        screenWidth = appContext.getResources().getDisplayMetrics().widthPixels;// 屏幕宽度
        // The screen width is halved because cards sit two per row, with integer division; for
        // example, (1080 - dp2px(0)) / 2 when dp2px(0) is 0 gives 540px squares.
        picSize = (screenWidth - DensityUtil.dp2px(0)) / 2; // 单张图片尺寸（两列）
    }

    public void bindData(GoodsItem goodsData) {
        // 图片布局
        RelativeLayout.LayoutParams picParams = (RelativeLayout.LayoutParams) item_recycler_goods_pic.getLayoutParams();
        picParams.height = (picSize );
        picParams.width = (picSize );
        item_recycler_goods_pic.setLayoutParams(picParams);

        // 图片
        ImageLoader.load(appContext, goodsData.getPicUrl(), item_recycler_goods_pic);

        // 视频
        if (goodsData.getVideoFlag() == 1) {
            item_normal_recycler_linear_video_tag.setVisibility(View.VISIBLE);
        } else {
            item_normal_recycler_linear_video_tag.setVisibility(View.GONE);
        }

        // 设置标题、标题与【】开头的标签
        final String title = goodsData.getTitle();
        // The cleaned name, not the raw title, is both displayed and tested below for a leading
        // bracket.
        String goodsName = TextUtil.clean(title);
        item_recycler_goods_name.setText(goodsName);
        int left = DensityUtil.dp2px(10);
        int right = DensityUtil.dp2px(10);
        int top = DensityUtil.dp2px(8);
        int bottom = DensityUtil.dp2px(8);
        // This width comes from NumberFormatUtil using the screen width and 12.0, and it only
        // adjusts the left padding of bracket-prefixed names.
        double width = NumberFormatUtil.getScaledWidth(screenWidth, 12.0F);

        // Names starting with the full-width bracket 【 get a left padding of dp2px(10 - width)
        // instead of dp2px(10); top, right and bottom stay at 8dp, 10dp and 8dp in both branches.
        if (goodsName.startsWith("【")) {
            left = DensityUtil.dp2px(10 - width);
            item_normal_recycler_name_tag.setPadding(left, top, right, bottom);
        } else {
            item_normal_recycler_name_tag.setPadding(left, top, right, bottom);
        }

        // 来源：1 天猫，其他 淘宝
        if (goodsData.getShopType() == 1) {
            tv_recycler_goods_price_original_remind.setText("天猫价");
        } else{
            tv_recycler_goods_price_original_remind.setText("淘宝价");
        }
        tv_recycler_goods_price_original.setText(NumberFormatUtil.format(goodsData.getOriginalPrice()));

        // 销量
        int goodsVolume = NumberFormatUtil.parseSellNum(goodsData.getSalesNum()); // 原销量数值
        String bigGoodsVolume = NumberFormatUtil.formatSellNum(goodsVolume);
        item_normal_recycler_tv_sale_num.setText(bigGoodsVolume);

        // 商品的价格标签
        item_normal_recycler_tv_goods_price_tag.setText(goodsData.getPriceTag());

        // 价格
        tv_recycler_goods_price_1.setText(NumberFormatUtil.format(goodsData.getPrice()));

        // 面值
        tv_recycler_goods_coupon_value.setText(NumberFormatUtil.format(goodsData.getCouponValue()));
    }
}
