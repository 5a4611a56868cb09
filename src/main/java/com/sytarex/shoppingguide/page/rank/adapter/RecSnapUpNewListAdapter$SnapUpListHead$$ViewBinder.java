/*
 * Copies the seven countdown views of the adapter's header holder out of an inflated layout into
 * that holder's fields, and can clear them again. bind looks up each id in the source view through
 * the finder, casts the found view to the type of the matching field and stores it there. unbind
 * sets the same seven fields back to null. The holder's constructor runs bind, and it must finish
 * before any countdown tick writes to these fields, which start out null.
 */
package com.sytarex.shoppingguide.page.rank.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

/**
 * The type bound limits this binder to the adapter's header holder, whose package-private fields
 * it assigns directly.
 */
public class RecSnapUpNewListAdapter$SnapUpListHead$$ViewBinder<T extends RecSnapUpNewListAdapter.SnapUpListHead> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each found view is cast and stored before the next
    // lookup overwrites it.
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // source layout, so every one of these ids must exist in the header layout.
    view = finder.findRequiredView(source, R.id.ha, "field 'item_linear_snap_up_list_countdown_base'");
    // castView converts the found view to the declared type of the field, LinearLayout or
    // TextView, and reports the same description if the types differ.
    target.item_linear_snap_up_list_countdown_base = finder.castView(view, R.id.ha, "field 'item_linear_snap_up_list_countdown_base'");
    view = finder.findRequiredView(source, R.id.hb, "field 'item_linear_snap_up_list_countdown_hour'");
    target.item_linear_snap_up_list_countdown_hour = finder.castView(view, R.id.hb, "field 'item_linear_snap_up_list_countdown_hour'");
    view = finder.findRequiredView(source, R.id.j1, "field 'item_tv_snap_up_list_countdown_hour'");
    target.item_tv_snap_up_list_countdown_hour = finder.castView(view, R.id.j1, "field 'item_tv_snap_up_list_countdown_hour'");
    view = finder.findRequiredView(source, R.id.hc, "field 'item_linear_snap_up_list_countdown_minute'");
    target.item_linear_snap_up_list_countdown_minute = finder.castView(view, R.id.hc, "field 'item_linear_snap_up_list_countdown_minute'");
    view = finder.findRequiredView(source, R.id.j2, "field 'item_tv_snap_up_list_countdown_minute'");
    target.item_tv_snap_up_list_countdown_minute = finder.castView(view, R.id.j2, "field 'item_tv_snap_up_list_countdown_minute'");
    view = finder.findRequiredView(source, R.id.hd, "field 'item_linear_snap_up_list_countdown_second'");
    target.item_linear_snap_up_list_countdown_second = finder.castView(view, R.id.hd, "field 'item_linear_snap_up_list_countdown_second'");
    view = finder.findRequiredView(source, R.id.j3, "field 'item_tv_snap_up_list_countdown_second'");
    target.item_tv_snap_up_list_countdown_second = finder.castView(view, R.id.j3, "field 'item_tv_snap_up_list_countdown_second'");
  }

  @Override
  public void unbind(T target) {
    // Each field reads null after this until bind runs again.
    target.item_linear_snap_up_list_countdown_base = null;
    target.item_linear_snap_up_list_countdown_hour = null;
    target.item_tv_snap_up_list_countdown_hour = null;
    target.item_linear_snap_up_list_countdown_minute = null;
    target.item_tv_snap_up_list_countdown_minute = null;
    target.item_linear_snap_up_list_countdown_second = null;
    target.item_tv_snap_up_list_countdown_second = null;
  }
}
