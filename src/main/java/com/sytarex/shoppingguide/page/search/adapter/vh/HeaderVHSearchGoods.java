/*
 * Runs the header shown above the search results. showResult takes the result list and the hint
 * list, and hides the whole scroll header once there are ten or more results. Otherwise it shows
 * the header, fills a two-column grid with those same results and toggles the hint layout. Only
 * the first fill creates the adapter and adds the item decoration, the item click handler that
 * opens goods detail, and the touch listener for IndexHomeFragment's static ViewPager.
 */
package com.sytarex.shoppingguide.page.search.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.model.NormGoodsBean;
import com.sytarex.shoppingguide.page.index.home.IndexHomeFragment;
import com.sytarex.shoppingguide.page.search.adapter.RecAdapterSearchHead;
import com.sytarex.shoppingguide.util.intent.GoodsDetailIntent;
import com.sytarex.shoppingguide.util.recycler.SpaceItemDecoration;

import java.util.List;

/**
 * 搜索页商品列表的头部布局
 */

public class HeaderVHSearchGoods extends RecyclerView.ViewHolder implements View.OnClickListener {
    private Context context;
    private Activity activity;
    @Bind(R.id.u4)
    ScrollView scroll_header_search;
    @Bind(R.id.sp)
    RecyclerView mRecyclerViewHot;
    private GridLayoutManager layoutManager;
    private SpaceItemDecoration itemDecoration;
    private RecAdapterSearchHead adapter;
    /**
     * Last result list passed to showResult; setupHotList reads it, so showResult must set it
     * first.
     */
    private List<NormGoodsBean> goodsList;
    // 搜索提示布局
    @Bind(R.id.mv)
    LinearLayout linear_heard_sear_remind;


    public HeaderVHSearchGoods(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);// ButterKnife绑定
        this.context = activity.getApplicationContext();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * 新品爆款列表
     */
    private void setupHotList() {
        // An empty list leaves the grid as it was. Since showResult calls this only with fewer
        // than ten items, the grid receives 1 to 9 goods.
        if (goodsList.size() > 0) {
            // 爆款商品
            layoutManager = new GridLayoutManager(activity, 2);
            mRecyclerViewHot.setLayoutManager(layoutManager);
            // A non-null adapter marks that the first fill has happened: later calls only replace
            // its data, and the decoration, click handler and touch listener are not added again.
            if (adapter != null) {
                adapter.updateData(goodsList);
            } else {
                itemDecoration = new SpaceItemDecoration(context, 10009, 5);
                mRecyclerViewHot.removeItemDecoration(itemDecoration);
                mRecyclerViewHot.addItemDecoration(itemDecoration);
                adapter = new RecAdapterSearchHead(activity, goodsList);
                // Reads the clicked goods from the adapter rather than from goodsList, so it sees
                // the data from the latest updateData. It copies the id, image, title, price,
                // coupon value and sales count into the intent bean, using the fixed from-type
                // 20011.
                adapter.setOnItemClickListener(new RecAdapterSearchHead.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                        intentGoodsDetailBean.setId(adapter.getGoods(position).getId());
                        intentGoodsDetailBean.setImage(adapter.getGoods(position).getImage());
                        intentGoodsDetailBean.setFromType(20011);
                        intentGoodsDetailBean.setGoodsName(adapter.getGoods(position).getTitle());
                        intentGoodsDetailBean.setPrice(adapter.getGoods(position).getPrice());
                        intentGoodsDetailBean.setCoupon_value(adapter.getGoods(position).getCoupon_value());
                        intentGoodsDetailBean.setSell_num(adapter.getGoods(position).getSell_num());
                        GoodsDetailIntent.startGoodsDetail(activity, intentGoodsDetailBean);
                    }
                });
                mRecyclerViewHot.setAdapter(adapter);
                // 控制viewpager左右滑动和recyclerview上下滚动的冲突
                setTouchListener();
            }
        }
    }

    public void showResult(List<NormGoodsBean> goodsList, List<NormGoodsBean> searchRemindList) {
        this.goodsList = goodsList;
        // Ten is the cut-off: with 12 results the header is hidden and neither list is touched,
        // while with 3 results it is shown and the grid gets those 3. searchRemindList is read
        // only on the shown side; goodsList must always be non-null.
        if (goodsList.size() >= 10) {
            scroll_header_search.setVisibility(View.GONE);
        } else {
            scroll_header_search.setVisibility(View.VISIBLE);
            // 新品爆款-列表
            setupHotList();
            if (searchRemindList.size() > 0) {
                linear_heard_sear_remind.setVisibility(View.VISIBLE);
            } else {
                linear_heard_sear_remind.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 控制viewpager左右滑动和recyclerview上下滚动的冲突
     */
    public void setTouchListener() {
        // addOnItemTouchListener adds a listener rather than replacing one, so each call of this
        // public method stacks another listener. setupHotList calls it once.
        mRecyclerViewHot.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // The static ViewPager may be null, so it is checked before use.
                // requestDisallowInterceptTouchEvent(true) stops the pager from intercepting the
                // current gesture, and returning false leaves the RecyclerView to handle the touch
                // itself.
                if (IndexHomeFragment.viewPager != null) {
                    IndexHomeFragment.viewPager.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                if (IndexHomeFragment.viewPager != null) {
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                if (IndexHomeFragment.viewPager != null) {
                }
            }
        });
    }
}
