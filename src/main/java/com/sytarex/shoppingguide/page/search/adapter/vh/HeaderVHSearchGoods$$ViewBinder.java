/*
 * Fills and clears the three view fields of HeaderVHSearchGoods for ButterKnife, in the same way
 * as the list item's binder.
 */
package com.sytarex.shoppingguide.page.search.adapter.vh;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class HeaderVHSearchGoods$$ViewBinder<T extends HeaderVHSearchGoods> implements ButterKnife.ViewBinder<T> {

    /**
     * A layout lacking any of the three ids makes findRequiredView throw while the header is being
     * constructed.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // 爆款商品列表
        target.mRecyclerViewHot = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.sp, "field 'mRecyclerViewHot'"), R.id.sp,
                "field 'mRecyclerViewHot'");
        // This is the scroll view that showResult hides or shows as a whole.
        target.scroll_header_search = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.u4, "field 'scroll_header_search'"), R.id.u4,
                "field 'scroll_header_search'");
        // 搜索提示布局
        target.linear_heard_sear_remind = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mv, "field 'linear_heard_sear_remind'"), R.id.mv,
                "field 'linear_heard_sear_remind'");
    }

    @Override
    public void unbind(T target) {
        // 爆款商品列表
        target.mRecyclerViewHot = null;
        target.scroll_header_search = null;
        // 搜索提示布局
        target.linear_heard_sear_remind = null;
    }
}
