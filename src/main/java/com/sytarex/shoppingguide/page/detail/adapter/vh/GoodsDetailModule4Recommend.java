/*
 * Shows the goods detail page's recommendations as a horizontal list inside one RecyclerView row.
 * The constructor sets up the inner list's layout manager and spacing once. bindItem then hides
 * the row when the holder's list is null or empty, and otherwise feeds the list to a
 * RecGoodsDetailRecommendAdapter. The adapter is created on the first non-empty bind and reused
 * through setData afterwards, and only that first creation attaches the adapter, its click handler
 * and the touch listener.
 */
package com.sytarex.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.page.detail.model.DetailRecommendHolder;
import com.sytarex.shoppingguide.page.detail.adapter.RecGoodsDetailRecommendAdapter;
import com.sytarex.shoppingguide.page.detail.bean.DetailRecommendBean;
import com.sytarex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.intent.GoodsDetailIntent;
import com.sytarex.shoppingguide.util.recycler.SpaceItemDecoration;

import java.util.List;

/**
 * 商品详情模块4:为你推荐
 */
public class GoodsDetailModule4Recommend extends RecyclerView.ViewHolder {

    private Activity activity;
    private Context appContext;

    /**
     * Null until the first non-empty bind; from then on it is the inner list's adapter for the
     * life of this holder.
     */
    private RecGoodsDetailRecommendAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Bind(R.id.mi)
    LinearLayout linear_goods_detail_recommend_base;
    @Bind(R.id.so)
    BetterRecyclerView recommendRecycler;

    private SpaceItemDecoration spaceDecoration;

    public GoodsDetailModule4Recommend(View view,
                                       Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        this.activity = activity;
        appContext = this.activity.getApplicationContext();

        // Lays the recommended goods out in one horizontal row.
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recommendRecycler.setLayoutManager(layoutManager);
        spaceDecoration = new SpaceItemDecoration(
                appContext,
                10010,
                5);
        // Removing before adding means this instance appears at most once among the list's
        // decorations.
        recommendRecycler.removeItemDecoration(spaceDecoration);
        recommendRecycler.addItemDecoration(spaceDecoration);
    }

    // 绑定为你推荐
    private void bindRecommend(DetailRecommendHolder holder) {
        List<DetailRecommendBean> recommendList = holder.getRecommends();
        // A null list and an empty list both hide the row with GONE.
        if (recommendList != null) {
            if (recommendList.size() > 0) {
                linear_goods_detail_recommend_base.setVisibility(View.VISIBLE);// 显示为你推荐区域
                if (adapter != null) {
                    // Later binds only swap the data; the click handler and touch listener set at
                    // creation stay in place.
                    adapter.setData(recommendList);
                } else {
                    adapter = new RecGoodsDetailRecommendAdapter(activity, recommendList);
                    // 推荐商品点击：进入商品详情
                    adapter.setOnItemClickListener(new RecGoodsDetailRecommendAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view,
                                                int position) {
                            IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                            // Reads the item from the adapter at click time, so after setData a
                            // click at position 2 resolves to the third item of the newest list.
                            intentGoodsDetailBean.setId(adapter.getItem(position).getId());
                            // Every recommendation click sends the same fromType value, 20011.
                            intentGoodsDetailBean.setFromType(20011);
                            intentGoodsDetailBean.setGoodsName(adapter.getItem(position).getTitle());// 商品名称
                            GoodsDetailIntent.startGoodsDetail(activity, intentGoodsDetailBean);
                        }
                    });
                    recommendRecycler.setAdapter(adapter);
                    // Called only here, so the touch listener is added once per holder, not once
                    // per bind.
                    addScrollListener();
                }
            } else {
                linear_goods_detail_recommend_base.setVisibility(View.GONE);// 隐藏为你推荐区域
            }
        } else {
            linear_goods_detail_recommend_base.setVisibility(View.GONE);// 隐藏为你推荐区域
        }
    }

    // 绑定模块条目
    public void bindItem(final DetailRecommendHolder holder,
                         boolean visible) {
        LogUtil.log("GoodsDetailModule4Recommend--bindItem-visible-->" + visible);

        bindRecommend(holder);
    }

    // 为你推荐触摸监听器（不拦截任何事件）
    public void addScrollListener() {
        recommendRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv,
                                                 MotionEvent e) {
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv,
                                     MotionEvent e) {

            }
        });
    }
}
