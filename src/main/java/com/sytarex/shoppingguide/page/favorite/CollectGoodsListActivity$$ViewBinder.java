/*
 * Connects each view field of CollectGoodsListActivity to its view by ID. bind looks up each ID
 * under source with findRequiredView, casts the view with castView to the type of the field it is
 * assigned to, and stores it in that field. unbind sets the same 34 fields back to null. The
 * activity's getters, and through them CollectGoodsView, hand out exactly these references. Any of
 * those fields read before bind or after unbind is null.
 */
package com.sytarex.shoppingguide.page.favorite;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class CollectGoodsListActivity$$ViewBinder<T extends com.sytarex.shoppingguide.page.favorite.CollectGoodsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines below resolves one ID and stores it
    // in one field.
    View view;
    // The quoted field name is what ButterKnife reports when a required view is missing or has the
    // wrong type. If a lookup fails, fields assigned earlier stay set and later ones stay
    // untouched, since nothing is rolled back.
    view = finder.findRequiredView(source, R.id.xw, "field 'tvGoodsListTitle'");
    target.tvGoodsListTitle = finder.castView(view, R.id.xw, "field 'tvGoodsListTitle'");
    // This is the same ID that the activity's onClick matches in order to call finish().
    view = finder.findRequiredView(source, R.id.nq, "field 'linearRightBack'");
    target.linearRightBack = finder.castView(view, R.id.nq, "field 'linearRightBack'");
    // The management layout and its text; getCollectManageLayout and getCollectManageText return
    // these two fields.
    view = finder.findRequiredView(source, R.id.lj, "field 'linear_collect_manage'");
    target.linear_collect_manage = finder.castView(view, R.id.lj, "field 'linear_collect_manage'");
    view = finder.findRequiredView(source, R.id.wp, "field 'tv_collect_manage'");
    target.tv_collect_manage = finder.castView(view, R.id.wp, "field 'tv_collect_manage'");
    // Seven fields for the invalid-items row: base layout, checkbox container, checkbox, reminder
    // text, and a count text placed between two bracket texts. Each has a matching getInvalid
    // getter.
    view = finder.findRequiredView(source, R.id.n_, "field 'linear_invalid_base'");
    target.linear_invalid_base = finder.castView(view, R.id.n_, "field 'linear_invalid_base'");
    view = finder.findRequiredView(source, R.id.na, "field 'linear_invalid_cbx'");
    target.linear_invalid_cbx = finder.castView(view, R.id.na, "field 'linear_invalid_cbx'");
    view = finder.findRequiredView(source, R.id.ax, "field 'checkbox_collect_invalid'");
    target.checkbox_collect_invalid = finder.castView(view, R.id.ax, "field 'checkbox_collect_invalid'");
    view = finder.findRequiredView(source, R.id.wo, "field 'tv_collect_invalid_remind'");
    target.tv_collect_invalid_remind = finder.castView(view, R.id.wo, "field 'tv_collect_invalid_remind'");
    view = finder.findRequiredView(source, R.id.wl, "field 'tv_collect_invalid_bracket1'");
    target.tv_collect_invalid_bracket1 = finder.castView(view, R.id.wl, "field 'tv_collect_invalid_bracket1'");
    view = finder.findRequiredView(source, R.id.wn, "field 'tv_collect_invalid_num'");
    target.tv_collect_invalid_num = finder.castView(view, R.id.wn, "field 'tv_collect_invalid_num'");
    view = finder.findRequiredView(source, R.id.wm, "field 'tv_collect_invalid_bracket2'");
    target.tv_collect_invalid_bracket2 = finder.castView(view, R.id.wm, "field 'tv_collect_invalid_bracket2'");
    // The same seven-field pattern for the all-items row; each has a matching getAll or
    // getCollectAll getter.
    view = finder.findRequiredView(source, R.id.l9, "field 'linear_all_base'");
    target.linear_all_base = finder.castView(view, R.id.l9, "field 'linear_all_base'");
    view = finder.findRequiredView(source, R.id.l_, "field 'linear_all_cbx'");
    target.linear_all_cbx = finder.castView(view, R.id.l_, "field 'linear_all_cbx'");
    view = finder.findRequiredView(source, R.id.aw, "field 'checkbox_collect_all'");
    target.checkbox_collect_all = finder.castView(view, R.id.aw, "field 'checkbox_collect_all'");
    view = finder.findRequiredView(source, R.id.wk, "field 'tv_collect_all_remind'");
    target.tv_collect_all_remind = finder.castView(view, R.id.wk, "field 'tv_collect_all_remind'");
    view = finder.findRequiredView(source, R.id.wh, "field 'tv_collect_all_bracket1'");
    target.tv_collect_all_bracket1 = finder.castView(view, R.id.wh, "field 'tv_collect_all_bracket1'");
    view = finder.findRequiredView(source, R.id.wj, "field 'tv_collect_all_num'");
    target.tv_collect_all_num = finder.castView(view, R.id.wj, "field 'tv_collect_all_num'");
    view = finder.findRequiredView(source, R.id.wi, "field 'tv_collect_all_bracket2'");
    target.tv_collect_all_bracket2 = finder.castView(view, R.id.wi, "field 'tv_collect_all_bracket2'");
    // Returned by getCollectDeleteLayout.
    view = finder.findRequiredView(source, R.id.li, "field 'linear_collect_delete'");
    target.linear_collect_delete = finder.castView(view, R.id.li, "field 'linear_collect_delete'");
    // initListener reads this list's adapter, and initData uses mSwipeToLoadLayout,
    // linearRightBack and tvGoodsListTitle, so bind must have run before either of those calls.
    view = finder.findRequiredView(source, R.id.ve, "field 'recyclerGoodsList'");
    target.recyclerGoodsList = finder.castView(view, R.id.ve, "field 'recyclerGoodsList'");
    // The activity registers itself on this layout as its OnRefreshListener.
    view = finder.findRequiredView(source, R.id.vb, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.vb, "field 'mSwipeToLoadLayout'");
    // Five fields for the floating button group, bound like the rest; CollectGoodsView has no
    // getter for any of them.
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
    // Four error-state fields; getErrorReloadLayout and getErrorReloadButton expose only
    // linearErrorReload and btnErrorReload.
    view = finder.findRequiredView(source, R.id.eh, "field 'imageErrorReminder'");
    target.imageErrorReminder = finder.castView(view, R.id.eh, "field 'imageErrorReminder'");
    view = finder.findRequiredView(source, R.id.x_, "field 'tvErrorReminder'");
    target.tvErrorReminder = finder.castView(view, R.id.x_, "field 'tvErrorReminder'");
    view = finder.findRequiredView(source, R.id.ah, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.ah, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.ly, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.ly, "field 'linearErrorReload'");
    // The loading layout and its message text, returned by getLoadingLayout and
    // getLoadingMessageText.
    view = finder.findRequiredView(source, R.id.nt, "field 'linearLoading'");
    target.linearLoading = finder.castView(view, R.id.nt, "field 'linearLoading'");
    view = finder.findRequiredView(source, R.id.br, "field 'tvLoadingMessage'");
    target.tvLoadingMessage = finder.castView(view, R.id.br, "field 'tvLoadingMessage'");
    view = finder.findRequiredView(source, R.id.o1, "field 'linear_not_login'");
    target.linear_not_login = finder.castView(view, R.id.o1, "field 'linear_not_login'");
    // castView casts to the declared type of the field, so this ID is held as a TextView because
    // the activity declares btn_to_login that way.
    view = finder.findRequiredView(source, R.id.am, "field 'btn_to_login'");
    target.btn_to_login = finder.castView(view, R.id.am, "field 'btn_to_login'");
  }

  /**
   * Clears only the field references, in the same order as bind; listeners already set on the
   * views, such as the back click and the refresh listener, are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.tvGoodsListTitle = null;
    target.linearRightBack = null;
    target.linear_collect_manage = null;
    target.tv_collect_manage = null;
    target.linear_invalid_base = null;
    target.linear_invalid_cbx = null;
    target.checkbox_collect_invalid = null;
    target.tv_collect_invalid_remind = null;
    target.tv_collect_invalid_bracket1 = null;
    target.tv_collect_invalid_num = null;
    target.tv_collect_invalid_bracket2 = null;
    target.linear_all_base = null;
    target.linear_all_cbx = null;
    target.checkbox_collect_all = null;
    target.tv_collect_all_remind = null;
    target.tv_collect_all_bracket1 = null;
    target.tv_collect_all_num = null;
    target.tv_collect_all_bracket2 = null;
    target.linear_collect_delete = null;
    // After this point, initListener's getAdapter check or any CollectGoodsView getter would see
    // null.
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
    target.linear_not_login = null;
    target.btn_to_login = null;
  }
}
