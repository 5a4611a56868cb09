/*
 * Shows search-all goods one per row, followed by a single footer row whose state the activity
 * sets as pages load. The footer is always at position goodsList.size(): with 20 goods, rows 0 to
 * 19 are goods and 20 is the footer, and an empty list shows only the footer. When attached to a
 * grid, every row is stretched to the full span.
 */
package com.sytarex.shoppingguide.page.search.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.adapter.holder.FooterViewHolder;
import com.sytarex.shoppingguide.page.search.adapter.vh.GoodsListLinearAllSearchVH;
import com.sytarex.shoppingguide.page.search.bean.GoodsSearchAllBean;

import java.util.List;

/**
 * 搜全网结果（GoodsSearchAllActivity）：一行一个商品（GoodsListLinearAllSearchVH），底部加载状态
 */
public class RecSearchAllGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_FOOTER = -1;
    private static final int TYPE_GOODS = 0;

    private Activity activity;
    private List<GoodsSearchAllBean> goodsList;
    /**
     * Footer state handed to FooterViewHolder until setFooterState changes it.
     */
    private int footerState = 3;
    private OnItemClickListener listener;

    public RecSearchAllGoodsAdapter(Activity activity, List<GoodsSearchAllBean> goodsList) {
        this.activity = activity;
        this.goodsList = goodsList;
    }

    @Override
    public int getItemCount() {
        return goodsList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to the list size is the footer; every lower position is a goods
        // row.
        return position == goodsList.size() ? TYPE_FOOTER : TYPE_GOODS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(View.inflate(parent.getContext(), R.layout.hb, null), activity);
        }
        return new GoodsListLinearAllSearchVH(View.inflate(parent.getContext(), R.layout.search_all_goods_item, null), activity);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).updateState(footerState, "");
        } else if (holder instanceof GoodsListLinearAllSearchVH) {
            ((GoodsListLinearAllSearchVH) holder).bindData(goodsList.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Positions need no offset because goods start at 0. The position is read
                        // at click time, so pages inserted later do not skew it.
                        listener.onItemClick(v, holder.getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only grids are adjusted; with any other layout manager, rows keep that manager's sizing.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // 一行一个商品
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Reads the span count on each call, so after a change of span count every
                    // row, the footer included, still fills the width.
                    return gridLayoutManager.getSpanCount();
                }
            });
        }
    }

    public void setGoods(List<GoodsSearchAllBean> goodsList) {
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    public void addGoods(List<GoodsSearchAllBean> additional) {
        // Taken before addAll, so with 20 goods the new rows start at 20 and the footer moves
        // after them.
        int start = goodsList.size();
        // Appends to the list last passed in, which the caller may also hold.
        goodsList.addAll(additional);
        notifyItemRangeInserted(start, additional.size());
    }

    public GoodsSearchAllBean getGoods(int position) {
        return goodsList.get(position);
    }

    public int getGoodsCount() {
        return goodsList.size();
    }

    public int getFooterState() {
        // Lets callers read the state last set, since the footer row itself is not exposed.
        return footerState;
    }

    public void setFooterState(int footerState) {
        this.footerState = footerState;
        // The footer's position equals the list size, so only that row is rebound.
        notifyItemChanged(goodsList.size());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
