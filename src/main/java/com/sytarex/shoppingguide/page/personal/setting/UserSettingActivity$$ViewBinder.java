/*
 * Connects UserSettingActivity's six view fields to the views of its layout, and later disconnects
 * them. bind resolves each field's id against the source with findRequiredView, casts the result
 * to the field's declared type and stores it. unbind sets the same six fields back to null. bind
 * must run before any code reads these fields, and after unbind the fields stay null until they
 * are bound again.
 */
package com.sytarex.shoppingguide.page.personal.setting;

import android.view.View;

public class UserSettingActivity$$ViewBinder<T extends com.sytarex.shoppingguide.page.personal.setting.UserSettingActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app363188.R.id.nq, "field 'linearLeftBack'");
    target.linearLeftBack = finder.castView(view, com.dataoke.shoppingguide.app363188.R.id.nq, "field 'linearLeftBack'");
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app363188.R.id.a2p, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, com.dataoke.shoppingguide.app363188.R.id.a2p, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app363188.R.id.py, "field 'linear_setting_edt_pass'");
    target.linear_setting_edt_pass = finder.castView(view, com.dataoke.shoppingguide.app363188.R.id.py, "field 'linear_setting_edt_pass'");
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app363188.R.id.px, "field 'linear_setting_clear_cache'");
    target.linear_setting_clear_cache = finder.castView(view, com.dataoke.shoppingguide.app363188.R.id.px, "field 'linear_setting_clear_cache'");
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app363188.R.id.a1l, "field 'tv_setting_cache_size'");
    target.tv_setting_cache_size = finder.castView(view, com.dataoke.shoppingguide.app363188.R.id.a1l, "field 'tv_setting_cache_size'");
    view = finder.findRequiredView(source, com.dataoke.shoppingguide.app363188.R.id.a1m, "field 'tv_setting_logout'");
    target.tv_setting_logout = finder.castView(view, com.dataoke.shoppingguide.app363188.R.id.a1m, "field 'tv_setting_logout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling releases the target's references to the views.
    target.linearLeftBack = null;
    target.tvTopTitle = null;
    target.linear_setting_edt_pass = null;
    target.linear_setting_clear_cache = null;
    target.tv_setting_cache_size = null;
    target.tv_setting_logout = null;
  }
}
