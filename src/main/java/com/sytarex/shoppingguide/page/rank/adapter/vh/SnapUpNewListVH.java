/*
 * Shows one goods entry of the snap-up rank list: its image, rank badge, video tag, title, sales
 * count and current and original prices. The constructor binds the annotated views and records the
 * screen width and the title's original layout parameters. bindData then fills the views from a
 * SnapUpGoodsBean on each bind. Because a holder is reused for later binds, each condition sets
 * visibility, background, text or layout parameters in both branches.
 */
package com.sytarex.shoppingguide.page.rank.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.rank.bean.SnapUpGoodsBean;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

/**
 * 功能：快抢购 列表视图
 */
public class SnapUpNewListVH extends RecyclerView.ViewHolder {

    @Bind(R.id.i2)
    ImageView item_recycler_goods_pic;
    @Bind(R.id.hp)
    LinearLayout item_normal_recycler_linear_video_tag;//视频链接
    @Bind(R.id.pd)
    LinearLayout linear_recycler_rank_base;
    @Bind(R.id.g4)
    ImageView img_recycler_rank_no1;
    @Bind(R.id.a14)
    TextView tv_recycler_rank;//排名
    @Bind(R.id.i1)
    TextView item_recycler_goods_name;

    @Bind(R.id.a16)
    TextView tv_recycler_sale_num_remind;//销量
    @Bind(R.id.a15)
    TextView tv_recycler_sale_num;//销量
    @Bind(R.id.a02)
    TextView tv_recycler_goods_price_original_remind;//原价
    @Bind(R.id.a01)
    TextView tv_recycler_goods_price_original;//原价
    @Bind(R.id.zw)
    TextView tv_recycler_goods_price;

    @Bind(R.id.p8)
    LinearLayout linear_recycler_goods_status;//状态
    @Bind(R.id.a04)
    TextView tv_recycler_goods_status;//状态
    @Bind(R.id.fz)
    ImageView img_recycler_goods_status_ing;//状态

    private Context context;
    private Activity activity;
    /**
     * Display width in pixels, read once in the constructor and used in the title-margin
     * calculation.
     */
    int screenWidth;
    /**
     * The title's layout parameters as first inflated; bindData puts this same object back for
     * titles without the leading bracket, undoing a margin set by an earlier bind.
     */
    private ViewGroup.LayoutParams goodsNameParams;//标题原始布局参数

    public SnapUpNewListVH(View itemView, Context context, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.activity = activity;
        // Reads the passed context's display metrics, so the context must be non-null.
        screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;//屏幕宽度
        goodsNameParams = item_recycler_goods_name.getLayoutParams();
    }

    /**
     * position is the zero-based list index, so rank is position + 1; timeSlot picks the sales
     * wording.
     */
    public void bindData(int timeSlot, int position, SnapUpGoodsBean bean) {
        //图片
        ImageLoader.load(context, bean.getImage(), item_recycler_goods_pic);
        int rankNumber = position + 1;
        // Rank 1 shows the first-place image with its own background; ranks 2 and 3 each get their
        // own background, and every later rank shares one.
        if (rankNumber == 1) {
            img_recycler_rank_no1.setVisibility(View.VISIBLE);
            linear_recycler_rank_base.setBackgroundResource(R.drawable.pi);
        } else if (rankNumber == 2) {
            img_recycler_rank_no1.setVisibility(View.GONE);
            linear_recycler_rank_base.setBackgroundResource(R.drawable.pj);
        } else if (rankNumber == 3) {
            img_recycler_rank_no1.setVisibility(View.GONE);
            linear_recycler_rank_base.setBackgroundResource(R.drawable.pk);
        } else {
            img_recycler_rank_no1.setVisibility(View.GONE);
            linear_recycler_rank_base.setBackgroundResource(R.drawable.pl);
        }
        //排序
        String rankStr = "NO." + rankNumber;
        String rankShowStr = "" + rankNumber;
        tv_recycler_rank.setText(rankShowStr);
        // The rank block is made visible on every bind.
        linear_recycler_rank_base.setVisibility(View.VISIBLE);
        //是否为视频链接
        if (bean.getIs_video() == 1) {
            item_normal_recycler_linear_video_tag.setVisibility(View.VISIBLE);
        } else {
            item_normal_recycler_linear_video_tag.setVisibility(View.GONE);
        }
        // 名称
        String goodsName = bean.getTitle();
        // The title must be non-null, since startsWith is called on it below.
        item_recycler_goods_name.setText(goodsName);
        // The scaled width, derived from the screen width and 14, is subtracted from 20 to give
        // the left margin in dp.
        double exchangeScale = NumberFormatUtil.getScaledWidth(screenWidth, 14.0F);
        // A title starting with the bracket gets a copy of its current layout parameters with a
        // left margin converted from dp to px. This is a new object each time, so it never equals
        // goodsNameParams.
        if (goodsName.startsWith("【")) {
            double spaceLength = 20.0 - exchangeScale;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(item_recycler_goods_name
                    .getLayoutParams());
            layoutParams.setMargins(DensityUtil.dp2px(spaceLength), 0, 0, 0);
            item_recycler_goods_name.setLayoutParams(layoutParams);
        } else if (item_recycler_goods_name.getLayoutParams() != goodsNameParams) {
            item_recycler_goods_name.setLayoutParams(goodsNameParams);
        }

        //销量
        if (timeSlot == -2) {
            tv_recycler_sale_num_remind.setText("近24小时疯抢");
        } else {
            tv_recycler_sale_num_remind.setText("近2小时疯抢");
        }
        // The sales count goes through NumberFormatUtil.format, like both prices.
        tv_recycler_sale_num.setText(NumberFormatUtil.format(bean.getSell_num()));

        //价格
        tv_recycler_goods_price.setText(NumberFormatUtil.format(bean.getPrice()));
        tv_recycler_goods_price_original.setText(NumberFormatUtil.format(bean.getOriginal_price()));
        // Only the value 1 selects the first original-price label; every other value selects the
        // second.
        if (bean.getIs_tmall() == 1) {
            tv_recycler_goods_price_original_remind.setText("天猫价：");
        } else {
            tv_recycler_goods_price_original_remind.setText("淘宝价：");
        }

    }
}
