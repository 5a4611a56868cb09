/*
 * Feeds a RecyclerView with GoodsItem rows plus one trailing slot. getItemViewType maps each row's
 * type string to a view type code, and gives the last slot the footer code, or the empty code when
 * there are no items. onCreateViewHolder turns each code into a matching holder, and
 * onBindViewHolder fills holders by their class. headerCount stays 0, so positions equal item
 * indexes. setItems swaps the list, while appendItems adds to it in place, so that list must
 * accept add.
 */
package com.sytarex.shoppingguide.page.list.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.adapter.holder.EmptyNormalVH;
import com.sytarex.shoppingguide.adapter.holder.FooterViewHolder;
import com.sytarex.shoppingguide.page.list.model.GoodsItem;
import com.sytarex.shoppingguide.page.list.adapter.vh.ModuleEmptyVH;
import com.sytarex.shoppingguide.page.list.adapter.vh.ModuleGoodsTitleVH;
import com.sytarex.shoppingguide.page.list.adapter.vh.ModuleGoodsVH;
import com.sytarex.shoppingguide.page.list.adapter.vh.ModuleSubHotVH;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.List;

public class RecAPIGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context appContext;
    private Activity activity;
    private List<GoodsItem> items;

    /**
     * Passed to the footer holder on bind. setSpanCount rebinds the footer so a new value is
     * shown.
     */
    private int spanCount = 5;
    private int headerCount = 0; // 头视图的个数
    /**
     * Set to 1, and only inside getItemViewType, where it is used to locate the footer slot.
     */
    private int footerCount = 0; // 尾视图个数

    public interface GoodsListItemClickListener {
        void onItemClick(View v, int position);
    }

    private GoodsListItemClickListener itemClickListener;

    /**
     * Leaves items null, so getItemCount fails until setItems supplies a list.
     */
    public RecAPIGoodsListAdapter() {

    }

    public RecAPIGoodsListAdapter(Activity activity, List<GoodsItem> items) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.items = items;
    }

    /**
     * Maps "recommend" to 1, "goods" to 2 and "goods_title" to 3. Any other string gives 4, which
     * onCreateViewHolder renders as ModuleEmptyVH. getType must not return null, since equals is
     * called on its result.
     */
    private int resolveItemType(GoodsItem item) {
        int itemTypeInt;
        String itemType = item.getType();

        if (itemType.equals("recommend")) { // recommend 子分类
            itemTypeInt = 1;
        } else if (itemType.equals("goods_title")) { // goods_title 标题
            itemTypeInt = 3;
        } else if (itemType.equals("goods")) { // goods 商品(具体)
            itemTypeInt = 2;
        } else {
            itemTypeInt = 4;
        }

        LogUtil.log("RecAPIGoodsListAdapter--itemTypeInt->" + itemTypeInt);

        return itemTypeInt;
    }

    @Override
    public int getItemCount() {
        // One slot past the items is always counted. With 3 items the count is 4 and position 3 is
        // the footer. With no items the count is 1 and that slot shows the empty view.
        return items.size() + headerCount + 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ModuleGoodsVH) {
            // The cast assumes the RecyclerView uses a GridLayoutManager. The span index is only
            // logged.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            if (layoutParams != null) {
                LogUtil.log("RecNineNewGatherGoodsListAdapter--spanIndex->" + layoutParams.getSpanIndex());
            }
            GoodsItem goodsItem = items.get(position - headerCount);
            ((ModuleGoodsVH) holder).bindData(goodsItem);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the position at click time, not the bound one, so a row shifted by
                    // later inserts reports its current slot.
                    int adapterPosition = holder.getAdapterPosition();
                    // The listener is not null-checked, so setItemClickListener must be called
                    // before a goods row can be tapped.
                    itemClickListener.onItemClick(view, adapterPosition);
                }
            });
        } else if (holder instanceof ModuleGoodsTitleVH) {
            GoodsItem goodsItem = items.get(position - headerCount);
            ((ModuleGoodsTitleVH) holder).bindTitle(goodsItem);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = holder.getAdapterPosition();
                }
            });
        } else if (holder instanceof ModuleSubHotVH) {
            GoodsItem goodsItem = items.get(position - headerCount);
            ((ModuleSubHotVH) holder).bindData(goodsItem);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = holder.getAdapterPosition();
                }
            });
        } else if (holder instanceof EmptyNormalVH) {
            ((EmptyNormalVH) holder).updateEmptyState(items, "当场好货还在精心挑选中~(｡･∀･)ﾉ");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = holder.getAdapterPosition();
                }
            });
        } else if (holder instanceof ModuleEmptyVH) {
            ModuleEmptyVH moduleEmptyVH = (ModuleEmptyVH) holder;
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).updateState(spanCount, "");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = holder.getAdapterPosition();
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

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public void setItemClickListener(GoodsListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItems(List<GoodsItem> items) {
        // Replaces the list reference and redraws everything, including the footer or empty slot.
        this.items = items;
        notifyDataSetChanged();
    }

    public void appendItems(List<GoodsItem> items) {
        for (GoodsItem item : items) {
            // Each item is announced at the old size, which is the slot just before the footer.
            // Appending two items to a list of 3 inserts at 3 and then at 4, which pushes the
            // footer to 5.
            int previousApps = this.items.size();
            this.items.add(item);
            notifyItemInserted(previousApps);
        }
    }

    public GoodsItem getItem(int position) {
        return items.get(position - headerCount);
    }

    public void setSpanCount(final int spanCount) {
        this.spanCount = spanCount;
        // items.size() is the footer position while headerCount is 0, so only the footer rebinds
        // with the new span count.
        notifyItemChanged(items.size());
    }

    public int getSpanCount() {
        return spanCount;
    }

    @Override
    public int getItemViewType(int position) {
        int itemTypeInt;
        // Fixed at 1 to match the extra slot counted in getItemCount.
        footerCount = 1;

        // 判断header和footer的显示
        if (items.size() > 0) {
            if (position >= 0 && position < items.size()) { // 剩下的中间部分
                headerCount = 0;
                itemTypeInt = resolveItemType(items.get(position - headerCount));
            } else if (position + footerCount == items.size() + headerCount + 1) { // 判断是footer
                itemTypeInt = -2;
            } else {
                itemTypeInt = position;
            }
        } else {
            // With no items, the single counted slot gets the empty code -3.
            itemTypeInt = -3;
        }

        return itemTypeInt;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        if (viewType == 2) {
            view = View.inflate(parent.getContext(), R.layout.e0, null);
            holder = new ModuleGoodsVH(view, activity);
        } else if (viewType == 1) {
            view = View.inflate(parent.getContext(), R.layout.dy, null);
            holder = new ModuleSubHotVH(view, activity);
        } else if (viewType == 3) {
            view = View.inflate(parent.getContext(), R.layout.du, null);
            holder = new ModuleGoodsTitleVH(view, activity);
        } else if (viewType == -3) {
            view = View.inflate(parent.getContext(), R.layout.hu, null);
            holder = new EmptyNormalVH(view, activity);
        } else if (viewType == -2) {
            view = View.inflate(parent.getContext(), R.layout.hb, null);
            holder = new FooterViewHolder(view, activity);
        } else {
            view = View.inflate(parent.getContext(), R.layout.dh, null);
            holder = new ModuleEmptyVH(view, activity);
        }

        return holder;
    }

}
