/*
 * Binds a list row that holds one button inside a container. The container is shown only when the
 * given list has entries, and a tap on the button is passed to the adapter's click listener
 * together with this row's current adapter position.
 */
package com.sytarex.shoppingguide.page.footprint.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.dao.FootGoodsDaoImpl;
import com.sytarex.shoppingguide.dao.contract.FootGoodsDao;
import com.sytarex.shoppingguide.model.db.Foot_Goods_Local;
import com.sytarex.shoppingguide.page.footprint.adapter.RecBrowseGoodsListAdapter;

import java.util.List;

public class BrowseGoodsListClearVH extends RecyclerView.ViewHolder {

    private LinearLayout clearContainer;
    private Button clearButton;

    private Context context;

    private Activity activity;


    private FootGoodsDao helper;

    public BrowseGoodsListClearVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = activity.getApplicationContext();
        this.activity = activity;
        helper = new FootGoodsDaoImpl();
        // These two views are looked up directly by id because they carry no @Bind annotation.
        clearButton = (Button) itemView.findViewById(R.id.gp);
        clearContainer = (LinearLayout) itemView.findViewById(R.id.gq);
    }

    public void bindClearBar(List<Foot_Goods_Local> data, final RecBrowseGoodsListAdapter.OnItemClickListener listener) {
        // Only the size of data is read here, so a null list throws.
        if (data.size() == 0) {
            clearContainer.setVisibility(View.GONE);
        } else {
            clearContainer.setVisibility(View.VISIBLE);
            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not when the row was bound, so it
                    // follows later moves of the row. RecyclerView returns NO_POSITION (-1) if the
                    // row is no longer attached.
                    listener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
}
