/*
 * Holds a module title row for the recommend section. The constructor binds the container and
 * title view through ButterKnife and keeps the activity and its application context. bindData
 * receives a list bean but does not read it.
 */
package com.sytarex.shoppingguide.page.index.nine.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.index.nine.bean.NineNewListDataBean;

/**
 * 模块品牌标题 没有做
 */
public class ModuleRecommendTitleVH extends RecyclerView.ViewHolder{

    @Bind(R.id.pb)
    LinearLayout linear_recycler_module_title_base;
    @Bind(R.id.a0w)
    TextView tv_recycler_module_title;

    private Activity activity;
    private Context appContext;

    public ModuleRecommendTitleVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        // Throws if activity is null, because the application context is taken from it.
        appContext = this.activity.getApplicationContext();
    }

    /**
     * Leaves the bound views untouched; whatever text the title view already had stays as it is.
     */
    public void bindData(NineNewListDataBean listDataBean) {
    }
}
