/*
 * Shows a titled module with a horizontally scrolling strip of goods inside the outer list.
 * bindData stores the module bean, copies its list and total, sets the header text, and then sets
 * up the inner RecyclerView. The first bind with a non-empty list creates the adapter, wires item
 * clicks to open goods detail, and adds a scroll listener. Later binds reuse that adapter through
 * updateData, so the click and scroll listeners are attached only once per holder.
 */
package com.sytarex.shoppingguide.page.index.nine.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.page.index.nine.adapter.RecNineNewListHotNewAdapter;
import com.sytarex.shoppingguide.page.index.nine.bean.NineNewListDataBean;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.intent.GoodsDetailIntent;
import com.sytarex.shoppingguide.util.recycler.SpaceItemDecoration;

import java.util.List;

/**
 * 模块热卖
 */
public final class ModuleHotVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    private Context appContext;
    private Activity activity;
    /**
     * The last bound module; resolveItemType and the header read from it.
     */
    private NineNewListDataBean dataBean;
    /**
     * Inner list for the strip; a size of zero skips setup entirely.
     */
    private List<NineNewListDataBean.ListBean> goodsList;

    @Bind(R.id.pb)
    LinearLayout linear_recycler_module_title_base;
    @Bind(R.id.a0w)
    TextView tv_recycler_module_title;
    @Bind(R.id.ii)
    RecyclerView mRecyclerViewHot;

    // 商品Adapter
    private RecNineNewListHotNewAdapter goodsAdapter;
    private LinearLayoutManager layoutManager;

    private String moduleTitle;
    private String moduleId;
    /**
     * Passed to the adapter along with the list.
     */
    private int total;

    /**
     * Built once per holder so that the same instance can be removed and re-added on every bind.
     */
    private SpaceItemDecoration itemDecoration;

    /**
     * 构造方法
     */
    public ModuleHotVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        appContext = activity.getApplicationContext();
        this.activity = activity;
        // Uses the application context, not the activity.
        itemDecoration = new SpaceItemDecoration(appContext, 10010, 5);
    }


    /**
     * Must run after bindHeader, because it passes moduleId and moduleTitle to the adapter.
     */
    private void setupRecycler() {

        // For an empty list nothing here runs, so the strip keeps whatever the previous bind put
        // in it.
        if (goodsList.size() > 0) {
            // A new horizontal LinearLayoutManager is set on every bind.
            layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerViewHot.setNestedScrollingEnabled(false);
            mRecyclerViewHot.setLayoutManager(layoutManager);
            // Removed before being added so that rebinding a recycled holder does not stack the
            // same spacing twice.
            mRecyclerViewHot.removeItemDecoration(itemDecoration);
            mRecyclerViewHot.addItemDecoration(itemDecoration);
            // 判断Adapter
            if (goodsAdapter != null) {
                LogUtil.i("HomeModuleHotNewVH_setHotNewData---->mHotGoodsAdapter!=null");
                int itemType = resolveItemType(dataBean);
                // Reuses the existing adapter so that its click listener and the scroll listener
                // are not attached again.
                goodsAdapter.updateData(moduleId, moduleTitle, itemType, goodsList, total);
            } else {
                LogUtil.i("HomeModuleHotNewVH_setHotNewData---->mHotGoodsAdapter==null");
                int itemType = resolveItemType(dataBean);
                LogUtil.i("HomeModuleHotNewVH_itemType---->" + itemType);
                goodsAdapter = new RecNineNewListHotNewAdapter(activity, moduleId, moduleTitle, itemType, goodsList, total);
                // Reads the clicked item from the adapter at click time, so it reflects the data
                // of the latest updateData.
                goodsAdapter.setOnItemClickListener(new RecNineNewListHotNewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int positionHot) {
                        IntentGoodsDetailBean intentGoodsDetail = new IntentGoodsDetailBean();
                        intentGoodsDetail.setId(goodsAdapter.getItem(positionHot).getId());
                        intentGoodsDetail.setFromType(20011);
                        intentGoodsDetail.setGoodsName(goodsAdapter.getItem(positionHot).getTitle());
                        GoodsDetailIntent.startGoodsDetail(activity, intentGoodsDetail);
                    }
                });
                mRecyclerViewHot.setAdapter(goodsAdapter);
                // Only called on this first-creation path, so each holder gets exactly one scroll
                // listener.
                addScrollListener();
            }

        }

    }

    /**
     * "purchase" maps to 0 and "recommend" maps to 1. Any other type string also maps to 1.
     */
    private int resolveItemType(NineNewListDataBean dataBean) {

        final int TYPE_COMMON = 0;

        final int TYPE_SUBJECT = 1;

        if (dataBean.getType().equals("purchase")) {
            return TYPE_COMMON;
        } else if (dataBean.getType().equals("recommend")) {
            return TYPE_SUBJECT;
        } else
            return TYPE_SUBJECT;
    }


    // ========== 绑定标题 ==========
    private void bindHeader() {
        dataBean.getType();
        // Stored for setupRecycler, which hands both the title and the id to the adapter.
        moduleTitle = dataBean.getTitle();
        moduleId = dataBean.getId();
        tv_recycler_module_title.setText(moduleTitle);
    }

    /**
     * The bean's getType must not return null, since resolveItemType calls equals on it.
     */
    public void bindData(NineNewListDataBean listDataBean) {
        this.dataBean = listDataBean;
        goodsList = listDataBean.getList();
        this.total = listDataBean.getTotal();
        // Turned off here as well as in setupRecycler, so it also holds when the list is empty and
        // setup is skipped.
        mRecyclerViewHot.setNestedScrollingEnabled(false);
        bindHeader();
        setupRecycler();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 设置滑动事件
     */
    public void addScrollListener() {
        // Each call adds another listener. setupRecycler calls this only when it creates the
        // adapter.
        mRecyclerViewHot.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滑动停止时请求父布局不拦截事件
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mRecyclerViewHot.getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    // While dragging or settling, the call is made on the strip itself; as a
                    // ViewGroup it passes the request up to its parents.
                    mRecyclerViewHot.requestDisallowInterceptTouchEvent(true);
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

}
