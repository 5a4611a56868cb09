/*
 * Footer row for a paged list that switches among several view groups: loading, network error,
 * normal end, and two alternative end groups. updateState maps a numeric state code to one of
 * three private helpers. showLoadingState and showEndState take an internal mode number that
 * selects which group is visible, and showEndState also writes the end text. Cases 7 and 8 consult
 * the shared RushState, so the same code can pick a different end group. The constructor must bind
 * the views before any update is made.
 */
package com.sytarex.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.LayoutParams;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.common.state.RushState;

public class FooterViewHolder extends RecyclerView.ViewHolder {
    private Activity activity;
    private Context context;
    @Bind(R.id.ym)
    TextView tv_load_prompt;
    //@Bind正在加载的父布局
    @Bind(R.id.me)
    LinearLayout linear_foot_view_loading;
    //@Bind加载中进度条
    @Bind(R.id.s4)
    ProgressBar progress;
    //@Bind网络错误和数据未加载成功的父布局
    @Bind(R.id.md)
    LinearLayout linear_foot_view_error;
    //@Bind网络错误图标
    @Bind(R.id.ju)
    ImageView iv_error_net;
    //@Bind网络错误和数据未加载成功的文本提示
    @Bind(R.id.yl)
    TextView tv_load_error;
    //@Bind全部加载完成的父布局
    @Bind(R.id.mc)
    LinearLayout linear_foot_view_end_normal;
    //@Bind全部加载完成的文本提示
    @Bind(R.id.yk)
    TextView tv_load_end_normal;
    //@Bind每日抢购全部加载完的父布局
    @Bind(R.id.ma)
    LinearLayout linear_foot_view_end_every_rush;
    //@Bind每日抢购全部加载完的父布局-春节期间的提示
    @Bind(R.id.mb)
    LinearLayout linear_foot_view_end_every_rush_new_year;

    public FooterViewHolder(View view, Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        this.activity = activity;
        context = activity.getApplicationContext();
        // A wrap-content height lets the footer size itself to whichever group is showing.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
    }

    /**
     * @param state       刷新的状态
     * @param promptLabel 未使用，提示文字由状态决定
     */
    public void updateState(int state, String promptLabel) {
        // Codes -1, 0 and 1 show the visible loading group, while 3, 5 and 6 use mode 101, which
        // hides it. Codes 2, 9, 11, 13, 14 and 15 show the normal end text, 10 and 12 pick the two
        // alternative end groups directly, and 4 shows the error group. Any other code changes
        // nothing.
        switch (state) {
            case -1:
                showLoadingState(100, "正在加载...");
                break;
            case 0:
                showLoadingState(100, "正在加载...");
                break;
            case 1:
                showLoadingState(100, "上拉加载更多..");
                break;
            case 2://全部加载(完成)
                showEndState(200, "— 已全部加载 —");
                break;
            case 3:
                showLoadingState(101, "正在加载...");
                break;
            case 4://网络断开的提示
                showErrorState();
                break;
            case 5:
                showLoadingState(101, "正在加载...");
                break;
            case 6:
                showLoadingState(101, "正在加载...");
                break;
            case 7:
                // RushState is read twice here. When it returns 1 or 2, the second alternative end
                // group replaces the normal end text; otherwise the normal end group shows the
                // message.
                if (RushState.getState() == 1 || RushState.getState() == 2) {
                    showEndState(202, "");
                } else {
                    showEndState(200, "\r\n\t都是小编精心挑选的必抢好货哦~");
                }
                break;
            case 8:
                // Same RushState test as case 7, differing only in the normal end message.
                if (RushState.getState() == 1 || RushState.getState() == 2) {
                    showEndState(202, "");
                } else {
                    showEndState(200, "\r\n\t(\u0e07 \u2022\u0300_\u2022\u0301)\u0e07 \u4eb2\uff01\u672c\u573a\u597d\u8d27\u8fd8\u5728\u7cbe\u5fc3\u6311\u9009\u4e2d");
                }
                break;
            case 9:
                showEndState(200, "\u6ca1\u6709\u66f4\u591a\u63a8\u8350\u4e86\uff0c\u660e\u5929\u4e0d\u89c1\u4e0d\u6563\u54e6(\u0e51\u2579\u25e1\u2579)\uff89\"\"\"");
                break;
            case 10:
                showEndState(201, "");
                break;
            case 11:
                showEndState(200, "请重新刷新~");
                break;
            case 12:
                showEndState(202, "");
                break;
            case 13:
                showEndState(200, "\r\n\t— 已全部加载 —");
                break;
            case 14:
                showEndState(200, "\u90fd\u662f\u5c0f\u7f16\u7cbe\u5fc3\u6311\u9009\u7684\u8d85\u503c\u597d\u8d27\u54e6~(\uff61\uff65\u2200\uff65)\uff89\uff9e");
                break;
            case 15:
                showEndState(200, "");
                break;
            default:
                break;
        }
    }

