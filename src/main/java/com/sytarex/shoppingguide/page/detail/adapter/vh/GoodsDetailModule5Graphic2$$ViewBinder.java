/*
 * Looks up the single picture ImageView by resource id, casts it and stores it on the holder;
 * unbind clears that field to null.
 */
package com.sytarex.shoppingguide.page.detail.adapter.vh;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class GoodsDetailModule5Graphic2$$ViewBinder<T extends com.sytarex.shoppingguide.page.detail.adapter.vh.GoodsDetailModule5Graphic2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.item_graphic_pic = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.gx, "field 'item_graphic_pic'"), R.id.gx, "field 'item_graphic_pic'");
  }

  @Override
  public void unbind(T target) {
    target.item_graphic_pic = null;
  }
}
