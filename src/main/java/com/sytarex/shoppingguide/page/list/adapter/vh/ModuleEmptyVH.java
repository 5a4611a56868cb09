/*
 * ViewHolder for an empty placeholder row: the constructor binds frame_empty_base through
 * ButterKnife and keeps the activity together with its application context, and no method here
 * sets any content.
 */
package com.sytarex.shoppingguide.page.list.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

/**
 * 描述：空占位-ViewHolder
 */
public class ModuleEmptyVH extends RecyclerView.ViewHolder {
    @Bind(R.id.dl)
    FrameLayout frame_empty_base;

    private Activity activity;
    private Context appContext;

    public ModuleEmptyVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        // The activity must be non-null, since getApplicationContext is called on it directly.
        appContext = this.activity.getApplicationContext();
    }
}
