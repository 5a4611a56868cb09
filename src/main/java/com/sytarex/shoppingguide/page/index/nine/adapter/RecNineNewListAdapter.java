/*
 * Turns a flat list of 9.9 rows into a RecyclerView by mapping each row's type string to one of
 * the TYPE_ constants and a matching view holder. With no rows the list shows a single empty view;
 * otherwise one footer item follows the last row and shows loadStatus. A presenter pushes pages
 * through setData and addData, moves the footer with setLoadStatus, and counts goods rows with
 * getGoodsCount and getGoodsCountUpTo, which skip titles and modules.
 */
package com.sytarex.shoppingguide.page.index.nine.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.adapter.holder.FooterViewHolder;
import com.sytarex.shoppingguide.page.index.nine.adapter.vh.ModuleEmptyVH;
import com.sytarex.shoppingguide.page.index.nine.adapter.vh.ModuleGoodsTitleVH;
import com.sytarex.shoppingguide.page.index.nine.adapter.vh.ModuleGoodsVH;
import com.sytarex.shoppingguide.page.index.nine.adapter.vh.ModuleHotVH;
import com.sytarex.shoppingguide.page.index.nine.adapter.vh.ModuleRecommendTitleVH;
import com.sytarex.shoppingguide.page.index.nine.adapter.vh.ModuleSubHotVH;
import com.sytarex.shoppingguide.page.index.nine.bean.NineNewListDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 9块9 分类列表：按行的 type 用 adapter/vh 的样式（热卖模块、热门商品模块、商品标题、商品、推荐标题），
 * 没有数据时一行空视图，有数据时末尾一行加载更多（FooterViewHolder 的状态）
 */
