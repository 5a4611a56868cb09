/*
 * Connects a GoodsDetailModule6HotSale2 holder to its layout: bind stores the outer layout and the
 * grid list found in the item view, and unbind clears both fields.
 */
package com.sytarex.shoppingguide.page.detail.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class GoodsDetailModule6HotSale2$$ViewBinder<T extends com.sytarex.shoppingguide.page.detail.adapter.vh.GoodsDetailModule6HotSale2> implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Fails with the quoted field name if the id is missing from the item view.
        target.linear_hot_sale_base = finder.castView((View)finder.findRequiredView(source, R.id.n7, "field 'linear_hot_sale_base'"), R.id.n7, "field 'linear_hot_sale_base'");
        target.hotRecyclerView = finder.castView((View)finder.findRequiredView(source, R.id.sn, "field 'hotRecyclerView'"), R.id.sn, "field 'hotRecyclerView'");
    }
    @Override
    public void unbind(T target) {
        target.linear_hot_sale_base = null;
        target.hotRecyclerView = null;
    }
}
