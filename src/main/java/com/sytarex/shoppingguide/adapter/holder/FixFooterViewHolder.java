/*
 * Footer holder that binds a prompt text and a progress bar but sets its own size once, at
 * construction: the width matches the parent and the height comes from DensityUtil.dp2px(0.0).
 */
package com.sytarex.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.LayoutParams;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.util.log.DensityUtil;

public class FixFooterViewHolder extends RecyclerView.ViewHolder {
    private Activity activity;
    private Context context;

    @Bind(R.id.ym)
    TextView tv_load_prompt;
    @Bind(R.id.s4)
    ProgressBar progress;

    /**
     * Public, static and mutable, so all instances and callers share one value; it is not read
     * within this class.
     */
    public static int defaultType = 1;

    public FixFooterViewHolder(View view, Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        this.activity = activity;
        context = activity.getApplicationContext();
        // These layout params replace whatever the inflated view had, so the row's height is
        // decided here rather than by the layout XML.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp2px(0.0));
        view.setLayoutParams(params);
    }

}
