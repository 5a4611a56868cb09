/*
 * Lays out ranked goods rows followed by one footer row, or a single empty row when there are no
 * goods. getItemCount and getItemViewType share the rule that the footer sits at index
 * goodsList.size(), and setLoadStatus refreshes just that row. Callers replace the list with
 * setData, append with addData and read rows back by adapter position through getItem.
 */
package com.sytarex.shoppingguide.page.index.nine.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.adapter.holder.FooterViewHolder;
import com.sytarex.shoppingguide.page.index.nine.adapter.vh.ModuleEmptyVH;
import com.sytarex.shoppingguide.page.index.nine.adapter.vh.NineGatherGoodsListVH;
import com.sytarex.shoppingguide.page.index.nine.bean.NineNewListDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 9块9 聚合页的排行商品列表（NineGatherGoodsListVH，名次按位置），末尾一行加载更多，没有数据时一行空视图
 */
public class RecNineGatherGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GOODS = 1;
    private static final int TYPE_EMPTY = 2;
    private static final int TYPE_FOOTER = 3;

    private Context context;
    private Activity activity;
    private List<NineNewListDataBean> goodsList;
    /**
     * Starts at 1, so a footer bound before any setLoadStatus call shows the pull-up state.
     */
    private int loadStatus = 1;
    private OnItemClickListener listener;

    public RecNineGatherGoodsListAdapter(Activity activity, List<NineNewListDataBean> goodsList) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        // A null list becomes an empty one, so size checks never see null. A non-null list is kept
        // by reference, and addData appends to that same list.
        this.goodsList = goodsList != null ? goodsList : new ArrayList<NineNewListDataBean>();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<NineNewListDataBean> goodsList) {
        this.goodsList = goodsList != null ? goodsList : new ArrayList<NineNewListDataBean>();
        notifyDataSetChanged();
    }

    public void addData(List<NineNewListDataBean> more) {
        // New rows start at the old size, where the footer sat, and the footer moves down behind
        // them, e.g. 10 goods plus 5 inserts rows 10 to 14 and puts the footer at 15.
        int start = goodsList.size();
        goodsList.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    public NineNewListDataBean getItem(int position) {
        return goodsList.get(position);
    }

    public int getGoodsCount() {
        return goodsList.size();
    }

    /**
     * 加载更多的状态（FooterViewHolder.updateState：0 加载中、1 上拉加载更多、2 已全部加载、4 网络错误）
     */
    public void setLoadStatus(int loadStatus) {
        this.loadStatus = loadStatus;
        // With no goods there is only the empty row and no footer, so nothing is refreshed; the
        // stored state still shows once goods arrive.
        if (!goodsList.isEmpty()) {
            notifyItemChanged(goodsList.size());
        }
    }

    public int getLoadStatus() {
        return loadStatus;
    }

    @Override
    public int getItemCount() {
        // Goods plus the footer, or one row for the empty view, e.g. 0 goods give 1 and 8 goods
        // give 9.
        return goodsList.isEmpty() ? 1 : goodsList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (goodsList.isEmpty()) {
            return TYPE_EMPTY;
        }
        return position == goodsList.size() ? TYPE_FOOTER : TYPE_GOODS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_GOODS:
                return new NineGatherGoodsListVH(inflater.inflate(R.layout.nine_gather_goods_item, parent, false), context, activity);
            case TYPE_FOOTER:
                // The footer is inflated without a parent, unlike the other rows.
                return new FooterViewHolder(View.inflate(parent.getContext(), R.layout.hb, null), activity);
            default:
                return new ModuleEmptyVH(inflater.inflate(R.layout.nine_module_empty, parent, false), activity);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Rows are told apart by holder class rather than view type; the empty row matches neither
        // branch and binds nothing.
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).updateState(loadStatus, "");
        } else if (holder instanceof NineGatherGoodsListVH) {
            ((NineGatherGoodsListVH) holder).bindData(position, goodsList.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click reads the holder's current position rather than the bound one, so
                    // it stays correct after inserts, and it ignores clicks while the row has no
                    // position.
                    int adapterPosition = holder.getAdapterPosition();
                    if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                        listener.onItemClick(v, adapterPosition);
                    }
                }
            });
        }
    }
}
