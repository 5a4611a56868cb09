/*
 * Binds the single base layout of an EmptyViewHolder by id in bind and clears it in unbind; a
 * missing view fails with the quoted field name.
 */
package com.sytarex.shoppingguide.adapter.holder;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class EmptyViewHolder$$ViewBinder<T extends EmptyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sy, "field 'relative_empty_base'");
    target.relative_empty_base = finder.castView(view, R.id.sy, "field 'relative_empty_base'");
  }

  @Override public void unbind(T target) {
    target.relative_empty_base = null;
  }
}
