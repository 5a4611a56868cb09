/*
 * Connects a ModuleStoreInfoVH holder to the ten views of the store info block: bind finds each id
 * in the source view, checks that it exists, casts it to the field type and stores it; unbind
 * nulls the same ten fields.
 */
package com.sytarex.shoppingguide.page.detail.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class ModuleStoreInfoVH$$ViewBinder<T extends com.sytarex.shoppingguide.page.detail.adapter.vh.ModuleStoreInfoVH> implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A missing id raises an error carrying the quoted field description, so a layout without
        // this view fails at bind time instead of later in bindStoreInfo.
        target.iv_goods_detail_store_icon = finder.castView((View)finder.findRequiredView(source, R.id.jz, "field 'iv_goods_detail_store_icon'"), R.id.jz, "field 'iv_goods_detail_store_icon'");
        // Store name and type icon are looked up independently of the logo, so their order does
        // not matter.
        target.tv_goods_detail_store_name = finder.castView((View)finder.findRequiredView(source, R.id.xt, "field 'tv_goods_detail_store_name'"), R.id.xt, "field 'tv_goods_detail_store_name'");
        target.iv_goods_detail_store_type_icon = finder.castView((View)finder.findRequiredView(source, R.id.k3, "field 'iv_goods_detail_store_type_icon'"), R.id.k3, "field 'iv_goods_detail_store_type_icon'");
        // The link to the store's full goods list is bound here, and bindStoreInfo sets it to
        // GONE.
        target.linear_goods_detail_to_store_goods_list = finder.castView((View)finder.findRequiredView(source, R.id.mo, "field 'linear_goods_detail_to_store_goods_list'"), R.id.mo, "field 'linear_goods_detail_to_store_goods_list'");
        // The three score rows are bound as text and icon pairs (describe, service and logistics),
        // and each icon is later set by setKpsIcon.
        target.tv_goods_detail_store_kps_describe = finder.castView((View)finder.findRequiredView(source, R.id.xq, "field 'tv_goods_detail_store_kps_describe'"), R.id.xq, "field 'tv_goods_detail_store_kps_describe'");
        target.iv_goods_detail_store_kps_describe_icon = finder.castView((View)finder.findRequiredView(source, R.id.k0, "field 'iv_goods_detail_store_kps_describe_icon'"), R.id.k0, "field 'iv_goods_detail_store_kps_describe_icon'");
        target.tv_goods_detail_store_kps_service = finder.castView((View)finder.findRequiredView(source, R.id.xs, "field 'tv_goods_detail_store_kps_service'"), R.id.xs, "field 'tv_goods_detail_store_kps_service'");
        target.iv_goods_detail_store_kps_service_icon = finder.castView((View)finder.findRequiredView(source, R.id.k2, "field 'iv_goods_detail_store_kps_service_icon'"), R.id.k2, "field 'iv_goods_detail_store_kps_service_icon'");
        target.tv_goods_detail_store_kps_logistics = finder.castView((View)finder.findRequiredView(source, R.id.xr, "field 'tv_goods_detail_store_kps_logistics'"), R.id.xr, "field 'tv_goods_detail_store_kps_logistics'");
        target.iv_goods_detail_store_kps_logistics_icon = finder.castView((View)finder.findRequiredView(source, R.id.k1, "field 'iv_goods_detail_store_kps_logistics_icon'"), R.id.k1, "field 'iv_goods_detail_store_kps_logistics_icon'");
    }
    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's references to the views; bind must run again
        // before the holder is reused.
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
