/*
 * Looks up the picture title's LinearLayout by resource id, casts it and stores it in
 * item_graphic_title; unbind sets that field back to null.
 */
package com.sytarex.shoppingguide.page.detail.adapter.vh;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class GoodsDetailModule5Graphic1Title$$ViewBinder<T extends com.sytarex.shoppingguide.page.detail.adapter.vh.GoodsDetailModule5Graphic1Title> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.item_graphic_title = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.gy, "field 'item_graphic_title'"), R.id.gy, "field 'item_graphic_title'");
  }

  @Override
  public void unbind(T target) {
    target.item_graphic_title = null;
  }
}
