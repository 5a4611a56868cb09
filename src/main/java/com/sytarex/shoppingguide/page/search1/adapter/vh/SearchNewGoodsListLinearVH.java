/*
 * Shows one search-result product in a linear list row. The constructor binds the row's child
 * views into the annotated fields and caches the application context and screen width. bindGoods
 * then fills those views from a SearchResultGoodsBean. It picks images, labels and which price
 * block shows from is_video, is_tmall, huodong_type and whether coupon_value is zero. Because
 * RecyclerView reuses holders, each view whose visibility bindGoods changes is set in both
 * branches, so one holder can be rebound to a different bean.
 */
package com.sytarex.shoppingguide.page.search1.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.search1.bean.SearchResultGoodsBean;
import com.sytarex.shoppingguide.page.search1.widget.DrawableTopLeftTextView;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.sytarex.shoppingguide.util.picload.glide.GlideOptions;

public class SearchNewGoodsListLinearVH extends RecyclerView.ViewHolder {

    @Bind(R.id.j9)
    ImageView item_recycler_goods_pic;

    @Bind(R.id.iv)
    LinearLayout item_normal_recycler_linear_video_tag;

    @Bind(R.id.iw)
    LinearLayout item_normal_recycler_name_tag;

    @Bind(R.id.h0)
    ImageView img_search_new_is_tb;

    @Bind(R.id.j8)
    DrawableTopLeftTextView item_recycler_goods_name;

    @Bind(R.id.qy)
    LinearLayout linear_recycler_goods_ac_tag_base;

    @Bind(R.id.gs)
    ImageView img_recycler_goods_ac_tag;

    @Bind(R.id.r9)
    LinearLayout linear_recycler_subtitle_base;

    @Bind(R.id.a56)
    TextView tv_recycler_subtitle;

    //原价销量
    @Bind(R.id.pz)
    LinearLayout linear_original_sale_base;

    @Bind(R.id.rz)
    LinearLayout linear_search_new_original_base;

    @Bind(R.id.a40)
    TextView tv_recycler_goods_price_original_remind;

    @Bind(R.id.a3z)
    TextView tv_recycler_goods_price_original;

    @Bind(R.id.a53)
    TextView item_normal_recycler_tv_sale_num;

    @Bind(R.id.iz)
    TextView item_normal_recycler_tv_goods_price_tag;

    //券后价销量
    @Bind(R.id.a3u)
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

    private Context appContext;
    private View rootView;
    private Activity activity;
    /**
     * Holds the title from the most recent bindGoods call; each call overwrites it.
     */
    String title;
    /**
     * Display width in pixels, read once when the holder is built.
     */
    int screenWidth;

    /**
     * ButterKnife.bind runs first so the annotated fields are set before anything uses them.
     * context must be non-null, since its application context is read right away.
     */
    public SearchNewGoodsListLinearVH(View rootView, Activity context) {
        super(rootView);
        ButterKnife.bind(this, rootView);
        this.rootView = rootView;
        this.activity = context;
        appContext = this.activity.getApplicationContext();
        DisplayMetrics dm;
        dm = appContext.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
    }


