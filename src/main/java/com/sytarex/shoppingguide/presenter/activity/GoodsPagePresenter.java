/*
 * Holds what the goods list presenters share: the view and its activity, the goods list, page and
 * total, opening a goods detail, and paging by scroll. Subclasses implement loadMore and call
 * setScrollListener once their list adapter is set. From then on, each stop near the end of the
 * list calls loadMore, and every scroll passes the last visible position and the total to
 * ListRequester.
 */
package com.sytarex.shoppingguide.presenter.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.model.NormGoodsBean;
import com.sytarex.shoppingguide.ui.activity.goodslist.contract.ListPageView;
import com.sytarex.shoppingguide.util.ListRequester;
import com.sytarex.shoppingguide.util.intent.GoodsDetailIntent;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表页（ListPageView）的 presenter 共有的部分：分页状态；点击商品打开详情；
 * 列表滚动停在末尾时加载下一页，并更新右下角浮动按钮（getEmptyLayout/getLoadingLayout/getErrorText/getEmptyText/getNetworkLayout）。
 */
public abstract class GoodsPagePresenter<V extends ListPageView> {

    protected V view;
    protected Activity activity;
    protected List<NormGoodsBean> goodsList = new ArrayList<>();
    protected int page = 1;
    protected int total = 0;
    /**
     * Last visible adapter position, refreshed on every scroll and on each stop.
     */
    private int lastVisiblePos;

    protected GoodsPagePresenter(V view) {
        this.view = view;
        this.activity = view.getActivity();
    }

    /** 列表到底：加载下一页 */
    protected abstract void loadMore();

    /**
     * Copies id, image, title, price, coupon value and sales from the list item; fromType is fixed
     * at 20011 for every list built on this class.
     */
    protected void openDetail(NormGoodsBean goods) {
        IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
        bean.setId(goods.getId());
        bean.setImage(goods.getImage());
        bean.setFromType(20011);
        bean.setGoodsName(goods.getTitle());
        bean.setPrice(goods.getPrice());
        bean.setCoupon_value(goods.getCoupon_value());
        bean.setSell_num(goods.getSell_num());
        GoodsDetailIntent.startGoodsDetail(activity, bean);
    }

    protected void setScrollListener() {
        view.getListRecycler().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                ListRequester.handleScrollState(newState, view.getLoadingLayout(), view.getNetworkLayout());
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastVisiblePos = view.getGridLayoutManager().findLastVisibleItemPosition();
                    // Fires when the last visible item is within the final two positions: with 20
                    // items, a last visible position of 18 gives 19 >= 19 and loads more.
                    if (lastVisiblePos + 1 >= view.getGridLayoutManager().getItemCount() - 1) {
                        loadMore();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePos = view.getGridLayoutManager().findLastVisibleItemPosition();
                ListRequester.updatePosition(lastVisiblePos, total + "", 10, view.getEmptyLayout(),
                        view.getErrorText(), view.getEmptyText(), view.getNetworkLayout(), view.getListRecycler());
            }
        });
    }
}
