/*
 * Shows a goods detail page as one RecyclerView list whose rows are fixed sections plus one row
 * per detail picture. getItemViewType maps each position to a view type code, onCreateViewHolder
 * turns that code into a matching holder, and onBindViewHolder picks the data to bind by the
 * holder's class. Every section's data lives in the adapter's fields, so each setter swaps one
 * field and then refreshes only the rows that read it. Positions after the picture rows shift with
 * the picture count n, so the list layout is positions 0 to 4 fixed, 5 picture title, 6 to 5+n
 * pictures, 6+n hot sale title and 7+n hot sale content.
 */
package com.sytarex.shoppingguide.page.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.detail.model.DetailTagsBean;
import com.sytarex.shoppingguide.page.detail.model.DetailLabelHolder;
import com.sytarex.shoppingguide.page.detail.model.DetailInfoBean;
import com.sytarex.shoppingguide.page.detail.model.DetailStoreHolder;
import com.sytarex.shoppingguide.page.detail.model.DetailRecommendHolder;
import com.sytarex.shoppingguide.page.detail.model.DetailPicHolder;
import com.sytarex.shoppingguide.page.detail.model.DetailSalesHolder;
import com.sytarex.shoppingguide.page.detail.adapter.vh.GoodsDetailModule0TopGoodsPic;
import com.sytarex.shoppingguide.page.detail.adapter.vh.GoodsDetailModule1GoodsLab;
import com.sytarex.shoppingguide.page.detail.adapter.vh.GoodsDetailModule2GoodsInfo;
import com.sytarex.shoppingguide.page.detail.adapter.vh.GoodsDetailModule3GoodsStore;
import com.sytarex.shoppingguide.page.detail.adapter.vh.GoodsDetailModule4Recommend;
import com.sytarex.shoppingguide.page.detail.adapter.vh.GoodsDetailModule5Graphic1Title;
import com.sytarex.shoppingguide.page.detail.adapter.vh.GoodsDetailModule5Graphic2;
import com.sytarex.shoppingguide.page.detail.adapter.vh.GoodsDetailModule6HotSale1Title;
import com.sytarex.shoppingguide.page.detail.adapter.vh.GoodsDetailModule6HotSale2;
import com.sytarex.shoppingguide.page.detail.adapter.vh.GoodsDetailModuleEmptyVH;
import com.sytarex.shoppingguide.page.detail.bean.DetailPicBean;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class RecGoodDetailNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed to every view holder. The constructor also reads its application context from it, so
     * the constructor needs a non-null activity.
     */
    private Activity activity;
    private Context context;

    private DetailTagsBean topPicListener;
    private DetailLabelHolder labListener;
    private DetailInfoBean infoListener;
    private DetailStoreHolder storeListener;
    private DetailRecommendHolder recommendListener;
    private DetailSalesHolder hotSaleListener;
    private DetailPicHolder dataProvider;
    /**
     * Handed to the holders that accept an animation flag. Nothing in this class ever sets it to
     * false.
     */
    private boolean animated = true;

    /**
     * Picture rows come from this list, one row per element. It starts empty, so the adapter
     * reports 8 rows until a provider supplies pictures.
     */
    private List<DetailPicBean> dataList = new ArrayList<>();

    public RecGoodDetailNewAdapter(Activity activity, DetailTagsBean topPicListener, DetailLabelHolder labListener, DetailInfoBean infoListener, DetailStoreHolder storeListener, DetailRecommendHolder recommendListener, DetailPicHolder dataProvider, DetailSalesHolder hotSaleListener) {
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
        this.topPicListener = topPicListener;
        this.labListener = labListener;
        this.infoListener = infoListener;
        this.storeListener = storeListener;
        this.recommendListener = recommendListener;
        this.dataProvider = dataProvider;
        // The list is taken from the provider rather than built here, so the provider must not be
        // null.
        this.dataList = this.dataProvider.getPics();
        this.hotSaleListener = hotSaleListener;
    }

    /**
     * Leaves every section source null and the picture list empty until the setters below are
     * called.
     */
    public RecGoodDetailNewAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LogUtil.log("RecNineNewListHotNewAdapter--onCreateViewHolder->" + i);
        RecyclerView.ViewHolder viewHolder;
        // The codes 51, 52, 61 and 62 are the values getItemViewType returns for picture and hot
        // sale rows. Any other code, including its -1 default, gets the empty holder.
        if (i == 0) {
            View view = View.inflate(viewGroup.getContext(), R.layout.eq, null);
            viewHolder = new GoodsDetailModule0TopGoodsPic(view, activity);

        } else if (i == 1) {
            View view = View.inflate(viewGroup.getContext(), R.layout.er, null);
            viewHolder = new GoodsDetailModule1GoodsLab(view, activity);
        } else if (i == 2) {
            View view = View.inflate(viewGroup.getContext(), R.layout.ev, null);
            viewHolder = new GoodsDetailModule2GoodsInfo(view, activity);
        } else if (i == 3) {
            View view = View.inflate(viewGroup.getContext(), R.layout.ew, null);
            viewHolder = new GoodsDetailModule3GoodsStore(view, activity);
        } else if (i == 4) {
            View view = View.inflate(viewGroup.getContext(), R.layout.ey, null);
            viewHolder = new GoodsDetailModule4Recommend(view, activity);
        } else if (i == 51) {
            View view = View.inflate(viewGroup.getContext(), R.layout.f0, null);
            viewHolder = new GoodsDetailModule5Graphic1Title(view, activity);
        } else if (i == 52) {
            View view = View.inflate(viewGroup.getContext(), R.layout.f1, null);
            viewHolder = new GoodsDetailModule5Graphic2(view, activity);
        } else if (i == 61) {
            View view = View.inflate(viewGroup.getContext(), R.layout.f2, null);
            viewHolder = new GoodsDetailModule6HotSale1Title(view, activity);
        } else if (i == 62) {
            View view = View.inflate(viewGroup.getContext(), R.layout.f3, null);
            viewHolder = new GoodsDetailModule6HotSale2(view, activity);
        } else {
            View view = View.inflate(viewGroup.getContext(), R.layout.f5, null);
            viewHolder = new GoodsDetailModuleEmptyVH(view, activity);
        }
        return viewHolder;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The holder's class, not the position, decides what to bind. This works because each type
        // code creates exactly one holder class.
        if (viewHolder instanceof GoodsDetailModule0TopGoodsPic) {
            ((GoodsDetailModule0TopGoodsPic) viewHolder).bindItem(topPicListener, animated);
        } else if (viewHolder instanceof GoodsDetailModule1GoodsLab) {
            ((GoodsDetailModule1GoodsLab) viewHolder).bindItem(labListener, animated);
        } else if (viewHolder instanceof GoodsDetailModule2GoodsInfo) {
            ((GoodsDetailModule2GoodsInfo) viewHolder).bindItem(infoListener, animated);
        } else if (viewHolder instanceof GoodsDetailModule3GoodsStore) {
            ((GoodsDetailModule3GoodsStore) viewHolder).bindItem(storeListener, animated);
        } else if (viewHolder instanceof GoodsDetailModule4Recommend) {
            ((GoodsDetailModule4Recommend) viewHolder).bindItem(recommendListener, animated);
        } else if (viewHolder instanceof GoodsDetailModule5Graphic1Title) {
            ((GoodsDetailModule5Graphic1Title) viewHolder).bindPicList(dataList);
        } else if (viewHolder instanceof GoodsDetailModule5Graphic2) {
            // Picture rows start at position 6, after the five fixed sections and the picture
            // title. With three pictures, positions 6, 7 and 8 read list indexes 0, 1 and 2.
            DetailPicBean detailPicBean = dataList.get(position - 6);
            ((GoodsDetailModule5Graphic2) viewHolder).bindPic(detailPicBean);
        } else if (viewHolder instanceof GoodsDetailModule6HotSale1Title) {
            ((GoodsDetailModule6HotSale1Title) viewHolder).bindTitle();
        } else if (viewHolder instanceof GoodsDetailModule6HotSale2) {
            ((GoodsDetailModule6HotSale2) viewHolder).setData(hotSaleListener);
        }
    }

    @Override
    public int getItemCount() {
        // Eight rows are added to the pictures: five fixed sections, the picture title, the hot
        // sale title and the hot sale content. With three pictures the count is 11, so positions
        // run 0 to 10.
        return dataList.size() + 8;
    }

    //刷新 metadata 0 详情页首部商品图片部分
    public void setTopPicListener(DetailTagsBean topPicListener) {
        this.topPicListener = topPicListener;
        // The top picture section is always position 0, so only that row is redrawn.
        notifyItemChanged(0);
    }

    //刷新 metadata 1 商品标签部分
    public void setLabListener(DetailLabelHolder labListener) {
        this.labListener = labListener;
        // Redraws only position 1, the label row.
        notifyItemChanged(1);
    }

    //刷新 metadata 2 商品基本购买信息部分
    public void setInfoListener(DetailInfoBean infoListener) {
        this.infoListener = infoListener;
        // Redraws only position 2, the purchase info row.
        notifyItemChanged(2);
    }

    //刷新 metadata 3 店铺信息
    public void setStoreListener(DetailStoreHolder storeListener) {
        this.storeListener = storeListener;
        // Redraws only position 3, the store row.
        notifyItemChanged(3);
    }

    //刷新 metadata 4 详情页推荐
    public void setRecommendListeners(DetailRecommendHolder recommendListener, DetailSalesHolder hotSaleListener) {
        // This setter updates two sections, so it redraws both rows: position 4 for
        // recommendations and the last row for hot sales.
        this.recommendListener = recommendListener;
        notifyItemChanged(4);

        this.hotSaleListener = hotSaleListener;
        // The hot sale content row sits after all picture rows. With three pictures it is position
        // 10, the last one getItemCount allows.
        notifyItemChanged(7 + dataList.size());
    }

    //刷新 metadata 5 商品详情部分
    public void setDataProvider(DetailPicHolder dataProvider) {
        this.dataProvider = dataProvider;
        dataList = this.dataProvider.getPics();
        // A new picture list can change the item count and shift every row after position 5, so
        // the whole list is refreshed rather than a single item.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Stays -1 only for a position outside 0 to 7+n, which onCreateViewHolder maps to the
        // empty holder.
        int type = -1;
        if (position == 0) {
            type = 0;
        } else if (position == 1) {
            type = 1;
        } else if (position == 2) {
            type = 2;
        } else if (position == 3) {
            type = 3;
        } else if (position == 4) {
            type = 4;
        } else if (position == 5) {
            type = 51;
        } else if (position > 5 && position < 6 + dataList.size()) {
            type = 52;
        } else if (position == 6 + dataList.size()) {
            type = 61;
        } else if (position == 7 + dataList.size()) {
            type = 62;
        }
        return type;
    }

}