public class RecNineNewListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType; TYPE_EMPTY covers both the no-data row and any
     * row whose type string is unrecognized, and TYPE_FOOTER is only the position just past the
     * last row.
     */
    public static final int TYPE_HOT = 1;
    public static final int TYPE_SUB_HOT = 2;
    public static final int TYPE_GOODS_TITLE = 3;
    public static final int TYPE_GOODS = 4;
    public static final int TYPE_RECOMMEND_TITLE = 5;
    public static final int TYPE_EMPTY = 6;
    public static final int TYPE_FOOTER = 7;

    private Activity activity;
    private List<NineNewListDataBean> rows;
    /**
     * Footer state, starting at 1; it is kept while rows are empty and shows once rows arrive.
     */
    private int loadStatus = 1;
    private OnItemClickListener listener;

    public RecNineNewListAdapter(Activity activity, List<NineNewListDataBean> rows) {
        this.activity = activity;
        // A null list becomes an empty one so getItemCount and the loops never see null; a given
        // list is used directly, so addData also appends to the caller's list.
        this.rows = rows != null ? rows : new ArrayList<NineNewListDataBean>();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<NineNewListDataBean> rows) {
        this.rows = rows != null ? rows : new ArrayList<NineNewListDataBean>();
        notifyDataSetChanged();
    }

    public void addData(List<NineNewListDataBean> more) {
        int start = rows.size();
        rows.addAll(more);
        // Appending to an empty list redraws everything, because the single empty-view item must
        // become rows plus a footer; otherwise the new range is inserted at the old size, where
        // the footer was, which pushes the footer after them.
        if (start == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, more.size());
        }
    }

    public NineNewListDataBean getItem(int position) {
        return rows.get(position);
    }

    /**
     * 加载更多的状态（FooterViewHolder.updateState：0 加载中、1 上拉加载更多、2 已全部加载、4 网络错误）
     */
    public void setLoadStatus(int loadStatus) {
        this.loadStatus = loadStatus;
        // The footer sits at position rows.size(), so only that item is rebound; with no rows
        // there is no footer to refresh.
        if (!rows.isEmpty()) {
            notifyItemChanged(rows.size());
        }
    }

    public int getLoadStatus() {
        return loadStatus;
    }

    /**
     * 已加载的商品行数
     */
    public int getGoodsCount() {
        int count = 0;
        for (NineNewListDataBean row : rows) {
            if (rowType(row) == TYPE_GOODS) {
                count++;
            }
        }
        return count;
    }

    /**
     * 位置 position 及之前的商品行数
     */
    public int getGoodsCountUpTo(int position) {
        int count = 0;
        // The loop stops at the position or the last row, whichever comes first, so the footer
        // position counts all goods. Example: rows goods_title, goods, goods, recommend_title,
        // goods give 2 for position 2 and 3 for position 9.
        for (int i = 0; i <= position && i < rows.size(); i++) {
            if (rowType(rows.get(i)) == TYPE_GOODS) {
                count++;
            }
        }
        return count;
    }

    private static int rowType(NineNewListDataBean row) {
        String type = row.getType();
        // Both "purchase" and "recommend" share the hot module; any other string, null included,
        // falls through to TYPE_EMPTY.
        if ("purchase".equals(type) || "recommend".equals(type)) {
            return TYPE_HOT;
        } else if ("hot".equals(type)) {
            return TYPE_SUB_HOT;
        } else if ("goods_title".equals(type)) {
            return TYPE_GOODS_TITLE;
        } else if ("goods".equals(type)) {
            return TYPE_GOODS;
        } else if ("recommend_title".equals(type)) {
            return TYPE_RECOMMEND_TITLE;
        }
        return TYPE_EMPTY;
    }

    @Override
    public int getItemCount() {
        // One item beyond the rows: the empty view when there are none, the footer otherwise.
        // Example: 5 rows give 6 items, the sixth being the footer.
        return rows.isEmpty() ? 1 : rows.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Checked first so position 0 of an empty list never reaches rows.get.
        if (rows.isEmpty()) {
            return TYPE_EMPTY;
        }
        if (position == rows.size()) {
            return TYPE_FOOTER;
        }
        return rowType(rows.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_HOT:
                return new ModuleHotVH(inflater.inflate(R.layout.nine_module_hot, parent, false), activity);
            case TYPE_SUB_HOT:
                return new ModuleSubHotVH(inflater.inflate(R.layout.nine_module_hot, parent, false), activity);
            case TYPE_GOODS_TITLE:
                return new ModuleGoodsTitleVH(inflater.inflate(R.layout.nine_module_title, parent, false), activity);
            case TYPE_GOODS:
                return new ModuleGoodsVH(inflater.inflate(R.layout.nine_module_goods, parent, false), activity);
            case TYPE_RECOMMEND_TITLE:
                return new ModuleRecommendTitleVH(inflater.inflate(R.layout.nine_module_title, parent, false), activity);
            case TYPE_FOOTER:
                return new FooterViewHolder(View.inflate(parent.getContext(), R.layout.hb, null), activity);
            default:
                return new ModuleEmptyVH(inflater.inflate(R.layout.nine_module_empty, parent, false), activity);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).updateState(loadStatus, "");
            return;
        }
        // Empty holders stay unbound, which also covers rows with an unrecognized type.
        if (holder instanceof ModuleEmptyVH) {
            return;
        }
        NineNewListDataBean row = rows.get(position);
        if (holder instanceof ModuleHotVH) {
            ((ModuleHotVH) holder).bindData(row);
        } else if (holder instanceof ModuleSubHotVH) {
            ((ModuleSubHotVH) holder).setData(row);
        } else if (holder instanceof ModuleGoodsTitleVH) {
            ((ModuleGoodsTitleVH) holder).bindTitle(row);
        } else if (holder instanceof ModuleRecommendTitleVH) {
            ((ModuleRecommendTitleVH) holder).bindData(row);
        } else if (holder instanceof ModuleGoodsVH) {
            ((ModuleGoodsVH) holder).bindData(row);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not taken from onBindViewHolder, because
                    // rows inserted by addData can shift it; NO_POSITION, seen while the item is
                    // removed or relaid out, is ignored.
                    int adapterPosition = holder.getAdapterPosition();
                    if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                        listener.onItemClick(v, adapterPosition);
                    }
                }
            });
        }
    }
}
