/*
 * A RecyclerView that takes over a drag only when the finger has moved past the touch slop, mostly
 * along an axis its layout manager can scroll. The down handlers record the tracked pointer and
 * its start position. The move handler compares the travel against touchSlop, which the
 * constructor and setScrollingTouchSlop keep matched to the slop mode. Once the list is already
 * dragging, or for any other action, the decision goes back to RecyclerView's own interception.
 */
package com.sytarex.shoppingguide.ui.widget.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 嵌套滑动更顺的 RecyclerView：只在手指主要沿自己能滑的方向移动超过 touchSlop 时才拦截触摸，
 * 横向列表放在纵向列表里（或反之）时，斜着的滑动交给方向更合适的一方。
 */
public class BetterRecyclerView extends RecyclerView {

    private static final int INVALID_POINTER = -1;

    /**
     * Id of the pointer whose travel is measured; it is set on each down, so the newest finger is
     * tracked.
     */
    private int scrollPointerId = INVALID_POINTER;
    private int initialTouchX;
    private int initialTouchY;
    private int touchSlop;

    public BetterRecyclerView(Context context) {
        this(context, null);
    }

    public BetterRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BetterRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Starts with the default slop; setScrollingTouchSlop switches it when the paging slop is
        // chosen.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        ViewConfiguration vc = ViewConfiguration.get(getContext());
        // Follows the mode given to the parent, so the comparison uses the same distance: the
        // paging slop for TOUCH_SLOP_PAGING, the default slop otherwise.
        touchSlop = slopConstant == TOUCH_SLOP_PAGING ? vc.getScaledPagingTouchSlop() : vc.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        int actionIndex = e.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                scrollPointerId = e.getPointerId(0);
                // Adding 0.5 before the cast rounds non-negative coordinates to the nearest pixel.
                initialTouchX = (int) (e.getX() + 0.5f);
                initialTouchY = (int) (e.getY() + 0.5f);
                return super.onInterceptTouchEvent(e);
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger restarts the measurement from its own position, so the slop test
                // applies to the newest pointer.
                scrollPointerId = e.getPointerId(actionIndex);
                initialTouchX = (int) (e.getX(actionIndex) + 0.5f);
                initialTouchY = (int) (e.getY(actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(e);
            case MotionEvent.ACTION_MOVE: {
                int index = e.findPointerIndex(scrollPointerId);
                // The tracked pointer is not in this event, so the event is not intercepted.
                if (index < 0) {
                    return false;
                }
                int x = (int) (e.getX(index) + 0.5f);
                int y = (int) (e.getY(index) + 0.5f);
                // Before a drag starts, the axis test decides; once the list is dragging, the
                // parent's interception runs as usual.
                if (getScrollState() != SCROLL_STATE_DRAGGING && getLayoutManager() != null) {
                    int dx = x - initialTouchX;
                    int dy = y - initialTouchY;
                    boolean startScroll = false;
                    // Example with touchSlop 8: a move of dx 20, dy 12 on a horizontal list passes
                    // (20 > 8 and 20 > 12), while dx 12, dy 20 fails, leaving the gesture to a
                    // vertical parent.
                    if (getLayoutManager().canScrollHorizontally()
                            && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        startScroll = true;
                    }
                    if (getLayoutManager().canScrollVertically()
                            && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                        startScroll = true;
                    }
                    // The parent is called only when startScroll is true, so its drag handling
                    // starts only for a move that passed the axis test.
                    return startScroll && super.onInterceptTouchEvent(e);
                }
                return super.onInterceptTouchEvent(e);
            }
            default:
                return super.onInterceptTouchEvent(e);
        }
    }
}
