/*
 * Binds the ten annotated view fields of a WebViewNativeActivity and later clears them. bind looks
 * up each id through the finder in the given source and casts the result to the field's type.
 * findRequiredView fails when an id is absent, and the quoted field description is used in that
 * error message. unbind sets each of the same fields back to null so the activity no longer holds
 * its views. A field added to one method needs a matching entry in the other.
 */
package com.sytarex.shoppingguide.page.web;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class WebViewNativeActivity$$ViewBinder<T extends com.sytarex.shoppingguide.page.web.WebViewNativeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; each found view is held only until it is cast and stored in its
    // field.
    View view;
    view = finder.findRequiredView(source, R.id.ra, "field 'linearWebBack'");
    target.linearWebBack = finder.castView(view, R.id.ra, "field 'linearWebBack'");
    view = finder.findRequiredView(source, R.id.a2t, "field 'tvWebTitle'");
    target.tvWebTitle = finder.castView(view, R.id.a2t, "field 'tvWebTitle'");
    view = finder.findRequiredView(source, R.id.rc, "field 'linearWebRefresh'");
    target.linearWebRefresh = finder.castView(view, R.id.rc, "field 'linearWebRefresh'");
    view = finder.findRequiredView(source, R.id.rd, "field 'linearWebReload'");
    target.linearWebReload = finder.castView(view, R.id.rd, "field 'linearWebReload'");
    view = finder.findRequiredView(source, R.id.re, "field 'linear_web_tv_click'");
    target.linear_web_tv_click = finder.castView(view, R.id.re, "field 'linear_web_tv_click'");
    view = finder.findRequiredView(source, R.id.a2s, "field 'tv_web_click_title'");
    target.tv_web_click_title = finder.castView(view, R.id.a2s, "field 'tv_web_click_title'");
    view = finder.findRequiredView(source, R.id.f7, "field 'imageWebReload'");
    target.imageWebReload = finder.castView(view, R.id.f7, "field 'imageWebReload'");
    view = finder.findRequiredView(source, R.id.sb, "field 'progressWebViewAd'");
    target.progressWebViewAd = finder.castView(view, R.id.sb, "field 'progressWebViewAd'");
    view = finder.findRequiredView(source, R.id.ve, "field 'webviewNative'");
    target.webviewNative = finder.castView(view, R.id.ve, "field 'webviewNative'");
    view = finder.findRequiredView(source, R.id.vb, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.vb, "field 'mSwipeToLoadLayout'");
  }

  @Override
  public void unbind(T target) {
    target.linearWebBack = null;
    target.tvWebTitle = null;
    target.linearWebRefresh = null;
    target.linearWebReload = null;
    target.linear_web_tv_click = null;
    target.tv_web_click_title = null;
    target.imageWebReload = null;
    target.progressWebViewAd = null;
    target.webviewNative = null;
    target.mSwipeToLoadLayout = null;
  }
}
