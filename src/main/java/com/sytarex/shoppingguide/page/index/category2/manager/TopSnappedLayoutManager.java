/*
 * Grid layout manager whose smooth scrolls always align the target's start edge vertically. Each
 * smoothScrollToPosition builds a fresh TopSnapScroller, passes the position to its d method and
 * starts it. The scroller takes its vector from this manager's d(targetPosition).
 */
package com.sytarex.shoppingguide.page.index.category2.manager;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class TopSnappedLayoutManager extends GridLayoutManager {
    public TopSnappedLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public TopSnappedLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public TopSnappedLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller linearSmoothScroller=new TopSnapScroller(recyclerView.getContext());
        linearSmoothScroller.d(position);


        startSmoothScroll(linearSmoothScroller);

    }

    /**
     * Non-static so that it can reach the enclosing manager.
     */
    private class TopSnapScroller extends LinearSmoothScroller{

        public TopSnapScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {

            return TopSnappedLayoutManager.this.d(targetPosition);

        }

        /**
         * A fixed -1 makes calculateSnapOffset align starts whatever the travel direction;
         * horizontal snapping still follows the sign of the vector's x.
         */
        @Override
        protected int getVerticalDirection() {
            return -1;
        }
    }
}
