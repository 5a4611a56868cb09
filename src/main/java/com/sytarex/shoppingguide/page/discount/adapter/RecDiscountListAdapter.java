/*
 * Renders the discount list as one header row holding the banners, one row per goods item, and one
 * footer row whose state is an opaque int passed to FooterViewHolder. Row positions map onto the
 * goods list shifted by one, so item i of goods sits at position i + 1. A main-thread Handler loop
 * rebinds every goods row once a second; it runs from construction onwards and stops when
 * setUserVisible(false) is called. setData replaces banners and goods, addData appends a page, and
 * setFooterState redraws just the footer.
 */
package com.sytarex.shoppingguide.page.discount.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.adapter.holder.FooterViewHolder;
import com.sytarex.shoppingguide.model.RushBuyBannerBean;
import com.sytarex.shoppingguide.page.discount.adapter.viewholder.DiscountGoodsVH;
import com.sytarex.shoppingguide.page.discount.adapter.viewholder.DiscountHeaderVH;
import com.sytarex.shoppingguide.page.discount.bean.DiscountGoodsData;

import java.util.ArrayList;
import java.util.List;

/**
 * 折上折商品列表：头部横幅（DiscountHeaderVH），商品行（DiscountGoodsVH），底部加载状态（FooterViewHolder）。
 * 页面可见时每秒刷新商品行的活动剩余时间。
 */
public class RecDiscountListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header and footer use negative types so they can never collide with the goods type 0.
     */
    private static final int TYPE_HEADER = -2;
    private static final int TYPE_FOOTER = -1;
    private static final int TYPE_GOODS = 0;

    private Activity activity;
    private int cid;
    private List<RushBuyBannerBean> banners;
    private List<DiscountGoodsData> goods;
    /**
     * Starts at 3; the value is only handed to FooterViewHolder, which decides what it shows.
     */
    private int footerState = 3;
    private boolean userVisible = true;
    private OnItemClickListener onItemClickListener;
    private OnFooterClickListener onFooterClickListener;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each tick rebinds positions 1..goods.size(), so their countdowns redraw; it reschedules
     * itself only while visible, so an invisible adapter ends the loop.
     */
    private final Runnable countdownTick = new Runnable() {
        @Override
        public void run() {
            if (userVisible) {
                if (goods.size() > 0) {
                    notifyItemRangeChanged(1, goods.size());
                }
                handler.postDelayed(this, 1000);
            }
        }
    };

    public RecDiscountListAdapter(Activity activity, int cid, List<RushBuyBannerBean> banners, List<DiscountGoodsData> goods) {
        this.activity = activity;
        this.cid = cid;
        this.banners = banners;
        // The list is copied, so later changes to the caller's list do not reach the adapter until
        // setData.
        this.goods = new ArrayList<>(goods);
        // The loop starts as soon as the adapter exists, because userVisible starts true.
        handler.postDelayed(countdownTick, 1000);
    }

    @Override
    public int getItemCount() {
        // The 2 adds the header and footer: 3 goods give 5 rows, with 0 the header, 1–3 the goods
        // and 4 the footer.
        return goods.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        // Checked after position 0, so an empty goods list still yields a header at 0 and a footer
        // at 1.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_GOODS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new DiscountHeaderVH(inflater.inflate(R.layout.discount_header, parent, false), activity);
        } else if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(inflater.inflate(R.layout.hb, parent, false), activity);
        }
        return new DiscountGoodsVH(inflater.inflate(R.layout.discount_goods_item, parent, false), activity);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DiscountHeaderVH) {
            ((DiscountHeaderVH) holder).bindBanners(banners);
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).updateState(footerState, "");
        } else if (holder instanceof DiscountGoodsVH) {
            ((DiscountGoodsVH) holder).bindGoods(getItem(position));
            // Reads getAdapterPosition at click time, so the position stays correct after rows are
            // inserted above.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * 列表位置上的商品（位置 0 是头部）
     */
    public DiscountGoodsData getItem(int position) {
        // Valid only for goods rows: position 0 (the header) gives index -1, and the footer
        // position is out of range.
        return goods.get(position - 1);
    }

    public void setData(List<RushBuyBannerBean> banners, List<DiscountGoodsData> goods) {
        this.banners = banners;
        this.goods = new ArrayList<>(goods);
        notifyDataSetChanged();
    }

    public void addData(List<DiscountGoodsData> additional) {
        // New rows start at the old footer position: with 10 goods they insert at 11 and the
        // footer moves to the end.
        int start = goods.size() + 1;
        goods.addAll(additional);
        notifyItemRangeInserted(start, additional.size());
    }

    public int getFooterState() {
        return footerState;
    }

    public void setFooterState(int footerState) {
        this.footerState = footerState;
        // Only the last row, the footer, is redrawn.
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * 页面可见时刷新剩余时间，不可见时停止
     */
    public void setUserVisible(boolean userVisible) {
        this.userVisible = userVisible;
        // Removing any pending tick first keeps repeated calls from running two loops at once.
        handler.removeCallbacks(countdownTick);
        if (userVisible) {
            handler.postDelayed(countdownTick, 1000);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnFooterClickListener(OnFooterClickListener onFooterClickListener) {
        this.onFooterClickListener = onFooterClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 底部加载状态的点击（列表页未用到任何回调）
     */
    public interface OnFooterClickListener {
    }
}
