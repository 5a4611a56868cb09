/*
 * ScrollView holding a vertical LinearLayout of VerticalTabs. setTabAdapter rebuilds all tabs,
 * checks the first one and scrolls to the top without notifying listeners. setTabSelected is the
 * single path for both taps and code: it moves the check, scrolls the tab toward the middle and
 * calls onTabSelected, or onTabReselected when the tab was already selected. selectedTab is the
 * shared state both rely on.
 */
package com.sytarex.shoppingguide.page.index.category1.widget.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向标签栏：标签来自 TabAdapter，第一个标签默认选中；点击标签或 setTabSelected 选中并通知监听
 */
public class VerticalTabLayout extends ScrollView {

    private final LinearLayout tabStrip;
    /**
     * Applied to tabs created later; setTabHeight also re-applies it to existing ones.
     */
    private int tabHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
    private VerticalTab selectedTab;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setVerticalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.VERTICAL);
        // With fillViewport on, the strip stretches to the visible height when its tabs are
        // shorter.
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabHeight(int height) {
        tabHeight = height;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            tab.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, tabHeight));
        }
    }

    public void setTabAdapter(TabAdapter adapter) {
        tabStrip.removeAllViews();
        // Cleared so the first new tab becomes the selected one; an adapter with zero tabs leaves
        // it null and getSelectedTabPosition returns -1.
        selectedTab = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            final VerticalTab tab = new VerticalTab(getContext());
            tab.setText(adapter.getTitle(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is looked up at click time instead of capturing i, so it stays
                    // correct if the strip changes.
                    setTabSelected(tabStrip.indexOfChild(tab));
                }
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, tabHeight));
            // Only the first tab gets checked, and directly, so listeners hear nothing about this
            // initial selection.
            if (selectedTab == null) {
                tab.setChecked(true);
                selectedTab = tab;
            }
        }
        scrollTo(0, 0);
    }

    public int getTabCount() {
        return tabStrip.getChildCount();
    }

    public VerticalTab getTabAt(int position) {
        // getChildAt returns null for an out-of-range index, which setTabSelected relies on.
        return (VerticalTab) tabStrip.getChildAt(position);
    }

    public int getSelectedTabPosition() {
        return tabStrip.indexOfChild(selectedTab);
    }

    public void setTabSelected(int position) {
        VerticalTab tab = getTabAt(position);
        // An invalid position does nothing and calls no listener.
        if (tab == null) {
            return;
        }
        boolean reselected = tab == selectedTab;
        if (!reselected) {
            if (selectedTab != null) {
                selectedTab.setChecked(false);
            }
            tab.setChecked(true);
            selectedTab = tab;
            scrollToTab(tab);
        }
        // Iterating a copy lets a listener add listeners during its callback without a
        // ConcurrentModificationException.
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            if (reselected) {
                listener.onTabReselected(tab, position);
            } else {
                listener.onTabSelected(tab, position);
            }
        }
    }

    // 选中的标签滚到可见区域中间
    private void scrollToTab(VerticalTab tab) {
        // Example: tab top 400, tab height 100, view height 600 gives 400 + 50 - 300 = 150; a tab
        // near the top gives a negative value, clamped to 0.
        int y = tab.getTop() + tab.getHeight() / 2 - getHeight() / 2;
        smoothScrollTo(0, Math.max(0, y));
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // Null is ignored; adding the same listener twice makes it fire twice.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public interface OnTabSelectedListener {

        void onTabSelected(VerticalTab tab, int position);

        void onTabReselected(VerticalTab tab, int position);
    }
}
