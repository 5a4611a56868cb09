/*
 * Item decoration that sets spacing for category-index rows by holder type, and only when it is
 * built with layout type 1; any other type leaves the rect untouched. Titles and banners get side
 * and bottom spacing, plus top spacing when parent.e(itemView) is 0. Icon cells get side insets
 * chosen by a value read from their grid layout params.
 */
package com.sytarex.shoppingguide.page.index.category2.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sytarex.shoppingguide.page.index.category2.dimen.DimenUtil;
import com.sytarex.shoppingguide.page.index.category2.adapter.vh.CategoryIndexLevel2BannerVH;
import com.sytarex.shoppingguide.page.index.category2.adapter.vh.CategoryIndexLevel2IconVH;
import com.sytarex.shoppingguide.page.index.category2.adapter.vh.CategoryIndexLevel2TitleVH;
import com.sytarex.shoppingguide.page.index.category2.base.ExRvItemViewHolderBase;

/*
*
* 该类继承自 ExRvDecoration
*
* */
public class CategoryIndexDecoration extends ExRvDecoration {

    int layoutType=0;

    public CategoryIndexDecoration(int LayoutType){
        this.layoutType=LayoutType;
    }

    @Override
    protected void computeItemOffsets(Rect outRect, View itemView, RecyclerView parent, RecyclerView.State state) {

        if (layoutType==1){

                // The cast assumes every child's holder extends ExRvItemViewHolderBase.
                ExRvItemViewHolderBase holder=(ExRvItemViewHolderBase)parent.a(itemView);

                if (holder instanceof CategoryIndexLevel2TitleVH){

                    if (parent.e(itemView)==0){
                        outRect.top= DimenUtil.dpToPx(15.0F);
                    }
                    outRect.bottom= DimenUtil.dpToPx(15.0F);

                    outRect.left= DimenUtil.dpToPx(14.0F);

                    // Right copies the already converted left value, so both sides match exactly
                    // at 14dp each.
                    outRect.right=outRect.left;

                }




                else if (holder instanceof CategoryIndexLevel2IconVH){

                    // A value of 0 gets 10dp on the left, 1 gets none and 2 gets 10dp on the
                    // right. Any other value keeps the incoming left and right, while bottom is
                    // still set to 15dp.
                    int position=((GridLayoutManager.LayoutParams)holder.getRootView().getLayoutParams()).a();

                    if (position==0){
                        outRect.left=DimenUtil.dpToPx(10.0F);
                    outRect.right=DimenUtil.dpToPx(0.0F);}

                    else if (position==1){
                        outRect.left=DimenUtil.dpToPx(0.0F);
                        outRect.right=DimenUtil.dpToPx(0.0F);}

                    else if (position==2){

                        outRect.left=DimenUtil.dpToPx(0.0F);
                        outRect.right=DimenUtil.dpToPx(10.0F);
                    }

                    outRect.bottom=DimenUtil.dpToPx(15.0F);

                }

               else if (holder instanceof CategoryIndexLevel2BannerVH){

                   if (parent.e(itemView)==0){
                       outRect.top=DimenUtil.dpToPx(15.0F);}

                   // Banners get 16dp below, one more than titles and icons, and 10dp on each
                   // side.
                   outRect.bottom=DimenUtil.dpToPx(16.0F);

                   outRect.left=DimenUtil.dpToPx(10.0F);

                   outRect.right=outRect.left;
               }


        }

        if (layoutType==0){

        }
    }
}
