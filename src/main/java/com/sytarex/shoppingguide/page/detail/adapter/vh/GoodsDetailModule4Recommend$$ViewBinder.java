/*
 * Binds the recommendation row's outer LinearLayout and its BetterRecyclerView to the holder's
 * fields by resource id, and clears both fields on unbind.
 */
package com.sytarex.shoppingguide.page.detail.adapter.vh;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public class GoodsDetailModule4Recommend$$ViewBinder<T extends com.sytarex.shoppingguide.page.detail.adapter.vh.GoodsDetailModule4Recommend> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails if the id is absent under source, and castView fails if the view has
    // another type.
    target.linear_goods_detail_recommend_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mi, "field 'linear_goods_detail_recommend_base'"), R.id.mi, "field 'linear_goods_detail_recommend_base'");
    target.recommendRecycler = (BetterRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.so, "field 'recommendRecycler'"), R.id.so, "field 'recommendRecycler'");
  }

  @Override
  public void unbind(T target) {
    // Sets both fields to null, undoing bind.
    target.linear_goods_detail_recommend_base = null;
    target.recommendRecycler = null;
  }
}
