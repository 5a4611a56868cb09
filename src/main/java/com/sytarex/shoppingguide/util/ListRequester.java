/*
 * Static helpers drive a floating list button with two faces: a current/total count shown while
 * scrolling and a back-to-top view shown at rest. handleScrollState switches between the faces
 * based on a RecyclerView scroll state. updatePosition shows or hides the whole button against a
 * threshold and binds the back-to-top click. The other public methods only forward to these two.
 */
package com.sytarex.shoppingguide.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * 列表右下角的浮动按钮：滑过 showAfter 项后出现，滑动时显示「当前位置/总数」，停下时显示「回到顶部」，
 * 点「回到顶部」列表回到第一项、按钮收起。各列表页以不同的方法名调用（同一件事）。
 */
public class ListRequester {

    // ------------------------------------------------ 滑动状态：滑动中显示数字，停下显示回到顶部

    public static void handleScrollState(int scrollState, View numView, View toTopView) {
        // Both views are needed; if either is missing, nothing changes.
        if (numView == null || toTopView == null) {
            return;
        }
        // Only the idle state shows back-to-top; dragging and settling both show the count.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            numView.setVisibility(View.GONE);
            toTopView.setVisibility(View.VISIBLE);
        } else {
            numView.setVisibility(View.VISIBLE);
            toTopView.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards unchanged to handleScrollState, as updateHeader does too.
     */
    public static void setScrollState(int scrollState, View numView, View toTopView) {
        handleScrollState(scrollState, numView, toTopView);
    }

    public static void updateHeader(int scrollState, View numView, View toTopView) {
        handleScrollState(scrollState, numView, toTopView);
    }

    // ------------------------------------------------ 位置：过了 showAfter 项显示按钮与「当前/总数」

    public static void updatePosition(int position, String total, int showAfter, View floatBtnView,
                                      TextView currentView, TextView totalView, View toTopView,
                                      RecyclerView recyclerView) {
        if (floatBtnView == null) {
            return;
        }
        // The button appears only after passing showAfter: with showAfter 10, position 11 shows it
        // and position 10 hides it.
        if (position > showAfter) {
            floatBtnView.setVisibility(View.VISIBLE);
            if (currentView != null) {
                // The int is turned into text by concatenation; a null total shows as empty.
                currentView.setText(position + "");
            }
            if (totalView != null) {
                totalView.setText(total == null ? "" : total);
            }
            // Rebinds the click each time the button is shown, replacing the previous listener, so
            // the click uses the latest list and button.
            bindToTop(floatBtnView, toTopView, recyclerView);
        } else {
            floatBtnView.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards unchanged to updatePosition, as requestGoods and showItemPosition do too.
     */
    public static void loadList(int position, String total, int showAfter, View floatBtnView,
                                TextView currentView, TextView totalView, View toTopView,
                                RecyclerView recyclerView) {
        updatePosition(position, total, showAfter, floatBtnView, currentView, totalView, toTopView, recyclerView);
    }

    public static void requestGoods(int position, String total, int showAfter, View floatBtnView,
                                    TextView currentView, TextView totalView, View toTopView,
                                    RecyclerView recyclerView) {
        updatePosition(position, total, showAfter, floatBtnView, currentView, totalView, toTopView, recyclerView);
    }

    public static void showItemPosition(int position, String total, int showAfter, View floatBtnView,
                                        TextView currentView, TextView totalView, View toTopView,
                                        RecyclerView recyclerView) {
        updatePosition(position, total, showAfter, floatBtnView, currentView, totalView, toTopView, recyclerView);
    }

    /**
     * 无数字的浮动按钮：过了 showAfter 项显示 floatBtnView（只显示其中的 toTopView，不显示数字布局 numView），
     * 点 toTopView 回到顶部
     */
    public static void onScrolled(int position, int showAfter, View floatBtnView, View numView,
                                  View toTopView, RecyclerView recyclerView) {
        // With null count views the number text is skipped; only visibility and the back-to-top
        // click are handled.
        updatePosition(position, null, showAfter, floatBtnView, null, null, toTopView, recyclerView);
        // Forcing the idle state hides numView and shows toTopView, so this call leaves the count
        // hidden.
        handleScrollState(RecyclerView.SCROLL_STATE_IDLE, numView, toTopView);
    }

    private static void bindToTop(final View floatBtnView, View toTopView, final RecyclerView recyclerView) {
        // Without a target view or a list there is nothing to bind.
        if (toTopView == null || recyclerView == null) {
            return;
        }
        toTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps straight to the first item without animation and hides the button; the
                // button comes back when a later position update passes showAfter.
                recyclerView.scrollToPosition(0);
                floatBtnView.setVisibility(View.GONE);
            }
        });
    }
}
