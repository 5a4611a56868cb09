/*
 * ViewHolder for a section showing a title above a horizontally scrolling strip of goods. bindData
 * stores the GoodsItem and its sub-list and turns off nested scrolling. It then calls setupTitle,
 * which paints the title with a gradient after layout, and initRecycler, which attaches the layout
 * manager, spacing decoration and adapter. The adapter is created on the first bind with a
 * non-empty list and reused on later binds, so rebinding only swaps its items. Tapping an entry
 * opens that goods' detail screen through GoodsDetailIntent.
 */
package com.sytarex.shoppingguide.page.list.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.page.list.model.GoodsItem;
import com.sytarex.shoppingguide.page.list.adapter.RecAPISubListHotNewAdapter;
import com.sytarex.shoppingguide.util.intent.GoodsDetailIntent;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.recycler.SpaceItemDecoration;

import java.util.List;

/**
 * 描述：子列表-热卖-ViewHolder
 */
public final class ModuleSubHotVH extends RecyclerView.ViewHolder implements View.OnClickListener{

    private Context appContext;
    private Activity activity;

    @Bind(R.id.pb)
    LinearLayout linear_recycler_module_title_base; // 标题-根布局
    @Bind(R.id.a0w)
    TextView tv_recycler_module_title; // 标题
    @Bind(R.id.ii)
    RecyclerView mRecyclerViewHot; // 热卖-RecyclerView

    /**
     * initRecycler creates this adapter once and keeps it for the holder's life; the click
     * listener reads items from it, so clicks follow later setItems updates.
     */
    private RecAPISubListHotNewAdapter adapter;
    private GoodsItem item;
    private List<GoodsItem.GoodsItemDetail> goodsList;
    private SpaceItemDecoration itemDecoration;
    private LinearLayoutManager layoutManager;

    private String title;

    public ModuleSubHotVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        appContext = activity.getApplicationContext();
        this.activity = activity;

        // A single decoration instance is kept so initRecycler can remove it before adding it
        // again.
        itemDecoration = new SpaceItemDecoration(appContext, 10010, 5);
    }

    private void initRecycler() {
        // An empty sub-list skips all setup, so the nested list keeps whatever manager and adapter
        // an earlier bind left; a null list throws here.
        if(goodsList.size()>0){
            // A new horizontal LinearLayoutManager is created on every bind with a non-empty list.
            layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerViewHot.setLayoutManager(layoutManager);
            // Removing the decoration before adding it keeps exactly one copy; adding it on each
            // rebind without removing would stack the spacing.
            mRecyclerViewHot.removeItemDecoration(itemDecoration); // 先移除
            mRecyclerViewHot.addItemDecoration(itemDecoration); // 再添加

            // 热卖
            if (adapter != null) {
                // On this reuse path only the items change; the click and touch listeners from the
                // first bind stay in place.
                adapter.setItems(goodsList);
            } else {
                adapter = new RecAPISubListHotNewAdapter(activity, goodsList);
                adapter.setOnItemClickListener(new RecAPISubListHotNewAdapter.SubListItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        IntentGoodsDetailBean build = new IntentGoodsDetailBean();
                        // The detail request takes the id and name from the adapter's item at the
                        // tapped position, with from-type 20011.
                        build.setId(adapter.getItem(position).getId());
                        build.setFromType(20011);
                        build.setGoodsName(adapter.getItem(position).getGoodsName());
                        GoodsDetailIntent.startGoodsDetail(activity, build);
                    }
                });
                mRecyclerViewHot.setAdapter(adapter);
                // This runs only when the adapter is first created, so the touch listener is
                // registered once per holder.
                setScrollListener();
            }
        }
    }

    // 标题
    private void setupTitle(){
        // The title is kept in a field so the layout callback below can set the same text again.
        title = item.getTitle();

        tv_recycler_module_title.setText(title);
        // This uses the same one-shot pattern as ModuleGoodsTitleVH: the gradient needs the
        // measured width, so it is built on the next global layout, and the listener removes
        // itself first.
        tv_recycler_module_title.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tv_recycler_module_title.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                int width = tv_recycler_module_title.getWidth();
                tv_recycler_module_title.getHeight();
                LogUtil.log("RecNineNewNavigationAdapter---tvTitle-width-->" + width);

                String startColor = "#873CFE";
                String endColor = "#FD295E";
                if (!TextUtils.isEmpty(startColor)) {
                    int sColor = Color.parseColor(startColor);

                    if (!TextUtils.isEmpty(endColor)) {
                        int eColor = Color.parseColor(endColor);
                        Shader mShader = new LinearGradient(0, 0, width, 0, sColor, eColor, Shader.TileMode.REPEAT);
                        tv_recycler_module_title.getPaint().setShader(mShader);
                        tv_recycler_module_title.setText(title);
                    } else {
                        tv_recycler_module_title.setTextColor(sColor);
                    }
                }
            }
        });
    }

    /**
     * The item and sub-list must be stored before setupTitle and initRecycler run, because both
     * read them.
     */
    public void bindData(GoodsItem goodsItem) {
        this.item = goodsItem;
        this.goodsList = item.getSubList();

        // With nested scrolling off, the horizontal strip does not hand its scrolling to an outer
        // scrolling parent.
        mRecyclerViewHot.setNestedScrollingEnabled(false);// 不用嵌套滑动

        setupTitle();
        // initRecycler runs after the title has been set, and it does nothing when the sub-list is
        // empty.
        initRecycler();
    }

    @Override
    public void onClick(View v) {

    }

    // 触摸监听
    public void setScrollListener() {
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
