/*
 * Drives the search-result goods list in a RecyclerView, showing goods rows plus one trailing
 * footer row. Each goods row is drawn as a grid cell or a linear row, depending on isGridLayout at
 * the time its view type is computed. getItemViewType decides the type, onCreateViewHolder picks
 * the holder class for that type, and onBindViewHolder fills it from goodsList and wires clicks to
 * the registered listener. The adapter keeps the caller's list object, so addGoods appends into
 * that same list. setFooterStatus repaints only the footer row at index goodsList.size().
 */
package com.sytarex.shoppingguide.page.search1.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.adapter.holder.FixFooterViewHolder;
import com.sytarex.shoppingguide.adapter.holder.FooterViewHolder;
import com.sytarex.shoppingguide.page.search1.adapter.vh.SearchNewGoodsListGridVH;
import com.sytarex.shoppingguide.page.search1.adapter.vh.SearchNewGoodsListLinearVH;
import com.sytarex.shoppingguide.page.search1.bean.SearchResultGoodsBean;
import com.sytarex.shoppingguide.util.common.AppLog;

import java.util.List;

/**
 * Function: 新版本搜索结果页-商品列表adapter
 */
public class RecSearchNewGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The Activity is handed to every holder, and its application context is what context holds,
     * so the two-argument constructor needs a non-null activity.
     */
    private Activity activity;
    private Context context;
    private List<SearchResultGoodsBean> goodsList;
    private OnItemClickListener listener;
    private int offset = 0;//头数量
    /**
     * Passed to FooterViewHolder.updateState on each footer bind, and read back through
     * getFooterStatus.
     */
    private int footerStatus = 5;
    /**
     * Always overwritten with 1 inside getItemViewType before use, so it acts as the footer count
     * in the last-row check.
     */
    private int loadState = 0;
    private boolean isGridLayout = false;

    public RecSearchNewGoodsListAdapter() {
    }

    /**
     * Stores the list reference as given, not a copy, so later changes made through this adapter
     * are visible to the caller.
     */
    public RecSearchNewGoodsListAdapter(Activity activity, List<SearchResultGoodsBean> goodsList, boolean isGridLayout) {
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
        this.goodsList = goodsList;
        this.isGridLayout = isGridLayout;
        AppLog.log("RecSearchNewGoodsListAdapter--new-->");
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still yields one row.
        return goodsList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        loadState = 1;
        // With 3 goods, getItemCount is 4 and position 3 gives 1 + 3 == 4, so the last row returns
        // -1 and becomes the footer.
        if (loadState + position == getItemCount()) {
            // 显示加载更多
            return -1;
        } else {
            if (position <= goodsList.size()) {
                offset = 0;
                // Positions 0 to 2 in that example take -2 for a grid cell or 0 for a linear row,
                // so switching layout changes the holder class.
                return isGridLayout ? -2 : 0;
            } else {
                // 显示footer
                return position;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppLog.log("RecSearchNewGoodsListAdapter--onCreateViewHolder-->");
        RecyclerView.ViewHolder viewHolder = null;
        View itemView = null;
        // View type -1 and any unmatched type both inflate the same footer layout, but they use
        // different holder classes.
        if (viewType == -1) {
            itemView = View.inflate(parent.getContext(), R.layout.hq, null);
            viewHolder = new FooterViewHolder(itemView, activity);
        } else if (viewType == 0 || viewType == -2) {
            if (viewType == -2) {
                itemView = View.inflate(parent.getContext(), R.layout.i8, null);
                viewHolder = new SearchNewGoodsListGridVH(itemView, activity);
            } else {
                itemView = View.inflate(parent.getContext(), R.layout.i9, null);
                viewHolder = new SearchNewGoodsListLinearVH(itemView, activity);
            }
        } else {
            itemView = View.inflate(parent.getContext(), R.layout.hq, null);
            viewHolder = new FixFooterViewHolder(itemView, activity);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        AppLog.log("RecSearchNewGoodsListAdapter--onBindViewHolder-->");
        if (holder instanceof SearchNewGoodsListLinearVH) {// 列表布局
            // Indexes by the bind-time position; offset is 0, so position maps directly to the
            // list index.
            final SearchResultGoodsBean goods = goodsList.get(position - offset);
            ((SearchNewGoodsListLinearVH) holder).bindGoods(goods);
            holder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    // p is the holder's current adapter position, which can differ from the
                    // captured position after inserts. The listener must already be set by the
                    // time of the click.
                    int p = holder.getAdapterPosition();
                    listener.onItemClick(view, p);
                    // Writes the same bean back at its bound index, then notifyItemChanged rebinds
                    // row p so it reflects any change the listener made to that bean.
                    goodsList.set(position - offset, goods);
                    notifyItemChanged(p);
                }
            });
        }
        if (holder instanceof SearchNewGoodsListGridVH) {// 网格布局
            final SearchResultGoodsBean goods = goodsList.get(position - offset);
            ((SearchNewGoodsListGridVH) holder).bind(goods);
            holder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    int p = holder.getAdapterPosition();
                    listener.onItemClick(view, p);
                    goodsList.set(position - offset, goods);
                    notifyItemChanged(p);
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).updateState(footerStatus, "");
            holder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {

                }
            });

        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        AppLog.log("RecSearchNewGoodsListAdapter--onAttachedToRecyclerView-->");
        RecyclerView.LayoutManager layoutManager = recyclerView
                .getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).getSpanCount();
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        AppLog.log("RecSearchNewGoodsListAdapter--onViewAttachedToWindow-->");
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        AppLog.log("RecSearchNewGoodsListAdapter--onViewDetachedFromWindow-->");
    }

    // 点击事件
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each bean is appended and announced one by one, so inserted indices run from the old size
     * upward. The footer moves down and stays last.
     */
    public void addGoods(List<SearchResultGoodsBean> additional) {
        for (SearchResultGoodsBean data : additional) {
            int position = goodsList.size();
            goodsList.add(data);
            notifyItemInserted(position + offset);
        }
    }

    /**
     * Only future getItemViewType calls see the new value; rows already on screen keep their
     * holder class until the adapter is notified.
     */
    public void setGridLayout(boolean isGridLayout) {
        this.isGridLayout = isGridLayout;
    }

    public int getFooterStatus() {
        return footerStatus;
    }

    public void setFooterStatus(int footerStatus) {
        this.footerStatus = footerStatus;
        // goodsList.size() is exactly the footer's position, so only the footer rebinds with the
        // new status.
        notifyItemChanged(0 + goodsList.size());
    }

    public SearchResultGoodsBean getGoodsAt(int position) {
        return goodsList.get(position - offset);
    }

    /**
     * Swaps the list reference and redraws every row; the footer then sits at the new size.
     */
    public void setGoodsList(List<SearchResultGoodsBean> goodsList) {
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }
}
