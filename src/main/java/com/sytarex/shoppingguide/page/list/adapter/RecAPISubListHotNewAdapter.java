/*
 * Shows a list of GoodsItemDetail entries as rows, each with a square picture, a sold-count tag, a
 * name and a price. Every position gets view type 1 and the same row layout, so the item count is
 * just the list size. The inner HotGoodsListViewHolder reads the adapter's appContext, so the
 * adapter must be built with the two-argument constructor. Taps are forwarded through
 * SubListItemClickListener with the position current at click time.
 */
package com.sytarex.shoppingguide.page.list.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.list.model.GoodsItem;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

import java.util.List;

public class RecAPISubListHotNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context appContext;
    private Activity activity;
    private List<GoodsItem.GoodsItemDetail> items;

    private int headerCount = 0; // 头视图的个数

    public interface SubListItemClickListener {
        void onItemClick(View v, int position);
    }

    private SubListItemClickListener itemClickListener;

    /**
     * Leaves activity, appContext and items null. getItemCount and holder creation need the values
     * that the other constructor sets.
     */
    public RecAPISubListHotNewAdapter() {
    }

    public RecAPISubListHotNewAdapter(Activity activity, List<GoodsItem.GoodsItemDetail> items) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HotGoodsListViewHolder) {
            // headerCount is never changed from 0, so position indexes items directly.
            GoodsItem.GoodsItemDetail goodsItem = items.get(position - headerCount);
            ((HotGoodsListViewHolder) holder).bind(goodsItem);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = holder.getAdapterPosition();
                    // The listener is not null-checked, so setOnItemClickListener must run before
                    // a row can be tapped.
                    itemClickListener.onItemClick(view, adapterPosition);
                }
            });
        }
    }

    public void setOnItemClickListener(SubListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItems(List<GoodsItem.GoodsItemDetail> items) {
        this.items = items;

        notifyDataSetChanged();
    }

    public GoodsItem.GoodsItemDetail getItem(int position) {
        return items.get(position - headerCount);
    }

    @Override
    public int getItemViewType(int position) {
        int itemTypeInt;

        // While the count equals items.size(), no position falls outside the list, so every row
        // reports 1.
        if (position >= 0 && position < items.size()) {
            itemTypeInt = 1;
        } else {
            itemTypeInt = position;
        }
        return itemTypeInt;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;

        // Both branches inflate the same layout, so any view type yields a HotGoodsListViewHolder.
        if (viewType == 1) {
            view = View.inflate(parent.getContext(), R.layout.dx, null);
            holder = new HotGoodsListViewHolder(view);
        } else {
            view = View.inflate(parent.getContext(), R.layout.dx, null);
            holder = new HotGoodsListViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    /**
     * Non-static so it can reach the adapter's appContext, which it uses for the screen width and
     * for image loading.
     */
    class HotGoodsListViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.hk)
        ImageView imageGoodsPic;
        @Bind(R.id.p5)
        LinearLayout linear_recycler_ddq_trending_tag_base;
        @Bind(R.id.zt)
        TextView tv_recycler_ddq_trending_tag;
        @Bind(R.id.hm)
        TextView tvGoodsName;
        @Bind(R.id.a0x)
        TextView tv_recycler_money_flag;
        @Bind(R.id.hj)
        TextView tvGoodsPrice;

        private int itemWidth;

        public HotGoodsListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Splits the screen width, less 26dp, into three columns using integer division. On a
            // 1080px screen where 26dp is 78px, this gives (1080 − 78) / 3 = 334px. The width is
            // computed once per holder and reused on every bind.
            itemWidth = (appContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(26.0)) / 3;
        }

        public void bind(GoodsItem.GoodsItemDetail item) {
            // The cast requires the picture's parent to be a RelativeLayout. Width and height both
            // take itemWidth, so the picture is square.
            RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) imageGoodsPic.getLayoutParams();
            imageParams.height = itemWidth;
            imageParams.width = itemWidth;
            imageGoodsPic.setLayoutParams(imageParams);

            ImageLoader.load(appContext, item.getPicUrl(), imageGoodsPic);

            // The raw sale count is parsed to an int, then formatted back for display before the
            // suffix is appended.
            int saleNum = NumberFormatUtil.parseSellNum(item.getSaleCount());
            String saleNumStr = NumberFormatUtil.format(saleNum);
            LogUtil.log("RecNineNewListHotNewAdapter--bindItem--saleNumStr->" + saleNumStr);

            // The tag is set visible on every bind, so a recycled row always shows it.
            linear_recycler_ddq_trending_tag_base.setVisibility(View.VISIBLE);
            tv_recycler_ddq_trending_tag.setText(saleNumStr + "人已买");
            tvGoodsName.setText(item.getGoodsName());
            tvGoodsPrice.setText(NumberFormatUtil.format(item.getPrice()));
        }


    }
}