    /**
     * goods must be non-null, and getCoupon_value must not return null, because that Float is
     * unboxed in the comparison below.
     */
    public void bindGoods(SearchResultGoodsBean goods) {
        // Loads the product image into the picture view with CornerType.ALL and a 4dp value
        // converted to pixels, using the application context rather than the activity.
        ImageLoader.load(appContext, goods.getImage(), 0, DensityUtil.dp2px(4.0),
                GlideOptions.CornerType.ALL, item_recycler_goods_pic);

        // Only exactly 1 shows the video tag; any other value, such as 0 or 2, hides it.
        if (goods.getIs_video() == 1) {
            item_normal_recycler_linear_video_tag.setVisibility(View.VISIBLE);
        } else {
            item_normal_recycler_linear_video_tag.setVisibility(View.GONE);
        }
        String html = null;

        title = goods.getTitle();
        html = "<img src='2131165495'> " + title;

        if (goods.getIs_tmall() == 1) {
            html = "<img src='2131165495'> " + title;
        } else {
            html = "<img src='2131165494'> " + title;
        }
        SpannableString spannableString = new SpannableString(title);
        //首行缩进14.5dp
        LeadingMarginSpan.Standard leadingMarginSpan = new LeadingMarginSpan.Standard(DensityUtil.dp2px(14.5), 0);
        spannableString.setSpan(leadingMarginSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        item_recycler_goods_name.setText(spannableString);

        // The values 3 and 2 put different drawables into the same tag container. Any other value
        // hides the container, so a reused row doesn't keep the previous item's tag.
        int huodong_type = goods.getHuodong_type();
        if (huodong_type == 3) {
            linear_recycler_goods_ac_tag_base.setVisibility(View.VISIBLE);
            img_recycler_goods_ac_tag.setBackgroundResource(R.drawable.o1);
        } else if (huodong_type == 2) {
            linear_recycler_goods_ac_tag_base.setVisibility(View.VISIBLE);
            img_recycler_goods_ac_tag.setBackgroundResource(R.drawable.o4);
        } else {
            linear_recycler_goods_ac_tag_base.setVisibility(View.GONE);
        }

        String strRemind = "";
        // The is_tmall flag picks both the badge drawable and strRemind. strRemind labels the
        // original price and, when there is no coupon, also replaces the price tag text.
        if (goods.getIs_tmall() == 1) {
            img_search_new_is_tb.setBackgroundResource(R.drawable.pa);
            strRemind = "\u5929\u732b\u4ef7";
        } else {
            img_search_new_is_tb.setBackgroundResource(R.drawable.p_);
            strRemind = "\u6dd8\u5b9d\u4ef7";
        }


        tv_recycler_goods_price_original_remind
                .setText(strRemind);
        tv_recycler_goods_price_original.setText(NumberFormatUtil
                .format(goods.getOriginal_price()));

        // getSell_num is turned into a string, then passed through formatSellNum and format. The
        // result feeds both sale-count views, so either layout shows the same count.
        String sell_text = NumberFormatUtil.format(NumberFormatUtil.formatSellNum(goods.getSell_num() + ""));

        item_normal_recycler_tv_sale_num.setText(sell_text);
        //标签
        item_normal_recycler_tv_goods_price_tag.setText(goods.getPrice_tag());


        // The post-coupon price is written in both branches below; only the surrounding containers
        // change.
        tv_recycler_goods_price_1.setText(NumberFormatUtil.format(goods.getPrice() + ""));

        // The Float is unboxed and the subtraction runs in double. Only a value exactly equal to
        // zero (0.0 or -0.0) takes the first branch, so 0.01, for example, shows the coupon block.
        Float coupon_value = goods.getCoupon_value();
        if ((coupon_value - 0.0) == 0) {
            //说明是原价
            linear_original_sale_base.setVisibility(View.INVISIBLE);
            // Overwrites the tag from getPrice_tag with strRemind, so that tag shows only when a
            // coupon exists. The original-sale block above is INVISIBLE rather than GONE, so it
            // keeps its space in the row.
            item_normal_recycler_tv_goods_price_tag.setText(strRemind);

            // The alternate sale line carries the count here, so exactly one sale count shows in
            // either branch.
            linear_search_new_sale_base1.setVisibility(View.VISIBLE);
            item_normal_recycler_tv_sale_num1.setText(sell_text);
            linear_recycler_goods_coupon_base.setVisibility(View.GONE);
        } else {
            // Reverses each visibility set in the zero-coupon branch.
            linear_original_sale_base.setVisibility(View.VISIBLE);
            linear_search_new_sale_base1.setVisibility(View.GONE);

            linear_recycler_goods_coupon_base.setVisibility(View.VISIBLE);

            // The coupon value text is set only here. In the other branch its container is GONE,
            // so stale text left on a reused holder stays hidden.
            tv_recycler_goods_coupon_value.setText(NumberFormatUtil.format(coupon_value + ""));
        }

    }


    /**
     * Returns the view passed to the constructor, the same one the base ViewHolder keeps as
     * itemView.
     */
    public View getRootView() {
        return rootView;
    }
}
