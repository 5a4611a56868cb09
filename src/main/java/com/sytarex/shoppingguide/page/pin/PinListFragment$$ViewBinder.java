/*
 * Connects PinListFragment's seven bound fields (the recycler, the swipe layout, and the error and
 * loading views) to the views under the source passed in. bind looks each one up by id with
 * findRequiredView, which fails with the quoted field name when the view is absent, casts it to
 * the field's declared type and stores it. unbind nulls the same seven fields. The fragment
 * reaches these through ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView,
 * so the fields are non-null only between those two calls.
 */
package com.sytarex.shoppingguide.page.pin;

import android.view.View;

public class PinListFragment$$ViewBinder<T extends com.sytarex.shoppingguide.page.pin.PinListFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // The binding order differs from the fragment's field order, which has no effect because each
    // lookup is independent.
    View view;
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app363188.R.id.ve, "field 'recyclerGoodsList'");
    target.recyclerGoodsList = finder.castView(view, com.dataoke.shoppingguide.app363188.R.id.ve, "field 'recyclerGoodsList'");
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app363188.R.id.vb, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, com.dataoke.shoppingguide.app363188.R.id.vb, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app363188.R.id.eh, "field 'imageErrorReminder'");
    target.imageErrorReminder = finder.castView(view, com.dataoke.shoppingguide.app363188.R.id.eh, "field 'imageErrorReminder'");
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app363188.R.id.x_, "field 'tvErrorReminder'");
    target.tvErrorReminder = finder.castView(view, com.dataoke.shoppingguide.app363188.R.id.x_, "field 'tvErrorReminder'");
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app363188.R.id.ah, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, com.dataoke.shoppingguide.app363188.R.id.ah, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app363188.R.id.ly, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, com.dataoke.shoppingguide.app363188.R.id.ly, "field 'linearErrorReload'");
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app363188.R.id.nt, "field 'linearLoading'");
    target.linearLoading = finder.castView(view, com.dataoke.shoppingguide.app363188.R.id.nt, "field 'linearLoading'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerGoodsList = null;
    target.mSwipeToLoadLayout = null;
    target.imageErrorReminder = null;
    target.tvErrorReminder = null;
    target.btnErrorReload = null;
    target.linearErrorReload = null;
    target.linearLoading = null;
  }
}
