/*
 * Shows a module of hot goods as a three-column grid inside one row of the outer list. bindData
 * stores the bean and its goods list, then calls refreshHotGoods. That method installs a grid
 * layout manager and the spacing decoration, and either creates a RecHotNewAdapter or hands the
 * new list to the one made earlier. Tapping an item opens that item's goods detail page through
 * GoodsDetailIntent.
 */
package com.sytarex.shoppingguide.page.index.ddq.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.page.index.ddq.adapter.RecHotNewAdapter;
import com.sytarex.shoppingguide.page.index.ddq.bean.DdqNewListBean;
import com.sytarex.shoppingguide.util.intent.GoodsDetailIntent;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.recycler.SpaceItemDecoration;

import java.util.List;

/**
 * 集合 爆款推荐
 */
public final class ModuleHotVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Application context, passed to the spacing decoration and the adapter; activity backs the
     * grid layout manager and starts the detail page.
     */
    private Context context;
    private Activity activity;

    @Bind(R.id.pb)
    LinearLayout linear_recycler_module_title_base;
    @Bind(R.id.g2)
    ImageView img_recycler_module_title;
    @Bind(R.id.a0w)
    TextView tv_recycler_module_title;//名称 显示

    @Bind(R.id.i0)
    RecyclerView mRecyclerViewHot;

    private GridLayoutManager layoutManager;
    /**
     * Created on the first non-empty bind and kept for the holder's life, so later binds only swap
     * its data.
     */
    private RecHotNewAdapter adapter;

    private SpaceItemDecoration itemDecoration;//间距

    private DdqNewListBean data;
    private List<DdqNewListBean.ListBean> goodsList;

    public ModuleHotVH(View view, Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        this.context = activity.getApplicationContext();
        this.activity = activity;
        // One instance is kept so refreshHotGoods can remove exactly this decoration before adding
        // it again, which leaves a single spacing decoration on the grid.
        itemDecoration = new SpaceItemDecoration(context, 10017, 5);
    }

    private void prepareLayout() {
    }

    public void bindData(DdqNewListBean data) {
        this.data = data;
        // getList must return non-null, since refreshHotGoods calls size() on it.
        this.goodsList = data.getList();
        mRecyclerViewHot.setNestedScrollingEnabled(false);
        prepareLayout();
        refreshHotGoods();
    }

    private void refreshHotGoods() {
        // With an empty list nothing here runs, so a reused holder keeps whatever layout manager
        // and adapter data it had.
        if (goodsList.size() > 0) {

            layoutManager = new GridLayoutManager(activity, 3);
            mRecyclerViewHot.setLayoutManager(layoutManager);
            // 先移除再添加，避免间距重复叠加
            mRecyclerViewHot.removeItemDecoration(itemDecoration);
            mRecyclerViewHot.addItemDecoration(itemDecoration);

            if (adapter != null) {
                LogUtil.log("HomeModuleHotNewVH_setHotNewData---->mHotGoodsAdapter!=null");

                // The adapter keeps the type from the bean it was created with; only its goods
                // list is replaced here.
                adapter.setData(goodsList);
            } else {
                LogUtil.log("HomeModuleHotNewVH_setHotNewData---->mHotGoodsAdapter==null");

                adapter = new RecHotNewAdapter(context, data.getType(), goodsList);
                adapter.setOnItemClickListener(new RecHotNewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                        // The item is looked up at click time, so it reflects the adapter's
                        // current list after any setData.
                        intentGoodsDetailBean.setId(adapter.getItem(position).getId());
                        intentGoodsDetailBean.setFromType(20011);
                        (intentGoodsDetailBean).setGoodsName(adapter.getItem(position).getTitle());
                        GoodsDetailIntent.startGoodsDetail(activity, intentGoodsDetailBean);
                    }
                });
                mRecyclerViewHot.setAdapter(adapter);
                // Called only when the adapter is first created, so the touch listener is added
                // once per holder.
                addTouchListener();
            }
        }
    }

    @Override
    public void onClick(View view) {
    }

    public void addTouchListener() {
        mRecyclerViewHot.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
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
