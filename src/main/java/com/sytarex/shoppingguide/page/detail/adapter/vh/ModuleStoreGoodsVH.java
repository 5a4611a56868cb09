/*
 * Fills one store goods card on the goods detail page. The constructor binds the views and
 * precomputes a half-screen item width; bindGoods then writes a StoreGoodsBean into the card: a
 * rounded image, the video tag, the title, a price label chosen by store type, the original price,
 * the sales count, the price tag, the final price and the coupon value. The written fields are set
 * on every call, so a recycled holder does not keep that text from an earlier item.
 */
package com.sytarex.shoppingguide.page.detail.adapter.vh;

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
import com.sytarex.shoppingguide.page.detail.bean.StoreGoodsBean;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.sytarex.shoppingguide.util.picload.glide.GlideOptions;

/**
 * 类描述： 商品详情页 店铺商品
 */
public class ModuleStoreGoodsVH extends RecyclerView.ViewHolder {
    @Bind(R.id.i2)
    ImageView item_recycler_goods_pic;
    //--- 视频标识 ---
    @Bind(R.id.hp)
    LinearLayout item_normal_recycler_linear_video_tag;
    @Bind(R.id.i1)
    TextView item_recycler_goods_name;
    //     ---- 优惠券 -----
    @Bind(R.id.p6)
    LinearLayout linear_recycler_goods_coupon_base;
    @Bind(R.id.zu)
    TextView tv_recycler_goods_coupon_value;
    @Bind(R.id.zr)
    TextView tv_recycler_coupon;
    @Bind(R.id.ht)//商品价格标签
    TextView item_normal_recycler_tv_goods_price_tag;
    // --券后价--原价
    @Bind(R.id.zw)
    TextView tv_recycler_goods_price_1;
    @Bind(R.id.a02)
    TextView tv_recycler_goods_price_original_remind;
    @Bind(R.id.a01)
    TextView tv_recycler_goods_price_original;
    @Bind(R.id.a15)
    TextView item_normal_recycler_tv_sale_num;

    private Context context;
    private Activity activity;
    private View itemView;
    /**
     * Half the screen width in pixels; for example, a 1080-pixel screen with a zero dp margin
     * gives 540.
     */
    int itemWidth;

    public ModuleStoreGoodsVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        this.activity = activity;
        context = this.activity.getApplicationContext();
        //--自适应宽度---
        itemWidth = (context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(0.0)) / 2;
    }

    public void bindGoods(StoreGoodsBean allGoodsBean) {
        // Loads the image rounded by 4 dp on all corners.
        ImageLoader.load(context, allGoodsBean.getImage(), 0, DensityUtil.dp2px(4.0), GlideOptions.CornerType.ALL, item_recycler_goods_pic);
        //----视频描述-----
        if (allGoodsBean.getIs_video() == 1) {
            item_normal_recycler_linear_video_tag.setVisibility(View.VISIBLE);
        } else {
            item_normal_recycler_linear_video_tag.setVisibility(View.GONE);
        }

        //----标题-----
        String goodsTitle = allGoodsBean.getTitle();
        item_recycler_goods_name.setText(goodsTitle);

        // The same rule applies to store type: 1 selects the first label, and any other value
        // selects the second.
        if (allGoodsBean.getIs_tmall() == 1) {//天猫价
            tv_recycler_goods_price_original_remind.setText("天猫价");
        } else {
            tv_recycler_goods_price_original_remind.setText("淘宝价");
        }
        tv_recycler_goods_price_original.setText(NumberFormatUtil.format(allGoodsBean.getOriginal_price()));

        //总销量
        String total_sales = NumberFormatUtil.format(NumberFormatUtil.formatSellNum(allGoodsBean.getSell_num()));
        item_normal_recycler_tv_sale_num.setText(total_sales);
        //标签
        item_normal_recycler_tv_goods_price_tag.setText(allGoodsBean.getPrice_tag());

        tv_recycler_goods_price_1.setText(NumberFormatUtil.format(allGoodsBean.getPrice()));

        //----优惠券金额----
        tv_recycler_goods_coupon_value.setText(NumberFormatUtil.format(allGoodsBean.getCoupon_value()));

    }

}
