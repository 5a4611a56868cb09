/*
 * Fills the prompt text and progress bar fields of a FixFooterViewHolder from the source by id,
 * casting each to its field type. unbind nulls both fields so the holder stops referencing them.
 */
package com.sytarex.shoppingguide.adapter.holder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class FixFooterViewHolder$$ViewBinder<T extends FixFooterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ym, "field 'tv_load_prompt'");
    target.tv_load_prompt = finder.castView(view, R.id.ym, "field 'tv_load_prompt'");
    view = finder.findRequiredView(source, R.id.s4, "field 'progress'");
    target.progress = finder.castView(view, R.id.s4, "field 'progress'");
  }

  @Override public void unbind(T target) {
    target.tv_load_prompt = null;
    target.progress = null;
  }
}
