/*
 * Fills the four view fields of a SnapUpNewActivity from the layout and clears them again. bind
 * finds each view by resource id with findRequiredView and casts it to the field's type with
 * castView. ButterKnife's findRequiredView fails on a missing id, naming the field in its message.
 * unbind sets the same four fields to null.
 */
package com.sytarex.shoppingguide.page.rank;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class SnapUpNewActivity$$ViewBinder<T extends SnapUpNewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The back button field bound here is the one whose id onClick in the activity compares against
   * to close the page.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pz, "field 'linear_snap_up_back'");
    target.linear_snap_up_back = finder.castView(view, R.id.pz, "field 'linear_snap_up_back'");
    view = finder.findRequiredView(source, R.id.a1o, "field 'tv_snap_up_new_title'");
    target.tv_snap_up_new_title = finder.castView(view, R.id.a1o, "field 'tv_snap_up_new_title'");
    view = finder.findRequiredView(source, R.id.g6, "field 'img_snap_up_new_title'");
    target.img_snap_up_new_title = finder.castView(view, R.id.g6, "field 'img_snap_up_new_title'");
    view = finder.findRequiredView(source, R.id.vf, "field 'tab'");
    target.tab = finder.castView(view, R.id.vf, "field 'tab'");
  }

  @Override public void unbind(T target) {
    target.linear_snap_up_back = null;
    target.tv_snap_up_new_title = null;
    target.img_snap_up_new_title = null;
    target.tab = null;
  }
}
