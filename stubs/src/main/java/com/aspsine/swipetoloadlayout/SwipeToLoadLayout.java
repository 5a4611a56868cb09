// Stand-in for SwipeToLoadLayout (com.aspsine:swipetoloadlayout, not served by any registry): a pull-to-refresh
// container. Its first child is the target view (list, web view...); pulling the target down past the header's height
// while it is scrolled to the top, or setRefreshing(true), shows the header's spinner and calls OnRefreshListener.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

public class SwipeToLoadLayout extends ViewGroup {
    private static final float DRAG_RATE = 0.5f;

    private final ProgressBar mHeaderView;
    private final int mHeaderHeight;
    private final int mTouchSlop;
    private OnRefreshListener mRefreshListener;
    private boolean mRefreshEnabled = true;
    private boolean mRefreshing;
    private boolean mDragging;
    private float mDownY;
    private int mOffset;

    /**
     * Unlike the real library, which takes its header, target and footer from children with the
     * swipe_refresh_header, swipe_target and swipe_load_more_footer ids, this stub adds its own
     * ProgressBar header and treats the first other child as the target.
     */
    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The pull needed to refresh is a fixed 56 dp here and the attributes go only to
        // ViewGroup, while the real layout reads offsets such as refresh_trigger_offset from XML.
        mHeaderHeight = (int) (56 * context.getResources().getDisplayMetrics().density + 0.5f);
        mHeaderView = new ProgressBar(context);
        mHeaderView.setVisibility(GONE);
        addView(mHeaderView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setRefreshEnabled(boolean enable) {
        mRefreshEnabled = enable;
    }

    /**
     * Shows (true) or hides (false) the refreshing header; turning it on calls the OnRefreshListener.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing && (!mRefreshEnabled || mRefreshing)) {
            return;
        }
        mRefreshing = refreshing;
        setOffset(refreshing ? mHeaderHeight : 0);
        if (refreshing && mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    private View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView) {
                return child;
            }
        }
        return null;
    }

    private void setOffset(int offset) {
        mOffset = offset;
        mHeaderView.setVisibility(offset > 0 || mRefreshing ? VISIBLE : GONE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View target = getTarget();
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        if (target != null) {
            measureChild(target, widthMeasureSpec, heightMeasureSpec);
            width += target.getMeasuredWidth();
            height += target.getMeasuredHeight();
        }
        width = resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec);
        height = resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        if (target != null) {
            target.measure(MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
        mHeaderView.measure(MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.AT_MOST));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop() + Math.min(mOffset, 2 * mHeaderHeight);
        View target = getTarget();
        if (target != null) {
            target.layout(getPaddingLeft(), top, getPaddingLeft() + target.getMeasuredWidth(), top + target.getMeasuredHeight());
        }
        int headerLeft = (r - l - mHeaderView.getMeasuredWidth()) / 2;
        int headerTop = top - (mHeaderHeight + mHeaderView.getMeasuredHeight()) / 2;
        mHeaderView.layout(headerLeft, headerTop, headerLeft + mHeaderView.getMeasuredWidth(),
                headerTop + mHeaderView.getMeasuredHeight());
    }

    private boolean canPull() {
        View target = getTarget();
        return isEnabled() && mRefreshEnabled && !mRefreshing && target != null && !target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canPull()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - mDownY > mTouchSlop) {
                    mDragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging && !canPull()) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (!mDragging && dy > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    setOffset((int) Math.max(0, (dy - mTouchSlop) * DRAG_RATE));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && mOffset >= mHeaderHeight) {
                        setRefreshing(true);
                    } else {
                        setOffset(0);
                    }
                }
                return true;
        }
        return true;
    }
}
