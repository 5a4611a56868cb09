/*
 * Two-column goods card list that can end in a single load-more footer row. Item count, view types
 * and binding all use the caller's list plus one extra footer slot when withFooter is set, so the
 * footer always sits at index items.size(). addItems appends into that same list and reports only
 * the inserted range. setFooterState re-binds just the footer row.
 */
package com.sytarex.shoppingguide.page.footprint.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.adapter.holder.FooterViewHolder;
import com.sytarex.shoppingguide.model.NormGoodsBean;
import com.sytarex.shoppingguide.page.footprint.adapter.vh.SameGoodsVH;

import java.util.List;

/**
 * 相似商品（两列卡片 SameGoodsVH），可带加载更多的底部栏；浏览记录为空时的推荐网格也用它（不带底部栏）
 */
public class RecSameGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned by getItemViewType. Outside code such as a grid span lookup can compare against
     * TYPE_FOOTER to make the footer row span the full width.
     */
    public static final int TYPE_GOODS = 1;
    public static final int TYPE_FOOTER = -2;

    private Activity activity;
    private List<NormGoodsBean> items;
    private boolean withFooter;
    private int footerState = 5; // FooterViewHolder 的状态：1 上拉加载更多，2 已全部加载，4 网络错误，5 不显示
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RecSameGoodsListAdapter(Activity activity, List<NormGoodsBean> items, boolean withFooter) {
        this.activity = activity;
        this.items = items;
        this.withFooter = withFooter;
    }

    @Override
    public int getItemCount() {
        // With 20 goods this is 21 when a footer is wanted and 20 when it is not.
        return items.size() + (withFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the goods is the footer. Such a position only exists when withFooter
        // is true.
        return position < items.size() ? TYPE_GOODS : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GOODS) {
            return new SameGoodsVH(View.inflate(parent.getContext(), R.layout.footprint_same_goods_item, null), activity);
        }
        // Every view type other than TYPE_GOODS gets a footer holder.
        return new FooterViewHolder(View.inflate(parent.getContext(), R.layout.hb, null), activity);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SameGoodsVH) {
            ((SameGoodsVH) holder).bindData(items.get(position));
            // The position is read at click time rather than captured at bind time, so rows
            // appended later or rebound holders still report their current index. The listener
            // field is also read at click time, so a listener set after binding still works.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, holder.getAdapterPosition());
                    }
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).updateState(footerState, "");
        }
    }

    public void setItems(List<NormGoodsBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Appends into the list instance held by the adapter, which is the caller's own list. The
     * caller sees the new size right away. Only the appended range is announced: with 20 items,
     * adding 20 reports 20..39, just ahead of the footer.
     */
    public void addItems(List<NormGoodsBean> more) {
        int start = items.size();
        items.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    public NormGoodsBean getItem(int position) {
        return items.get(position);
    }

    public void setFooterState(int footerState) {
        this.footerState = footerState;
        if (withFooter) {
            // The footer's index equals the goods count. When there is no footer row, nothing is
            // notified.
            notifyItemChanged(items.size());
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
