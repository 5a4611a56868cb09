/*
 * Connects PinActivity's five bound fields to their views. bind looks each one up by id with
 * findRequiredView, which fails with the quoted field name if the view is absent, casts it to the
 * field's type and stores it. unbind sets the same five fields to null, so these fields are null
 * before bind and after unbind.
 */
package com.sytarex.shoppingguide.page.pin;

import android.view.View;

public class PinActivity$$ViewBinder<T extends com.sytarex.shoppingguide.page.pin.PinActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app363188.R.id.nq, "field 'linear_left_back'");
    target.linear_left_back = finder.castView(view, com.dataoke.shoppingguide.app363188.R.id.nq, "field 'linear_left_back'");
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app363188.R.id.a25, "field 'tv_title'");
    target.tv_title = finder.castView(view, com.dataoke.shoppingguide.app363188.R.id.a25, "field 'tv_title'");
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app363188.R.id.gd, "field 'img_title'");
    target.img_title = finder.castView(view, com.dataoke.shoppingguide.app363188.R.id.gd, "field 'img_title'");
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app363188.R.id.qb, "field 'linear_tab'");
    target.linear_tab = finder.castView(view, com.dataoke.shoppingguide.app363188.R.id.qb, "field 'linear_tab'");
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app363188.R.id.vf, "field 'tab'");
    target.tab = finder.castView(view, com.dataoke.shoppingguide.app363188.R.id.vf, "field 'tab'");
  }

  @Override
  public void unbind(T target) {
    // Only these five fields are reset; the views that PinActivity finds with findViewById in
    // onCreate are not touched here.
    target.linear_left_back = null;
    target.tv_title = null;
    target.img_title = null;
    target.linear_tab = null;
    target.tab = null;
  }
}
