/*
 * Copies this search screen's views into the activity's fields and clears them again. bind looks
 * up each view by id in the source through the ButterKnife finder, casts it to the field's
 * declared type and stores it on the target. unbind sets the same fields back to null. bind has to
 * run once the layout holding these ids exists and before the activity reads any field; after
 * unbind every field reads as null.
 */
package com.sytarex.shoppingguide.page.search;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

/**
 * Typed to the activity or a subclass, so it can assign the activity's package-private view fields
 * directly, which works because both classes sit in the same package.
 */
public class GoodsSearchAllActivity$$ViewBinder<T extends com.sytarex.shoppingguide.page.search.GoodsSearchAllActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup; each pair of lines below finds a view and
    // then stores it in its field.
    View view;
    // findRequiredView does not accept a missing view: if the source has no view with this id,
    // ButterKnife raises an error whose message includes the quoted field description, so a layout
    // change that drops an id fails here at bind time rather than later as a null field.
    view = finder.findRequiredView(source, R.id.tg, "field 'relativeSearchKeyWordBac'");
    // castView converts to the field's declared type, inferred from the assignment; if the layout
    // holds a view of another class at this id, the cast fails and the error carries the same
    // field description.
    target.relativeSearchKeyWordBac = finder.castView(view, R.id.tg, "field 'relativeSearchKeyWordBac'");
    view = finder.findRequiredView(source, R.id.nq, "field 'linearLeftBack'");
    target.linearLeftBack = finder.castView(view, R.id.nq, "field 'linearLeftBack'");
    view = finder.findRequiredView(source, R.id.cr, "field 'edtSearchKeyword'");
    target.edtSearchKeyword = finder.castView(view, R.id.cr, "field 'edtSearchKeyword'");
    view = finder.findRequiredView(source, R.id.a1j, "field 'tvSearchKeyword'");
    target.tvSearchKeyword = finder.castView(view, R.id.a1j, "field 'tvSearchKeyword'");
    view = finder.findRequiredView(source, R.id.a1k, "field 'tvSearchResultNum'");
    target.tvSearchResultNum = finder.castView(view, R.id.a1k, "field 'tvSearchResultNum'");
    view = finder.findRequiredView(source, R.id.pj, "field 'linearResultRemind'");
    target.linearResultRemind = finder.castView(view, R.id.pj, "field 'linearResultRemind'");
    view = finder.findRequiredView(source, R.id.pq, "field 'linearSearchKeywordAndResult'");
    target.linearSearchKeywordAndResult = finder.castView(view, R.id.pq, "field 'linearSearchKeywordAndResult'");
    view = finder.findRequiredView(source, R.id.pr, "field 'linearSearchKeywordAndResult1'");
    target.linearSearchKeywordAndResult1 = finder.castView(view, R.id.pr, "field 'linearSearchKeywordAndResult1'");
    view = finder.findRequiredView(source, R.id.po, "field 'linear_right_search_dtk'");
    target.linear_right_search_dtk = finder.castView(view, R.id.po, "field 'linear_right_search_dtk'");
    view = finder.findRequiredView(source, R.id.a1e, "field 'tv_right_search_dtk'");
    target.tv_right_search_dtk = finder.castView(view, R.id.a1e, "field 'tv_right_search_dtk'");
    view = finder.findRequiredView(source, R.id.pn, "field 'linear_right_search_all'");
    target.linear_right_search_all = finder.castView(view, R.id.pn, "field 'linear_right_search_all'");
    view = finder.findRequiredView(source, R.id.a1d, "field 'tv_right_search_all'");
    target.tv_right_search_all = finder.castView(view, R.id.a1d, "field 'tv_right_search_all'");
    view = finder.findRequiredView(source, R.id.a2o, "field 'tvTopSearchFixWidth'");
    target.tvTopSearchFixWidth = finder.castView(view, R.id.a2o, "field 'tvTopSearchFixWidth'");
    // viewCutLine is declared as a plain View, so the found view is stored as is without castView.
    view = finder.findRequiredView(source, R.id.a3d, "field 'viewCutLine'");
    target.viewCutLine = view;
    view = finder.findRequiredView(source, R.id.kt, "field 'layout_search_word_relative'");
    target.layout_search_word_relative = finder.castView(view, R.id.kt, "field 'layout_search_word_relative'");
    view = finder.findRequiredView(source, R.id.rh, "field 'list_relative_search_word'");
    target.list_relative_search_word = finder.castView(view, R.id.rh, "field 'list_relative_search_word'");
    view = finder.findRequiredView(source, R.id.kq, "field 'relativeSearchResult'");
    target.relativeSearchResult = finder.castView(view, R.id.kq, "field 'relativeSearchResult'");
    view = finder.findRequiredView(source, R.id.ve, "field 'recyResult'");
    target.recyResult = finder.castView(view, R.id.ve, "field 'recyResult'");
    view = finder.findRequiredView(source, R.id.vb, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.vb, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.kr, "field 'relativeSearchRecommend'");
    target.relativeSearchRecommend = finder.castView(view, R.id.kr, "field 'relativeSearchRecommend'");
    view = finder.findRequiredView(source, R.id.sx, "field 'recyclerViewSearchRecommend'");
    target.recyclerViewSearchRecommend = finder.castView(view, R.id.sx, "field 'recyclerViewSearchRecommend'");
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
    // orderByView is a custom widget type, so the view at this id in the layout must be that class
    // or a subclass for the cast to succeed.
    view = finder.findRequiredView(source, R.id.rw, "field 'orderByView'");
    target.orderByView = finder.castView(view, R.id.rw, "field 'orderByView'");
  }

  /**
   * Clears every field that bind set, in the same order, so the activity holds no view references
   * afterwards; it does not touch the views themselves or remove listeners set on them.
   */
  @Override
  public void unbind(T target) {
    // From here on any activity getter that returns one of these fields yields null, so code that
    // still calls those getters must allow for that.
    target.relativeSearchKeyWordBac = null;
    target.linearLeftBack = null;
    target.edtSearchKeyword = null;
    target.tvSearchKeyword = null;
    target.tvSearchResultNum = null;
    target.linearResultRemind = null;
    target.linearSearchKeywordAndResult = null;
    target.linearSearchKeywordAndResult1 = null;
    target.linear_right_search_dtk = null;
    target.tv_right_search_dtk = null;
    target.linear_right_search_all = null;
    target.tv_right_search_all = null;
    target.tvTopSearchFixWidth = null;
    target.viewCutLine = null;
    target.layout_search_word_relative = null;
    target.list_relative_search_word = null;
    target.relativeSearchResult = null;
    target.recyResult = null;
    target.swipeToLoadLayout = null;
    target.relativeSearchRecommend = null;
    target.recyclerViewSearchRecommend = null;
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
    target.orderByView = null;
  }
}
