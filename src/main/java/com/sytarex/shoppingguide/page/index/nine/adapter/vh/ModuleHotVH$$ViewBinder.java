/*
 * Connects the hot-module holder to its layout. bind looks up the title container (pb), the title
 * TextView (a0w) and the horizontal RecyclerView (ii) and casts each into its field. unbind sets
 * all three fields back to null.
 */
package com.sytarex.shoppingguide.page.index.nine.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class ModuleHotVH$$ViewBinder<T extends ModuleHotVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pb, "field 'linear_recycler_module_title_base'");
    target.linear_recycler_module_title_base = finder.castView(view, R.id.pb, "field 'linear_recycler_module_title_base'");
    view = finder.findRequiredView(source, R.id.a0w, "field 'tv_recycler_module_title'");
    target.tv_recycler_module_title = finder.castView(view, R.id.a0w, "field 'tv_recycler_module_title'");
    // The nested list of goods; its adapter and layout manager are set by the holder at bind time.
    view = finder.findRequiredView(source, R.id.ii, "field 'mRecyclerViewHot'");
    target.mRecyclerViewHot = finder.castView(view, R.id.ii, "field 'mRecyclerViewHot'");
  }

  @Override
  public void unbind(T target) {
    target.linear_recycler_module_title_base = null;
    target.tv_recycler_module_title = null;
    // Clearing this drops only the field; the adapter and listeners stay attached to the
    // RecyclerView itself.
    target.mRecyclerViewHot = null;
  }
}
