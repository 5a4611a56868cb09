/*
 * Shows a module title row and paints its text with a horizontal two-color gradient. bindTitle
 * sets the text at once, then waits for the next global layout so that the TextView has a real
 * width. It then builds a LinearGradient across that width and installs it as the text paint's
 * shader. The title is kept in a field so the listener can set the same text again once the shader
 * is in place.
 */
package com.sytarex.shoppingguide.page.index.nine.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.index.nine.bean.NineNewListDataBean;
import com.sytarex.shoppingguide.util.log.LogUtil;

/**
 * 模块品牌标题
 */
public class ModuleGoodsTitleVH extends RecyclerView.ViewHolder{

    private Activity activity;
    private Context appContext;

    @Bind(R.id.pb)
    LinearLayout linear_recycler_module_title_base;
    @Bind(R.id.a0w)
    TextView tv_recycler_module_title;

    public ModuleGoodsTitleVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        appContext = this.activity.getApplicationContext();
    }

    /**
     * Shared with the layout listener, which runs after bindTitle returns and re-applies this
     * text.
     */
    String title;

    public void bindTitle(NineNewListDataBean listDataBean) {

        title = listDataBean.getTitle();

        tv_recycler_module_title.setText(title);

        //  设置文字渐变色
        ViewTreeObserver observer = tv_recycler_module_title.getViewTreeObserver();
        // Width is zero until the view has been laid out, so the gradient is built in a one-shot
        // layout callback instead of right here.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so that the gradient is built once per bind and not on every later
                // layout pass.
                tv_recycler_module_title.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int width = tv_recycler_module_title.getWidth();
                tv_recycler_module_title.getHeight();
                LogUtil.i("RecNineNewNavigationAdapter---tvTitle-width-->" + width);
                if (!TextUtils.isEmpty("#873CFE")) {
                    int parseColor = Color.parseColor("#873CFE");
                    if (!TextUtils.isEmpty("#FD295E")) {
                        int endColor = Color.parseColor("#FD295E");
                        // Spans x from 0 to the measured width. A 300 px view gets the start color
                        // at its left edge and the end color at 300. REPEAT tiles the pattern past
                        // that point.
                        LinearGradient lg = new LinearGradient(0, 0, width, 0,
                                parseColor, endColor, Shader.TileMode.REPEAT);
                        tv_recycler_module_title.getPaint().setShader(lg);
                        // Setting the text again after changing the shader makes the view redraw
                        // with the gradient.
                        tv_recycler_module_title.setText(title);
                    } else {
                        tv_recycler_module_title.setTextColor(parseColor);
                    }
                }
            }
        });

    }

}
