/*
 * Binds ModuleCollectEmpty's button field to its view by resource id, and clears that field again
 * on unbind.
 */
package com.sytarex.shoppingguide.page.favorite.adapter.vh;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class ModuleCollectEmpty$$ViewBinder<T extends ModuleCollectEmpty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field description if source has no view with this
        // id. castView turns the result into the field's TextView type.
        target.btn_empty_to_shopping = finder.castView((View) finder.findRequiredView(source, R.id.af, "field 'btn_empty_to_shopping'"), R.id.af, "field 'btn_empty_to_shopping'");
    }

    @Override
    public void unbind(T target) {
        target.btn_empty_to_shopping = null;
    }
}
