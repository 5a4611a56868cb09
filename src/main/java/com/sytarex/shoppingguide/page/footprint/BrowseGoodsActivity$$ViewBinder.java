/*
 * Connects the view fields of BrowseGoodsActivity to the views in its layout and later releases
 * them. bind looks up each of the fifteen views by resource id in the given source, casts it to
 * the field's declared type and assigns it. unbind sets the same fifteen fields back to null. bind
 * must run before the activity touches any of these fields, and they must not be used after
 * unbind.
 */
package com.sytarex.shoppingguide.page.footprint;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class BrowseGoodsActivity$$ViewBinder<T extends BrowseGoodsActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * Every lookup is required. If an id is absent from the source, or the view found there is not
	 * of the field's type, the call throws instead of leaving the field null, and the quoted field
	 * name goes into that error. One local view variable is reused for each lookup.
	 */
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The id here has to match the one in the activity's @Bind annotation for the same field,
		// or the wrong view is assigned.
		view = finder.findRequiredView(source, R.id.nq, "field 'linearLeftBack'");
		target.linearLeftBack = finder.castView(view, R.id.nq, "field 'linearLeftBack'");
		view = finder.findRequiredView(source, R.id.xi, "field 'tvFootGoodsTitle'");
		target.tvFootGoodsTitle = finder.castView(view, R.id.xi, "field 'tvFootGoodsTitle'");
		view = finder.findRequiredView(source, R.id.m_, "field 'linearFootGoodsClear'");
		target.linearFootGoodsClear = finder.castView(view, R.id.m_, "field 'linearFootGoodsClear'");
		view = finder.findRequiredView(source, R.id.ve, "field 'recyclerFootGoods'");
		target.recyclerFootGoods = finder.castView(view, R.id.ve, "field 'recyclerFootGoods'");
		view = finder.findRequiredView(source, R.id.vb, "field 'mSwipeToLoadLayout'");
		target.mSwipeToLoadLayout = finder.castView(view, R.id.vb, "field 'mSwipeToLoadLayout'");
		view = finder.findRequiredView(source, R.id.xf, "field 'tvFixWidth'");
		target.tvFixWidth = finder.castView(view, R.id.xf, "field 'tvFixWidth'");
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
		view = finder.findRequiredView(source, R.id.af, "field 'btnEmptyToShopping'");
		target.btnEmptyToShopping = finder.castView(view, R.id.af, "field 'btnEmptyToShopping'");
		view = finder.findRequiredView(source, R.id.sl, "field 'recyclerEmptyRecommend'");
		target.recyclerEmptyRecommend = finder.castView(view, R.id.sl, "field 'recyclerEmptyRecommend'");
		view = finder.findRequiredView(source, R.id.sy, "field 'relativeEmptyBase'");
		target.relativeEmptyBase = finder.castView(view, R.id.sy, "field 'relativeEmptyBase'");
	}

	/**
	 * Nulling every field lets the activity drop its view references. Any access after this throws
	 * a NullPointerException.
	 */
	@Override
	public void unbind(T target) {
		target.linearLeftBack = null;
		target.tvFootGoodsTitle = null;
		target.linearFootGoodsClear = null;
		target.recyclerFootGoods = null;
		target.mSwipeToLoadLayout = null;
		target.tvFixWidth = null;
		target.imageErrorReminder = null;
		target.tvErrorReminder = null;
		target.btnErrorReload = null;
		target.linearErrorReload = null;
		target.linearLoading = null;
		target.tvLoadingMessage = null;
		target.btnEmptyToShopping = null;
		target.recyclerEmptyRecommend = null;
		target.relativeEmptyBase = null;
	}
}
