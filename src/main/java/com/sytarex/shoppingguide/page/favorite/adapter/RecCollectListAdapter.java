/*
 * Feeds the favorites list: each FavoriteItem becomes one row, and one extra row is added after
 * them. The row kind comes from the item's type string in getItemViewType. onCreateViewHolder
 * turns that kind into a holder class, and onBindViewHolder dispatches on the holder class to fill
 * it. An empty list shows a single empty-state row in place of the items and footer. Click,
 * long-click and look-same listeners are stored here and fired from inside bound rows. Callers
 * swap data with setItems or setItemsAndNotifyAt.
 */
package com.sytarex.shoppingguide.page.favorite.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.adapter.holder.EmptyNormalVH;
import com.sytarex.shoppingguide.adapter.holder.FooterViewHolder;
import com.sytarex.shoppingguide.page.detail.adapter.vh.GoodsDetailModuleEmptyVH;
import com.sytarex.shoppingguide.page.favorite.adapter.vh.CollectGoodsListVH;
import com.sytarex.shoppingguide.page.favorite.adapter.vh.ModuleCollectEmpty;
import com.sytarex.shoppingguide.page.favorite.adapter.vh.ModuleRecommendTitle;
import com.sytarex.shoppingguide.page.favorite.adapter.vh.RecommendGoodsListVH;
import com.sytarex.shoppingguide.page.favorite.model.FavoriteItem;
import com.sytarex.shoppingguide.page.index.nine.adapter.vh.ModuleEmptyVH;

import java.util.List;

