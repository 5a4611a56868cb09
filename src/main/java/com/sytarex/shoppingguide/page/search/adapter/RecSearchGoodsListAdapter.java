/*
 * Backs the coupon-search result grid by laying items out as an optional header, then the goods,
 * then one footer that is always present. The header exists only while hotGoods is non-empty, so
 * headerCount() is 0 or 1, and every goods position is shifted by it. For example, with 3 hot
 * goods and 4 results, getItemCount() is 1+4+1=6: position 0 is the header, 1–4 are goods and 5 is
 * the footer. onAttachedToRecyclerView makes the header and footer span the full grid width.
 * setGoods replaces both lists, while addGoods appends to the held list in place.
 */
package com.sytarex.shoppingguide.page.search.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.adapter.holder.FooterViewHolder;
import com.sytarex.shoppingguide.model.NormGoodsBean;
import com.sytarex.shoppingguide.page.search.adapter.vh.HeaderVHSearchGoods;
import com.sytarex.shoppingguide.page.search1.adapter.vh.SearchNewGoodsListGridVH;
import com.sytarex.shoppingguide.page.search1.bean.SearchResultGoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜券结果（GoodsSearchDtkActivity）：两列商品网格；结果少时头部显示"新品爆款"（HeaderVHSearchGoods）；底部加载状态
 */
public class RecSearchGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = -2;
    private static final int TYPE_FOOTER = -1;
    private static final int TYPE_GOODS = 0;

    private Activity activity;
    private List<SearchResultGoodsBean> goodsList;
    // 新品爆款：为空时不显示头部
    private List<NormGoodsBean> hotGoods = new ArrayList<>();
    /**
     * Initial footer state, handed unchanged to FooterViewHolder.updateState on bind.
     */
    private int footerState = 3;
    private OnItemClickListener listener;

    /**
     * The adapter keeps this list reference rather than a copy, so addGoods later grows the
     * caller's list too. Both lists must be non-null because item counts read their sizes.
     */
    public RecSearchGoodsListAdapter(Activity activity, List<SearchResultGoodsBean> goodsList) {
        this.activity = activity;
        this.goodsList = goodsList;
    }

    private int headerCount() {
        return hotGoods.size() > 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // The trailing +1 is the footer, so with no header and no goods the count is 1 and
        // position 0 is the footer.
        return headerCount() + goodsList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The header check runs before the footer check, so position 0 is the header whenever one
        // exists, even with zero goods.
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_GOODS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderVHSearchGoods(View.inflate(parent.getContext(), R.layout.search_goods_header, null), activity);
        } else if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(View.inflate(parent.getContext(), R.layout.hb, null), activity);
        }
        return new SearchNewGoodsListGridVH(View.inflate(parent.getContext(), R.layout.i8, null), activity);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Binding dispatches on the holder's class, not on the position, so each holder type must
        // stay paired with its view type in onCreateViewHolder.
        if (holder instanceof HeaderVHSearchGoods) {
            ((HeaderVHSearchGoods) holder).showResult(hotGoods, hotGoods);
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).updateState(footerState, "");
        } else if (holder instanceof SearchNewGoodsListGridVH) {
            ((SearchNewGoodsListGridVH) holder).bind(goodsList.get(position - headerCount()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position passed here still includes the header offset, so listeners
                        // should resolve it through getGoods(position), not through goodsList
                        // directly.
                        listener.onItemClick(v, holder.getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Only goods cells take a single span; the header and footer take
                    // getSpanCount() spans, each filling a whole row. The lookup calls
                    // getItemViewType on every layout, so it follows later changes to the data.
                    return getItemViewType(position) == TYPE_GOODS ? 1 : gridLayoutManager.getSpanCount();
                }
            });
        }
    }

    /**
     * Passing an empty hotGoods list removes the header on this full refresh.
     */
    public void setGoods(List<SearchResultGoodsBean> goodsList, List<NormGoodsBean> hotGoods) {
        this.goodsList = goodsList;
        this.hotGoods = hotGoods;
        notifyDataSetChanged();
    }

    public void addGoods(List<SearchResultGoodsBean> additional) {
        // The insertion start is taken before addAll, so it is the old position of the footer; the
        // footer then moves down by additional.size().
        int start = headerCount() + goodsList.size();
        goodsList.addAll(additional);
        notifyItemRangeInserted(start, additional.size());
    }

    public SearchResultGoodsBean getGoods(int position) {
        // Takes an adapter position, as given by the click listener, and undoes the header offset.
        return goodsList.get(position - headerCount());
    }

    public int getGoodsCount() {
        return goodsList.size();
    }

    public int getFooterState() {
        return footerState;
    }

    public void setFooterState(int footerState) {
        this.footerState = footerState;
        // The footer is always the last position, so only that row is rebound.
        notifyItemChanged(getItemCount() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
