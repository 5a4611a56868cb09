/*
 * Sets the five view fields of a WebViewActivity from views found by resource id in source, and
 * clears the same fields again on unbind.
 */
package com.sytarex.shoppingguide.page.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails and names the quoted field when an id is absent, and castView
        // checks the view against the field's type. A layout missing any of rb, rc, rd, f7 or s9
        // therefore breaks binding immediately.
        target.linearWebClose = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.rb, "field 'linearWebClose'"), R.id.rb, "field 'linearWebClose'");
        target.linearWebRefresh = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.rc, "field 'linearWebRefresh'"), R.id.rc, "field 'linearWebRefresh'");
        target.linearWebReload = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.rd, "field 'linearWebReload'"), R.id.rd, "field 'linearWebReload'");
        target.imageWebReload = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.f7, "field 'imageWebReload'"), R.id.f7, "field 'imageWebReload'");
        target.progressShopCar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.s9, "field 'progressShopCar'"), R.id.s9, "field 'progressShopCar'");
    }

    @Override
    public void unbind(T target) {
        // Nulls each field that bind filled, so the target stops referring to these views after
        // unbind.
        target.linearWebClose = null;
        target.linearWebRefresh = null;
        target.linearWebReload = null;
        target.imageWebReload = null;
        target.progressShopCar = null;
    }
}
