/*
 * Shows a list of hot-sale goods, one card per entry, in a RecyclerView. The constructor fixes a
 * square picture size from the screen width, and onBindViewHolder hands each entry to the holder's
 * bind, which sizes and loads the picture and fills the title, labels, prices, sales count and
 * coupon value. A click on a card reports its position to the listener registered through
 * setOnItemClickListener, and setData swaps the whole list and refreshes every card.
 */
package com.sytarex.shoppingguide.page.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.detail.bean.DetailSalesBean;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

import java.util.List;

public class RecGoodsDetailHotSaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private Context context;
    private List<DetailSalesBean> dataList;
    private OnItemClickListener onItemClickListener;
    private int itemPicSize;

    public RecGoodsDetailHotSaleAdapter(Activity activity, List<DetailSalesBean> dataList) {
        this.activity = activity;
        this.dataList = dataList;
        this.context = activity.getApplicationContext();
        DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
        // Half the screen width minus the converted margin, so two square pictures fit side by
        // side; on a 1080-pixel-wide screen with a zero margin each picture is 540 by 540.
        this.itemPicSize = (dm.widthPixels - DensityUtil.dp2px(0d)) / 2;
        System.out.println(dataList.size());
    }

    public RecGoodsDetailHotSaleAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder;
        // Both branches inflate the same layout and holder, so the view type has no effect on what
        // is created.
        if (i == 1) {
            View view = View.inflate(viewGroup.getContext(), R.layout.e0, null);
            viewHolder = new HotSaleGoodsListViewHolder(view);
        } else {
            View view = View.inflate(viewGroup.getContext(), R.layout.e0, null);
            viewHolder = new HotSaleGoodsListViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof HotSaleGoodsListViewHolder) {
            final int position = i;
            DetailSalesBean bean = dataList.get(i);
            HotSaleGoodsListViewHolder holder = (HotSaleGoodsListViewHolder) viewHolder;
            // Marking the holder non-recyclable keeps RecyclerView from reusing it for another
            // position.
            holder.setIsRecyclable(false);
            holder.bind(bean);
            // The listener gets the position captured when this card was bound, and the listener
            // field is read at click time, so it must be set before a card is tapped.
            viewHolder.itemView.setOnClickListener(v -> {
                viewHolder.getAdapterPosition();
                onItemClickListener.onItemClick(v, position);
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 设置新的数据
     *
     * @param newDatas
     */
    public void setData(List<DetailSalesBean> newDatas) {
        // The new list replaces the old one and every card is re-bound; getItemCount then reads
        // its size, so it must not be null.
        this.dataList = newDatas;
        notifyDataSetChanged();
    }

    public DetailSalesBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = position;
        // Every position within the list maps to type 1; any other position is returned as its own
        // value, for example 7 with a 5-item list.
        if (position >= 0 && position < dataList.size()) {
            viewType = 1;
        }
        return viewType;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    //商品详情页推荐模块
    class HotSaleGoodsListViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ho)
        ImageView item_recycler_goods_pic;
        @Bind(R.id.hp)
        LinearLayout item_normal_recycler_linear_video_tag;
        @Bind(R.id.hr)
        TextView item_recycler_goods_name;
        @Bind(R.id.a02)
        TextView tv_recycler_goods_price_original_remind;//【淘宝价/天猫价】
        @Bind(R.id.a01)
        TextView tv_recycler_goods_price_original;//【原价】
        @Bind(R.id.a0x)
        TextView tv_recycler_money_flag;//【/人民币符号】
        @Bind(R.id.hu)
        TextView item_normal_recycler_tv_sale_num;

        @Bind(R.id.ht)
        TextView item_normal_recycler_tv_goods_price_tag;
        @Bind(R.id.hs)
        TextView tv_recycler_goods_price_1;
        @Bind(R.id.p6)
        LinearLayout linear_recycler_goods_coupon_base;
        @Bind(R.id.zu)
        TextView tv_recycler_goods_coupon_value;
        @Bind(R.id.zr)
        TextView tv_recycler_coupon;

        public HotSaleGoodsListViewHolder(View viewItem) {
            super(viewItem);
            ButterKnife.bind(this, viewItem);
        }

        public void bind(DetailSalesBean dataListBean) {
            // The cast requires the picture's parent in the item layout to be a RelativeLayout;
            // width and height are set to the same value so the card picture stays square.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) item_recycler_goods_pic.getLayoutParams();
            layoutParams.height = itemPicSize;
            layoutParams.width = itemPicSize;
            item_recycler_goods_pic.setLayoutParams(layoutParams);
            // The image is requested at the same square size the view was just given.
            ImageLoader.loadImageWithSize(context, dataListBean.getImage(), itemPicSize, itemPicSize, item_recycler_goods_pic);
            // A flag value of exactly 1 shows the video tag; any other value hides it.
            if (dataListBean.getIs_video() == 1) {
                item_normal_recycler_linear_video_tag.setVisibility(View.VISIBLE);
            } else {
                item_normal_recycler_linear_video_tag.setVisibility(View.GONE);
            }
            String title = dataListBean.getTitle();
            item_recycler_goods_name.setText(title);
            // The label above the original price is chosen by the is_tmall flag: 1 picks the first
            // text, anything else the second.
            if (dataListBean.getIs_tmall() == 1) {
                tv_recycler_goods_price_original_remind.setText("天猫价");
            } else {
                tv_recycler_goods_price_original_remind.setText("淘宝价");
            }
            /***
             * 原价
             */
            tv_recycler_goods_price_original.setText(NumberFormatUtil.format(dataListBean.getOriginal_price()));
            // The sales count passes through formatSellNum before the general number format.
            String num = NumberFormatUtil.format(NumberFormatUtil.formatSellNum(dataListBean.getSell_num()));
            item_normal_recycler_tv_sale_num.setText(num);

            tv_recycler_goods_price_1.setText(NumberFormatUtil.format(dataListBean.getPrice()));
            tv_recycler_goods_coupon_value.setText(NumberFormatUtil.format(dataListBean.getCoupon_value()));
        }
    }


}
