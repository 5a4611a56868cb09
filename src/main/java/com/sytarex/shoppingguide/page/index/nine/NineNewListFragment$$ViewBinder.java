/*
 * Connects the eight @Bind fields of NineNewListFragment to views in an inflated layout, and
 * clears them again. bind looks up each id in the source and fails if the view is missing. It then
 * casts the view to the field's declared type. unbind sets the same eight fields back to null, so
 * the fragment never holds a view after it is released.
 */
package com.sytarex.shoppingguide.page.index.nine;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public class NineNewListFragment$$ViewBinder<T extends NineNewListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Reached through ButterKnife.bind(this, view) in the fragment's onCreateView, with source being
   * the root view it returned. The quoted field descriptions only matter in the error raised when
   * an id is absent or its view has an unexpected type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ve, "field 'recyclerGoodsList'");
    target.recyclerGoodsList = finder.castView(view, R.id.ve, "field 'recyclerGoodsList'");
    view = finder.findRequiredView(source, R.id.u5, "field 'scrollLoadStatusBase'");
    target.scrollLoadStatusBase = finder.castView(view, R.id.u5, "field 'scrollLoadStatusBase'");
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
    view = finder.findRequiredView(source, R.id.sy, "field 'relativeEmptyBase'");
    target.relativeEmptyBase = finder.castView(view, R.id.sy, "field 'relativeEmptyBase'");
  }

  /**
   * Reached through ButterKnife.unbind in onDestroyView. Afterwards every bound field is null
   * until the view is created and bound again.
   */
  @Override public void unbind(T target) {
    target.recyclerGoodsList = null;
    target.scrollLoadStatusBase = null;
    target.imageErrorReminder = null;
    target.tvErrorReminder = null;
    target.btnErrorReload = null;
    target.linearErrorReload = null;
    target.linearLoading = null;
    target.relativeEmptyBase = null;
  }
}
