/*
 * Connects the ten views a FooterViewHolder switches between: the loading group with its progress
 * bar and prompt, the error group with its icon and message, the normal end group with its text,
 * and two alternative end groups. bind finds each required id in the source, casts the view to the
 * field's type and assigns it. unbind nulls the same ten fields in the same order.
 */
package com.sytarex.shoppingguide.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class FooterViewHolder$$ViewBinder<T extends FooterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines looks the view up first and then casts it. A missing id throws with the
    // quoted field name, and a view of the wrong type fails at the cast, so the layout and the
    // field types must agree.
    view = finder.findRequiredView(source, R.id.me, "field 'linear_foot_view_loading'");
    target.linear_foot_view_loading = finder.castView(view, R.id.me, "field 'linear_foot_view_loading'");
    view = finder.findRequiredView(source, R.id.s4, "field 'progress'");
    target.progress = finder.castView(view, R.id.s4, "field 'progress'");
    view = finder.findRequiredView(source, R.id.ym, "field 'tv_load_prompt'");
    target.tv_load_prompt = finder.castView(view, R.id.ym, "field 'tv_load_prompt'");
    view = finder.findRequiredView(source, R.id.md, "field 'linear_foot_view_error'");
    target.linear_foot_view_error = finder.castView(view, R.id.md, "field 'linear_foot_view_error'");
    view = finder.findRequiredView(source, R.id.ju, "field 'iv_error_net'");
    target.iv_error_net = finder.castView(view, R.id.ju, "field 'iv_error_net'");
    view = finder.findRequiredView(source, R.id.yl, "field 'tv_load_error'");
    target.tv_load_error = finder.castView(view, R.id.yl, "field 'tv_load_error'");
    view = finder.findRequiredView(source, R.id.mc, "field 'linear_foot_view_end_normal'");
    target.linear_foot_view_end_normal = finder.castView(view, R.id.mc, "field 'linear_foot_view_end_normal'");
    view = finder.findRequiredView(source, R.id.yk, "field 'tv_load_end_normal'");
    target.tv_load_end_normal = finder.castView(view, R.id.yk, "field 'tv_load_end_normal'");
    view = finder.findRequiredView(source, R.id.ma, "field 'linear_foot_view_end_every_rush'");
    target.linear_foot_view_end_every_rush = finder.castView(view, R.id.ma, "field 'linear_foot_view_end_every_rush'");
    view = finder.findRequiredView(source, R.id.mb, "field 'linear_foot_view_end_every_rush_new_year'");
    target.linear_foot_view_end_every_rush_new_year = finder.castView(view, R.id.mb, "field 'linear_foot_view_end_every_rush_new_year'");
  }

  /**
   * Clearing every field releases the views so the holder does not keep them alive; after this,
   * any state method on the holder would throw NullPointerException.
   */
  @Override public void unbind(T target) {
    target.linear_foot_view_loading = null;
    target.progress = null;
    target.tv_load_prompt = null;
    target.linear_foot_view_error = null;
    target.iv_error_net = null;
    target.tv_load_error = null;
    target.linear_foot_view_end_normal = null;
    target.tv_load_end_normal = null;
    target.linear_foot_view_end_every_rush = null;
    target.linear_foot_view_end_every_rush_new_year = null;
  }
}
