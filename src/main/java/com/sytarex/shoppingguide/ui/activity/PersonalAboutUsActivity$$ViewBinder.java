/*
 * Connects the fifteen view fields of PersonalAboutUsActivity to views by resource id, and
 * releases them again. bind looks up each id on the source and casts it to the field's type,
 * assigning the fields one after another. unbind sets the same fields to null. The quoted
 * descriptions appear only in the errors thrown when a view is missing or has a different type.
 */
package com.sytarex.shoppingguide.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.hanks.htextview.HTextView;

public class PersonalAboutUsActivity$$ViewBinder<T extends PersonalAboutUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every look-up, and each result is stored in its field
    // before the next look-up replaces it.
    View view;
    // This id is the same one LauncherActivity binds for its own htvAppName. Each lookup resolves
    // inside the layout of the activity being bound.
    view = finder.findRequiredView(source, R.id.e7, "field 'htvAppName'");
    target.htvAppName = finder.castView(view, R.id.e7, "field 'htvAppName'");
    view = finder.findRequiredView(source, R.id.w9, "field 'tvAboutUsAppName'");
    target.tvAboutUsAppName = finder.castView(view, R.id.w9, "field 'tvAboutUsAppName'");
    view = finder.findRequiredView(source, R.id.w_, "field 'tvAboutUsAppVersionName'");
    target.tvAboutUsAppVersionName = finder.castView(view, R.id.w_, "field 'tvAboutUsAppVersionName'");
    view = finder.findRequiredView(source, R.id.l7, "field 'linearAboutUsCodeBase'");
    target.linearAboutUsCodeBase = finder.castView(view, R.id.l7, "field 'linearAboutUsCodeBase'");
    view = finder.findRequiredView(source, R.id.f8, "field 'imgAboutUsQRCode'");
    target.imgAboutUsQRCode = finder.castView(view, R.id.f8, "field 'imgAboutUsQRCode'");
    view = finder.findRequiredView(source, R.id.l6, "field 'linearToHelp'");
    target.linearToHelp = finder.castView(view, R.id.l6, "field 'linearToHelp'");
    view = finder.findRequiredView(source, R.id.l8, "field 'linearToStatement'");
    target.linearToStatement = finder.castView(view, R.id.l8, "field 'linearToStatement'");
    view = finder.findRequiredView(source, R.id.l5, "field 'linearToLauncherGuide'");
    target.linearToLauncherGuide = finder.castView(view, R.id.l5, "field 'linearToLauncherGuide'");
    // The device-info block, its id text and its hide control are bound up front, though they only
    // appear after the hidden tap sequence. They must still exist in the layout, or bind fails.
    view = finder.findRequiredView(source, R.id.lt, "field 'linearDeviceInfoBase'");
    target.linearDeviceInfoBase = finder.castView(view, R.id.lt, "field 'linearDeviceInfoBase'");
    view = finder.findRequiredView(source, R.id.x6, "field 'tvDeviceId'");
    target.tvDeviceId = finder.castView(view, R.id.x6, "field 'tvDeviceId'");
    view = finder.findRequiredView(source, R.id.mw, "field 'linearHideDeviceId'");
    target.linearHideDeviceId = finder.castView(view, R.id.mw, "field 'linearHideDeviceId'");
    view = finder.findRequiredView(source, R.id.ls, "field 'linearDevelopModel'");
    target.linearDevelopModel = finder.castView(view, R.id.ls, "field 'linearDevelopModel'");
    view = finder.findRequiredView(source, R.id.wa, "field 'tvAboutUsCopyrightAppName'");
    target.tvAboutUsCopyrightAppName = finder.castView(view, R.id.wa, "field 'tvAboutUsCopyrightAppName'");
    // The back and share rows come last, but order does not matter here since each field is set
    // independently of the others.
    view = finder.findRequiredView(source, R.id.nq, "field 'linearPersonalAboutUsLeftBack'");
    target.linearPersonalAboutUsLeftBack = finder.castView(view, R.id.nq, "field 'linearPersonalAboutUsLeftBack'");
    view = finder.findRequiredView(source, R.id.od, "field 'linearPersonalAboutUsShare'");
    target.linearPersonalAboutUsShare = finder.castView(view, R.id.od, "field 'linearPersonalAboutUsShare'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind field for field. When views are added or removed, both lists must change
    // together, or an unbound field keeps its view.
    target.htvAppName = null;
    target.tvAboutUsAppName = null;
    target.tvAboutUsAppVersionName = null;
    target.linearAboutUsCodeBase = null;
    target.imgAboutUsQRCode = null;
    target.linearToHelp = null;
    target.linearToStatement = null;
    target.linearToLauncherGuide = null;
    target.linearDeviceInfoBase = null;
    target.tvDeviceId = null;
    target.linearHideDeviceId = null;
    target.linearDevelopModel = null;
    target.tvAboutUsCopyrightAppName = null;
    target.linearPersonalAboutUsLeftBack = null;
    target.linearPersonalAboutUsShare = null;
  }
}
