/*
 * Lists a given set of goods as grid cards with a single view type and no header or footer, so an
 * adapter position is also the index into the list. Clicks are reported through an optional
 * listener.
 */
package com.sytarex.shoppingguide.page.search.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.adapter.holder.NormGoodsListGridVH;
import com.sytarex.shoppingguide.model.NormGoodsBean;

import java.util.List;

/**
 * 搜索结果页头部"新品爆款"商品列表（HeaderVHSearchGoods）
 */
public class RecAdapterSearchHead extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<NormGoodsBean> goodsList;
    private OnItemClickListener listener;

    public RecAdapterSearchHead(Activity activity, List<NormGoodsBean> goodsList) {
        this.activity = activity;
        this.goodsList = goodsList;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no rows.
        return goodsList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout's root size attributes are not applied.
        return new NormGoodsListGridVH(View.inflate(parent.getContext(), R.layout.e8, null), activity);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((NormGoodsListGridVH) holder).bindData(goodsList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reads the position when clicked, so it stays correct after updateData;
                    // callers can pass it straight to getGoods.
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    public void updateData(List<NormGoodsBean> goodsList) {
        // Swaps the list reference and redraws every row; the old list is no longer read.
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    public NormGoodsBean getGoods(int position) {
        return goodsList.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
