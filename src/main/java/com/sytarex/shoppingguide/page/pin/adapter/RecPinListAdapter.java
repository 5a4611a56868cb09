/*
 * Shows one pin tab as an optional banner row, then one row per goods item, then a footer row that
 * is always present. Every position is worked out from headerCount(): with a banner and 3 goods
 * the rows are 0 banner, 1 to 3 goods and 4 footer, and without a banner the goods start at 0. The
 * presenter owns paging and passes its list in. addData appends to that same list object.
 */
package com.sytarex.shoppingguide.page.pin.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.adapter.holder.FooterViewHolder;
import com.sytarex.shoppingguide.adapter.holder.NormGoodsListLinearVH;
import com.sytarex.shoppingguide.model.NormGoodsBean;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

import java.util.List;

/**
 * 拼团商品列表：页签横幅（有则显示）、商品行、页脚
 */
public class RecPinListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_BANNER = 0;
    private static final int TYPE_GOODS = 1;
    private static final int TYPE_FOOTER = -1;

    private Activity activity;
    private String banner;
    private List<NormGoodsBean> goods;
    /**
     * Footer state passed to FooterViewHolder until the first setFooterState call.
     */
    private int footerState = 5;
    private OnItemClickListener listener;

    public RecPinListAdapter(Activity activity, String banner, List<NormGoodsBean> goods) {
        this.activity = activity;
        this.banner = banner;
        this.goods = goods;
    }

    /**
     * Depends only on the banner fixed at construction, so the number of header rows stays the
     * same for the adapter's whole life.
     */
    private int headerCount() {
        return TextUtils.isEmpty(banner) ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return headerCount() + goods.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_BANNER;
        } else if (position < headerCount() + goods.size()) {
            return TYPE_GOODS;
        }
        return TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_BANNER) {
            return new BannerVH(View.inflate(parent.getContext(), R.layout.pin_banner_item, null));
        } else if (viewType == TYPE_GOODS) {
            View view = View.inflate(parent.getContext(), R.layout.pin_goods_item, null);
            // Inflating with a null parent drops the layout's own size attributes, so the row is
            // given full width and wrapped height here.
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            return new NormGoodsListLinearVH(view, activity.getApplicationContext());
        }
        return new FooterViewHolder(View.inflate(parent.getContext(), R.layout.hb, null), activity);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BannerVH) {
            ImageLoader.load(activity.getApplicationContext(), banner, ((BannerVH) holder).image);
        } else if (holder instanceof NormGoodsListLinearVH) {
            ((NormGoodsListLinearVH) holder).bindData(getItem(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Reads the position at click time rather than the bound one, so rows
                        // shifted by later inserts report where they are now. The value counts the
                        // banner row, and getItem removes it.
                        listener.onItemClick(v, holder.getAdapterPosition());
                    }
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).updateState(footerState, "");
        }
    }

    public NormGoodsBean getItem(int position) {
        // Turns an adapter position into a list index: with a banner, position 2 gives goods[1].
        return goods.get(position - headerCount());
    }

    public void setData(List<NormGoodsBean> goods) {
        // Replaces the list reference; the caller keeps this same object and later passes pages to
        // addData.
        this.goods = goods;
        notifyDataSetChanged();
    }

    public void addData(List<NormGoodsBean> more) {
        // Taken before addAll, so it is the first inserted position: with a banner and 20 goods,
        // 20 rows are inserted from 21, and the footer moves to 41.
        int start = headerCount() + goods.size();
        goods.addAll(more);
        notifyItemRangeInserted(start, more.size());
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

    static class BannerVH extends RecyclerView.ViewHolder {
        ImageView image;

        BannerVH(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.img_pin_banner);
        }
    }
}
