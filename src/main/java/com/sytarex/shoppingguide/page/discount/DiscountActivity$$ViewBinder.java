/*
 * Attaches four views, found by id in the source, to DiscountActivity's fields and clears them
 * again on unbind. bind looks each view up as required, so a layout missing any of these ids fails
 * right there instead of leaving a field null. castView then converts each view to the type its
 * field declares.
 */
package com.sytarex.shoppingguide.page.discount;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class DiscountActivity$$ViewBinder<T extends DiscountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nq, "field 'linear_left_back'");
    target.linear_left_back = finder.castView(view, R.id.nq, "field 'linear_left_back'");
    view = finder.findRequiredView(source, R.id.a25, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.a25, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.gd, "field 'img_title'");
    target.img_title = finder.castView(view, R.id.gd, "field 'img_title'");
    view = finder.findRequiredView(source, R.id.vf, "field 'tab'");
    target.tab = finder.castView(view, R.id.vf, "field 'tab'");
  }

  /**
   * Nulls the same four fields that bind set, so the target holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.linear_left_back = null;
    target.tv_title = null;
    target.img_title = null;
    target.tab = null;
  }
}
