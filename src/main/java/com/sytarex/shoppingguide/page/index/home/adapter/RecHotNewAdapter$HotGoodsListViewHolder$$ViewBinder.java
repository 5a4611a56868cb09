/*
 * Wires the five views of a hot-goods row holder by resource id, looking each one up in the source
 * view and casting it into the matching field. `unbind` clears the same five fields.
 */
package com.sytarex.shoppingguide.page.index.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class RecHotNewAdapter$HotGoodsListViewHolder$$ViewBinder<T extends RecHotNewAdapter.HotGoodsListViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // `findRequiredView` fails with an exception naming the field if the id is missing. Each
        // following `castView` checks that the view has the field's type.
        view = (View) finder.findRequiredView(source, R.id.fi, "field 'imageGoodsPic'");
        target.imageGoodsPic = (ImageView) finder.castView(view, R.id.fi, "field 'imageGoodsPic'");
        view = (View) finder.findRequiredView(source, R.id.xz, "field 'tvGoodsName'");
        target.tvGoodsName = (TextView) finder.castView(view, R.id.xz, "field 'tvGoodsName'");
        view = (View) finder.findRequiredView(source, R.id.y0, "field 'tvGoodsPrice'");
        target.tvGoodsPrice = (TextView) finder.castView(view, R.id.y0, "field 'tvGoodsPrice'");
        view = (View) finder.findRequiredView(source, R.id.y2, "field 'tvGoodsPriceTag'");
        target.tvGoodsPriceTag = (TextView) finder.castView(view, R.id.y2, "field 'tvGoodsPriceTag'");
        view = (View) finder.findRequiredView(source, R.id.y1, "field 'tvGoodsTag'");
        target.tvGoodsTag = (TextView) finder.castView(view, R.id.y1, "field 'tvGoodsTag'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields stops the holder from keeping references to views after it is
        // unbound.
        target.imageGoodsPic = null;
        target.tvGoodsName = null;
        target.tvGoodsPrice = null;
        target.tvGoodsPriceTag = null;
        target.tvGoodsTag = null;
    }
}
