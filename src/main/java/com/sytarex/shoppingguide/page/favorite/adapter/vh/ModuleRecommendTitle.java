/*
 * Wraps a fixed row view for a RecyclerView. It has no annotated fields or methods of its own, so
 * it only keeps the activity and that activity's application context.
 */
package com.sytarex.shoppingguide.page.favorite.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class ModuleRecommendTitle extends RecyclerView.ViewHolder {

    private Activity activity;
    private Context context;

    public ModuleRecommendTitle(View rootView, Activity activity) {
        super(rootView);
        ButterKnife.bind(this, rootView);
        this.activity = activity;
        this.context = activity.getApplicationContext();
    }
}
