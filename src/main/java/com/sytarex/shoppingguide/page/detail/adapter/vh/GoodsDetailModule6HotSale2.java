/*
 * Shows a detail page's hot-sale goods as a two-column grid inside one row of an outer list. The
 * constructor binds the views and installs a non-scrolling grid layout and a spacing decoration,
 * and setData then hands the holder's sales list to showHotSale. The first non-empty list creates
 * the adapter, its click handler and the touch listener; later lists only replace the adapter's
 * data. Tapping an item opens that goods' detail screen.
 */
package com.sytarex.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.page.detail.adapter.RecGoodsDetailHotSaleAdapter;
import com.sytarex.shoppingguide.page.detail.model.DetailSalesHolder;
import com.sytarex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.sytarex.shoppingguide.util.intent.GoodsDetailIntent;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.recycler.SpaceItemDecoration;

import java.util.List;

/**
 * 描述：商品详情 热销单品
 *
 */
public class GoodsDetailModule6HotSale2 extends RecyclerView.ViewHolder {
    @Bind(R.id.n7)
    LinearLayout linear_hot_sale_base;
    @Bind(R.id.sn)
    BetterRecyclerView hotRecyclerView;
    private GridLayoutManager layoutManager;
    private Context context;
    private Activity activity;
    /**
     * Created by the first non-empty list and reused afterwards, so the click listener and the
     * touch listener are attached only once.
     */
    private RecGoodsDetailHotSaleAdapter adapter;
    private SpaceItemDecoration spaceDecoration;

    public GoodsDetailModule6HotSale2(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        // The application context serves the layout manager and the decoration; the adapter and
        // navigation use the activity itself.
        context = this.activity.getApplicationContext();
        //--- 1.热销推荐 ---
        layoutManager = new GridLayoutManager(context, 2) {
            // Vertical drags are left to the outer list instead of being scrolled by this inner
            // grid.
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滚动
            }
        };
        hotRecyclerView.setLayoutManager(layoutManager);
        spaceDecoration = new SpaceItemDecoration(context, 10003, 5);

        hotRecyclerView.removeItemDecoration(spaceDecoration);
        // Added only here, so repeated setData calls do not stack extra spacing.
        hotRecyclerView.addItemDecoration(spaceDecoration);

    }

    /**
     * 展示热销单品列表
     */
    private void showHotSale(DetailSalesHolder detailSalesHolder) {
        List hotSaleList = detailSalesHolder.getSales();
        // A null or empty list changes nothing, so the grid keeps whatever it showed before.
        if (hotSaleList != null) {
            LogUtil.log("GoodsDetailModule6HotSale2--->" + hotSaleList.size());
            if (hotSaleList.size() > 0) {
                //---热销推荐---
                if (adapter != null) {
                    adapter.setData(hotSaleList);
                } else {
                    adapter = new RecGoodsDetailHotSaleAdapter(activity, hotSaleList);
                    adapter.setOnItemClickListener(new RecGoodsDetailHotSaleAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                            // The adapter is read at click time, so a tap maps to the latest data
                            // set; for example, position 3 gives the fourth item's id and title.
                            intentGoodsDetailBean.setId(adapter.getItem(position).getId());
                            intentGoodsDetailBean.setFromType(20011);
                            intentGoodsDetailBean.setGoodsName(adapter.getItem(position).getTitle());

                            GoodsDetailIntent.startGoodsDetail(activity, intentGoodsDetailBean);
                        }
                    });
                    hotRecyclerView.setAdapter(adapter);
                    initTouchListener();
                }


            }
        }
    }

    /**
     * Public entry for each bind; it delegates to showHotSale with the holder's sales list.
     */
    public void setData(DetailSalesHolder detailSalesHolder) {
        //---1.热销单品---
        showHotSale(detailSalesHolder);

    }

    public void initTouchListener() {
        hotRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

}
