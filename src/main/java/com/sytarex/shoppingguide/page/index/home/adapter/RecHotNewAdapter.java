/*
 * Shows a list of home-page module entries as RecyclerView rows, one row per bean, each inflated
 * from the same item layout. Binding loads a row's image from the bean's first image URL and sets
 * its name from the title text. A click on a row goes to the HotItemClickListener given to the
 * constructor, along with the row's current adapter position.
 */
package com.sytarex.shoppingguide.page.index.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.index.home.bean.HomePageModulesDataBean;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

import java.util.List;

/**
 * 推荐界面热销新品榜单适配器
 */

public class RecHotNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<HomePageModulesDataBean> beans;
    /**
     * Offset subtracted from a position before indexing beans. It stays 0, so position 3 reads
     * beans.get(3).
     */
    private int headerCount = 0;
    private HotItemClickListener clickListener;

    public RecHotNewAdapter(Context context, List<HomePageModulesDataBean> beans, HotItemClickListener clickListener) {
        this.context = context;
        this.beans = beans;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Using the position as the view type gives every row its own type, so the RecyclerView
        // only reuses a holder for that same position.
        return i;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecHotNewAdapter.HotGoodsListViewHolder layoutHolder = null;
        // Types -1 and -2 get no holder. Every other type, which here is a row position, gets a
        // holder for the item layout.
        if(viewType != -1 && viewType != -2) {
            View itemView = View.inflate(viewGroup.getContext(), R.layout.da, null);
            layoutHolder = new RecHotNewAdapter.HotGoodsListViewHolder(itemView);
        }
        return layoutHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof RecHotNewAdapter.HotGoodsListViewHolder) {
            HomePageModulesDataBean bean = beans.get(position - headerCount);
            RecHotNewAdapter.HotGoodsListViewHolder layoutHolder = (RecHotNewAdapter.HotGoodsListViewHolder) holder;
            layoutHolder.bindData(bean);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read when the click happens rather than captured at bind time, so the
                    // listener gets the row's position after any inserts or removals made since
                    // binding.
                    int childAdapterPosition = holder.getAdapterPosition();
                    clickListener.onItemClick(v, childAdapterPosition);
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    /**
     * Inner class so that bindData can use the adapter's context for image loading. ButterKnife
     * fills the annotated views in the constructor.
     */
    class HotGoodsListViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.fi)
        ImageView imageGoodsPic;
        @Bind(R.id.xz)
        TextView tvGoodsName;
        @Bind(R.id.y0)
        TextView tvGoodsPrice;
        @Bind(R.id.y2)
        TextView tvGoodsPriceTag;
        @Bind(R.id.y1)
        TextView tvGoodsTag;

        public HotGoodsListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(HomePageModulesDataBean bean) {
            List<HomePageModulesDataBean.ImgArrBean> imgArr = bean.getImg_arr();
            // Only the first image is shown. With an empty list no load starts, and the image view
            // keeps whatever it showed before.
            if(imgArr.size() > 0) {
                String imgUrl = imgArr.get(0).getUrl();
                ImageLoader.load(context, imgUrl, imageGoodsPic);
            }
            HomePageModulesDataBean.TitleBean beanTitle = bean.getTitle();
            // A missing title leaves the name text unchanged.
            if(beanTitle != null) {
                String title = beanTitle.getText();
                tvGoodsName.setText(title);
            }
        }
    }

    public interface HotItemClickListener {
        void onItemClick(View view, int position);
    }
}
