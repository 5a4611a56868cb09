/*
 * Connects the six views of a hot-goods row holder to its fields by id, and drops them on unbind.
 * bind finds each id under source and casts it to the field's type. It fails with the quoted field
 * name if a view is absent or is of another type.
 */
package com.sytarex.shoppingguide.page.list.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class RecAPISubListHotNewAdapter$HotGoodsListViewHolder$$ViewBinder<T extends com.sytarex.shoppingguide.page.list.adapter.RecAPISubListHotNewAdapter.HotGoodsListViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.imageGoodsPic = finder.castView((View) finder.findRequiredView(source, R.id.hk, "field 'imageGoodsPic'"), R.id.hk, "field 'imageGoodsPic'");
        target.linear_recycler_ddq_trending_tag_base = finder.castView((View) finder.findRequiredView(source, R.id.p5, "field 'linear_recycler_ddq_trending_tag_base'"), R.id.p5, "field 'linear_recycler_ddq_trending_tag_base'");
        target.tv_recycler_ddq_trending_tag = finder.castView((View) finder.findRequiredView(source, R.id.zt, "field 'tv_recycler_ddq_trending_tag'"), R.id.zt, "field 'tv_recycler_ddq_trending_tag'");
        target.tvGoodsName = finder.castView((View) finder.findRequiredView(source, R.id.hm, "field 'tvGoodsName'"), R.id.hm, "field 'tvGoodsName'");
        target.tv_recycler_money_flag = finder.castView((View) finder.findRequiredView(source, R.id.a0x, "field 'tv_recycler_money_flag'"), R.id.a0x, "field 'tv_recycler_money_flag'");
        target.tvGoodsPrice = finder.castView((View) finder.findRequiredView(source, R.id.hj, "field 'tvGoodsPrice'"), R.id.hj, "field 'tvGoodsPrice'");
    }

    @Override
    public void unbind(T target) {
        target.imageGoodsPic = null;
        target.linear_recycler_ddq_trending_tag_base = null;
        target.tv_recycler_ddq_trending_tag = null;
        target.tvGoodsName = null;
        target.tv_recycler_money_flag = null;
        target.tvGoodsPrice = null;
    }
}
