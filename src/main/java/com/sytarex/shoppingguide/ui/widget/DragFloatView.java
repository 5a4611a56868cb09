/*
 * LinearLayout that a finger can drag within its parent, snapping to the nearer side on release,
 * while a tap without dragging becomes a click. moveTo places it from a right margin and a screen
 * Y. ACTION_DOWN records the start, ACTION_MOVE moves the view once past touchSlop, and ACTION_UP
 * snaps or clicks, with dragging linking these steps.
 */
package com.sytarex.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 可拖动的悬浮窗（首页悬浮广告）：手指拖动超过 touchSlop 时跟随移动（限制在父布局内），松手后贴到较近的左右边；
 * 没有拖动的点按算作点击（performClick）。
 */
public class DragFloatView extends LinearLayout {

    private int touchSlop;
    /**
     * Raw screen coordinates at touch down. Deltas use these because the event's view-relative X
     * and Y would shift as the view itself moves.
     */
    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private boolean dragging;

    public DragFloatView(Context context) {
        this(context, null);
    }

    public DragFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 移到离父布局右边 rightMargin、屏幕纵坐标 screenY 的位置
     */
    public void moveTo(int rightMargin, int screenY) {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        int[] parentLocation = new int[2];
        parent.getLocationOnScreen(parentLocation);
        int parentWidth = parent.getWidth();
        // Before layout the parent width is 0, so x is left alone; the max keeps the view from
        // passing the left edge.
        if (parentWidth > 0) {
            setX(Math.max(0, parentWidth - getWidth() - rightMargin));
        }
        // Converts screen Y to parent coordinates: a parent top at 200 and a screenY of 500 give
        // 300, which is then clamped to the parent's height.
        setY(clamp(screenY - parentLocation[1], parent.getHeight() - getHeight()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                setPressed(true);
                // Returning true here is what delivers the later MOVE and UP events to this view.
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    dragging = true;
                    setPressed(false);
                }
                if (dragging && parent != null) {
                    setX(clamp(startX + dx, parent.getWidth() - getWidth()));
                    setY(clamp(startY + dy, parent.getHeight() - getHeight()));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (dragging) {
                    if (parent != null) {
                        // Compares centres: in a parent 1080 wide, a view 200 wide at x 300 has
                        // its centre at 400, which is below 540, so it slides to 0.
                        boolean toLeft = getX() + getWidth() / 2f < parent.getWidth() / 2f;
                        animate().x(toLeft ? 0 : parent.getWidth() - getWidth()).setDuration(200).start();
                    }
                } else {
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private static float clamp(float value, float max) {
        // A view larger than its parent gives a negative max, which becomes 0, so the result is 0.
        return Math.max(0, Math.min(value, Math.max(0, max)));
    }
}
