/*
 * Holds an empty placeholder row for the goods detail list: it only binds its frame layout and
 * keeps the activity and its application context, with no data binding method.
 */
package com.sytarex.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class GoodsDetailModuleEmptyVH extends RecyclerView.ViewHolder {
    @Bind(R.id.dl)
    FrameLayout frame_empty_base;
    private Context context;
    private Activity activity;

    public GoodsDetailModuleEmptyVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        context = this.activity.getApplicationContext();

    }
}
