/*
 * Row of four equal-width order tabs. selected holds the highlighted index, and setOrder recolours
 * all tabs to match it. A tab click changes the order and notifies the listener only when it picks
 * a different tab.
 */
package com.sytarex.shoppingguide.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 商品列表的排序栏：综合(0)、最新(1)、销量(2)、价格(3)四项横排，点一项即选中（高亮）并通知监听者
 */
public class GoodsListOrderByView extends LinearLayout {

    private static final String[] ORDER_NAMES = {"综合", "最新", "销量", "价格"};
    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_SELECTED = Color.parseColor("#FF5A5F");

    private TextView[] tabs;
    private int selected;
    private OnOrderChangeListener onOrderChangeListener;

    public GoodsListOrderByView(Context context) {
        this(context, null);
    }

    public GoodsListOrderByView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        tabs = new TextView[ORDER_NAMES.length];
        for (int i = 0; i < ORDER_NAMES.length; i++) {
            // Each click handler captures its own index, which is also the value sent to
            // onOrderChange.
            final int index = i;
            TextView tab = new TextView(context);
            tab.setText(ORDER_NAMES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(14);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the tab that is already selected does nothing, so the listener only
                    // hears real changes.
                    if (index != selected) {
                        setOrder(index);
                        if (onOrderChangeListener != null) {
                            onOrderChangeListener.onOrderChange(index);
                        }
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs[i] = tab;
        }
        // The bar starts on index 0 without calling the listener.
        setOrder(0);
    }

    public void setOnOrderChangeListener(OnOrderChangeListener onOrderChangeListener) {
        this.onOrderChangeListener = onOrderChangeListener;
    }

    /**
     * 选中一项（不通知监听者）
     */
    public void setOrder(int index) {
        // An index outside 0 to 3 is stored as given and leaves every tab in the normal colour.
        selected = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == selected ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    public interface OnOrderChangeListener {
        void onOrderChange(int order);
    }
}
