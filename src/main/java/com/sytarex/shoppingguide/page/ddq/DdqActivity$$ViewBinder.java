/*
 * Wires DdqActivity's nine @Bind fields to views in its inflated layout and clears them again.
 * bind looks up each id under source through the Finder, casts the view to the field's declared
 * type and stores it on the target. unbind sets the same nine fields back to null so the activity
 * no longer holds those views. bind must run before any of these fields is read, and the ids here
 * must match the @Bind annotations on the activity.
 */
package com.sytarex.shoppingguide.page.ddq;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class DdqActivity$$ViewBinder<T extends DdqActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and puts the quoted
    // field name into that error so the missing binding can be traced.
    view = finder.findRequiredView(source, R.id.nq, "field 'linear_left_back'");
    target.linear_left_back = finder.castView(view, R.id.nq, "field 'linear_left_back'");
    view = finder.findRequiredView(source, R.id.tl, "field 'relativeTabBac'");
    target.relativeTabBac = finder.castView(view, R.id.tl, "field 'relativeTabBac'");
    view = finder.findRequiredView(source, R.id.sq, "field 'recIndicator'");
    target.recIndicator = finder.castView(view, R.id.sq, "field 'recIndicator'");
    view = finder.findRequiredView(source, R.id.a3u, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.a3u, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.nt, "field 'linearLoading'");
    target.linearLoading = finder.castView(view, R.id.nt, "field 'linearLoading'");
    view = finder.findRequiredView(source, R.id.eh, "field 'imageErrorReminder'");
    target.imageErrorReminder = finder.castView(view, R.id.eh, "field 'imageErrorReminder'");
    view = finder.findRequiredView(source, R.id.x_, "field 'tvErrorReminder'");
    target.tvErrorReminder = finder.castView(view, R.id.x_, "field 'tvErrorReminder'");
    view = finder.findRequiredView(source, R.id.ah, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.ah, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.ly, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.ly, "field 'linearErrorReload'");
  }

  @Override
  public void unbind(T target) {
    target.linear_left_back = null;
    target.relativeTabBac = null;
    target.recIndicator = null;
    target.viewpager = null;
    target.linearLoading = null;
    target.imageErrorReminder = null;
    target.tvErrorReminder = null;
    target.btnErrorReload = null;
    target.linearErrorReload = null;
  }
}
