/*
 * Holds a row with no data. The constructor binds its frame through ButterKnife and keeps the
 * activity and its application context, and the class offers no bind method.
 */
package com.sytarex.shoppingguide.page.index.ddq.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

/**
 * 空 布局
 */
public class ModulesEmptyVH extends RecyclerView.ViewHolder {

    private Activity activity;
    private Context context;
    @Bind(R.id.dl)
    FrameLayout frame_empty_base;

    public ModulesEmptyVH(View view, Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
    }
}
