/*
 * Provides a three-tab sort bar built from an inflated layout, highlighting the chosen tab's text
 * and indicator and reporting sort changes through OrderChangeListener. State lives in orderTag,
 * one of "average", "sell", "price" or "price-down", while the price tab's view tag stores which
 * price direction the next click picks. Clicks notify the listener only when orderTag changes;
 * selectTab sets the same styles and state silently.
 */
package com.sytarex.shoppingguide.page.search1.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.util.common.AppLog;

public class OrderByBarView1 extends LinearLayout {

    String tag = "";
    private LinearLayout averageTab;
    private LinearLayout sellTab;
    private LinearLayout priceTab;
    private TextView averageText;
    private TextView sellText;
    private TextView priceText;
    /**
     * Single arrow on the price tab; average and sell set its background to pe, ascending price to
     * pf and descending to pd.
     */
    private ImageView arrowIcon;
    // 底部指示线
    private View averageIndicator;
    private View sellIndicator;
    private View priceIndicator;

    private String lastTag = "";
    // 记录状态
    private String orderTag = "average";

    private Context context;

    public OrderByBarView1(Context context) {
        super(context);
        this.context = context;
        initViews(context);
    }

    public OrderByBarView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    public OrderByBarView1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews(context);
    }

    /*
     * 初始化引入内部布局
     */
    private void initViews(Context context) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the inflated children directly to this LinearLayout, so
        // the lookups below search this view's own tree.
        View view = mInflater.inflate(R.layout.i0, this);

        averageTab = (LinearLayout) view.findViewById(R.id.rw);
        sellTab = (LinearLayout) view.findViewById(R.id.ry);
        priceTab = (LinearLayout) view.findViewById(R.id.rx);
        averageText = (TextView) view.findViewById(R.id.a5n);
        sellText = (TextView) view.findViewById(R.id.a5p);
        priceText = (TextView) view.findViewById(R.id.a5o);
        arrowIcon = (ImageView) view.findViewById(R.id.h1);

        averageIndicator = view.findViewById(R.id.a87);
        sellIndicator = view.findViewById(R.id.a89);
        priceIndicator = view.findViewById(R.id.a88);

        // Must run after every findViewById above, because the click handlers dereference the tab
        // views.
        bindListeners();
    }

    /*
    * 排序 综合事件
    * */
    private void bindAverageClick() {
        // Styles are reapplied on every click, but the listener fires only when the previous
        // orderTag differed, so tapping the selected tab sends no callback; orderTag is updated
        // after the check so the comparison sees the old value.
        averageTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabAverageSelected(false);
                if (!orderTag.equals("average") && listener != null) {
                    listener.onOrderChanged("average");
                }
                orderTag = "average";
            }
        });
    }

    /*
    * 排序 销量事件
    * */
    private void bindSellClick() {
        sellTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabSellSelected(false);
                if (!orderTag.equals("sell") && listener != null) {
                    listener.onOrderChanged("sell");
                }
                orderTag = "sell";
            }
        });
    }

    /*
    * 排序 价格事件
    * */
    private void bindPriceClick() {
        // Initial direction: the first price click after binding selects ascending.
        priceTab.setTag("price");
        priceTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace from average: the tag reads "price", so ascending is selected, the tag
                // flips to "price-down" and the listener gets "price"; a second click reads
                // "price-down", selects descending, flips the tag back and reports "price-down".
                String tabTag = priceTab.getTag() != null ? (String) priceTab.getTag() : "price";
                AppLog.log("OrderByBarView-setOnTabPriceClick_onClick--tabTag-->" + priceTab.getTag().toString());
                if (tabTag.equals("price")) {
                    setTabPriceUpSelected(false);
                    if (!orderTag.equals("price") && listener != null) {
                        listener.onOrderChanged("price");
                    }
                    orderTag = "price";
                } else {
                    setTabPriceDownSelected(false);
                    if (!orderTag.equals("price-down") && listener != null) {
                        listener.onOrderChanged("price-down");
                    }
                    orderTag = "price-down";
                }
            }
        });
    }


    /*
    * 设置价格选中时 3个文字的颜色 指示线的显示
    * */
    private void resetTabStyles() {
        // Shared by both price directions: price gets the ca color and a visible indicator, the
        // other two get c_ and hidden indicators, the same pattern the average and sell setters
        // apply to their own tab.
        averageText.setTextColor(context.getResources().getColor(R.color.c_));
        sellText.setTextColor(context.getResources().getColor(R.color.c_));
        priceText.setTextColor(context.getResources().getColor(R.color.ca));

        averageIndicator.setVisibility(View.INVISIBLE);
        sellIndicator.setVisibility(View.INVISIBLE);
        priceIndicator.setVisibility(View.VISIBLE);
    }

    /*
     * 设置综合 选中的状态
     * */
    private void setTabAverageSelected(boolean doAnim) {
        averageText.setTextColor(context.getResources().getColor(R.color.ca));
        sellText.setTextColor(context.getResources().getColor(R.color.c_));
        priceText.setTextColor(context.getResources().getColor(R.color.c_));
        arrowIcon.setBackgroundResource(R.drawable.pe);
        // Leaving the price tab resets the direction, so the next price click starts ascending
        // again.
        priceTab.setTag("price");
        averageIndicator.setVisibility(View.VISIBLE);
        sellIndicator.setVisibility(View.INVISIBLE);
        priceIndicator.setVisibility(View.INVISIBLE);

    }

    /*
     * 设置价格 降序 选中的状态
     * */
    private void setTabPriceDownSelected(boolean doAnim) {
        resetTabStyles();
        arrowIcon.setBackgroundResource(R.drawable.pd);
        priceTab.setTag("price");
    }



    /*
     * 设置升序 选中的状态
     * */
    private void setTabPriceUpSelected(boolean doAnim) {
        resetTabStyles();
        arrowIcon.setBackgroundResource(R.drawable.pf);
        // After ascending, the next price click picks descending; the descending setter flips it
        // back to "price".
        priceTab.setTag("price-down");
    }



    /*
     * 设置销量 选中的状态
     * */
    private void setTabSellSelected(boolean doAnim) {
        averageText.setTextColor(context.getResources().getColor(R.color.c_));
        sellText.setTextColor(context.getResources().getColor(R.color.ca));
        priceText.setTextColor(context.getResources().getColor(R.color.c_));
        arrowIcon.setBackgroundResource(R.drawable.pe);
        priceTab.setTag("price");
        averageIndicator.setVisibility(View.INVISIBLE);
        sellIndicator.setVisibility(View.VISIBLE);
        priceIndicator.setVisibility(View.INVISIBLE);
    }

    /**
     * 默认选中综合排序
     */
    public void selectDefault() {
        // Goes through selectTab, so no OrderChangeListener callback fires.
        selectTab(true, "average");
    }

    public interface OrderChangeListener {
        public void onOrderChanged(String orderTag);
    }

    private OrderChangeListener listener;

    /**
     * A null listener is allowed; clicks then still restyle the tabs and update orderTag but
     * report nothing.
     */
    public void setOrderChangeListener(OrderChangeListener listener) {
        this.listener = listener;
    }

    public void selectTab(boolean doAnim, String tabType) {
        // Always sets styles and orderTag without notifying the listener; an unrecognized tabType
        // changes nothing, and a null tabType throws NullPointerException.
        if (tabType.equals("average")) {
            setTabAverageSelected(doAnim);
            orderTag = "average";
        } else if (tabType.equals("sell")) {
            setTabSellSelected(doAnim);
            orderTag = "sell";
        } else if (tabType.equals("price")) {
            setTabPriceUpSelected(doAnim);
            orderTag = "price";
        } else if (tabType.equals("price-down")) {
            setTabPriceDownSelected(doAnim);
            orderTag = "price-down";
        }
    }

    /**
     * Public, so calling it again replaces all three click listeners and, through bindPriceClick,
     * resets the price direction to ascending.
     */
    public void bindListeners() {
        bindAverageClick();
        bindSellClick();
        bindPriceClick();
    }

    /**
     * "average" until another sort is chosen by a click or selectTab.
     */
    public String getOrderTag() {
        return orderTag;
    }
}
