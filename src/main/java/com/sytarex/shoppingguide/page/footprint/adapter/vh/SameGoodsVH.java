/*
 * Holds the views of one goods cell in a RecyclerView list and fills them from a NormGoodsBean.
 * The constructor binds the views through ButterKnife, keeps the item view and activity, and works
 * out a half-screen item width. bindData is then called for each bean: it loads the image with
 * rounded corners, toggles the video badge, picks the store label and writes the formatted prices,
 * coupon value and sales count. bindData reads the views bound in the constructor, so it depends
 * on construction having completed.
 */
package com.sytarex.shoppingguide.page.footprint.adapter.vh;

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
import com.sytarex.shoppingguide.model.NormGoodsBean;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.sytarex.shoppingguide.util.picload.glide.GlideOptions;

/**
 * @Description : 同款商品VH
 */
public class SameGoodsVH extends RecyclerView.ViewHolder {

    /* UI --------------------------------------------------------------------------------------------------------------*/

    // 商品图片
    @Bind(R.id.i2)
    ImageView item_recycler_goods_pic;
    // 视频标识
    @Bind(R.id.hp)
    LinearLayout item_normal_recycler_linear_video_tag;
    // 商品信息
    @Bind(R.id.i1)
    TextView item_recycler_goods_name;
    // 有券布局
    @Bind(R.id.p6)
    LinearLayout linear_recycler_goods_coupon_base;
    // 优惠券价格
    @Bind(R.id.zu)
    TextView tv_recycler_goods_coupon_value;
    // 券后价
    @Bind(R.id.zr)
    TextView tv_recycler_coupon;
    /**
     * Text slot for the bean's price tag string, which bindData sets without formatting.
     */
    @Bind(R.id.ht)
    TextView item_normal_recycler_tv_goods_price_tag;
    // 券后价格
    @Bind(R.id.zw)
    TextView tv_recycler_goods_price_1;
    // 商品原价提示
    @Bind(R.id.a02)
    TextView tv_recycler_goods_price_original_remind;
    // 商品原价
    @Bind(R.id.a01)
    TextView tv_recycler_goods_price_original;
    // 月销量
    @Bind(R.id.a15)
    TextView item_normal_recycler_tv_sale_num;

    /* Params --------------------------------------------------------------------------------------------------------------*/

    // item视图
    private View rootView;
    //上下文
    private Activity activity;
    private Context context;
    int itemWidth;

    public SameGoodsVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView); // 绑定ButterKnife
        this.rootView = itemView;
        this.activity = activity;
        // The application context, not the activity, is kept for image loading and resource
        // lookups.
        this.context = this.activity.getApplicationContext();
        // Half of the screen's pixel width after subtracting the converted 0.0 dp margin; with no
        // margin, a 1080-pixel-wide screen gives 540.
        itemWidth = (context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(0.0)) / 2; // 计算itemView宽度
    }

    /**
     * 绑定 商品数据 视图
     */
    public void bindData(NormGoodsBean bean) {
        // 商品图片
        ImageLoader.load(context, bean.getImage(),
                0,
                DensityUtil.dp2px(4.0),
                GlideOptions.CornerType.ALL,
                item_recycler_goods_pic);
        // 视频
        if (bean.getIs_video() == 1) {
            // Only a flag value of exactly 1 shows the badge. Any other value hides it with GONE
            // so it takes no space. The else branch is needed because a recycled holder keeps the
            // visibility from its last bean.
            item_normal_recycler_linear_video_tag.setVisibility(View.VISIBLE);
        } else {
            item_normal_recycler_linear_video_tag.setVisibility(View.GONE);
        }
        // 商品信息
        String goodsInfo = bean.getTitle();
        item_recycler_goods_name.setText(goodsInfo);
        // 商品原价提示
        if (bean.getIs_tmall() == 1) {
            tv_recycler_goods_price_original_remind.setText("天猫价");
        } else {
            tv_recycler_goods_price_original_remind.setText("淘宝价");
        }
        // 商品原价
        tv_recycler_goods_price_original.setText(NumberFormatUtil.format(bean.getOriginal_price()));
        // 月销量
        String sellNum = NumberFormatUtil.formatSellNum(bean.getSell_num());
        // The sales count is formatted twice: first formatSellNum runs on the raw value, then its
        // result passes through format again before display.
        sellNum = NumberFormatUtil.format(sellNum);
        item_normal_recycler_tv_sale_num.setText(sellNum);
        // 商品标签
        item_normal_recycler_tv_goods_price_tag.setText(bean.getPrice_tag());
        // 券后价格
        tv_recycler_goods_price_1.setText(NumberFormatUtil.format(bean.getPrice()));
        // 优惠券
        tv_recycler_goods_coupon_value.setText(NumberFormatUtil.format(bean.getCoupon_value()));
    }
}
