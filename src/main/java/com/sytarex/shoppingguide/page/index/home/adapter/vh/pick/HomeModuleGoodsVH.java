/*
 * Shows one goods card on the home page. The constructor binds the card's views through
 * ButterKnife and caches the application context and the screen width. bindData then copies a
 * NormGoodsBean's image, title, flags, prices, coupon value and sale count into those views. The
 * same holder can be given a new bean, because each view that bindData writes is overwritten every
 * time, and the video tag's visibility is set in both branches.
 */
package com.sytarex.shoppingguide.page.index.home.adapter.vh.pick;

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
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.format.TextUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.sytarex.shoppingguide.util.picload.glide.GlideOptions;

public class HomeModuleGoodsVH extends RecyclerView.ViewHolder {

    @Bind(R.id.i2)
    ImageView item_recycler_goods_pic;//商品主图

    @Bind(R.id.hp)
    LinearLayout item_normal_recycler_linear_video_tag;
    @Bind(R.id.hq)
    LinearLayout item_normal_recycler_name_tag;
    @Bind(R.id.i1)
    TextView item_recycler_goods_name;//商品名

    @Bind(R.id.p6)
    LinearLayout linear_recycler_goods_coupon_base;
    @Bind(R.id.zu)
    TextView tv_recycler_goods_coupon_value;//优惠券
    @Bind(R.id.zr)
    TextView tv_recycler_coupon;

    @Bind(R.id.ht)
    TextView item_normal_recycler_tv_goods_price_tag; //标签价

    @Bind(R.id.zw)
    TextView tv_recycler_goods_price_1;//券后价
    @Bind(R.id.a02)
    TextView tv_recycler_goods_price_original_remind;//原价说明
    @Bind(R.id.a01)
    TextView tv_recycler_goods_price_original;//原价
    @Bind(R.id.a15)
    TextView item_normal_recycler_tv_sale_num;

    private View itemView;
    private Activity activity;
    private Context context;

    int screenWidth;
    int itemWidth;

    public HomeModuleGoodsVH(final View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        this.activity = activity;
        // The application context, not the activity, is kept and used both for the display metrics
        // and for image loading.
        this.context = this.activity.getApplicationContext();
        screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        // Half of the screen width after subtracting dp2px(0.0). For example, a 1080-px wide
        // screen with a zero offset gives an itemWidth of 540.
        itemWidth = (screenWidth - DensityUtil.dp2px(0.0)) / 2;
    }

    public void bindData(NormGoodsBean bean) {
        ImageLoader.load(context, bean.getImage(), 0, DensityUtil.dp2px(4.0), GlideOptions.CornerType.ALL, item_recycler_goods_pic);
        // Only the value 1 shows the video tag. A value of 0, or any other value, hides it with
        // GONE, so the tag takes no layout space.
        if (bean.getIs_video() == 1) {
            item_normal_recycler_linear_video_tag.setVisibility(View.VISIBLE);
        } else {
            item_normal_recycler_linear_video_tag.setVisibility(View.GONE);
        }

        String name = bean.getTitle();

        name = TextUtil.clean(name);
        item_recycler_goods_name.setText(name);

        int itemWidthReal = DensityUtil.dp2px(20.0);
        int sidePadding = DensityUtil.dp2px(6.0);
        int padding = DensityUtil.dp2px(0.0);
        int margin = DensityUtil.dp2px(0.0);

        LogUtil.log("HomeModuleGoodsVH-bindItem---offsetVal->" + NumberFormatUtil.getScaledWidth(screenWidth, 14.0F));

        // Follows the same rule as the video flag: exactly 1 selects the first label, and every
        // other value selects the second.
        if (bean.getIs_tmall() == 1) {
            tv_recycler_goods_price_original_remind.setText("天猫价");
        } else {
            tv_recycler_goods_price_original_remind.setText("淘宝价");
        }
        tv_recycler_goods_price_original.setText(NumberFormatUtil.format(bean.getOriginal_price()));
        // The sale count passes through two steps, formatSellNum on the bean's sell_num and then
        // format on the resulting string, and only the output of both is shown.
        String sellCount = NumberFormatUtil.formatSellNum(bean.getSell_num());
        sellCount = NumberFormatUtil.format(sellCount);
        item_normal_recycler_tv_sale_num.setText(sellCount);
        item_normal_recycler_tv_goods_price_tag.setText(bean.getPrice_tag());

        tv_recycler_goods_price_1.setText(NumberFormatUtil.format(bean.getPrice()));//券后价

        tv_recycler_goods_coupon_value.setText(NumberFormatUtil.format(bean.getCoupon_value()));//优惠券
    }
}
