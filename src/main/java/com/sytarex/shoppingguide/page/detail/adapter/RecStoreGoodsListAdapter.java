package com.sytarex.shoppingguide.page.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.adapter.holder.EmptyNormalVH;
import com.sytarex.shoppingguide.adapter.holder.FooterViewHolder;
import com.sytarex.shoppingguide.page.detail.adapter.vh.GoodsDetailModuleEmptyVH;
import com.sytarex.shoppingguide.page.detail.adapter.vh.ModuleStoreGoodsVH;
import com.sytarex.shoppingguide.page.detail.adapter.vh.ModuleStoreInfoVH;
import com.sytarex.shoppingguide.page.detail.bean.StoreGoodsBean;
import com.sytarex.shoppingguide.page.index.nine.adapter.vh.ModuleEmptyVH;

import java.util.List;

/**
 * 店铺商品列表
 */

public class RecStoreGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private Activity activity;
    // 分页大小
    private int pageSize = 5;
    // 头部数量
    private int headerCount = 0;

    private int offset = 0;

    private OnItemClickListener listener;

    private List<StoreGoodsBean> goodsList;

    public RecStoreGoodsListAdapter() {
    }

    public RecStoreGoodsListAdapter(Activity activity, List<StoreGoodsBean> goodsList) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.goodsList = goodsList;
    }

    /**
     * 1店铺,2商品,其他为4空Item
     */
    private int getTypeCode(StoreGoodsBean bean) {
        int code = 0;
        String type = bean.getType();
        switch (type) {
            case "store":
                code = 1;
                break;
            case "goods":
                code = 2;
                break;
            default:
                code = 4;
                break;
        }
        return code;
    }

    @Override
    public int getItemCount() {
        // Goods rows plus headers (0 throughout this class) plus one trailing row. With 5 beans
        // there are 6 rows: positions 0 to 4 are beans, 5 is the footer. With no beans the single
        // row is the empty view.
        return goodsList.size() + headerCount + 1;
    }

    /**
     * Called to display the content at the specified position.
     *
     * @param viewHolder The ViewHolder which should be updated to represent the
     *                   contents of the item at the given position in the data set.
     * @param i          The position of the item in the data set.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ModuleStoreGoodsVH) {
            // Turns the adapter position into a list index by subtracting the header count.
            StoreGoodsBean bean = goodsList.get(i - headerCount);
            ((ModuleStoreGoodsVH) viewHolder).bindGoods(bean);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    // A listener must be set before goods rows are clicked; the position may be
                    // NO_POSITION (-1) during removal.
                    listener.onItemClick(view, adapterPosition);
                }
            });
        } else if (viewHolder instanceof ModuleStoreInfoVH) {
            StoreGoodsBean bean = goodsList.get(i - headerCount);
            ((ModuleStoreInfoVH) viewHolder).bind(bean);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = viewHolder.getAdapterPosition();

                }
            });
        } else if (viewHolder instanceof EmptyNormalVH) {
            ((EmptyNormalVH) viewHolder).updateEmptyState(goodsList, "店铺商品数据不足(｡･∀･)ﾉ");
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                }
            });
        } else if (viewHolder instanceof ModuleEmptyVH) {
            ModuleEmptyVH empty = (ModuleEmptyVH) viewHolder;
        } else if (viewHolder instanceof FooterViewHolder) {
            ((FooterViewHolder) viewHolder).updateState(pageSize, "");
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = viewHolder.getAdapterPosition();

                }
            });
        }
    }

    /**
     * Called by RecyclerView when it starts observing this Adapter.
     * <p>
     * Keep in mind that same adapter may be observed by multiple RecyclerViews.
     *
     * @param recyclerView The RecyclerView instance which started observing this adapter.
     * @see #onDetachedFromRecyclerView(RecyclerView)
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * askBeans must be non-null and goodsList must accept add. The insert position is read before
     * each add, so it is the new item's index. Appending 2 items to 5 notifies positions 5 and 6,
     * and the footer moves down one row per item.
     */
    public void appendData(List<StoreGoodsBean> askBeans) {
        for (StoreGoodsBean appendItem : askBeans) {
            int position = goodsList.size();
            goodsList.add(appendItem);
            notifyItemInserted(position + headerCount);
        }
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * 类型: 无数据时为-3, 末尾为-2
     *
     * @param position position to query
     */
    @Override
    public int getItemViewType(int position) {
        // Rules: an empty list gives -3 (empty view) for every position. Otherwise positions
        // inside the list take their bean's type code. The next position is the footer (-2): with
        // 3 beans, position 3 gives 3 + 1 == 3 + 0 + 1. Any other position returns itself.
        offset = 1;
        if (goodsList.size() > 0) {
            if (position >= 0 && position < goodsList.size()) {
                // Keeps the header count at 0, so the list index equals the position.
                headerCount = 0;
                return getTypeCode(goodsList.get(position - headerCount));
            } else if (position + offset == goodsList.size() + headerCount + 1) {
                return -2;
            }
        } else {
            return -3;
        }
        return position;
    }

    /**
     * Called when RecyclerView needs a new ViewHolder of the given type to represent
     * an item.
     *
     * @param viewGroup The ViewGroup into which the new View will be added after it is bound to
     *                  an adapter position.
     * @param viewType  The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     * @see #getItemViewType(int)
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        // 1 store info, 2 goods, -3 empty state, -2 footer. Every other code, including 4 for
        // unknown bean types, gets the module empty row.
        if (viewType == 1) {
            View view = View.inflate(viewGroup.getContext(), R.layout.ex, null);
            holder = new ModuleStoreInfoVH(view, activity);
        } else if (viewType == 2) {
            View view = View.inflate(viewGroup.getContext(), R.layout.e1, null);
            holder = new ModuleStoreGoodsVH(view, activity);
        } else if (viewType == -3) {
            View view = View.inflate(viewGroup.getContext(), R.layout.hu, null);
            holder = new EmptyNormalVH(view, activity);
        } else if (viewType == -2) {
            View view = View.inflate(viewGroup.getContext(), R.layout.hb, null);
            holder = new FooterViewHolder(view, activity);
        } else {
            View view = View.inflate(viewGroup.getContext(), R.layout.f5, null);
            holder = new GoodsDetailModuleEmptyVH(view, activity);
        }
        return holder;
    }

    /**
     * Called by RecyclerView when it stops observing this Adapter.
     *
     * @param recyclerView The RecyclerView instance which stopped observing this adapter.
     * @see #onAttachedToRecyclerView(RecyclerView)
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Keeps the caller's list itself, so later appendData calls add to that same list.
     */
    public void setData(List<StoreGoodsBean> beans) {
        this.goodsList = beans;
        notifyDataSetChanged();
    }

    /**
     * Called when a view created by this adapter has been attached to a window.
     *
     * @param holder Holder of the view being attached
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    /**
     * Called when a view created by this adapter has been detached from its window.
     *
     * @param holder Holder of the view being detached
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    /**
     * Rebinds everything so the footer picks up the new page size.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        notifyDataSetChanged();
    }

    /**
     * Takes an adapter position, not a list index.
     */
    public StoreGoodsBean getItem(int i) {
        return goodsList.get(i - headerCount);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

}
