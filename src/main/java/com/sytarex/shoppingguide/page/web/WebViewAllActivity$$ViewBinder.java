/*
 * Sets eight view fields of a WebViewAllActivity by resource id, including the AdvancedWebView
 * itself, and nulls the same fields on unbind.
 */
package com.sytarex.shoppingguide.page.web;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

import im.delight.android.webview.AdvancedWebView;

public class WebViewAllActivity$$ViewBinder<T extends WebViewAllActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Unlike the other web screens, the web view is bound here, so webviewAll is set as soon
        // as binding finishes instead of in initData.
        target.webviewAll = (AdvancedWebView) finder.castView((View) finder.findRequiredView(source, R.id.a3z, "field 'webviewAll'"), R.id.a3z, "field 'webviewAll'");
        target.imageErrorReminder = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.eh, "field 'imageErrorReminder'"), R.id.eh, "field 'imageErrorReminder'");
        target.tvErrorReminder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.x_, "field 'tvErrorReminder'"), R.id.x_, "field 'tvErrorReminder'");
        // findRequiredView fails and names the quoted field if an id is missing, and castView
        // checks the type. The layout must therefore hold all eight ids, from a3z through br.
        target.btnErrorReload = (Button) finder.castView((View) finder.findRequiredView(source, R.id.ah, "field 'btnErrorReload'"), R.id.ah, "field 'btnErrorReload'");
        target.linearErrorReload = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ly, "field 'linearErrorReload'"), R.id.ly, "field 'linearErrorReload'");
        target.linearLeftBack = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.nq, "field 'linearLeftBack'"), R.id.nq, "field 'linearLeftBack'");
        target.linearLoading = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.nt, "field 'linearLoading'"), R.id.nt, "field 'linearLoading'");
        // This text view is what the activity later returns from getTitleView.
        target.tvLoadingMessage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.br, "field 'tvLoadingMessage'"), R.id.br, "field 'tvLoadingMessage'");
    }

    @Override
    public void unbind(T target) {
        // Nulls each of the eight fields that bind filled, so the target holds none of these views
        // afterwards.
        target.webviewAll = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.linearLeftBack = null;
        target.linearLoading = null;
        target.tvLoadingMessage = null;
    }
}
