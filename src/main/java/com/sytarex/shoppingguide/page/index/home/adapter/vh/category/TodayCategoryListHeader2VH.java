/*
 * Holds a header row with a GoodsListOrderByView found by id in the item view. The view is public
 * so code outside the holder can use it, and show makes it visible.
 */
package com.sytarex.shoppingguide.page.index.home.adapter.vh.category;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.ui.widget.GoodsListOrderByView;

public class TodayCategoryListHeader2VH extends RecyclerView.ViewHolder{
    private Activity activity;
    private Context context;


    public GoodsListOrderByView orderByView;
    public TodayCategoryListHeader2VH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = activity.getApplicationContext();
        this.activity = activity;
        // This view is looked up directly rather than through a Bind field.
        orderByView = (GoodsListOrderByView)itemView.findViewById(R.id.hx);
    }

    public void show(){
        orderByView.setVisibility(View.VISIBLE);
    }

}
