/*
 * Connects the store row's views to the holder's fields. bind looks up eleven views by resource id
 * under the given source and writes each to the matching field, and unbind sets the same eleven
 * fields back to null. Both methods must list the same fields, so a view added to the holder needs
 * a line in each.
 */
package com.sytarex.shoppingguide.page.detail.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

/**
 * Typed on the holder class so each assignment can write the holder's package-visible fields
 * directly from this same package.
 */
public class GoodsDetailModule3GoodsStore$$ViewBinder<T extends com.sytarex.shoppingguide.page.detail.adapter.vh.GoodsDetailModule3GoodsStore> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when no view with this id exists under source, and castView throws
    // when the view found is not a LinearLayout. The quoted field name goes into that error
    // message.
    target.linear_goods_detail_store_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mj, "field 'linear_goods_detail_store_base'"), R.id.mj, "field 'linear_goods_detail_store_base'");
    target.iv_goods_detail_store_icon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.jz, "field 'iv_goods_detail_store_icon'"), R.id.jz, "field 'iv_goods_detail_store_icon'");
    target.tv_goods_detail_store_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.xt, "field 'tv_goods_detail_store_name'"), R.id.xt, "field 'tv_goods_detail_store_name'");
    target.iv_goods_detail_store_type_icon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.k3, "field 'iv_goods_detail_store_type_icon'"), R.id.k3, "field 'iv_goods_detail_store_type_icon'");
    // This is the clickable area for the store's goods list; the holder changes its visibility and
    // click listener on every bind.
    target.linear_goods_detail_to_store_goods_list = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mo, "field 'linear_goods_detail_to_store_goods_list'"), R.id.mo, "field 'linear_goods_detail_to_store_goods_list'");
    target.tv_goods_detail_store_kps_describe = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.xq, "field 'tv_goods_detail_store_kps_describe'"), R.id.xq, "field 'tv_goods_detail_store_kps_describe'");
    // The describe, service and logistics scores each come as a TextView plus an ImageView for the
    // level icon, bound in that pairing.
    target.iv_goods_detail_store_kps_describe_icon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.k0, "field 'iv_goods_detail_store_kps_describe_icon'"), R.id.k0, "field 'iv_goods_detail_store_kps_describe_icon'");
    target.tv_goods_detail_store_kps_service = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.xs, "field 'tv_goods_detail_store_kps_service'"), R.id.xs, "field 'tv_goods_detail_store_kps_service'");
    target.iv_goods_detail_store_kps_service_icon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.k2, "field 'iv_goods_detail_store_kps_service_icon'"), R.id.k2, "field 'iv_goods_detail_store_kps_service_icon'");
    target.tv_goods_detail_store_kps_logistics = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.xr, "field 'tv_goods_detail_store_kps_logistics'"), R.id.xr, "field 'tv_goods_detail_store_kps_logistics'");
    target.iv_goods_detail_store_kps_logistics_icon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.k1, "field 'iv_goods_detail_store_kps_logistics_icon'"), R.id.k1, "field 'iv_goods_detail_store_kps_logistics_icon'");
  }

  @Override
  public void unbind(T target) {
    target.linear_goods_detail_store_base = null;
    target.iv_goods_detail_store_icon = null;
    target.tv_goods_detail_store_name = null;
    target.iv_goods_detail_store_type_icon = null;
    target.linear_goods_detail_to_store_goods_list = null;
    target.tv_goods_detail_store_kps_describe = null;
    target.iv_goods_detail_store_kps_describe_icon = null;
    target.tv_goods_detail_store_kps_service = null;
    target.iv_goods_detail_store_kps_service_icon = null;
    target.tv_goods_detail_store_kps_logistics = null;
    target.iv_goods_detail_store_kps_logistics_icon = null;
  }
}
