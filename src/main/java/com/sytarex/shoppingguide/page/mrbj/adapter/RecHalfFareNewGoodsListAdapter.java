/*
 * Drives a RecyclerView of half-price goods laid out as a banner header row, an empty-state row,
 * the goods rows and a footer row, so the item count is always the bean count plus three.
 * getItemViewType maps positions to types and, at the first goods position, sets headerOffset to
 * 2. onBindViewHolder and getItem subtract that offset to turn an adapter position into a bean
 * index. onCreateViewHolder picks layout and holder by type, and onBindViewHolder dispatches on
 * the holder's class. appendBeans, setData and updateLoadStatus change the shared lists or footer
 * state and notify the view.
 */
package com.sytarex.shoppingguide.page.mrbj.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.adapter.holder.EmptyNormalVH;
import com.sytarex.shoppingguide.adapter.holder.FooterViewHolder;
import com.sytarex.shoppingguide.page.mrbj.adapter.vh.HalfFareHeaderVH;
import com.sytarex.shoppingguide.page.mrbj.adapter.vh.HalfFareNewListVH;
import com.sytarex.shoppingguide.page.mrbj.bean.HalfFareNewBannerBean;
import com.sytarex.shoppingguide.page.mrbj.bean.HalfFareNewBean;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.List;

public class RecHalfFareNewGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private Activity activity;
    private List<HalfFareNewBean> beans;
    private List<HalfFareNewBannerBean> banners;
    private OnItemClickListener listener;

    // 列表加载状态
    private int loadStatus = 5;
    /**
     * Zero until getItemViewType first sees a goods position, then 2 for the rest of the adapter's
     * life.
     */
    private int headerOffset = 0;

    // 头部数量，用于判断底部条目
    private int extraCount;

    public RecHalfFareNewGoodsListAdapter() {
    }

    public RecHalfFareNewGoodsListAdapter(Activity activity, List<HalfFareNewBannerBean> banners, List<HalfFareNewBean> beans) {
        this.headerOffset = 0;
        this.extraCount = 0;
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
        this.beans = beans;
        this.banners = banners;

    }


    @Override
    public int getItemCount() {
        // Example with 4 beans: 7 rows, where position 0 is the header, 1 the empty state, 2 to 5
        // the goods for beans 0 to 3, and 6 the footer.
        return beans.size() + 3;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HalfFareNewListVH) {
            // Relies on getItemViewType having already run for this goods position, which sets
            // headerOffset to 2; position 3 then reads bean 1.
            HalfFareNewBean bean = beans.get(position - headerOffset);
            holder.setIsRecyclable(false);
            ((HalfFareNewListVH) holder).bindData(bean);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the holder's current adapter position, which still counts the two
                    // leading rows; getItem turns it back into a bean. A listener must be set
                    // before any goods row is tapped, since it is called without a null check.
                    final int position = holder.getAdapterPosition();
                    listener.onItemClick(view, position);
                }
            });
        } else if (holder instanceof EmptyNormalVH) {
            holder.setIsRecyclable(false);
            ((EmptyNormalVH) holder).updateEmptyState(beans, "当场好货还在精心挑选中~(｡･∀･)ﾉ");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final int position = holder.getAdapterPosition();
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).updateState(loadStatus, "");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final int position = holder.getAdapterPosition();
                }
            });
        }else if(holder instanceof HalfFareHeaderVH){
            holder.setIsRecyclable(false);
            ((HalfFareHeaderVH) holder).bindBanners(banners);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final int position = holder.getAdapterPosition();
                }
            });
        }
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void appendBeans(List<HalfFareNewBean> list) {
        for (HalfFareNewBean bean : list) {
            // Each bean is announced at its list index plus two, which is its adapter position
            // after the header and empty-state rows; appending to a list of 4 inserts positions 6,
            // 7 and onward, ahead of the footer.
            int pos = this.beans.size();
            this.beans.add(bean);
            //注意加上header
            notifyItemInserted(pos + 2);
        }
    }

    public void setData(List<HalfFareNewBannerBean> banners, List<HalfFareNewBean> beans) {
        this.beans = beans;
        this.banners = banners;
        notifyDataSetChanged();
    }

    public int getLoadStatus() {
        return loadStatus;
    }

    @Override
    public int getItemViewType(int position) {
        // An extraCount of 1 makes the footer test below match only position beans.size() + 2, the
        // last row.
        extraCount=1;//头部轮播+1
        int type;
        switch (position){
            case 0:
                type=-1;
                break;
            case 1:
                // Position 1 is always type -3 and so always gets the empty-state holder, whether
                // or not beans is empty.
                type=-3;
                break;
            default:
                if((position+extraCount)==(beans.size()+3)){
                    type=-2;
                }else {
                    // 商品条目以位置作为类型
                    type=position;
                    // Each goods row uses its own position as its view type, so RecyclerView can
                    // only reuse a goods holder at that same position.
                    headerOffset = 2;
                }
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == -1) {
            View view = View.inflate(parent.getContext(), R.layout.d8, null);
            viewHolder = new HalfFareHeaderVH(view, activity);
        } else if (viewType == -2) {
            View view = View.inflate(parent.getContext(), R.layout.hb, null);
            viewHolder = new FooterViewHolder(view, activity);
        } else if (viewType == -3) {
            View view = View.inflate(parent.getContext(), R.layout.hu, null);
            viewHolder = new EmptyNormalVH(view, activity);
        } else {
            //默认是子item布局
            View view = View.inflate(parent.getContext(), R.layout.dr, null);
            // Any type other than -1, -2 and -3, meaning any goods position from 2 up, lands here.
            viewHolder = new HalfFareNewListVH(view, context, activity);
        }
        return viewHolder;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    public void updateLoadStatus(int status) {
        // Only this method changes loadStatus, which the footer holder receives through
        // updateState on its next bind.
        this.loadStatus = status;
        LogUtil.log("updateLoadStatus--->" + status);
        // Rebinds every row so the footer picks up the new status; the following call targets the
        // footer at beans.size() + 2.
        notifyDataSetChanged();
        notifyItemChanged(beans.size() + 2);

    }

    public HalfFareNewBean getItem(int position) {
        // Takes an adapter position as passed to the click listener; with headerOffset at 2,
        // position 2 returns bean 0.
        return beans.get(position - headerOffset);
    }
}
