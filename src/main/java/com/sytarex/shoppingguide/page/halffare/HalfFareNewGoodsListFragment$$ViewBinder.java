/*
 * Copies the fragment's eight views from its root view into the bound fields and clears them
 * again. bind finds each required view by id, casts it to the field's type and assigns it, naming
 * the field in the failure message when the id is missing. unbind nulls the same fields, which is
 * what lets the fragment's null check on recyclerGoodsList tell that its view has gone.
 */
package com.sytarex.shoppingguide.page.halffare;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class HalfFareNewGoodsListFragment$$ViewBinder<T extends HalfFareNewGoodsListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ve, "field 'recyclerGoodsList'");
        target.recyclerGoodsList = finder.castView(view, R.id.ve, "field 'recyclerGoodsList'");
        view = finder.findRequiredView(source, R.id.vb, "field 'mSwipeToLoadLayout'");
        target.mSwipeToLoadLayout = finder.castView(view, R.id.vb, "field 'mSwipeToLoadLayout'");
        view = finder.findRequiredView(source, R.id.eh, "field 'imageErrorReminder'");
        target.imageErrorReminder = finder.castView(view, R.id.eh, "field 'imageErrorReminder'");
        view = finder.findRequiredView(source, R.id.x_, "field 'tvErrorReminder'");
        target.tvErrorReminder = finder.castView(view, R.id.x_, "field 'tvErrorReminder'");
        view = finder.findRequiredView(source, R.id.ah, "field 'btnErrorReload'");
        target.btnErrorReload = finder.castView(view, R.id.ah, "field 'btnErrorReload'");
        view = finder.findRequiredView(source, R.id.ly, "field 'linearErrorReload'");
        target.linearErrorReload = finder.castView(view, R.id.ly, "field 'linearErrorReload'");
        // The loading container shares its id with the activity's linearLoading; because the
        // lookup runs inside the view given as source, it finds the fragment's own copy.
        view = finder.findRequiredView(source, R.id.nt, "field 'linearLoading'");
        target.linearLoading = finder.castView(view, R.id.nt, "field 'linearLoading'");
        view = finder.findRequiredView(source, R.id.sy, "field 'relativeEmptyBase'");
        target.relativeEmptyBase = finder.castView(view, R.id.sy, "field 'relativeEmptyBase'");
    }

    @Override
    public void unbind(T target) {
        // Must clear exactly the fields bind assigned, in step with any change there.
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.linearLoading = null;
        target.relativeEmptyBase = null;
    }
}
