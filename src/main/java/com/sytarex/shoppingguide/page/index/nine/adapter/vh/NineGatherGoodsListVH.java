/*
 * Shows one goods row of a ranked list: picture, rank badge, video tag, title, sales count, price
 * and original price with a store label. The constructor binds the views, then records the screen
 * width and the title's initial layout params. bindData uses both on each call, and the list
 * position decides the rank styling.
 */
package com.sytarex.shoppingguide.page.index.nine.adapter.vh;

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
import com.sytarex.shoppingguide.page.index.nine.bean.NineNewListDataBean;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

/**
 * @desction：聚合页商品列表
 */
public class NineGatherGoodsListVH extends RecyclerView.ViewHolder {

    //base
    @Bind(R.id.i2)
    ImageView item_recycler_goods_pic;

    //视频标签
    @Bind(R.id.hp)
    LinearLayout item_normal_recycler_linear_video_tag;

    //商品排名
    @Bind(R.id.pd)
    LinearLayout linear_recycler_rank_base;
    @Bind(R.id.g4)
    ImageView img_recycler_rank_no1;
    @Bind(R.id.a14)
    TextView tv_recycler_rank;

    //商品名称
    @Bind(R.id.i1)
    TextView item_recycler_goods_name;

    //销量
    @Bind(R.id.a16)
    TextView tv_recycler_sale_num_remind;//销量提示
    @Bind(R.id.a15)
    TextView tv_recycler_sale_num;

    //商品价
    @Bind(R.id.a02)
    TextView tv_recycler_goods_price_original_remind;//天猫价、淘宝价
    @Bind(R.id.a01)
    TextView tv_recycler_goods_price_original;
    @Bind(R.id.zw)
    TextView tv_recycler_goods_price;

    //    商品状态基座
    @Bind(R.id.p8)
    LinearLayout linear_recycler_goods_status;
    @Bind(R.id.a04)
    TextView tv_recycler_goods_status;
    @Bind(R.id.fz)
    ImageView img_recycler_goods_status_ing;

    private Context context;
    private Activity activity;
    int screenWidth;//屏幕宽度
    /**
     * Kept so rows whose title does not need the margin can be reset after a recycled holder
     * shifted it.
     */
    private ViewGroup.LayoutParams goodsNameParams;//标题原始布局参数

    public NineGatherGoodsListVH(View itemView, Context context, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.activity = activity;
        screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        // Read after ButterKnife.bind, since the field is null before binding.
        goodsNameParams = item_recycler_goods_name.getLayoutParams();
    }

    /**
     * Position is zero-based and shown one-based; dataBean and its title must be non-null.
     */
    public void bindData(int position, NineNewListDataBean dataBean) {
        //商品图片
        ImageLoader.load(context, dataBean.getImage(), item_recycler_goods_pic);
        //商品排序
        int rankId = position + 1;
        // Ranks 1 to 3 each get their own background, and only rank 1 shows the extra image;
        // position 0 gives rank 1 with the image visible, while position 5 gives rank 6 with the
        // shared fallback background.
        if (rankId == 1) {
            img_recycler_rank_no1.setVisibility(View.VISIBLE);
            linear_recycler_rank_base.setBackgroundResource(R.drawable.pi);
        } else if (rankId == 2) {
            img_recycler_rank_no1.setVisibility(View.GONE);
            linear_recycler_rank_base.setBackgroundResource(R.drawable.pj);
        } else if (rankId == 3) {
            img_recycler_rank_no1.setVisibility(View.GONE);
            linear_recycler_rank_base.setBackgroundResource(R.drawable.pk);
        } else {
            img_recycler_rank_no1.setVisibility(View.GONE);
            linear_recycler_rank_base.setBackgroundResource(R.drawable.pl);
        }

        String rankIdStr = "NO." + rankId;
        String rankIdStrNew = rankId + "";
        tv_recycler_rank.setText(rankIdStrNew);
        linear_recycler_rank_base.setVisibility(View.VISIBLE);

        //视频标签
        if (dataBean.getIs_video() == 1) {
            // Shown only when the video flag is exactly 1; the else branch hides it so a recycled
            // row does not keep the tag.
            item_normal_recycler_linear_video_tag.setVisibility(View.VISIBLE);
        } else {
            item_normal_recycler_linear_video_tag.setVisibility(View.GONE);
        }

        //商品名称
        String goodsTitle = dataBean.getTitle();

        item_recycler_goods_name.setText(goodsTitle);

        //商品标题以【开头时，按屏幕宽度调整左边距
        double resolution = NumberFormatUtil.getScaledWidth(screenWidth, 14.0F);
        // Titles starting with 【 get a new left margin of 20 minus the scaled width, converted
        // from dp to pixels, so a larger scaled value moves the title further left.
        if (goodsTitle.startsWith("【")) {
            //设置标题左边距
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(item_recycler_goods_name.getLayoutParams());
            rl.setMargins(DensityUtil.dp2px(20 - resolution), 0, 0, 0);
            item_recycler_goods_name.setLayoutParams(rl);
        } else if (item_recycler_goods_name.getLayoutParams() != goodsNameParams) {
            // The margin branch installs new params, so any other title restores the saved
            // originals; without this a recycled row would keep the previous title's margin.
            item_recycler_goods_name.setLayoutParams(goodsNameParams);
        }

        //销量
        tv_recycler_sale_num_remind.setText("近1小时疯抢");
        // The raw sales number goes through formatSellNum and then the general format before
        // display.
        String goodsSaleNum = NumberFormatUtil.format(NumberFormatUtil.formatSellNum(dataBean.getSell_num()));
        tv_recycler_sale_num.setText(goodsSaleNum);

        //商品价格
        tv_recycler_goods_price.setText(NumberFormatUtil.format(dataBean.getPrice()));
        //原价
        tv_recycler_goods_price_original.setText(NumberFormatUtil.format(dataBean.getOriginal_price()));
        //天猫或淘宝价格提示
        if (dataBean.getIs_tmall() == 1) {
            // A flag of exactly 1 picks the first label; every other value, including 0, picks the
            // second, so the label is always overwritten on rebind.
            tv_recycler_goods_price_original_remind.setText("天猫价：");
        } else {
            tv_recycler_goods_price_original_remind.setText("淘宝价：");
        }


    }

}
