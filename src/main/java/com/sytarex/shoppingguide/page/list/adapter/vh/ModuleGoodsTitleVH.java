/*
 * ViewHolder for a section title row in the goods list. The constructor binds views through
 * ButterKnife and keeps the activity context. bindTitle then shows the item's title and, once the
 * text view has been laid out, paints the text with a horizontal gradient between two fixed
 * colors, spanning the view's measured width.
 */
package com.sytarex.shoppingguide.page.list.adapter.vh;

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
import com.sytarex.shoppingguide.page.list.model.GoodsItem;
import com.sytarex.shoppingguide.util.log.LogUtil;

/**
 * 描述：商品标题ViewHolder
 */
public class ModuleGoodsTitleVH extends RecyclerView.ViewHolder {
    @Bind(R.id.pb)
    LinearLayout linear_recycler_module_title_base; // 标题-根布局
    @Bind(R.id.a0w)
    TextView tv_recycler_module_title; // 标题


    private Activity activity;
    private Context appContext;

    public ModuleGoodsTitleVH(View inflate, Activity activity) {
        super(inflate);
        ButterKnife.bind(this,inflate);
        this.activity = activity;
        appContext = this.activity.getApplicationContext();
    }

    // 设置标题
    public void bindTitle(GoodsItem goodsData) {
        final String title = goodsData.getTitle();

        //设置标题，渐变、单色
        tv_recycler_module_title.setText(title);
        // The view's width is not known until layout, so the gradient is built in a global layout
        // listener rather than here.
        tv_recycler_module_title.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so the shader is built once per bindTitle call
                // instead of on every later layout pass.
                tv_recycler_module_title.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                int width = tv_recycler_module_title.getWidth();
                tv_recycler_module_title.getHeight();
                LogUtil.log("RecNineNewNavigationAdapter---tvTitle-width-->" + width);

                String startColor = "#873CFE";
                String endColor = "#FD295E";
                if (!TextUtils.isEmpty(startColor)) {
                    int sColor = Color.parseColor(startColor);
                    if (!TextUtils.isEmpty(endColor)) {
                        int eColor = Color.parseColor(endColor);
                        // The gradient runs from x=0 to the measured width, so a 300px-wide title
                        // shows the start color at its left edge and the end color at its right
                        // edge; REPEAT tiles it past that width.
                        Shader mShader = new LinearGradient(0, 0, width, 0, sColor, eColor, Shader.TileMode.REPEAT);
                        tv_recycler_module_title.getPaint().setShader(mShader);
                        // Setting the same text again makes the view redraw with the new shader.
                        tv_recycler_module_title.setText(title);
                    } else {
                        tv_recycler_module_title.setTextColor(sColor);
                    }
                }
            }
        });
    }
}
