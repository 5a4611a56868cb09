/*
 * Maps each local browse record to a normal goods row, or to a failure row when its overdue flag
 * is 1, and always appends one clear bar after the records. The goods click listener is read when
 * a row is clicked. The look-same and clear listeners are handed to holders at bind time, so they
 * must be set before rows bind to take effect.
 */
package com.sytarex.shoppingguide.page.footprint.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.model.db.Foot_Goods_Local;
import com.sytarex.shoppingguide.page.footprint.adapter.vh.BrowseGoodsListClearVH;
import com.sytarex.shoppingguide.page.footprint.adapter.vh.BrowseGoodsListFailureVH;
import com.sytarex.shoppingguide.page.footprint.adapter.vh.BrowseGoodsListVH;

import java.util.List;

/**
 * 浏览记录列表：有效商品（剩余有效期）、过期商品（看相似），末尾为清空足迹栏
 */
public class RecBrowseGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GOODS = 1;
    private static final int TYPE_FAILURE = 2;
    private static final int TYPE_CLEAR = 3;

    private Activity activity;
    private List<Foot_Goods_Local> items;

    private OnItemClickListener itemClickListener; // 商品点击
    private OnItemClickListener lookSameListener; // 看相似
    private OnItemClickListener clearListener; // 清空足迹

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RecBrowseGoodsListAdapter(Activity activity, List<Foot_Goods_Local> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The extra row is the clear bar, present even with no records, so an empty list still
        // shows one row.
        return items.size() + 1; // 1=清空栏
    }

    @Override
    public int getItemViewType(int position) {
        if (position < items.size()) {
            // Only overdue equal to 1 yields a failure row; any position past the records is the
            // clear bar.
            return items.get(position).getOverdue() == 1 ? TYPE_FAILURE : TYPE_GOODS;
        }
        return TYPE_CLEAR;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GOODS) {
            return new BrowseGoodsListVH(inflateRow(parent, R.layout.eb), activity);
        } else if (viewType == TYPE_FAILURE) {
            return new BrowseGoodsListFailureVH(inflateRow(parent, R.layout.eb), activity);
        }
        return new BrowseGoodsListClearVH(inflateRow(parent, R.layout.footprint_clear_item), activity);
    }

    // 整行宽
    private View inflateRow(ViewGroup parent, int layoutId) {
        // Inflating with no parent leaves the row without layout params, so width-filling params
        // are set here.
        View row = View.inflate(parent.getContext(), layoutId, null);
        row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        return row;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BrowseGoodsListVH) {
            ((BrowseGoodsListVH) holder).bindItem(items.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position is read at click time rather than bind time, so it stays
                        // correct after rows move.
                        itemClickListener.onItemClick(v, holder.getAdapterPosition());
                    }
                }
            });
        } else if (holder instanceof BrowseGoodsListFailureVH) {
            ((BrowseGoodsListFailureVH) holder).bindFailureItem(position, items.get(position), lookSameListener);
            // Failure rows get no row click; only the look-same listener passed to the holder
            // reacts.
            holder.itemView.setOnClickListener(null);
        } else if (holder instanceof BrowseGoodsListClearVH) {
            ((BrowseGoodsListClearVH) holder).bindClearBar(items, clearListener);
        }
    }

    public void setItems(List<Foot_Goods_Local> items) {
        // Swaps the list reference and redraws every row, including the clear bar.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Valid only for positions below the record count; the clear bar's position has no record.
     */
    public Foot_Goods_Local getItem(int position) {
        return items.get(position);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setLookSameListener(OnItemClickListener lookSameListener) {
        this.lookSameListener = lookSameListener;
    }

    public void setClearListener(OnItemClickListener clearListener) {
        this.clearListener = clearListener;
    }
}
