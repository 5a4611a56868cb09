/*
 * Wires UserPassActivity's view fields for ButterKnife. bind looks up seventeen views in source by
 * resource id and stores them on target, and unbind clears the same seventeen fields. bind must
 * run before any of the activity's getters are used, because they return these fields directly;
 * after unbind every getter returns null. Each lookup goes through findRequiredView, so a layout
 * that lacks any of these ids makes binding fail instead of leaving a field null.
 */
package com.sytarex.shoppingguide.page.personal.pass;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.ui.widget.CleanableEditText;

public class UserPassActivity$$ViewBinder<T extends UserPassActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair first finds the view, then castView converts it to the field's declared type. The
   * quoted field name is only a label that ButterKnife puts in its error message when the lookup
   * or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nq, "field 'linearLeftBack'");
    target.linearLeftBack = finder.castView(view, R.id.nq, "field 'linearLeftBack'");
    view = finder.findRequiredView(source, R.id.a2p, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.a2p, "field 'tvTopTitle'");
    // linear_logo_base is bound third here but declared near the end of the activity. The order
    // does not matter, because each lookup is independent of the others.
    view = finder.findRequiredView(source, R.id.nx, "field 'linear_logo_base'");
    target.linear_logo_base = finder.castView(view, R.id.nx, "field 'linear_logo_base'");
    view = finder.findRequiredView(source, R.id.fu, "field 'img_app_icon'");
    target.img_app_icon = finder.castView(view, R.id.fu, "field 'img_app_icon'");
    // The underline views are declared as plain View, so no cast is needed and the found view is
    // stored as is.
    view = finder.findRequiredView(source, R.id.a3l, "field 'view_phone_line'");
    target.view_phone_line = view;
    view = finder.findRequiredView(source, R.id.zf, "field 'tv_phone_error'");
    target.tv_phone_error = finder.castView(view, R.id.zf, "field 'tv_phone_error'");
    view = finder.findRequiredView(source, R.id.a3c, "field 'view_code_line'");
    target.view_code_line = view;
    view = finder.findRequiredView(source, R.id.wg, "field 'tv_code_error'");
    target.tv_code_error = finder.castView(view, R.id.wg, "field 'tv_code_error'");
    view = finder.findRequiredView(source, R.id.a3k, "field 'view_pass_line'");
    target.view_pass_line = view;
    view = finder.findRequiredView(source, R.id.z3, "field 'tv_pass_error'");
    target.tv_pass_error = finder.castView(view, R.id.z3, "field 'tv_pass_error'");
    view = finder.findRequiredView(source, R.id.cm, "field 'edt_pass_phone_num'");
    target.edt_pass_phone_num = finder.castView(view, R.id.cm, "field 'edt_pass_phone_num'");
    view = finder.findRequiredView(source, R.id.cn, "field 'edt_pass_verification_code'");
    target.edt_pass_verification_code = finder.castView(view, R.id.cn, "field 'edt_pass_verification_code'");
    view = finder.findRequiredView(source, R.id.ob, "field 'linear_pass_get_code'");
    target.linear_pass_get_code = finder.castView(view, R.id.ob, "field 'linear_pass_get_code'");
    view = finder.findRequiredView(source, R.id.z4, "field 'tv_pass_get_code'");
    target.tv_pass_get_code = finder.castView(view, R.id.z4, "field 'tv_pass_get_code'");
    view = finder.findRequiredView(source, R.id.cl, "field 'edt_pass_pass'");
    target.edt_pass_pass = finder.castView(view, R.id.cl, "field 'edt_pass_pass'");
    view = finder.findRequiredView(source, R.id.vq, "field 'tg_pass_pass_visible'");
    target.tg_pass_pass_visible = finder.castView(view, R.id.vq, "field 'tg_pass_pass_visible'");
    view = finder.findRequiredView(source, R.id.z2, "field 'tv_pass_commit'");
    target.tv_pass_commit = finder.castView(view, R.id.z2, "field 'tv_pass_commit'");
  }

  /**
   * Nulls every field that bind set, so the activity no longer holds references to its views.
   */
  @Override public void unbind(T target) {
    target.linearLeftBack = null;
    target.tvTopTitle = null;
    target.linear_logo_base = null;
    target.img_app_icon = null;
    target.view_phone_line = null;
    target.tv_phone_error = null;
    target.view_code_line = null;
    target.tv_code_error = null;
    target.view_pass_line = null;
    target.tv_pass_error = null;
    target.edt_pass_phone_num = null;
    target.edt_pass_verification_code = null;
    target.linear_pass_get_code = null;
    target.tv_pass_get_code = null;
    target.edt_pass_pass = null;
    target.tg_pass_pass_visible = null;
    target.tv_pass_commit = null;
  }
}
