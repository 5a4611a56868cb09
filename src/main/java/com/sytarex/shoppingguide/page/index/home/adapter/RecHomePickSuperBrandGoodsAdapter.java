/*
 * Fills the horizontal goods strip inside the super-brand module, one row per goods item showing
 * its image with 4 dp rounded corners, its formatted price and its coupon value. A click reports
 * the row's current adapter position, which getItem maps back to the goods item.
 */
package com.sytarex.shoppingguide.page.index.home.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.index.home.bean.HomePageModulesDataBean;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.sytarex.shoppingguide.util.picload.glide.GlideOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-超级品牌模块里横向滑动的商品：图片、券后价、券额
 */
public class RecHomePickSuperBrandGoodsAdapter extends RecyclerView.Adapter<RecHomePickSuperBrandGoodsAdapter.GoodsViewHolder> {

    private Activity activity;
    private List<HomePageModulesDataBean.NormGoodsBean> goodsList;
    private OnItemClickListener onItemClickListener;

    public RecHomePickSuperBrandGoodsAdapter(Activity activity, List<HomePageModulesDataBean.NormGoodsBean> goodsList) {
        this.activity = activity;
        // The list is held as given rather than copied, and null becomes an empty list so
        // getItemCount returns 0.
        this.goodsList = goodsList == null ? new ArrayList<HomePageModulesDataBean.NormGoodsBean>() : goodsList;
    }

    public void setData(List<HomePageModulesDataBean.NormGoodsBean> goodsList) {
        this.goodsList = goodsList == null ? new ArrayList<HomePageModulesDataBean.NormGoodsBean>() : goodsList;
        notifyDataSetChanged();
    }

    public HomePageModulesDataBean.NormGoodsBean getItem(int position) {
        return goodsList.get(position);
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.home_item_super_brand_goods, parent, false);
        return new GoodsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final GoodsViewHolder holder, int position) {
        HomePageModulesDataBean.NormGoodsBean goods = goodsList.get(position);
        // Loads with the application context, so the request is not tied to the activity; the 0
        // argument and the 4 dp radius with CornerType.ALL round every corner.
        ImageLoader.load(activity.getApplicationContext(), goods.getImage(), 0, DensityUtil.dp2px(4.0),
                GlideOptions.CornerType.ALL, holder.imageGoods);
        holder.tvPrice.setText(NumberFormatUtil.format(goods.getPrice()));
        // The coupon value uses the same number formatting as the price.
        holder.tvCouponValue.setText(NumberFormatUtil.format(goods.getCoupon_value()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it stays right after data changes, and a
                // row that is being removed (NO_POSITION) is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, adapterPosition);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Holds the three views looked up once per inflated row, so binds do no findViewById work.
     */
    static class GoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView imageGoods;
        TextView tvPrice;
        TextView tvCouponValue;

        GoodsViewHolder(View itemView) {
            super(itemView);
            imageGoods = (ImageView) itemView.findViewById(R.id.home_super_brand_goods_pic);
            tvPrice = (TextView) itemView.findViewById(R.id.home_super_brand_goods_price);
            tvCouponValue = (TextView) itemView.findViewById(R.id.home_super_brand_goods_coupon);
        }
    }
}
