/*
 * Copies the activity's views into its bound fields and releases them again. bind looks up each
 * view by id in the source, casts it to the field's type and assigns it; the quoted field name is
 * what the failure message reports when a required id is absent from the layout. unbind nulls the
 * same seven fields, so after it runs the activity holds none of those views.
 */
package com.sytarex.shoppingguide.page.halffare;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class HalfFareNewActivity$$ViewBinder<T extends HalfFareNewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each id here must match the @Bind annotation on the same field of HalfFareNewActivity,
        // and the field's declared type decides what castView casts to.
        view = finder.findRequiredView(source, R.id.vf, "field 'indicatorBase'");
        target.indicatorBase = finder.castView(view, R.id.vf, "field 'indicatorBase'");
        view = finder.findRequiredView(source, R.id.a3u, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.a3u, "field 'viewpager'");
        view = finder.findRequiredView(source, R.id.tl, "field 'relativeTabBac'");
        target.relativeTabBac = finder.castView(view, R.id.tl, "field 'relativeTabBac'");
        view = finder.findRequiredView(source, R.id.a25, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.a25, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.gd, "field 'imgTitle'");
        target.imgTitle = finder.castView(view, R.id.gd, "field 'imgTitle'");
        view = finder.findRequiredView(source, R.id.nq, "field 'linearLeftBack'");
        target.linearLeftBack = finder.castView(view, R.id.nq, "field 'linearLeftBack'");
        view = finder.findRequiredView(source, R.id.nt, "field 'linearLoading'");
        target.linearLoading = finder.castView(view, R.id.nt, "field 'linearLoading'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind assigned, so a field added to bind needs its own
        // null assignment here.
        target.indicatorBase = null;
        target.viewpager = null;
        target.relativeTabBac = null;
        target.tvTitle = null;
        target.imgTitle = null;
        target.linearLeftBack = null;
        target.linearLoading = null;
    }
}
