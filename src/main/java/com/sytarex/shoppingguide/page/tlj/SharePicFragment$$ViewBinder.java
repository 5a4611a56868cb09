/*
 * Connects the four view fields of a SharePicFragment to views found under source, and clears them
 * again on unbind. Each id must be present and of the field's type, or bind throws with the quoted
 * field description and stops.
 */
package com.sytarex.shoppingguide.page.tlj;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class SharePicFragment$$ViewBinder<T extends SharePicFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cts_share_pic_base, "field 'cts_share_pic_base'");
    // The view at cts_share_pic_base must be a ConstraintLayout for this cast to succeed.
    target.cts_share_pic_base = finder.castView(view, R.id.cts_share_pic_base, "field 'cts_share_pic_base'");
    view = finder.findRequiredView(source, R.id.img_share_pic_bac, "field 'img_share_pic_bac'");
    target.img_share_pic_bac = finder.castView(view, R.id.img_share_pic_bac, "field 'img_share_pic_bac'");
    view = finder.findRequiredView(source, R.id.img_share_pic_code, "field 'img_share_pic_code'");
    target.img_share_pic_code = finder.castView(view, R.id.img_share_pic_code, "field 'img_share_pic_code'");
    view = finder.findRequiredView(source, R.id.linear_btn_share_pic, "field 'linear_btn_share_pic'");
    target.linear_btn_share_pic = finder.castView(view, R.id.linear_btn_share_pic, "field 'linear_btn_share_pic'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same four fields that bind filled, so the fragment keeps no view references after
    // its view is destroyed.
    target.cts_share_pic_base = null;
    target.img_share_pic_bac = null;
    target.img_share_pic_code = null;
    target.linear_btn_share_pic = null;
  }
}
