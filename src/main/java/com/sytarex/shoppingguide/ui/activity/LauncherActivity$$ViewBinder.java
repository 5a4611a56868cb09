/*
 * Connects each view field of LauncherActivity to the view with its resource id, and clears those
 * fields again later. bind looks up every id on the given source and casts it to the field's type,
 * one field after another. unbind sets the same twelve fields back to null so the activity stops
 * holding its views. The quoted field descriptions are used only in the errors raised when a view
 * is missing or has the wrong type.
 */
package com.sytarex.shoppingguide.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.ui.widget.HackyViewPager;
import com.hanks.htextview.HTextView;

public class LauncherActivity$$ViewBinder<T extends LauncherActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every look-up, and each result is cast and stored before
    // the next look-up overwrites it.
    View view;
    // findRequiredView throws an exception naming the field when the id is absent from the
    // inflated layout, so every id here must exist in the activity's layout. Fields are assigned
    // directly, so they must stay non-private in the activity.
    view = finder.findRequiredView(source, R.id.tc, "field 'relativeLauncherAdBase'");
    target.relativeLauncherAdBase = finder.castView(view, R.id.tc, "field 'relativeLauncherAdBase'");
    view = finder.findRequiredView(source, R.id.np, "field 'linearLauncherSkip'");
    target.linearLauncherSkip = finder.castView(view, R.id.np, "field 'linearLauncherSkip'");
    view = finder.findRequiredView(source, R.id.yi, "field 'tvLauncherDisplaySecond'");
    target.tvLauncherDisplaySecond = finder.castView(view, R.id.yi, "field 'tvLauncherDisplaySecond'");
    view = finder.findRequiredView(source, R.id.et, "field 'imageLauncherGoods'");
    target.imageLauncherGoods = finder.castView(view, R.id.et, "field 'imageLauncherGoods'");
    view = finder.findRequiredView(source, R.id.es, "field 'imageLauncherAppIcon'");
    target.imageLauncherAppIcon = finder.castView(view, R.id.es, "field 'imageLauncherAppIcon'");
    view = finder.findRequiredView(source, R.id.yh, "field 'tvLauncherAppName'");
    target.tvLauncherAppName = finder.castView(view, R.id.yh, "field 'tvLauncherAppName'");
    view = finder.findRequiredView(source, R.id.yj, "field 'tvLauncherSlog'");
    target.tvLauncherSlog = finder.castView(view, R.id.yj, "field 'tvLauncherSlog'");
    view = finder.findRequiredView(source, R.id.e7, "field 'htvAppName'");
    target.htvAppName = finder.castView(view, R.id.e7, "field 'htvAppName'");
    view = finder.findRequiredView(source, R.id.td, "field 'relativeLauncherGuideBase'");
    target.relativeLauncherGuideBase = finder.castView(view, R.id.td, "field 'relativeLauncherGuideBase'");
    view = finder.findRequiredView(source, R.id.no, "field 'linearLauncherGuideSkip'");
    target.linearLauncherGuideSkip = finder.castView(view, R.id.no, "field 'linearLauncherGuideSkip'");
    view = finder.findRequiredView(source, R.id.a3w, "field 'viewpagerLauncherGuide'");
    target.viewpagerLauncherGuide = finder.castView(view, R.id.a3w, "field 'viewpagerLauncherGuide'");
    // Only the FrameLayout container is bound here. The indicator inside it is not bound and is
    // looked up later by the activity itself.
    view = finder.findRequiredView(source, R.id.vh, "field 'tabLauncherGuide'");
    target.tabLauncherGuide = finder.castView(view, R.id.vh, "field 'tabLauncherGuide'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bound above. A field added to bind needs a matching null here, or
    // it keeps its view after unbinding.
    target.relativeLauncherAdBase = null;
    target.linearLauncherSkip = null;
    target.tvLauncherDisplaySecond = null;
    target.imageLauncherGoods = null;
    target.imageLauncherAppIcon = null;
    target.tvLauncherAppName = null;
    target.tvLauncherSlog = null;
    target.htvAppName = null;
    target.relativeLauncherGuideBase = null;
    target.linearLauncherGuideSkip = null;
    target.viewpagerLauncherGuide = null;
    target.tabLauncherGuide = null;
  }
}
