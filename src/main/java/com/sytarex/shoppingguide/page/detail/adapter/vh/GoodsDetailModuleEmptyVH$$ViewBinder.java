/*
 * Binds the empty-state holder's single frame layout from the item view, failing with the quoted
 * field name if it is absent; unbind clears that field.
 */
package com.sytarex.shoppingguide.page.detail.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class GoodsDetailModuleEmptyVH$$ViewBinder<T extends com.sytarex.shoppingguide.page.detail.adapter.vh.GoodsDetailModuleEmptyVH> implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.frame_empty_base = finder.castView((View)finder.findRequiredView(source, R.id.dl, "field 'frame_empty_base'"), R.id.dl, "field 'frame_empty_base'");
    }
    @Override
    public void unbind(T target) {
        target.frame_empty_base = null;
    }
}
