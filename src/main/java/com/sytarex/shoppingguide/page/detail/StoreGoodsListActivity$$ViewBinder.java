/*
 * Connects the views of the store goods list screen to the fields of StoreGoodsListActivity, and
 * later releases them. bind looks up each view by id in the given source and assigns it to the
 * matching package-private field, which this class can write because it is in the same package.
 * unbind clears the same fields. The ids here must match the activity's @Bind annotations. A field
 * added there needs a lookup here and a null assignment in unbind.
 */
package com.sytarex.shoppingguide.page.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class StoreGoodsListActivity$$ViewBinder<T extends StoreGoodsListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup. findRequiredView throws if the id is not in the
        // source, and the quoted text names the field in that error, so a missing view is easy to
        // trace.
        View view;
        view = finder.findRequiredView(source, R.id.xw, "field 'tvGoodsListTitle'");
        // castView casts the found view to the field's declared type, here TextView, and fails
        // with the same field description if the view is of another type.
        target.tvGoodsListTitle = finder.castView(view, R.id.xw, "field 'tvGoodsListTitle'");
        view = finder.findRequiredView(source, R.id.nq, "field 'linearRightBack'");
        target.linearRightBack = finder.castView(view, R.id.nq, "field 'linearRightBack'");
        view = finder.findRequiredView(source, R.id.ve, "field 'recyclerGoodsList'");
        target.recyclerGoodsList = finder.castView(view, R.id.ve, "field 'recyclerGoodsList'");
        view = finder.findRequiredView(source, R.id.vb, "field 'mSwipeToLoadLayout'");
        target.mSwipeToLoadLayout = finder.castView(view, R.id.vb, "field 'mSwipeToLoadLayout'");
        view = finder.findRequiredView(source, R.id.sz, "field 'relativeFloatBtn'");
        target.relativeFloatBtn = finder.castView(view, R.id.sz, "field 'relativeFloatBtn'");
        view = finder.findRequiredView(source, R.id.m2, "field 'linearFloatBtnNum'");
        target.linearFloatBtnNum = finder.castView(view, R.id.m2, "field 'linearFloatBtnNum'");
        view = finder.findRequiredView(source, R.id.xg, "field 'tvFloatBtnNumCurrent'");
        target.tvFloatBtnNumCurrent = finder.castView(view, R.id.xg, "field 'tvFloatBtnNumCurrent'");
        view = finder.findRequiredView(source, R.id.xh, "field 'tvFloatBtnNumTotal'");
        target.tvFloatBtnNumTotal = finder.castView(view, R.id.xh, "field 'tvFloatBtnNumTotal'");
        view = finder.findRequiredView(source, R.id.m3, "field 'linearFloatBtnToTop'");
        target.linearFloatBtnToTop = finder.castView(view, R.id.m3, "field 'linearFloatBtnToTop'");
        view = finder.findRequiredView(source, R.id.eh, "field 'imageErrorReminder'");
        target.imageErrorReminder = finder.castView(view, R.id.eh, "field 'imageErrorReminder'");
        view = finder.findRequiredView(source, R.id.x_, "field 'tvErrorReminder'");
        target.tvErrorReminder = finder.castView(view, R.id.x_, "field 'tvErrorReminder'");
        view = finder.findRequiredView(source, R.id.ah, "field 'btnErrorReload'");
        target.btnErrorReload = finder.castView(view, R.id.ah, "field 'btnErrorReload'");
        view = finder.findRequiredView(source, R.id.ly, "field 'linearErrorReload'");
        target.linearErrorReload = finder.castView(view, R.id.ly, "field 'linearErrorReload'");
        view = finder.findRequiredView(source, R.id.nt, "field 'linearLoading'");
        target.linearLoading = finder.castView(view, R.id.nt, "field 'linearLoading'");
        view = finder.findRequiredView(source, R.id.br, "field 'tvLoadingMessage'");
        target.tvLoadingMessage = finder.castView(view, R.id.br, "field 'tvLoadingMessage'");
    }

    @Override
    public void unbind(T target) {
        // Drops every view reference set in bind, so the activity stops holding the view tree once
        // unbound; after this any use of these fields gets null.
        target.tvGoodsListTitle = null;
        target.linearRightBack = null;
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.relativeFloatBtn = null;
        target.linearFloatBtnNum = null;
        target.tvFloatBtnNumCurrent = null;
        target.tvFloatBtnNumTotal = null;
        target.linearFloatBtnToTop = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.linearLoading = null;
        target.tvLoadingMessage = null;
    }
}
