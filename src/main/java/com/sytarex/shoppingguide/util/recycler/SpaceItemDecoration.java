/*
 * Computes RecyclerView item offsets from one spacing value, converted from dp to pixels once in
 * the constructor. getItemOffsets picks a branch by layout manager type: grid and staggered-grid
 * items go through setGridOffsets, which splits the gap between neighbouring spans; items of a
 * horizontal LinearLayoutManager get a right gap except the last; anything else, including
 * vertical linear lists or no layout manager, gets a bottom gap. Subclasses can filter views
 * before calling super, as NineNewListSpaceItemDecoration does, or override setGridOffsets.
 */
package com.sytarex.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * 列表项间距：space 为 dp。网格（Grid/Staggered）里普通项之间留出 space 宽的列间隙、项下留 space，
 * 占满整行的项（头部、模块、加载更多）不留；横向列表项右侧留 space（最后一项除外）；纵向列表项下方留 space。
 * type 是使用处的列表编号（10003 详情页热销、10005 首页分类、10010 模块横滑……）。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int type;
    private int space;

    public SpaceItemDecoration(Context context, int type, int space) {
        this.type = type;
        // The dp value is rounded to the nearest pixel: 5 dp at density 1.5 is 7.5, plus 0.5 is
        // 8.0, stored as 8.
        this.space = (int) (space * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public int getType() {
        return type;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Resetting first means every early return below leaves zero offsets rather than whatever
        // the reused Rect held.
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION covers a view that is being removed or is not yet bound to the adapter; a
        // zero space needs no work.
        if (position == RecyclerView.NO_POSITION || space == 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            boolean vertical = ((GridLayoutManager) layoutManager).getOrientation() == GridLayoutManager.VERTICAL;
            // An item whose span size reaches the span count is treated as full span and gets
            // nothing; the cast assumes grid children carry GridLayoutManager.LayoutParams.
            setGridOffsets(outRect, lp.getSpanIndex(), lp.getSpanSize() >= spanCount, spanCount, vertical);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            StaggeredGridLayoutManager staggered = (StaggeredGridLayoutManager) layoutManager;
            setGridOffsets(outRect, lp.getSpanIndex(), lp.isFullSpan(), staggered.getSpanCount(),
                    staggered.getOrientation() == StaggeredGridLayoutManager.VERTICAL);
        } else if (layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            // state.getItemCount() is the adapter count for this layout pass, so only the last
            // item has no trailing gap.
            if (position < state.getItemCount() - 1) {
                outRect.right = space;
            }
        } else {
            outRect.bottom = space;
        }
    }

    /**
     * 列间隙平分到两侧，使每列内容等宽；整行项不留间距
     */
    protected void setGridOffsets(Rect outRect, int spanIndex, boolean fullSpan, int spanCount, boolean vertical) {
        // The spanCount check keeps the divisions below from dividing by zero.
        if (fullSpan || spanCount <= 0) {
            return;
        }
        // Integer division splits the gap so neighbours' facing offsets add up to space and each
        // span loses the same width. Example: space 12, spanCount 2: span 0 gets before 0, after
        // 12 - 12/2 = 6; span 1 gets before 6, after 12 - 24/2 = 0; the gap between them is 12 and
        // each column loses 6.
        int before = spanIndex * space / spanCount;
        int after = space - (spanIndex + 1) * space / spanCount;
        // In a horizontal grid the spans are rows, so the split goes to top and bottom and the gap
        // between columns goes to the right.
        if (vertical) {
            outRect.left = before;
            outRect.right = after;
            outRect.bottom = space;
        } else {
            outRect.top = before;
            outRect.bottom = after;
            outRect.right = space;
        }
    }
}
