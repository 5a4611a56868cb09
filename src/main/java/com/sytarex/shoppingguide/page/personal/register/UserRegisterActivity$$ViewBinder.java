/*
 * Connects the registration activity's annotated fields to the views in its inflated layout, and
 * later releases them. bind looks up each of the nineteen ids in turn and stores the result on the
 * target. unbind clears the same nineteen fields. The fields are package-private and live in this
 * package, which is why the binder can assign them directly. The type parameter lets a subclass of
 * the activity reuse the same binder.
 */
package com.sytarex.shoppingguide.page.personal.register;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class UserRegisterActivity$$ViewBinder<T extends UserRegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string goes into the error that ButterKnife raises when an id is not in the
   * layout, or when the view has the wrong type. So a renamed or removed view fails fast here
   * rather than later as a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nq, "field 'linearLeftBack'");
    target.linearLeftBack = finder.castView(view, R.id.nq, "field 'linearLeftBack'");
    view = finder.findRequiredView(source, R.id.a2p, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.a2p, "field 'tvTopTitle'");
    // The underline fields are declared as plain View, so the found view is stored as is with no
    // castView check.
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
    view = finder.findRequiredView(source, R.id.nx, "field 'linear_logo_base'");
    target.linear_logo_base = finder.castView(view, R.id.nx, "field 'linear_logo_base'");
    view = finder.findRequiredView(source, R.id.g5, "field 'img_app_icon'");
    target.img_app_icon = finder.castView(view, R.id.g5, "field 'img_app_icon'");
    // castView casts to the field's declared type. Here that is CleanableEditText, so the layout
    // must use that widget class for this id.
    view = finder.findRequiredView(source, R.id.cp, "field 'edt_register_phone_num'");
    target.edt_register_phone_num = finder.castView(view, R.id.cp, "field 'edt_register_phone_num'");
    view = finder.findRequiredView(source, R.id.cq, "field 'edt_register_verification_code'");
    target.edt_register_verification_code = finder.castView(view, R.id.cq, "field 'edt_register_verification_code'");
    view = finder.findRequiredView(source, R.id.ph, "field 'linear_register_get_code'");
    target.linear_register_get_code = finder.castView(view, R.id.ph, "field 'linear_register_get_code'");
    view = finder.findRequiredView(source, R.id.a1a, "field 'tv_register_get_code'");
    target.tv_register_get_code = finder.castView(view, R.id.a1a, "field 'tv_register_get_code'");
    view = finder.findRequiredView(source, R.id.co, "field 'edt_register_pass'");
    target.edt_register_pass = finder.castView(view, R.id.co, "field 'edt_register_pass'");
    view = finder.findRequiredView(source, R.id.vr, "field 'tg_register_pass_visible'");
    target.tg_register_pass_visible = finder.castView(view, R.id.vr, "field 'tg_register_pass_visible'");
    view = finder.findRequiredView(source, R.id.a1_, "field 'tv_register_commit'");
    target.tv_register_commit = finder.castView(view, R.id.a1_, "field 'tv_register_commit'");
    view = finder.findRequiredView(source, R.id.pi, "field 'linear_register_link_to_login'");
    target.linear_register_link_to_login = finder.castView(view, R.id.pi, "field 'linear_register_link_to_login'");
    view = finder.findRequiredView(source, R.id.a1b, "field 'tv_register_link_to_agreement'");
    target.tv_register_link_to_agreement = finder.castView(view, R.id.a1b, "field 'tv_register_link_to_agreement'");
  }

  /**
   * Nulls every field that bind set, so the activity does not keep views alive after unbinding. A
   * field added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.linearLeftBack = null;
    target.tvTopTitle = null;
    target.view_phone_line = null;
    target.tv_phone_error = null;
    target.view_code_line = null;
    target.tv_code_error = null;
    target.view_pass_line = null;
    target.tv_pass_error = null;
    target.linear_logo_base = null;
    target.img_app_icon = null;
    target.edt_register_phone_num = null;
    target.edt_register_verification_code = null;
    target.linear_register_get_code = null;
    target.tv_register_get_code = null;
    target.edt_register_pass = null;
    target.tg_register_pass_visible = null;
    target.tv_register_commit = null;
    target.linear_register_link_to_login = null;
    target.tv_register_link_to_agreement = null;
  }
}
