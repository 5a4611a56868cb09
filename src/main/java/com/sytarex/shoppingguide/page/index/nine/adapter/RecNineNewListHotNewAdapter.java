/*
 * Feeds the horizontal hot-sale strip. It holds a module's goods list together with its id, title,
 * type and total, and inflates one nine_hot_goods_item per goods, which NineHotGoodsVH fills. The
 * bought count is shown only when itemType is 0. The owner creates the adapter with the first
 * data, then calls updateData for later data; updateData swaps every field and redraws the whole
 * strip. A registered OnItemClickListener receives the tapped row's current position.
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
 * 9块9 横滑热卖模块（ModuleHotVH）的商品：itemType 0 抢购（显示已买人数）、1 专题
 */
public class RecNineNewListHotNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context appContext;
    private Activity activity;
    private String moduleId;
    private String moduleTitle;
    private int itemType;
    /**
     * Kept as the caller's list reference, not copied; null is allowed and shows an empty strip.
     */
    private List<NineNewListDataBean.ListBean> goodsList;
    private int total;
    private OnItemClickListener listener;

    public RecNineNewListHotNewAdapter(Activity activity, String moduleId, String moduleTitle, int itemType,
                                       List<NineNewListDataBean.ListBean> goodsList, int total) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        updateFields(moduleId, moduleTitle, itemType, goodsList, total);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shared by the constructor and updateData so both set the same five fields in one place; it
     * does not notify, which is why updateData follows it with notifyDataSetChanged.
     */
    private void updateFields(String moduleId, String moduleTitle, int itemType,
                              List<NineNewListDataBean.ListBean> goodsList, int total) {
        this.moduleId = moduleId;
        this.moduleTitle = moduleTitle;
        this.itemType = itemType;
        this.goodsList = goodsList;
        this.total = total;
    }

    public void updateData(String moduleId, String moduleTitle, int itemType,
                           List<NineNewListDataBean.ListBean> goodsList, int total) {
        updateFields(moduleId, moduleTitle, itemType, goodsList, total);
        notifyDataSetChanged();
    }

    /**
     * No bounds or null check, so the position must come from this adapter's current list, as the
     * click callback supplies.
     */
    public NineNewListDataBean.ListBean getItem(int position) {
        return goodsList.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the strip can be attached before data arrives.
        return goodsList == null ? 0 : goodsList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NineHotGoodsVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.nine_hot_goods_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((NineHotGoodsVH) holder).bind(appContext, goodsList.get(position), itemType == 0);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at bind time, so a row shifted
                // by later changes reports its current index; NO_POSITION, seen while a row is
                // being removed, is skipped, as is a click with no listener set.
                int adapterPosition = holder.getAdapterPosition();
                if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onItemClick(v, adapterPosition);
                }
            }
        });
    }
}
