/*
 * Shows a category page as a grid list: a category header that exists only when the classify
 * object is non-null, then a sort bar, then the goods, then a load-state footer. Every position
 * calculation subtracts getHeaderCount() to reach a goods index, so the header rows,
 * getItemViewType, the bind offset and getGoods must agree. setOrder and setLoadState refresh only
 * the sort bar or the footer row. Goods take one grid span and every other row takes the full
 * width, but only if a GridLayoutManager is already set on the RecyclerView when this adapter is
 * attached.
 */
package com.sytarex.shoppingguide.page.index.home.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.adapter.holder.FooterViewHolder;
import com.sytarex.shoppingguide.model.NormGoodsBean;
import com.sytarex.shoppingguide.model.db.Today_Classify;
import com.sytarex.shoppingguide.page.index.home.adapter.vh.category.TodayCategoryListHeader1VH;
import com.sytarex.shoppingguide.page.index.home.adapter.vh.category.TodayCategoryListHeader2VH;
import com.sytarex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleGoodsVH;
import com.sytarex.shoppingguide.ui.widget.GoodsListOrderByView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页分类列表：头部 1（分类 banner 与二级分类，分类存在时才有）、头部 2（排序栏）、两列商品、加载状态 footer
 */
public class RecHomeCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type codes; the values only tell the rows apart, and TYPE_GOODS is the one the span
     * lookup treats as a single cell.
     */
    private static final int TYPE_HEADER_CATEGORY = 1;
    private static final int TYPE_HEADER_ORDER = 2;
    private static final int TYPE_GOODS = 3;
    private static final int TYPE_FOOTER = 4;

    private Activity activity;
    private Today_Classify classify;
    private List<NormGoodsBean> goods;
    private int order;
    /**
     * Passed unchanged to FooterViewHolder.updateState; 4 is the only value for which a footer
     * click is forwarded.
     */
    private int loadState = 1;
    private GoodsListOrderByView.OnOrderChangeListener onOrderChangeListener;
    private OnItemClickListener onItemClickListener;
    private View.OnClickListener onFooterErrorClickListener;

    public RecHomeCategoryAdapter(Activity activity, Today_Classify classify, List<NormGoodsBean> goods) {
        this.activity = activity;
        this.classify = classify;
        // The list is copied, so later changes to the caller's list cannot alter rows without a
        // notify, and null becomes an empty list so size() never throws.
        this.goods = goods == null ? new ArrayList<NormGoodsBean>() : new ArrayList<>(goods);
    }

    /**
     * 商品之前的头部数
     */
    public int getHeaderCount() {
        // With a classify object, positions 0 and 1 are headers; without one, the sort bar alone
        // sits at position 0.
        return classify != null ? 2 : 1;
    }

    @Override
    public int getItemCount() {
        // The trailing 1 is the footer, which is present even with no goods; for example, classify
        // set and 10 goods give 2 + 10 + 1 = 13 rows.
        return getHeaderCount() + goods.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderCount();
        if (position < headerCount) {
            // The last header is always the sort bar: with 2 headers, 0 is the category header and
            // 1 is the sort bar; with 1 header, 0 is the sort bar.
            return position == headerCount - 1 ? TYPE_HEADER_ORDER : TYPE_HEADER_CATEGORY;
        }
        // With 2 headers and 10 goods, positions 2 to 11 are goods and 12 is the footer.
        return position < headerCount + goods.size() ? TYPE_GOODS : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        switch (viewType) {
            case TYPE_HEADER_CATEGORY:
                return new TodayCategoryListHeader1VH(inflater.inflate(R.layout.home_category_header1, parent, false), activity);
            case TYPE_HEADER_ORDER:
                return new TodayCategoryListHeader2VH(inflater.inflate(R.layout.home_category_header2, parent, false), activity);
            case TYPE_GOODS:
                return new HomeModuleGoodsVH(inflater.inflate(R.layout.home_item_goods, parent, false), activity);
            // Only TYPE_FOOTER reaches this branch.
            default:
                return new FooterViewHolder(inflater.inflate(R.layout.hb, parent, false), activity);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder class, so each branch must match the class created for
        // its type in onCreateViewHolder.
        if (holder instanceof TodayCategoryListHeader1VH) {
            ((TodayCategoryListHeader1VH) holder).bindItem(classify);
        } else if (holder instanceof TodayCategoryListHeader2VH) {
            TodayCategoryListHeader2VH orderHolder = (TodayCategoryListHeader2VH) holder;
            orderHolder.show();
            // The order and the listener are set again on every bind because a recycled sort-bar
            // holder may carry old values.
            orderHolder.orderByView.setOrder(order);
            orderHolder.orderByView.setOnOrderChangeListener(onOrderChangeListener);
        } else if (holder instanceof HomeModuleGoodsVH) {
            ((HomeModuleGoodsVH) holder).bindData(goods.get(position - getHeaderCount()));
            // The position is read when the click happens, not when the row is bound, so later
            // inserts do not make it stale; NO_POSITION during removal is dropped. The listener
            // receives a list position, which getGoods maps back to an item.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(v, adapterPosition);
                    }
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).updateState(loadState, "");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // loadState is read at click time, so the same listener forwards clicks only
                    // while the footer is in state 4.
                    if (loadState == 4 && onFooterErrorClickListener != null) {
                        onFooterErrorClickListener.onClick(v);
                    }
                }
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Non-grid layout managers get no span lookup; on a grid with span count 2, goods sit two
        // to a row and headers and the footer fill the row.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_GOODS ? 1 : gridLayoutManager.getSpanCount();
                }
            });
        }
    }

    public void setGoods(List<NormGoodsBean> goods) {
        // Replaces the goods with a copy and redraws every row, headers included.
        this.goods = goods == null ? new ArrayList<NormGoodsBean>() : new ArrayList<>(goods);
        notifyDataSetChanged();
    }

    public void addGoods(List<NormGoodsBean> goods) {
        if (goods == null || goods.isEmpty()) {
            return;
        }
        // start is the footer's position before the insert; with 2 headers and 10 goods, new items
        // go in at 12 and the footer moves down.
        int start = getHeaderCount() + this.goods.size();
        this.goods.addAll(goods);
        notifyItemRangeInserted(start, goods.size());
    }

    /**
     * position 是列表位置（头部之后才是商品）
     */
    public NormGoodsBean getGoods(int position) {
        // Reverses the header offset used in binding; a position inside the headers gives a
        // negative index and get throws.
        return goods.get(position - getHeaderCount());
    }

    public void setOrder(int order) {
        this.order = order;
        // The sort bar is always the last header, at getHeaderCount() - 1.
        notifyItemChanged(getHeaderCount() - 1);
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // The footer is always the last row.
        notifyItemChanged(getItemCount() - 1);
    }

    public int getLoadState() {
        return loadState;
    }

    public void setOnOrderChangeListener(GoodsListOrderByView.OnOrderChangeListener onOrderChangeListener) {
        this.onOrderChangeListener = onOrderChangeListener;
    }

    public void setOnFooterErrorClickListener(View.OnClickListener onFooterErrorClickListener) {
        this.onFooterErrorClickListener = onFooterErrorClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
