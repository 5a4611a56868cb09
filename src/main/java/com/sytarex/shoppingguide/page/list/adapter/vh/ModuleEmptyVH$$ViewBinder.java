/*
 * Wires the empty placeholder holder's frame field to its view when ButterKnife.bind runs on
 * ModuleEmptyVH, and clears that field on unbind so the holder stops holding the view.
 */
package com.sytarex.shoppingguide.page.list.adapter.vh;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class ModuleEmptyVH$$ViewBinder<T extends ModuleEmptyVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with a message quoting this field name if R.id.dl is absent from
        // the source.
        view = (View) finder.findRequiredView(source, R.id.dl, "field 'frame_empty_base'");
        target.frame_empty_base = (FrameLayout) finder.castView(view, R.id.dl, "field 'frame_empty_base'");
    }

    @Override
    public void unbind(T target) {
        target.frame_empty_base = null;
    }
}
