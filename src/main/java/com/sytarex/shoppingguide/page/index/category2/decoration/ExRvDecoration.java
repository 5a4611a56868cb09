/*
 * Base item decoration that forwards the framework's callbacks to protected hooks. getItemOffsets
 * goes to computeItemOffsets, which by default finds the child's holder and passes it to
 * computeOffsets, while a and b pass their canvas to drawItems and drawOverItems. All hooks are
 * empty, so on its own it adds no offsets and draws nothing.
 */
package com.sytarex.shoppingguide.page.index.category2.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sytarex.shoppingguide.page.index.category2.base.ExRvItemViewHolderBase;

public class ExRvDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void a(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawItems(c, parent, state);
    }



    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        computeItemOffsets(outRect, view, parent, state);
    }

    protected void computeOffsets(Rect outRect, ExRvItemViewHolderBase holder, RecyclerView parent, RecyclerView.State state) {

    }

    /**
     * Overriding this, as CategoryIndexDecoration does, bypasses computeOffsets.
     */
    protected void computeItemOffsets(Rect outRect, View itemView, RecyclerView parent, RecyclerView.State state) {
        ExRvItemViewHolderBase holder=(ExRvItemViewHolderBase)parent.a(itemView);
        computeOffsets(outRect,holder,parent,state);
    }

    protected void drawItems(Canvas c, RecyclerView parent, RecyclerView.State state) {

    }

    @Override
    public void b(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawOverItems(c,parent,state);

    }

    protected void drawOverItems(Canvas c, RecyclerView parent, RecyclerView.State state) {

    }
}
