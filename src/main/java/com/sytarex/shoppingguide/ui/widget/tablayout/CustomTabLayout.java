/*
 * A horizontally scrolling tab strip bound to a ViewPager. It works in text mode, with one
 * inflated TextView per TabEntity title, or in dot mode, with one small oval per adapter page when
 * no list is given. setViewPager registers this view as the pager's page-change listener and
 * rebuilds the tabs. onPageScrolled moves the strip and the underline as a page is dragged, and
 * onPageSelected also restyles the tabs. currentTab and currentPositionOffset are shared by
 * scrolling and drawing, and onDraw slides the underline toward the next tab as the offset grows.
 */
package com.sytarex.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;

import java.util.List;

/**
 * 与ViewPager联动的横向滑动tab栏：每个tab是一个id为R.id.bw的TextView（R.layout.custom_tab_item），选中的tab下方画指示条。
 * 不传tab列表（null）时按ViewPager的页数显示圆点指示器（引导页）。
 */
public class CustomTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * The only child of the scroll view; its children are the tab views in page order, so a
     * child's index equals its page index.
     */
    private LinearLayout tabsContainer;
    private ViewPager viewPager;
    private List<TabEntity> tabEntities;
    private boolean dotMode;// 圆点指示器模式

    /**
     * The page treated as current; notifyDataSetChanged clamps it to the tabs, and onDraw and
     * scrollToCurrentTab check the bound before using it.
     */
    private int currentTab;
    /**
     * Fraction from 0 to 1 of the way from currentTab to the next page, as reported by
     * onPageScrolled; reset to 0 when a page is selected.
     */
    private float currentPositionOffset;
    /**
     * Last scroll position applied, used to skip scrollTo calls that would not move the strip.
     */
    private int lastScrollX;

    private float textSize = 14f;// sp
    private float selectedTextSize = 14f;// sp
    private float tabPaddingLeft = 10f;// dp
    private float tabPaddingRight = 10f;// dp
    private int scrollOffset;// px，选中tab滚动到中间时的额外偏移

    private int textColor = Color.parseColor("#333333");
    private int selectedTextColor = Color.parseColor("#FF4E4E");
    private int dotColor = Color.parseColor("#DDDDDD");

    private Paint indicatorPaint;
    private float indicatorHeight;
    private float density;

    public CustomTabLayout(Context context) {
        super(context);
        init(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Pixel density, used to turn the dp values (padding, dot size, underline height) into
        // pixels.
        density = context.getResources().getDisplayMetrics().density;
        setFillViewport(true);
        // Makes sure onDraw runs, since the underline is painted there.
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setGravity(Gravity.CENTER_VERTICAL);
        // The width wraps the tabs, so the row can grow wider than the strip and scroll; the
        // height fills the strip, so text tabs are as tall as it.
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setColor(selectedTextColor);
        // The underline is 2dp tall and uses the selected text color.
        indicatorHeight = 2 * density;
    }

    /**
     * 关联ViewPager
     *
     * @param viewPager   ViewPager（圆点模式按其adapter的页数）
     * @param tabEntities tab列表，null时按页数显示圆点
     */
    public void setViewPager(ViewPager viewPager, List<TabEntity> tabEntities) {
        // Without a pager nothing changes, and any earlier binding stays in place.
        if (viewPager == null) {
            return;
        }
        this.viewPager = viewPager;
        this.tabEntities = tabEntities;
        // A null list switches to dot mode, where the tab count comes from the pager's adapter.
        this.dotMode = tabEntities == null;
        // Removing before adding keeps this view registered only once when the same pager is bound
        // again.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /**
     * 重建tab
     */
    private void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        tabsContainer.setGravity(dotMode ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
        PagerAdapter adapter = viewPager.getAdapter();
        // In dot mode, no adapter gives zero tabs; text mode uses the list size, so the list must
        // be non-null outside dot mode.
        int count = dotMode ? (adapter != null ? adapter.getCount() : 0) : tabEntities.size();
        for (int i = 0; i < count; i++) {
            addTab(i);
        }
        // Clamps to the last tab: with the pager on page 5 and 3 tabs, currentTab becomes 2; with
        // no tabs it becomes 0.
        currentTab = Math.min(viewPager.getCurrentItem(), Math.max(count - 1, 0));
        currentPositionOffset = 0;
        updateTabStyles();
        scrollToCurrentTab();
        invalidate();
    }

    private void addTab(final int position) {
        // The layout's root must be a TextView; it is inflated against the container only for
        // layout parameters and is added explicitly below.
        TextView tabView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_item, tabsContainer, false);
        LinearLayout.LayoutParams lp;
        if (dotMode) {
            // Dots are 6dp squares with 4dp margins on each side; their oval look comes from the
            // background set in updateTabStyles.
            int size = (int) (6 * density);
            lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = (int) (4 * density);
            lp.rightMargin = (int) (4 * density);
        } else {
            String title = tabEntities.get(position).getTitle();
            // A null title shows as empty text.
            tabView.setText(title == null ? "" : title);
            lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the tab that is already current does nothing; otherwise the pager
                // changes page, and its callbacks restyle and scroll the strip.
                if (viewPager != null && viewPager.getCurrentItem() != position) {
                    viewPager.setCurrentItem(position);
                }
            }
        });
        // Inserted at its position index, so child order matches page order.
        tabsContainer.addView(tabView, position, lp);
    }

    private void updateTabStyles() {
        // Rebuilds each tab's look from scratch: dot mode sets a new oval background colored by
        // selection, and text mode sets padding, color and size.
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tabView = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            if (dotMode) {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(selected ? selectedTextColor : dotColor);
                tabView.setBackgroundDrawable(dot);
            } else {
                tabView.setPadding((int) (tabPaddingLeft * density), 0, (int) (tabPaddingRight * density), 0);
                tabView.setTextColor(selected ? selectedTextColor : textColor);
                // Sizes are in sp, so both sizes follow the user's font scale.
                tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? selectedTextSize : textSize);
            }
        }
    }

    private void scrollToCurrentTab() {
        int count = tabsContainer.getChildCount();
        // There is nothing to scroll before tabs exist or while currentTab is past the last one.
        if (count <= 0 || currentTab >= count) {
            return;
        }
        View tab = tabsContainer.getChildAt(currentTab);
        // Shifts the target by the same fraction of the tab width as the page drag, so the strip
        // moves smoothly between tabs.
        int offset = (int) (currentPositionOffset * tab.getWidth());
        int newScrollX = tab.getLeft() + offset;
        // The first tab at rest stays flush left; any other position is centred. Example: a 1080px
        // strip with no padding and a 200px tab at left 600 gives 600 - (540 - 100) = 160, then
        // minus scrollOffset.
        if (currentTab > 0 || offset > 0) {
            newScrollX -= getWidth() / 2 - getPaddingLeft() - tab.getWidth() / 2;
            newScrollX -= scrollOffset;
        }
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    /**
     * 获取tab的View，其中R.id.bw为标题TextView
     */
    public View getTabView(int position) {
        // Returns null when the position is outside the current tabs.
        return tabsContainer.getChildAt(position);
    }

    /**
     * 设置文字大小
     *
     * @param textSize         未选中文字大小，sp
     * @param selectedTextSize 选中文字大小，sp
     */
    public void setTextSizes(float textSize, float selectedTextSize) {
        this.textSize = textSize;
        this.selectedTextSize = selectedTextSize;
        // Applies at once to the existing tabs; tabs rebuilt later by setViewPager use the stored
        // values too.
        updateTabStyles();
    }

    /**
     * 设置tab左右内边距
     *
     * @param paddingLeft  dp
     * @param paddingRight dp
     */
    public void setTabPadding(float paddingLeft, float paddingRight) {
        this.tabPaddingLeft = paddingLeft;
        this.tabPaddingRight = paddingRight;
        updateTabStyles();
    }

    /**
     * 设置选中tab滚动时的偏移
     *
     * @param scrollOffset px
     */
    public void setScrollOffset(int scrollOffset) {
        // Only stored; it takes effect on the next scroll to the current tab.
        this.scrollOffset = scrollOffset;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Styling stays unchanged during a drag; only the scroll position and the underline follow
        // the finger.
        currentTab = position;
        currentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        currentPositionOffset = 0;
        // Restyles only on selection, so text color and size switch once per page change rather
        // than while dragging.
        updateTabStyles();
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No underline in dot mode, in the layout editor, or when currentTab has no matching
        // child.
        if (dotMode || isInEditMode() || tabsContainer.getChildCount() <= 0 || currentTab >= tabsContainer.getChildCount()) {
            return;
        }
        View tab = tabsContainer.getChildAt(currentTab);
        float left = tab.getLeft();
        float right = tab.getRight();
        // During a drag both edges move toward the next tab: at offset 0.5, between tabs spanning
        // 0-100 and 100-300, the underline spans 50-200.
        if (currentPositionOffset > 0f && currentTab < tabsContainer.getChildCount() - 1) {
            View nextTab = tabsContainer.getChildAt(currentTab + 1);
            left = left + currentPositionOffset * (nextTab.getLeft() - left);
            right = right + currentPositionOffset * (nextTab.getRight() - right);
        }
        // Trims a quarter of the width from each side, so the bar covers the middle half of the
        // span along the bottom edge: 50-200 becomes 87.5-162.5.
        float inset = (right - left) / 4;
        canvas.drawRect(left + inset, getHeight() - indicatorHeight, right - inset, getHeight(), indicatorPaint);
    }
}
