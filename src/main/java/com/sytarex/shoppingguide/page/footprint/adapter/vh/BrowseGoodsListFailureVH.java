/*
 * Fills a browsing-history row with its status container shown. It loads the picture, sets the
 * title with a left inset that depends on the title's first character, and shows the price in one
 * color resource. It hides the coupon block and the original-price and sales block, and it puts a
 * click handler on linear_recycler_look_same. The constructor binds the views and reads the screen
 * width once, and bindFailureItem is then called for each item the row displays. Every visibility
 * is set on each call because a recycled row may still show what an earlier bind left.
 */
package com.sytarex.shoppingguide.page.footprint.adapter.vh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.model.db.Foot_Goods_Local;
import com.sytarex.shoppingguide.page.footprint.adapter.RecBrowseGoodsListAdapter;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.sytarex.shoppingguide.util.picload.glide.GlideOptions;

public class BrowseGoodsListFailureVH extends RecyclerView.ViewHolder {
    //normal
    @Bind(R.id.i2)
    ImageView item_recycler_goods_pic;

    @Bind(R.id.i1)
    TextView item_recycler_goods_name;

    @Bind(R.id.p6)
    LinearLayout linear_recycler_goods_coupon_base;

    @Bind(R.id.zu)
    TextView tv_recycler_goods_coupon_value;

    @Bind(R.id.zr)
    TextView tv_recycler_coupon;

    @Bind(R.id.pf)
    LinearLayout linear_recycler_subtitle_base;

    @Bind(R.id.a18)
    TextView tv_recycler_subtitle;

    @Bind(R.id.a13)
    TextView tv_recycler_price_tag;

    @Bind(R.id.a12)
    TextView tv_recycler_price_money_flag;

    @Bind(R.id.zw)
    TextView tv_recycler_goods_price;

    @Bind(R.id.pa)
    LinearLayout linear_recycler_look_same;

    @Bind(R.id.o_)
    LinearLayout linear_original_price_sale;

    @Bind(R.id.a02)
    TextView tv_recycler_goods_price_original_remind;

    @Bind(R.id.a01)
    TextView tv_recycler_goods_price_original;

    @Bind(R.id.a15)
    TextView item_normal_recycler_tv_sale_num;

    @Bind(R.id.hq)
    LinearLayout item_normal_recycler_name_tag;

    @Bind(R.id.hp)
    LinearLayout item_normal_recycler_linear_video_tag;

    @Bind(R.id.he)
    LinearLayout item_linear_status_failure;


    private Context context;

    /**
     * Screen width in pixels, read once in the constructor and used to size the title inset.
     */
    int screenWidth;

    public BrowseGoodsListFailureVH(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The caller supplies position at bind time, and the click handler below captures it. A null
     * data or a null title throws when read.
     */
    public void bindFailureItem(final int position, Foot_Goods_Local data, final RecBrowseGoodsListAdapter.OnItemClickListener listener) {
        ImageLoader.load(context, data.getPic(), 0, DensityUtil.dp2px(4.0), GlideOptions.CornerType.ALL, item_recycler_goods_pic);
        // Only the value 1 shows the video tag; any other value hides it.
        if (data.getIs_video() == 1) {
            item_normal_recycler_linear_video_tag.setVisibility(View.VISIBLE);
        } else {
            item_normal_recycler_linear_video_tag.setVisibility(View.GONE);
        }
        item_linear_status_failure.setVisibility(View.VISIBLE);
        // 名称+标签
        String title = data.getTitle();
        item_recycler_goods_name.setText(title);
        //若以“【”开头则缩进
        int regularLeftPadding = DensityUtil.dp2px(20.0);
        int regularRightPadding = DensityUtil.dp2px(6.0);
        int regularTopPadding = DensityUtil.dp2px(0.0);
        int regularBottomPadding = DensityUtil.dp2px(0.0);
        double itemSpaceWidth = NumberFormatUtil.getScaledWidth(screenWidth, 14.0F);
        // A title starting with the 【 bracket gets a left inset of 20 minus itemSpaceWidth dp
        // instead of 20 dp. For example, an itemSpaceWidth of 4.5 gives dp2px(15.5).
        if (title.startsWith("\u3010")) {
            int retractLeftPadding = DensityUtil.dp2px((20 - itemSpaceWidth));
            item_normal_recycler_name_tag.setPadding(retractLeftPadding, regularTopPadding, regularRightPadding, regularBottomPadding);
        } else {
            item_normal_recycler_name_tag.setPadding(regularLeftPadding, regularTopPadding, regularRightPadding, regularBottomPadding);
        }
        // 优惠券
        linear_recycler_goods_coupon_base.setVisibility(View.GONE);
        // 价格
        tv_recycler_price_tag.setTextColor(context.getResources().getColor(R.color.b9));
        tv_recycler_price_money_flag.setTextColor(context.getResources().getColor(R.color.b9));
        tv_recycler_goods_price.setTextColor(context.getResources().getColor(R.color.b9));
        tv_recycler_goods_price.setText(NumberFormatUtil.format(data.getPrice()));
        //  看相似
        linear_recycler_look_same.setVisibility(View.VISIBLE);
        linear_recycler_look_same.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the tap with the position passed into this bind, not the holder's
                // current adapter position.
                listener.onItemClick(v, position);
            }
        });
        // 原价 + 销量
        linear_original_price_sale.setVisibility(View.GONE);
    }
}
