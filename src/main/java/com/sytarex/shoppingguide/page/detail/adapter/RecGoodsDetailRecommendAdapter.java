package com.sytarex.shoppingguide.page.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.detail.bean.DetailRecommendBean;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.sytarex.shoppingguide.util.picload.glide.GlideOptions;

import java.util.List;

/**
 * 商品详情-相似商品推荐
 */

public class RecGoodsDetailRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private Activity activity;
    private List<DetailRecommendBean> beans;
    private OnItemClickListener listener;

    /**
     * With this constructor beans stays null, so setData must supply a list before the adapter is
     * attached.
     */
    public RecGoodsDetailRecommendAdapter() {
    }

    public RecGoodsDetailRecommendAdapter(Activity activity, List<DetailRecommendBean> beans) {
        this.activity = activity;
        // Holders load images with this application context rather than with the activity.
        this.context = activity.getApplicationContext();
        this.beans = beans;
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list; an empty list shows no rows.
        return beans.size();
    }

    /**
     * Called to display the content at the specified position.
     *
     * @param holder The ViewHolder which should be updated to represent the
     *               contents of the item at the given position in the data set.
     * @param i      The position of the item in the data set.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof RecommendGoodsListViewHolder) {
            DetailRecommendBean bean = beans.get(i);
            ((RecommendGoodsListViewHolder) holder).bind(bean);
            // The listener reads the position at click time, because i can be stale after later
            // inserts or removals. It may be NO_POSITION (-1) while the item is being removed. A
            // listener must be set before the first click.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getAdapterPosition();
                    listener.onItemClick(view, pos);
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<DetailRecommendBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    /**
     * Return the view type of the item at <code>position</code> for the purposes
     * of view recycling.
     *
     * @param position position to query
     * @return integer value identifying the type of the view needed to represent the item at
     * <code>position</code>.
     */
    @Override
    public int getItemViewType(int position) {
        // Every in-range position is type 1; any other position returns itself. Both branches of
        // onCreateViewHolder build the same item, so every type binds.
        if (position >= 0 && position < beans.size()) {
            return 1;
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
        if (viewType == 1) {
            View view = View.inflate(viewGroup.getContext(), R.layout.ez, null);
            holder = new RecommendGoodsListViewHolder(view);
        } else {
            View view = View.inflate(viewGroup.getContext(), R.layout.ez, null);
            holder = new RecommendGoodsListViewHolder(view);
        }
        return holder;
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
     * The index is the adapter position itself, since this list has no header rows.
     */
    public DetailRecommendBean getItem(int i) {
        return beans.get(i);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

    /**
     * 单个相似商品推荐Item
     */
    class RecommendGoodsListViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.hk)
        ImageView imageGoodsPic;
        //优惠券面值
        @Bind(R.id.zu)
        TextView tv_recycler_goods_coupon_value;
        @Bind(R.id.a0x)
        TextView tv_recycler_money_flag;
        @Bind(R.id.hn)
        TextView tvGoodsName;
        @Bind(R.id.hi)
        TextView tvGoodsPrice;

        public RecommendGoodsListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(DetailRecommendBean bean) {
            // Rounds all four corners by 4 dp, converted to pixels for the screen density.
            ImageLoader.load(context, bean.getImage(),
                    0, DensityUtil.dp2px(4.0), GlideOptions.CornerType.ALL, imageGoodsPic);
            // 销量处理
            LogUtil.log("RecNineNewListHotNewAdapter--bindItem--saleNumStr->" + NumberFormatUtil.format(NumberFormatUtil.formatSellNum(bean.getSell_num())));
            // 优惠券价格
            tv_recycler_goods_coupon_value.setText(NumberFormatUtil.format(bean.getCoupon_value()));
            // 商品标题
            tvGoodsName.setText(bean.getTitle());
            // 价格
            tvGoodsPrice.setText(NumberFormatUtil.format(bean.getPrice()));
        }
    }

}
