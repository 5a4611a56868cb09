/*
 * Shows one hot-goods module: a title drawn with a horizontal color gradient, and a horizontal
 * list of goods whose items open the goods detail page. The owner calls setData with a data bean,
 * which stores the bean's list; bindTitle and setupRecycler then read that stored state. The
 * holder is meant to be rebound, so setupRecycler reuses one adapter and one item decoration
 * across calls. It attaches the item click and touch listeners only when the adapter is first
 * created.
 */
package com.sytarex.shoppingguide.page.index.nine.adapter.vh;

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
import com.sytarex.shoppingguide.page.index.nine.adapter.RecNineNewSubListHotNewAdapter;
import com.sytarex.shoppingguide.page.index.nine.bean.NineNewListDataBean;
import com.sytarex.shoppingguide.util.intent.GoodsDetailIntent;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.recycler.SpaceItemDecoration;

import java.util.List;

/**
 * @desction: 热门商品模块
 */
public final class ModuleSubHotVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    @Bind(R.id.pb)
    LinearLayout linear_recycler_module_title_base;
    @Bind(R.id.a0w)
    TextView tv_recycler_module_title;

    //    recycler相关
    @Bind(R.id.ii)
    RecyclerView mRecyclerViewHot;
    private LinearLayoutManager layoutManager;

    private Context context;
    private Activity activity;

    //数据相关
    private NineNewListDataBean dataBean;
    private String title;
    private List<NineNewListDataBean.ListBean> list;

    private RecNineNewSubListHotNewAdapter adapter;
    /**
     * Built once in the constructor so the same instance can be removed and re-added on every
     * bind.
     */
    private SpaceItemDecoration itemDecoration;

    public ModuleSubHotVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The application context is kept for the decoration, while the activity itself is used
        // for the layout manager, the adapter and launching the detail page.
        this.context = activity.getApplicationContext();
        this.activity = activity;
        // The two numbers are passed to the decoration unchanged.
        itemDecoration = new SpaceItemDecoration(context, 10010, 5);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 数据绑定
     */
    public void setData(NineNewListDataBean dataBean) {
        this.dataBean = dataBean;
        // The bean and its list must be non-null, since setupRecycler calls size() on the list.
        list = this.dataBean.getList();

        // The horizontal list does not pass nested scroll events to its scrolling parent.
        mRecyclerViewHot.setNestedScrollingEnabled(false);
        bindTitle();
        setupRecycler();
    }

    /**
     * title绑定
     */
    private void bindTitle() {
        title = dataBean.getTitle();
        //设置Title
        tv_recycler_module_title.setText(title);
        // The gradient needs the text view's measured width, which is zero until layout, so the
        // shader is applied from a one-shot global layout callback.
        tv_recycler_module_title.getViewTreeObserver().addOnGlobalLayoutListener(new
                                                                                         ViewTreeObserver.OnGlobalLayoutListener() {
                                                                                     @Override
                                                                                     public void onGlobalLayout() {
                                                                                         // Removed first so the callback runs once per
                                                                                         // registration; each setData call registers a new
                                                                                         // one.
                                                                                         tv_recycler_module_title.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                                                                         int tvTitleSizeWidth = tv_recycler_module_title.getWidth();
                                                                                         int tvTitleSizeHigh = tv_recycler_module_title.getHeight();

                                                                                         LogUtil.log("RecNineNewNavigationAdapter---tvTitle-width-->" + tvTitleSizeWidth);

                                                                                         String srcStartColor = "#873CFE";
                                                                                         String srcEndColor = "#FD295E";
                                                                                         if (!TextUtils.isEmpty(srcStartColor)) {
                                                                                             int startColor = Color.parseColor(srcStartColor);
                                                                                             if (!TextUtils.isEmpty(srcEndColor)) {
                                                                                                 int endColor = Color.parseColor(srcEndColor);
                                                                                                 // The gradient runs left to right from x 0 to the
                                                                                                 // view's width; a 300 px wide title goes from the
                                                                                                 // start color at 0 to the end color at 300, and
                                                                                                 // REPEAT tiles it past that width.
                                                                                                 LinearGradient mLinearGradient = new LinearGradient(0, 0, tvTitleSizeWidth, 0, startColor, endColor, Shader.TileMode
                                                                                                         .REPEAT);
                                                                                                 tv_recycler_module_title.getPaint().setShader(mLinearGradient);
                                                                                             } else {
                                                                                                 tv_recycler_module_title.setTextColor(startColor);
                                                                                             }

                                                                                         }
                                                                                     }
                                                                                 }
        );
    }

    /**
     * 初始化recycler
     */
    private void setupRecycler() {
        // An empty list leaves the list view as it was, with no new layout manager, decoration or
        // adapter change.
        if (list.size() > 0) {
            layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerViewHot.setLayoutManager(layoutManager);

            // Removing before adding keeps a reused holder from stacking the same decoration once
            // per bind, which would add the spacing again each time.
            mRecyclerViewHot.removeItemDecoration(itemDecoration);
            mRecyclerViewHot.addItemDecoration(itemDecoration);

            // On rebinds the existing adapter just receives the new list, so the click and touch
            // listeners below are attached only once.
            if (adapter != null) {
                adapter.setData(list);
            } else {
                adapter = new RecNineNewSubListHotNewAdapter(activity, list);
                adapter.setOnItemClickListener(new RecNineNewSubListHotNewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        //点击进入商品详情

                        IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
                        // The item is looked up from the adapter at click time, so it reflects the
                        // list given by the latest setData.
                        bean.setId(adapter.getItem(position).getId());
                        // The source type value is passed to the detail bean as a fixed constant.
                        bean.setFromType(20011);
                        bean.setGoodsName(adapter.getItem(position).getTitle());
                        GoodsDetailIntent.startGoodsDetail(activity, bean);
                    }
                });
                mRecyclerViewHot.setAdapter(adapter);
                addScrollListener();
            }
        }
    }

    public void addScrollListener() {
        // The listener never intercepts and ignores every event, so touches reach the list items
        // and its normal scrolling unchanged.
        mRecyclerViewHot.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                //不拦截触摸事件
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {
            }
        });
    }
}
