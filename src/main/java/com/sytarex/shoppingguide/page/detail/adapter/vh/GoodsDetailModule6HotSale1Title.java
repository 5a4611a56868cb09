/*
 * Holds the hot-sale title row. The constructor binds its views and keeps the activity, and
 * bindTitle sets nothing, so the row shows as it was inflated.
 */
package com.sytarex.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * 商品详情模块6:热销排行（1标题）(热销排行商品)
 */
public class GoodsDetailModule6HotSale1Title extends RecyclerView.ViewHolder {

    private Activity activity;
    private Context appContext;

    public GoodsDetailModule6HotSale1Title(View view,
                                           Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        this.activity = activity;
        appContext = this.activity.getApplicationContext();
    }

    /**
     * Takes no data and changes no view.
     */
    public void bindTitle() {

    }

}
