/*
 * Wires the login activity's view fields to the inflated layout and releases them again. bind
 * looks up each of the twenty-four views by resource id, casts it to the field's declared type and
 * stores it straight into the target's package-private field. unbind sets the same twenty-four
 * fields to null. Each id here must match the @Bind annotation on the field it fills, and bind has
 * to finish before anything reads those fields.
 */
package com.sytarex.shoppingguide.page.personal.login;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

/**
 * Typed to UserLoginActivity or a subclass so it can write that class's fields directly. This
 * works only because those fields are package-private and this class sits in the same package.
 */
public class UserLoginActivity$$ViewBinder<T extends UserLoginActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup, and each value is consumed by the assignment right
		// after it.
		View view;
		// findRequiredView fails with a message containing the given field description when the id
		// is absent. castView does the same when the view is not of the field's type, so a layout
		// change surfaces here by field name.
		view = finder.findRequiredView(source, R.id.nq, "field 'linearLeftBack'");
		target.linearLeftBack = finder.castView(view, R.id.nq, "field 'linearLeftBack'");
		view = finder.findRequiredView(source, R.id.a2p, "field 'tvTopTitle'");
		target.tvTopTitle = finder.castView(view, R.id.a2p, "field 'tvTopTitle'");
		view = finder.findRequiredView(source, R.id.nx, "field 'linear_logo_base'");
		target.linear_logo_base = finder.castView(view, R.id.nx, "field 'linear_logo_base'");
		view = finder.findRequiredView(source, R.id.f_, "field 'img_app_icon'");
		target.img_app_icon = finder.castView(view, R.id.f_, "field 'img_app_icon'");
		// Fields typed as plain View skip castView and take the looked-up view directly, since no
		// narrowing is needed. The same holds for the code line, the pass line and the bottom
		// divider.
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
		view = finder.findRequiredView(source, R.id.r6, "field 'linear_us_phone'");
		target.linear_us_phone = finder.castView(view, R.id.r6, "field 'linear_us_phone'");
		// The phone, code and password inputs are cast to CleanableEditText, so each of these ids
		// must belong to that widget in the layout.
		view = finder.findRequiredView(source, R.id.cj, "field 'edt_login_phone_num'");
		target.edt_login_phone_num = finder.castView(view, R.id.cj, "field 'edt_login_phone_num'");
		view = finder.findRequiredView(source, R.id.r7, "field 'linear_us_verification_code'");
		target.linear_us_verification_code = finder.castView(view, R.id.r7, "field 'linear_us_verification_code'");
		view = finder.findRequiredView(source, R.id.ck, "field 'edt_login_verification_code'");
		target.edt_login_verification_code = finder.castView(view, R.id.ck, "field 'edt_login_verification_code'");
		view = finder.findRequiredView(source, R.id.nu, "field 'linear_login_get_code'");
		target.linear_login_get_code = finder.castView(view, R.id.nu, "field 'linear_login_get_code'");
		view = finder.findRequiredView(source, R.id.xj, "field 'tv_get_code'");
		target.tv_get_code = finder.castView(view, R.id.xj, "field 'tv_get_code'");
		view = finder.findRequiredView(source, R.id.r5, "field 'linear_us_pass'");
		target.linear_us_pass = finder.castView(view, R.id.r5, "field 'linear_us_pass'");
		view = finder.findRequiredView(source, R.id.ci, "field 'edt_login_pass'");
		target.edt_login_pass = finder.castView(view, R.id.ci, "field 'edt_login_pass'");
		view = finder.findRequiredView(source, R.id.vp, "field 'tg_login_pass_visible'");
		target.tg_login_pass_visible = finder.castView(view, R.id.vp, "field 'tg_login_pass_visible'");
		view = finder.findRequiredView(source, R.id.yn, "field 'tv_login_commit'");
		target.tv_login_commit = finder.castView(view, R.id.yn, "field 'tv_login_commit'");
		view = finder.findRequiredView(source, R.id.nv, "field 'linear_login_link_to_register'");
		target.linear_login_link_to_register = finder.castView(view, R.id.nv, "field 'linear_login_link_to_register'");
		view = finder.findRequiredView(source, R.id.yp, "field 'tv_login_type_switch'");
		target.tv_login_type_switch = finder.castView(view, R.id.yp, "field 'tv_login_type_switch'");
		view = finder.findRequiredView(source, R.id.a3i, "field 'view_login_bottom_cut'");
		target.view_login_bottom_cut = view;
		view = finder.findRequiredView(source, R.id.yo, "field 'tv_login_forget'");
		target.tv_login_forget = finder.castView(view, R.id.yo, "field 'tv_login_forget'");
	}

	/**
	 * Clears every field that bind filled, so the target stops holding its views. Every view
	 * getter on the activity returns null afterwards until bind runs again.
	 */
	@Override
	public void unbind(T target) {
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
		target.linear_us_phone = null;
		target.edt_login_phone_num = null;
		target.linear_us_verification_code = null;
		target.edt_login_verification_code = null;
		target.linear_login_get_code = null;
		target.tv_get_code = null;
		target.linear_us_pass = null;
		target.edt_login_pass = null;
		target.tg_login_pass_visible = null;
		target.tv_login_commit = null;
		target.linear_login_link_to_register = null;
		target.tv_login_type_switch = null;
		target.view_login_bottom_cut = null;
		target.tv_login_forget = null;
	}
}
