/*
 * Fills one goods row of a RecyclerView from a FavoriteItem. The constructor binds the row's views
 * with ButterKnife and computes a square image size of half the screen width. bindData then sizes
 * and loads the picture, toggles the video badge, and sets the name with a padding that depends on
 * its first character. It also writes the shop-type label, original price, sales count, price and
 * coupon value through NumberFormatUtil.
 */
package com.sytarex.shoppingguide.page.favorite.adapter.vh;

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
import com.sytarex.shoppingguide.page.favorite.model.FavoriteItem;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

public class RecommendGoodsListVH extends RecyclerView.ViewHolder {
    private View rootView;
    private Activity activity;
    private Context context;
    int screenWidth;
    int itemSize;

    public RecommendGoodsListVH(View rootView, Activity activity) {
        super(rootView);
        ButterKnife.bind(this, rootView);
        this.rootView = rootView;
        this.activity = activity;
        this.context = activity.getApplicationContext();
        screenWidth = DensityUtil.getScreenWidth();
        // Half the screen width minus a zero-dp margin. If dp2px(0.0) yields 0, a 1080-wide screen
        // gives (1080 - 0) / 2 = 540, and integer division drops any odd remainder.
        itemSize = (screenWidth - DensityUtil.dp2px(0.0)) / 2;
    }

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
    @Bind(R.id.hu)
    TextView item_normal_recycler_tv_sale_num;
    @Bind(R.id.ht)
    TextView item_normal_recycler_tv_goods_price_tag;
    @Bind(R.id.a0x)
    TextView tv_recycler_money_flag;
    @Bind(R.id.hs)
    TextView tv_recycler_goods_price_1;
    @Bind(R.id.p6)
    LinearLayout linear_recycler_goods_coupon_base;
    @Bind(R.id.zu)
    TextView tv_recycler_goods_coupon_value;
    @Bind(R.id.zr)
    TextView tv_recycler_coupon;

    public void bindData(FavoriteItem data) {
        // 显示图片
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) item_recycler_goods_pic.getLayoutParams();
        // The cast just above requires the image's parent to be a RelativeLayout. Width and height
        // both become itemSize, so the picture is square.
        layoutParams.height = itemSize;
        layoutParams.width = itemSize;
        item_recycler_goods_pic.setLayoutParams(layoutParams);
        ImageLoader.load(context, data.getPicUrl(), item_recycler_goods_pic);

        // 视频标识
        if (data.getVideoFlag() == 1) {
            item_normal_recycler_linear_video_tag.setVisibility(View.VISIBLE);
        } else {
            item_normal_recycler_linear_video_tag.setVisibility(View.GONE);
        }

        // getName must not return null, because the startsWith check below would throw on it.
        String title = data.getName();

        item_recycler_goods_name.setText(title);

        /*
           处理名字
         */
        item_recycler_goods_name.setText(title);

        // 商品名字额外间距
        int text_Padding = DensityUtil.dp2px(10.0);
        int text_PaddingRight = DensityUtil.dp2px(6.0);
        int text_PaddingTop = DensityUtil.dp2px(8.0);
        int text_PaddingBottom = DensityUtil.dp2px(8.0);
        double keyTagWidth = NumberFormatUtil.getScaledWidth(screenWidth, 12f);
        if (title.startsWith("【")) {

            // For names opening with 【 the left padding shrinks by keyTagWidth. For example, a
            // keyTagWidth of 4 gives dp2px(6.0) instead of dp2px(10.0), while the other three
            // sides are the same in both branches.
            int paddingSize = DensityUtil.dp2px(10.0 - keyTagWidth);
            item_normal_recycler_name_tag.setPadding(paddingSize, text_PaddingTop, text_PaddingRight, text_PaddingBottom);

        } else {
            item_normal_recycler_name_tag.setPadding(text_Padding, text_PaddingTop, text_PaddingRight, text_PaddingBottom);
        }

        /*
            处理商品价格
         */
        if (data.getShopType() == 1) {
            tv_recycler_goods_price_original_remind.setText("天猫价");
        } else {
            tv_recycler_goods_price_original_remind.setText("淘宝价");
        }
        tv_recycler_goods_price_original.setText(NumberFormatUtil.format(data.getOriginalPrice()));

        // The sales count is formatted in two steps: formatSellNum turns the number into a string,
        // and format is then applied to that string.
        String saleNum = NumberFormatUtil.formatSellNum(data.getSales());
        saleNum = NumberFormatUtil.format(saleNum);
        item_normal_recycler_tv_sale_num.setText(saleNum);
        item_normal_recycler_tv_goods_price_tag.setText("券后价");
        tv_recycler_goods_price_1.setText(NumberFormatUtil.format(data.getPrice()));
        tv_recycler_goods_coupon_value.setText(NumberFormatUtil.format(data.getCouponValue()));
    }

    public View getRootView() {
        return this.rootView;
    }

}