public class RecCollectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<FavoriteItem> items;
    private Context context;
    /**
     * Passed unchanged to the footer holder's updateState on every footer bind. setFooterCount
     * changes it and rebinds all rows.
     */
    private int footerCount = 5;
    /**
     * getItemViewType resets this to 0, so adapter positions index items directly. It is still
     * subtracted wherever an item is looked up.
     */
    private int headerCount = 0; //头部数目
    /**
     * getItemViewType sets this to 1 so that the footer test counts the footer row itself.
     */
    private int positionOffset = 0;//总条目偏移

    /**
     * Must be set before any goods or recommend row is clicked, because the click handlers call it
     * without a null check.
     */
    private OnItemClickListener itemClickListener; //item点击事件监听
    private OnItemLongClickListener itemLongClickListener; // item长按点击事件监听
    /**
     * Handed to every goods-row holder, which fires it from the row's look-same area with the item
     * index.
     */
    private OnItemClickListener lookSameListener; //查看相似点击事件监听

    public RecCollectListAdapter() {
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show up
     * after a notify call.
     */
    public RecCollectListAdapter(Activity activity, List<FavoriteItem> items) {

        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // For example, 3 items give 0 + 3 + 1 = 4 rows. An empty list gives 1 row, which
        // getItemViewType turns into the empty-state row.
        return headerCount + items.size() + 1; //1=footer
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    /**
     * Maps an item's type string to a row kind. The type must be non-null, or equals throws here.
     */
    private int resolveViewType(FavoriteItem item) {

        String type = item.getType();

        // Valid and invalid goods share kind 1. CollectGoodsListVH tells them apart through the
        // item's status.
        if (type.equals("type_valid") || type.equals("type_invalid")) {
            return 1; //商品列表样式
        } else if (type.equals("type_recommend_title")) {
            return 3; //精选推荐标题
        } else if (type.equals("type_recommend")) {
            return 2; //精选推荐
        } else if (type.equals("type_collect_empty")) {
            return 4; //收藏为空布局
        } else {
            // Any unrecognised type string gets 5, which onCreateViewHolder handles in its final
            // else branch.
            return 5; //空布局
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Recomputed on every call along with headerCount, so these fields always hold 1 and 0
        // while rows are laid out.
        positionOffset = 1;  //1=footer
        if (items.size() > 0) {

            // Positions 0 to size-1 are item rows, typed by resolveViewType.
            if ((position >= 0) && (position < items.size())) {

                headerCount = 0;
                int type = resolveViewType(items.get(position - headerCount));
                return type;
            } else if ((position + positionOffset) == (headerCount + items.size() + 1)) {
                return -2;
            }

            // With headerCount 0, no position reaches this line, because getItemCount stops at
            // size + 1.
            return position;
        } else { //列表为空时显示空布局
            return -3;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Each view is inflated with a null parent and gets the activity as its context.
        if (viewType == 1) {

            RecyclerView.ViewHolder vh = new CollectGoodsListVH(View.inflate(viewGroup.getContext(), R.layout.eb, null), activity);
            return vh;
        } else if (viewType == 3) {

            RecyclerView.ViewHolder vh = new ModuleRecommendTitle(View.inflate(viewGroup.getContext(), R.layout.ec, null), activity);
            return vh;
        } else if (viewType == 2) {

            RecyclerView.ViewHolder vh = new RecommendGoodsListVH(View.inflate(viewGroup.getContext(), R.layout.ea, null), activity);
            return vh;
        } else if (viewType == 4) {

            RecyclerView.ViewHolder vh = new ModuleCollectEmpty(View.inflate(viewGroup.getContext(), R.layout.e_, null), activity);
            return vh;
        } else if (viewType == -3) {

            RecyclerView.ViewHolder vh = new EmptyNormalVH(View.inflate(viewGroup.getContext(), R.layout.hu, null), activity);
            return vh;
        } else if (viewType == -2) {

            RecyclerView.ViewHolder vh = new FooterViewHolder(View.inflate(viewGroup.getContext(), R.layout.hb, null), activity);
            return vh;
        } else {

            // Covers kind 5 and any other value that has no branch above.
            RecyclerView.ViewHolder vh = new GoodsDetailModuleEmptyVH(View.inflate(viewGroup.getContext(), R.layout.f5, null), activity);
            return vh;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Dispatches on the holder class, not the view type, so each branch matches the holder
        // chosen in onCreateViewHolder.
        if (viewHolder instanceof CollectGoodsListVH) {

            // Because headerCount is 0, the adapter position is the item index.
            FavoriteItem item = items.get(position - headerCount);
            ((CollectGoodsListVH) viewHolder).bindItem(position - headerCount, item, lookSameListener);
            //设置item点击事件
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Reads the position when the click happens, so it stays correct after inserts
                    // or removals that did not rebind this row.
                    int p = viewHolder.getAdapterPosition();
                    itemClickListener.onItemClick(v, p);
                }
            });
            //--设置item长按点击事件
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so a plain click is not also
                    // delivered.
                    itemLongClickListener.onItemLongClick(v, position);
                    return true;
                }
            });
        } else if (viewHolder instanceof ModuleRecommendTitle) {

            // The recommend-title row shows fixed content and takes no item data.
            ModuleRecommendTitle moduleTitle = (ModuleRecommendTitle) viewHolder;

        } else if (viewHolder instanceof RecommendGoodsListVH) {

            FavoriteItem item = items.get(position - headerCount);
            ((RecommendGoodsListVH) viewHolder).bindData(item);
            //设置item点击事件
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    int p = viewHolder.getAdapterPosition();
                    itemClickListener.onItemClick(v, p);
                }
            });

        } else if (viewHolder instanceof ModuleCollectEmpty) {

            ModuleCollectEmpty moduleTitle = (ModuleCollectEmpty) viewHolder;
            // The empty-collection row only needs its own action wired; it uses no item fields.
            moduleTitle.bindEmptyAction();
        } else if (viewHolder instanceof EmptyNormalVH) {

            ((EmptyNormalVH) viewHolder).updateEmptyState(items, "没有任何内容~(｡･∀･)ﾉ");

        } else if (viewHolder instanceof FooterViewHolder) {

            ((FooterViewHolder) viewHolder).updateState(footerCount, "");
            // The footer's click handler reads the position but triggers nothing else.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    viewHolder.getAdapterPosition();
                }
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    //item长按点击事件
    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * Replaces the list and rebinds every row, so the row count and the footer and empty rows are
     * recomputed.
     */
    public void setItems(List<FavoriteItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Only the row at position is rebound. The new list must keep the same size, or the other rows
     * go out of step.
     */
    public void setItemsAndNotifyAt(List<FavoriteItem> items, int position) {
        this.items = items;
        notifyItemChanged(position);
    }

    public int getFooterCount() {
        return footerCount;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public void setLookSameListener(OnItemClickListener lookSameListener) {
        this.lookSameListener = lookSameListener;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {

    }

    /**
     * Every row is rebound, not only the footer, because notifyDataSetChanged is used.
     */
    public void setFooterCount(int footerCount) {
        this.footerCount = footerCount;
        notifyDataSetChanged();
    }

    /**
     * Position 2 returns items.get(2), since headerCount is 0. The footer position is out of range
     * for the list.
     */
    public FavoriteItem getItem(int position) {
        return items.get(position - headerCount);
    }
}
