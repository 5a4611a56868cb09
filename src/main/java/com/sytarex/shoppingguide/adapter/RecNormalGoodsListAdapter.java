/*
 * Feeds a RecyclerView with goods cells followed by one or two trailing rows; an even goods count
 * adds a single footer and an odd count adds a footer plus one more row. getItemViewType marks the
 * footer -1, goods cells 0 and the extra row with its own position, and it stores the trailing row
 * count in extraItems for the grid span lookup. Cell taps report the adapter position to the
 * registered listener. applyFilterValue hands a filter value to GatherGoodsPresenter and then
 * redraws every row.
 */
package com.sytarex.shoppingguide.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.adapter.holder.FixFooterViewHolder;
import com.sytarex.shoppingguide.adapter.holder.FooterViewHolder;
import com.sytarex.shoppingguide.adapter.holder.NormGoodsListGridVH;
import com.sytarex.shoppingguide.adapter.holder.NormGoodsListLinearVH;
import com.sytarex.shoppingguide.model.NormGoodsBean;
import com.sytarex.shoppingguide.presenter.activity.GatherGoodsPresenter;

import java.util.List;

/**
 * @Package com.sytarex.shoppingguide.adapter
 * @Description 描述:列表适配器
 */
public class RecNormalGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private Context context;
    private int pageSize = 5;

    /**
     * Never set to anything but 0 here, so goods are fetched at their adapter position.
     */
    private int offset = 0;      // 偏移量
    /**
     * Set as a side effect of getItemViewType and used by the span lookup; it is 0 before the
     * first view type query.
     */
    private int extraItems = 0;  // 多余的条目

    private List<NormGoodsBean> goods;   // 列表项数据
    private ItemClickListener itemClickListener; //条目点击监听者


    public RecNormalGoodsListAdapter(Activity activity, List<NormGoodsBean> goods) {
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
        this.goods = goods;
    }

    /**
     * Leaves goods and activity null, so setGoods must come before any count or bind.
     */
    public RecNormalGoodsListAdapter() {

    }


    @Override
    public int getItemCount() {
        // Example: 6 goods give 7 rows and 5 goods give 7 rows, the odd case carrying one more
        // trailing row.
        if (goods.size() % 2 == 0) {
            return goods.size() + 1;
        } else {
            return goods.size() + 2;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // 确定项中数据类型
        if (goods.size() % 2 == 0) {
            // 获得当前 条目数与基础条目、额外条目之和的关系
            extraItems = 1;
            // With 6 goods, position 6 gives 6 + 1 == 7 and returns the footer type -1.
            if ((position + extraItems) == getItemCount()) {
                return -1;
            } else {
                if (position <= goods.size()) {
                    offset = 0;
                    return 0;
                } else {
                    return position;
                }
            }

        } else {
            extraItems = 2;
            // With 5 goods, position 5 gives 5 + 2 == 7 and is the footer, and position 6 returns
            // 6 as a type of its own.
            if ((position + extraItems) == getItemCount()) {
                return -1;
            } else {
                if (position <= goods.size()) {
                    offset = 0;
                    return 0;
                } else {
                    return position;
                }
            }
        }


    }


    /* 创建内容项视图容器 */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Types other than -1 and 0 build the extra trailing row from the footer layout with a
        // holder that is never bound.
        if (viewType == -1) {// footerView
            View view = View.inflate(parent.getContext(), R.layout.hb, null);
            holder = new FooterViewHolder(view, activity);
        } else if (viewType == 0) {
            View view = View.inflate(parent.getContext(), R.layout.e0, null);
            holder = new NormGoodsListGridVH(view, activity);
        } else {
            View view = View.inflate(parent.getContext(), R.layout.hb, null);
            holder = new FixFooterViewHolder(view, activity);

        }
        return holder;
    }

    /* 绑定数据 */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof NormGoodsListGridVH) {
            NormGoodsBean config = goods.get(position - offset);
            ((NormGoodsListGridVH) viewHolder).bindData(config);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is taken when the tap happens; a listener must be registered
                    // first, as it is called without a null check.
                    final int position = viewHolder.getAdapterPosition();
                    // Notify the click listener who is the click caller and what is the position.
                    itemClickListener.onItemClick(v, position);
                }
            });
        } else if (viewHolder instanceof NormGoodsListLinearVH) {
            NormGoodsBean config = goods.get(position - offset);
            ((NormGoodsListLinearVH) viewHolder).bindData(config);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int position = viewHolder.getAdapterPosition();
                    // Notify the click listener who is the click caller and what is the position.
                    itemClickListener.onItemClick(v, position);
                }
            });
        } else if (viewHolder instanceof FooterViewHolder) {
            ((FooterViewHolder) viewHolder).updateState(pageSize, "");
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder u) {

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder u) {

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView view) {
        super.onAttachedToRecyclerView(view);
        RecyclerView.LayoutManager mgr = view.getLayoutManager();
        if (mgr instanceof GridLayoutManager) {
            ((GridLayoutManager) mgr).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    // Only the footer row matches and takes both columns; while extraItems is
                    // still 0, every position gets one span.
                    return (position + extraItems) == getItemCount() ? 2 : 1;
                }
            });
        }
    }


    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }


    /**
     * 重置数据列表，重新加载适配器
     */
    public void setGoods(List<NormGoodsBean> orders) {
        this.goods = orders;
        notifyDataSetChanged();
    }

    /**
     * 追加数据列表
     */
    public void addGoods(List<NormGoodsBean> orders) {
        // The new goods go into the same list object the adapter holds, so the caller's list grows
        // as well.
        for (NormGoodsBean order : orders) {
            goods.add(order);
        }
        // 条目数与底部条目随奇偶变化，整体刷新
        notifyDataSetChanged();
    }

    public void setPageSize(int size) {
        this.pageSize = size;
        // 底部再刷新
        notifyItemChanged(goods.size());
    }

    public void applyFilterValue(int filterValue) {
        // The value is handed over through a static setter on the presenter, and the full refresh
        // below rebinds every row afterwards.
        GatherGoodsPresenter.setFilterValue(filterValue);
        notifyDataSetChanged();
    }
    // get value
    public NormGoodsBean getGoodsAt(int position) {
        // Uses the same index mapping as binding, so it returns the goods shown at that adapter
        // position.
        return goods.get(position - offset);
    }

    public int getPageSize() {
        return pageSize;
    }
}
