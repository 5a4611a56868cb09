/*
 * Feeds the hot-goods module's goods into nine_hot_goods_item views bound by NineHotGoodsVH,
 * always asking it to show the bought count. Unlike the hot-sale strip adapter, it carries only
 * the goods list. setData replaces that list and redraws all rows, and item clicks report the
 * row's current position to the registered listener.
 */
package com.sytarex.shoppingguide.page.index.nine.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.index.nine.bean.NineNewListDataBean;

import java.util.List;

/**
 * 9块9 热门商品模块（ModuleSubHotVH）的商品
 */
public class RecNineNewSubListHotNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context appContext;
    private Activity activity;
    /**
     * The caller's list reference, not a copy; null is treated as empty.
     */
    private List<NineNewListDataBean.ListBean> items;
    private OnItemClickListener listener;

    public RecNineNewSubListHotNewAdapter(Activity activity, List<NineNewListDataBean.ListBean> items) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.items = items;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<NineNewListDataBean.ListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Unchecked index into the current list; use only positions reported by the click callback.
     */
    public NineNewListDataBean.ListBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NineHotGoodsVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.nine_hot_goods_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((NineHotGoodsVH) holder).bind(appContext, items.get(position), true);
        // A new click listener is set on every bind, replacing the one left from the holder's
        // previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_POSITION, seen while a row is being removed, is skipped, as is a click with
                // no listener registered.
                int adapterPosition = holder.getAdapterPosition();
                if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onItemClick(v, adapterPosition);
                }
            }
        });
    }
}
