/*
 * Wires the five views of a recommended-goods list row into its view holder and releases them
 * again. bind looks up each required view by resource id in source, casts it to its widget type
 * and stores it on the target holder's field. unbind sets the same fields back to null, so the
 * holder's views cannot be used again until it is bound again.
 */
package com.sytarex.shoppingguide.page.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class RecGoodsDetailRecommendAdapter$RecommendGoodsListViewHolder$$ViewBinder<T extends RecGoodsDetailRecommendAdapter.RecommendGoodsListViewHolder> implements ButterKnife.ViewBinder<T> {
    public RecGoodsDetailRecommendAdapter$RecommendGoodsListViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field description when the layout lacks the id,
        // so every id used here must exist in the row layout.
        target.imageGoodsPic = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.hk, "field 'imageGoodsPic'"), R.id.hk, "field 'imageGoodsPic'");
        target.tvGoodsName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.hn, "field 'tvGoodsName'"), R.id.hn, "field 'tvGoodsName'");
        target.tv_recycler_goods_coupon_value = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.zu, "field 'tv_recycler_goods_coupon_value'"), R.id.zu, "field 'tv_recycler_goods_coupon_value'");
        target.tv_recycler_money_flag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a0x, "field 'tv_recycler_money_flag'"), R.id.a0x, "field 'tv_recycler_money_flag'");
        target.tvGoodsPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.hi, "field 'tvGoodsPrice'"), R.id.hi, "field 'tvGoodsPrice'");
    }

    @Override
    public void unbind(T target) {
        target.imageGoodsPic = null;
        target.tvGoodsName = null;
        target.tv_recycler_goods_coupon_value = null;
        target.tv_recycler_money_flag = null;
        target.tvGoodsPrice = null;
    }
}
