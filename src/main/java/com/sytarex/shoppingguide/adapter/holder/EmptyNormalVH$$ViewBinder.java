/*
 * Wires the three views of an EmptyNormalVH: bind looks up each required view in the source by the
 * id used in the field's @Bind, casts it to the field's type and stores it on the target. unbind
 * clears the same three fields so the holder no longer references the views.
 */
package com.sytarex.shoppingguide.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class EmptyNormalVH$$ViewBinder<T extends EmptyNormalVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message when the id is absent from
    // the source, so the layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.sy, "field 'relative_empty_base'");
    target.relative_empty_base = finder.castView(view, R.id.sy, "field 'relative_empty_base'");
    view = finder.findRequiredView(source, R.id.fg, "field 'img_empty_reminder'");
    target.img_empty_reminder = finder.castView(view, R.id.fg, "field 'img_empty_reminder'");
    view = finder.findRequiredView(source, R.id.x8, "field 'tv_empty_reminder'");
    target.tv_empty_reminder = finder.castView(view, R.id.x8, "field 'tv_empty_reminder'");
  }

  @Override public void unbind(T target) {
    target.relative_empty_base = null;
    target.img_empty_reminder = null;
    target.tv_empty_reminder = null;
  }
}