    //正在加载中...，dataType 为 101 时隐藏加载布局
    private void showLoadingState(int dataType, String promptLabel) {
        // Mode 101 makes the loading group and prompt INVISIBLE rather than GONE, so the footer
        // still reserves their space while showing nothing; any other mode, such as 100, makes
        // them visible. The error and end groups are hidden in both cases.
        if (dataType == 101) {
            linear_foot_view_loading.setVisibility(View.INVISIBLE);
            tv_load_prompt.setVisibility(View.INVISIBLE);
        } else {
            linear_foot_view_loading.setVisibility(View.VISIBLE);
            tv_load_prompt.setVisibility(View.VISIBLE);
        }
        linear_foot_view_error.setVisibility(View.GONE);
        linear_foot_view_end_normal.setVisibility(View.GONE);
        linear_foot_view_end_every_rush.setVisibility(View.GONE);
        linear_foot_view_end_every_rush_new_year.setVisibility(View.GONE);
        // The prompt text is set even in mode 101, so it is already correct if a later call makes
        // it visible.
        tv_load_prompt.setText(promptLabel);
    }

    //所有数据加载结束
    private void showEndState(int dataFrom, String promptLabel) {
        // Mode 200 shows the normal end group with promptLabel as its text, while 201 and 202 each
        // show one alternative group and ignore promptLabel. An unrecognised mode changes no
        // visibility at all.
        if (dataFrom == 200) {
            linear_foot_view_end_normal.setVisibility(View.VISIBLE);
            linear_foot_view_loading.setVisibility(View.GONE);
            linear_foot_view_error.setVisibility(View.GONE);
            linear_foot_view_end_every_rush.setVisibility(View.GONE);
            linear_foot_view_end_every_rush_new_year.setVisibility(View.GONE);
            tv_load_end_normal.setText(promptLabel);
        } else if (dataFrom == 201) {
            linear_foot_view_end_normal.setVisibility(View.GONE);
            linear_foot_view_loading.setVisibility(View.GONE);
            linear_foot_view_error.setVisibility(View.GONE);
            linear_foot_view_end_every_rush.setVisibility(View.VISIBLE);
            linear_foot_view_end_every_rush_new_year.setVisibility(View.GONE);
        } else if (dataFrom == 202) {
            linear_foot_view_end_normal.setVisibility(View.GONE);
            linear_foot_view_loading.setVisibility(View.GONE);
            linear_foot_view_error.setVisibility(View.GONE);
            linear_foot_view_end_every_rush.setVisibility(View.GONE);
            linear_foot_view_end_every_rush_new_year.setVisibility(View.VISIBLE);
        }
    }

    //数据加载出现错误
    private void showErrorState() {
        // The error group and its icon are made visible, and the message is fixed text that does
        // not depend on the state code.
        linear_foot_view_error.setVisibility(View.VISIBLE);
        linear_foot_view_loading.setVisibility(View.GONE);
        linear_foot_view_end_every_rush.setVisibility(View.GONE);
        linear_foot_view_end_normal.setVisibility(View.GONE);
        iv_error_net.setVisibility(View.VISIBLE);
        tv_load_error.setText("网络似乎不太顺畅,请检查网络");
    }
}
