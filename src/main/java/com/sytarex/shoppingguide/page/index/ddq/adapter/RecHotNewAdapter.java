/*
 * Binds the hot-pick goods cells, each showing an image, a title and a price with a yuan sign in
 * front. setData replaces the whole list at once. A click reports the cell's current adapter
 * position to OnItemClickListener, and the listener can fetch the bean with getItem.
 */
package com.sytarex.shoppingguide.page.index.ddq.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.index.ddq.bean.DdqNewListBean;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 咚咚抢 爆款推荐 宫格adapter：图片、名称、券后价
 */
public class RecHotNewAdapter extends RecyclerView.Adapter<RecHotNewAdapter.HotGoodsViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private Context context;
    private int type;// 模块类型
    private List<DdqNewListBean.ListBean> goodsList;
    private OnItemClickListener onItemClickListener;

    public RecHotNewAdapter(Context context, int type, List<DdqNewListBean.ListBean> goodsList) {
        this.context = context;
        this.type = type;
        // A null list becomes an empty one, so binding and counting never see null.
        this.goodsList = goodsList != null ? goodsList : new ArrayList<DdqNewListBean.ListBean>();
    }

    public void setData(List<DdqNewListBean.ListBean> goodsList) {
        this.goodsList = goodsList != null ? goodsList : new ArrayList<DdqNewListBean.ListBean>();
        // Refreshes all cells, because the whole list reference is swapped.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public DdqNewListBean.ListBean getItem(int position) {
        // Throws for a position outside the list, so callers must pass a current adapter position.
        return goodsList.get(position);
    }

    @Override
    public HotGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ddq_hot_item, parent, false);
        return new HotGoodsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final HotGoodsViewHolder holder, int position) {
        DdqNewListBean.ListBean bean = goodsList.get(position);
        ImageLoader.load(context, bean.getImage(), holder.image);
        holder.title.setText(bean.getTitle());
        // Only the currency sign is added here; NumberFormatUtil formats the number itself.
        holder.price.setText("￥" + NumberFormatUtil.format(bean.getPrice()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so a moved cell still reports where it is
                // now; NO_POSITION is skipped.
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    static class HotGoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView price;

        HotGoodsViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.ddq_hot_image);
            title = (TextView) itemView.findViewById(R.id.ddq_hot_title);
            price = (TextView) itemView.findViewById(R.id.ddq_hot_price);
        }
    }
}
