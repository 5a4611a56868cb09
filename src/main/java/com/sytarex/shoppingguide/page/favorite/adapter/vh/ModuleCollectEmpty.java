/*
 * Holds the empty-state row of a RecyclerView, whose one button sends the user back to the home
 * screen. The constructor binds the button through ButterKnife. bindEmptyAction must be called
 * afterwards to attach the click handler. That handler finishes every activity tracked by
 * ActivityCollector, then starts IndexActivity with a home-page IntentDataBean and a normal-start
 * tag.
 */
package com.sytarex.shoppingguide.page.favorite.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.aapush.bean.IntentDataBean;
import com.sytarex.shoppingguide.page.index.aindex.IndexActivity;
import com.sytarex.shoppingguide.ui.activity.base.ActivityCollector;

public class ModuleCollectEmpty extends RecyclerView.ViewHolder {

    private Activity activity;
    private Context context;
    @Bind(R.id.af)
    TextView btn_empty_to_shopping;

    public ModuleCollectEmpty(View rootView, Activity activity) {
        super(rootView);
        ButterKnife.bind(this, rootView);
        this.activity = activity;
        this.context = activity.getApplicationContext();
    }

    public void bindEmptyAction() {
        btn_empty_to_shopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close the open activities and go back to the home page
                ActivityCollector.getInstance().finishAll();
                // The bean carries url "HomePage" and type -1. It travels as a Serializable under
                // the key "intentBean", so IndexActivity must read it back with that same key.
                IntentDataBean intentDataBean = new IntentDataBean();
                intentDataBean.setUrl("HomePage");
                intentDataBean.setType(-1);
                Intent intent = new Intent(activity, IndexActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("intentBean", intentDataBean);
                intent.putExtras(bundle);
                intent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
                // FLAG_ACTIVITY_CLEAR_TOP means that if an IndexActivity already sits in the task,
                // the activities above it are removed rather than a second copy being stacked on
                // top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            }
        });
    }
}
