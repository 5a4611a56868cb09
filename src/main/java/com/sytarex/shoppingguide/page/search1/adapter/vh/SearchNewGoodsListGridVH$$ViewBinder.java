/*
 * Connects SearchNewGoodsListGridVH's view fields to the inflated grid-cell layout through
 * ButterKnife's ViewBinder contract. bind fills all seventeen fields from the row's views, and
 * unbind clears the same seventeen. ButterKnife.bind in the holder's constructor triggers bind, so
 * the fields are set before the holder's own bind method touches any of them.
 */
package com.sytarex.shoppingguide.page.search1.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class SearchNewGoodsListGridVH$$ViewBinder<T extends com.sytarex.shoppingguide.page.search1.adapter.vh.SearchNewGoodsListGridVH> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field goes through two steps. findRequiredView looks up the id inside source and fails
   * with the quoted field name if the layout lacks it, then castView converts the view to the
   * field's declared type. A layout missing any of these ids stops binding at that field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each pair of lines reads it and then hands
    // the result to the matching field.
    View view;
    // The quoted text only labels the field in the error raised when the id is absent. It does not
    // affect the lookup.
    view = finder.findRequiredView(source, R.id.iu, "field 'item_recycler_goods_pic'");
    target.item_recycler_goods_pic = finder.castView(view, R.id.iu, "field 'item_recycler_goods_pic'");
    view = finder.findRequiredView(source, R.id.iv, "field 'item_normal_recycler_linear_video_tag'");
    target.item_normal_recycler_linear_video_tag = finder.castView(view, R.id.iv, "field 'item_normal_recycler_linear_video_tag'");
    view = finder.findRequiredView(source, R.id.iw, "field 'item_normal_recycler_name_tag'");
    target.item_normal_recycler_name_tag = finder.castView(view, R.id.iw, "field 'item_normal_recycler_name_tag'");
    view = finder.findRequiredView(source, R.id.h0, "field 'img_search_new_is_tb'");
    target.img_search_new_is_tb = finder.castView(view, R.id.h0, "field 'img_search_new_is_tb'");
    view = finder.findRequiredView(source, R.id.ix, "field 'item_recycler_goods_name'");
    target.item_recycler_goods_name = finder.castView(view, R.id.ix, "field 'item_recycler_goods_name'");
    // This container and the two below it, the second sales row and the coupon row, are the ones
    // the holder shows or hides by coupon value.
    view = finder.findRequiredView(source, R.id.pz, "field 'linear_original_sale_base'");
    target.linear_original_sale_base = finder.castView(view, R.id.pz, "field 'linear_original_sale_base'");
    view = finder.findRequiredView(source, R.id.a40, "field 'tv_recycler_goods_price_original_remind'");
    target.tv_recycler_goods_price_original_remind = finder.castView(view, R.id.a40, "field 'tv_recycler_goods_price_original_remind'");
    view = finder.findRequiredView(source, R.id.a3z, "field 'tv_recycler_goods_price_original'");
    target.tv_recycler_goods_price_original = finder.castView(view, R.id.a3z, "field 'tv_recycler_goods_price_original'");
    view = finder.findRequiredView(source, R.id.j0, "field 'item_normal_recycler_tv_sale_num'");
    target.item_normal_recycler_tv_sale_num = finder.castView(view, R.id.j0, "field 'item_normal_recycler_tv_sale_num'");
    view = finder.findRequiredView(source, R.id.iz, "field 'item_normal_recycler_tv_goods_price_tag'");
    target.item_normal_recycler_tv_goods_price_tag = finder.castView(view, R.id.iz, "field 'item_normal_recycler_tv_goods_price_tag'");
    view = finder.findRequiredView(source, R.id.a4v, "field 'tv_recycler_money_flag'");
    target.tv_recycler_money_flag = finder.castView(view, R.id.a4v, "field 'tv_recycler_money_flag'");
    view = finder.findRequiredView(source, R.id.iy, "field 'tv_recycler_goods_price_1'");
    target.tv_recycler_goods_price_1 = finder.castView(view, R.id.iy, "field 'tv_recycler_goods_price_1'");
    view = finder.findRequiredView(source, R.id.s5, "field 'linear_search_new_sale_base1'");
    target.linear_search_new_sale_base1 = finder.castView(view, R.id.s5, "field 'linear_search_new_sale_base1'");
    view = finder.findRequiredView(source, R.id.j1, "field 'item_normal_recycler_tv_sale_num1'");
    target.item_normal_recycler_tv_sale_num1 = finder.castView(view, R.id.j1, "field 'item_normal_recycler_tv_sale_num1'");
    view = finder.findRequiredView(source, R.id.qz, "field 'linear_recycler_goods_coupon_base'");
    target.linear_recycler_goods_coupon_base = finder.castView(view, R.id.qz, "field 'linear_recycler_goods_coupon_base'");
    view = finder.findRequiredView(source, R.id.a3s, "field 'tv_recycler_goods_coupon_value'");
    target.tv_recycler_goods_coupon_value = finder.castView(view, R.id.a3s, "field 'tv_recycler_goods_coupon_value'");
    view = finder.findRequiredView(source, R.id.a3p, "field 'tv_recycler_coupon'");
    target.tv_recycler_coupon = finder.castView(view, R.id.a3p, "field 'tv_recycler_coupon'");
  }

  /**
   * Nulls the same seventeen fields bind set, dropping the holder's references to the row's views.
   */
  @Override
  public void unbind(T target) {
    target.item_recycler_goods_pic = null;
    target.item_normal_recycler_linear_video_tag = null;
    target.item_normal_recycler_name_tag = null;
    target.img_search_new_is_tb = null;
    target.item_recycler_goods_name = null;
    target.linear_original_sale_base = null;
    target.tv_recycler_goods_price_original_remind = null;
    target.tv_recycler_goods_price_original = null;
    target.item_normal_recycler_tv_sale_num = null;
    target.item_normal_recycler_tv_goods_price_tag = null;
    target.tv_recycler_money_flag = null;
    target.tv_recycler_goods_price_1 = null;
    target.linear_search_new_sale_base1 = null;
    target.item_normal_recycler_tv_sale_num1 = null;
    target.linear_recycler_goods_coupon_base = null;
    target.tv_recycler_goods_coupon_value = null;
    target.tv_recycler_coupon = null;
  }
}
