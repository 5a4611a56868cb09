/*
 * Fills and clears the single view field of the spacer holder.
 */
package com.sytarex.shoppingguide.page.index.category2.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class CategoryIndexLevel2EmptyVH$$ViewBinder<T extends CategoryIndexLevel2EmptyVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The field is kept as a plain View, so no cast is needed. A missing ID makes the lookup
        // fail.
        target.vEmpty = (View) finder.findRequiredView(source, R.id.a7o, "field 'vEmpty'");
    }

    @Override
    public void unbind(T target) {
        target.vEmpty = null;
    }
}
