/*
 * Maps each second-level category item to one of four row holders and fills it. getItemType reads
 * the item's type field. createViewHolder builds the holder for that code. bindViewHolder picks
 * the bindData call by the holder's class, so all three must agree on the codes 1 to 4, and
 * anything else ends up as a bare placeholder row.
 */
package com.sytarex.shoppingguide.page.index.category2.adapter;

import android.view.ViewGroup;

import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.page.index.category2.util.ScreenParams;
import com.sytarex.shoppingguide.page.index.category2.adapter.vh.CategoryIndexLevel2BannerVH;
import com.sytarex.shoppingguide.page.index.category2.adapter.vh.CategoryIndexLevel2EmptyVH;
import com.sytarex.shoppingguide.page.index.category2.adapter.vh.CategoryIndexLevel2IconVH;
import com.sytarex.shoppingguide.page.index.category2.adapter.vh.CategoryIndexLevel2TitleVH;
import com.sytarex.shoppingguide.page.index.category2.adapter.vh.ExRvItemViewHolderEmpty;
import com.sytarex.shoppingguide.page.index.category2.base.ExRvAdapterBase;
import com.sytarex.shoppingguide.page.index.category2.base.ExRvItemViewHolderBase;
import com.sytarex.shoppingguide.page.index.category2.bean.CategoryLevel2;

public class CategoryLevel2Adapter extends ExRvAdapterBase {

    @Override
    public ExRvItemViewHolderBase createViewHolder(ViewGroup parent, int viewType) {
        ExRvItemViewHolderBase rvItemViewHolder;

        // Codes are 1 banner, 2 title, 3 icon and 4 spacer, the same numbers that getItemType
        // returns.
        switch (viewType) {
            case 2:// 标题
                rvItemViewHolder = new CategoryIndexLevel2TitleVH(parent);
                break;

            case 3:// 图标
                rvItemViewHolder = new CategoryIndexLevel2IconVH(parent);
                break;

            case 1:// banner
                // The banner width is three quarters of ScreenParams.screenWidth, truncated, less
                // 20 dp. For a width of 1080 px where 20 dp converts to 60 px, this gives 810 - 60
                // = 750 px, which the holder then uses to size its image.
                int bannerW = (int) (ScreenParams.screenWidth * 0.75F) - DensityUtil.dp2px(20.0F);
                rvItemViewHolder = new CategoryIndexLevel2BannerVH(parent, bannerW);
                break;

            case 4:// 占位
                rvItemViewHolder = new CategoryIndexLevel2EmptyVH(parent);
                break;

            // Covers code 5 and any other value, so an unexpected item still gets a holder rather
            // than none.
            default: // 兼容其他异常类型
                rvItemViewHolder = ExRvItemViewHolderEmpty.create(parent);
                break;
        }

        return rvItemViewHolder;
    }

    @Override
    public void bindViewHolder(ExRvItemViewHolderBase rvBaseViewHolder, int position) {
        // Dispatches on the holder's class rather than on the view type. The default placeholder
        // matches none of these branches, so it is never bound. Each cast assumes getItem returns
        // a CategoryLevel2 for any holder that matched.
        if (rvBaseViewHolder instanceof CategoryIndexLevel2TitleVH) {
            ((CategoryIndexLevel2TitleVH) rvBaseViewHolder).bindData((CategoryLevel2) getItem(position));
        } else if (rvBaseViewHolder instanceof CategoryIndexLevel2IconVH) {
            ((CategoryIndexLevel2IconVH) rvBaseViewHolder).bindData((CategoryLevel2) getItem(position));
        } else if (rvBaseViewHolder instanceof CategoryIndexLevel2BannerVH) {
            ((CategoryIndexLevel2BannerVH) rvBaseViewHolder).bindData((CategoryLevel2) getItem(position));
        } else if (rvBaseViewHolder instanceof CategoryIndexLevel2EmptyVH) {
            ((CategoryIndexLevel2EmptyVH) rvBaseViewHolder).bindData((CategoryLevel2) getItem(position));
        }
    }

    @Override
    public int getItemType(int position) {
        Object object = getItem(position);
        // 5 is the fallback for items that are not CategoryLevel2 or whose type is outside 1 to 4.
        // It matches no case in createViewHolder, so those items take its default branch.
        int itemType = 5;

        if (object instanceof CategoryLevel2) {
            CategoryLevel2 tbCommodityInfoBean = (CategoryLevel2) object;

            if (tbCommodityInfoBean.getType() == 3) {
                // 图标
                itemType = 3;
            } else if (tbCommodityInfoBean.getType() == 1) {
                // banner
                itemType = 1;
            } else if (tbCommodityInfoBean.getType() == 2) {
                // 标题
                itemType = 2;
            } else if (tbCommodityInfoBean.getType() == 4) {
                // 占位
                itemType = 4;
            }
        }

        return itemType;
    }

}
