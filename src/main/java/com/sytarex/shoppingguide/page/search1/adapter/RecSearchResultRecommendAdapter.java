/*
 * Shows a list of recommended goods in a RecyclerView, each row bound through NormGoodsListGridVH.
 * Clicks are passed to a listener the caller registers. replaceGoods refills the list it was built
 * with, in place, and redraws everything.
 */
package com.sytarex.shoppingguide.page.search1.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.adapter.holder.NormGoodsListGridVH;
import com.sytarex.shoppingguide.model.NormGoodsBean;

import java.util.List;

public class RecSearchResultRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private Context context;
    private List<NormGoodsBean> goodsList;
    private int offset = 0;//头数量
    private OnItemClickListener listener;
    private NormGoodsBean currentGoods;

    public RecSearchResultRecommendAdapter() {
    }

    /**
     * Needs a non-null activity for its application context. The list is kept by reference and
     * later cleared and refilled by replaceGoods.
     */
    public RecSearchResultRecommendAdapter(Activity activity, List<NormGoodsBean> goodsList) {
        this.activity = activity;
        this.goodsList = goodsList;
        this.context = this.activity.getApplicationContext();
    }

    @Override
    public int getItemCount() {
        // No header or footer is counted, so row count equals list size.
        return goodsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        offset = 0;
        // The position itself is used as the view type, so every row has its own type and a holder
        // is reused only for the same position.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View itemView = null;
        if (viewType == -1) {
            // Positions are never negative, so the -1 and -2 branches are never reached from
            // getItemViewType. Every real row falls to the grid holder.
            return null;
        } else if (viewType == -2) {
            return null;
        } else {
            itemView = View.inflate(parent.getContext(), R.layout.e8, null);
            viewHolder = new NormGoodsListGridVH(itemView, activity);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                 final int position) {
        if (holder instanceof NormGoodsListGridVH) {
            // currentGoods is overwritten on every bind, so it only holds the most recently bound
            // bean.
            currentGoods = goodsList.get(position - offset);
            ((NormGoodsListGridVH) holder).bindData(currentGoods);
            holder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    holder.getAdapterPosition();
                    // Reports the position captured at bind time, not the value getAdapterPosition
                    // returns. The listener must be set before any click.
                    listener.onItemClick(view, position);
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    // 点击事件
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public NormGoodsBean getGoodsAt(int position) {
        return goodsList.get(position - offset);
    }

    public void replaceGoods(List<NormGoodsBean> goodsList) {
        // Clears before copying so the new items replace the old ones rather than append.
        this.goodsList.clear();
        this.goodsList.addAll(goodsList);
        notifyDataSetChanged();
    }
}
