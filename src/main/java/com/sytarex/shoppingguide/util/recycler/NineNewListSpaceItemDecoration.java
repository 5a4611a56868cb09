/*
 * Narrows the base spacing to one kind of grid cell: a view whose GridLayoutManager span size
 * differs from goodsSpanSize gets zero offsets, while any other view falls through to
 * SpaceItemDecoration. The type tag is fixed at 10011.
 */
package com.sytarex.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 混排网格列表（模块占整行、商品占一格）的间距：只有占 goodsSpanSize 格的商品项留 space（dp）的列间隙与行间隙，
 * 其它占整行的项（推荐、标题、加载更多）不留。
 */
public class NineNewListSpaceItemDecoration extends SpaceItemDecoration {

    private int goodsSpanSize;

    public NineNewListSpaceItemDecoration(Context context, int space, int goodsSpanSize) {
        super(context, 10011, space);
        this.goodsSpanSize = goodsSpanSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Views without GridLayoutManager.LayoutParams skip this filter and get the base spacing;
        // e.g. with goodsSpanSize 1, a title spanning 2 gets no offsets.
        if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams
                && ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanSize() != goodsSpanSize) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
    }
}
