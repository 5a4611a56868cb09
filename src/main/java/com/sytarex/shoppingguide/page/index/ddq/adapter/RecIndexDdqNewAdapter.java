/*
 * Builds one round's list from its modules: each module becomes a goods row or a hot-pick block
 * according to its type, and an empty list shows a single placeholder row. getItemCount and
 * getItemViewType both treat a size of zero specially, so the placeholder row exists without any
 * backing bean. Goods rows get a click listener here; hot-pick blocks are only bound with their
 * data.
 */
package com.sytarex.shoppingguide.page.index.ddq.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.index.ddq.adapter.vh.ModuleGoodsVH;
import com.sytarex.shoppingguide.page.index.ddq.adapter.vh.ModuleHotVH;
import com.sytarex.shoppingguide.page.index.ddq.adapter.vh.ModulesEmptyVH;
import com.sytarex.shoppingguide.page.index.ddq.bean.DdqNewListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 咚咚抢场次商品列表adapter：type 1 商品（ModuleGoodsVH），type 2 爆款推荐宫格（ModuleHotVH）；
 * 没有商品时一行空布局（ModulesEmptyVH）
 */
public class RecIndexDdqNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_GOODS = 1;
    public static final int TYPE_HOT = 2;
    /**
     * Used only for the placeholder row. Module types other than 2 are mapped to goods, so no
     * module ever produces this value.
     */
    public static final int TYPE_EMPTY = -1;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private Activity activity;
    private List<DdqNewListBean> modules;
    private OnItemClickListener onItemClickListener;

    public RecIndexDdqNewAdapter(Activity activity, List<DdqNewListBean> modules) {
        this.activity = activity;
        this.modules = modules != null ? modules : new ArrayList<DdqNewListBean>();
    }

    public void setData(List<DdqNewListBean> modules) {
        this.modules = modules != null ? modules : new ArrayList<DdqNewListBean>();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public DdqNewListBean getItem(int position) {
        return modules.get(position);
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row: 0 modules give 1 placeholder row, while 3 modules
        // give 3 rows.
        return modules.size() > 0 ? modules.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (modules.size() == 0) {
            return TYPE_EMPTY;
        }
        // Any module type other than 2, unknown ones included, is shown as a goods row.
        return modules.get(position).getType() == TYPE_HOT ? TYPE_HOT : TYPE_GOODS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_EMPTY) {
            // Every holder gets the activity passed to the constructor.
            return new ModulesEmptyVH(inflater.inflate(R.layout.ddq_module_empty, parent, false), activity);
        } else if (viewType == TYPE_HOT) {
            return new ModuleHotVH(inflater.inflate(R.layout.ddq_module_hot, parent, false), activity);
        }
        return new ModuleGoodsVH(inflater.inflate(R.layout.ddq_module_goods, parent, false), activity);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder matches neither branch, which also keeps modules.get from running
        // on an empty list.
        if (holder instanceof ModuleGoodsVH) {
            ((ModuleGoodsVH) holder).bindData(modules.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so the listener gets the row's current
                    // index; NO_POSITION is skipped.
                    int pos = holder.getAdapterPosition();
                    if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(v, pos);
                    }
                }
            });
        } else if (holder instanceof ModuleHotVH) {
            ((ModuleHotVH) holder).bindData(modules.get(position));
        }
    }
}
