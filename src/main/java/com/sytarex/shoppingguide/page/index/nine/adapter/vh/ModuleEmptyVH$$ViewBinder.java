/*
 * Connects the empty-module holder to its layout: bind looks up the required view with id dl in
 * the source, casts it into frame_empty_base, and unbind sets that field back to null.
 */
package com.sytarex.shoppingguide.page.index.nine.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class ModuleEmptyVH$$ViewBinder<T extends ModuleEmptyVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dl, "field 'frame_empty_base'");
    target.frame_empty_base = finder.castView(view, R.id.dl, "field 'frame_empty_base'");
  }

  @Override
  public void unbind(T target) {
    target.frame_empty_base = null;
  }
}
