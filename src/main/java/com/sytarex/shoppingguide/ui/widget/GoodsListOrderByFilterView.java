/*
 * Horizontal bar with an OrderByBarView1 on the left and a filter text on the right. Each public
 * method passes straight through to one of the two, so callers never touch the children.
 */
package com.sytarex.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.search1.widget.OrderByBarView1;

/**
 * 带筛选的排序栏：左边是排序（综合、销量、价格升/降，OrderByBarView1），右边是"筛选"按钮（打开侧滑筛选栏）
 */
public class GoodsListOrderByFilterView extends LinearLayout {

    private OrderByBarView1 orderByBar;
    private TextView filterText;

    public GoodsListOrderByFilterView(Context context) {
        this(context, null);
    }

    public GoodsListOrderByFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        orderByBar = new OrderByBarView1(context);
        // Zero width with weight 1 lets the order bar take all the width the fixed-size filter
        // text leaves.
        addView(orderByBar, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        filterText = new TextView(context);
        filterText.setText(R.string.search_filter);
        filterText.setGravity(Gravity.CENTER);
        filterText.setTextSize(14);
        filterText.setTextColor(context.getResources().getColor(R.color.search_text_dark));
        addView(filterText, new LayoutParams(getResources().getDimensionPixelSize(R.dimen.search_filter_width),
                LayoutParams.MATCH_PARENT));
    }

    /**
     * 排序变化（"average"、"sell"、"price"、"price-down"）
     */
    public void setOrderChangeListener(OrderByBarView1.OrderChangeListener listener) {
        orderByBar.setOrderChangeListener(listener);
    }

    /**
     * 当前排序
     */
    public String getOrderTag() {
        // This is whatever tag the order bar holds; this class keeps no order state of its own.
        return orderByBar.getOrderTag();
    }

    /**
     * 选中综合排序
     */
    public void selectDefault() {
        orderByBar.selectDefault();
    }

    /**
     * 点击"筛选"
     */
    public void setOnFilterClickListener(View.OnClickListener listener) {
        filterText.setOnClickListener(listener);
    }
}
