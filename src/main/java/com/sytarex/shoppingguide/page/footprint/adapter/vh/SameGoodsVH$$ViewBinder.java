/*
 * Wires the list-cell views of SameGoodsVH. bind looks up each required view by resource id in the
 * source and stores it in the matching field of the target. unbind clears those same fields. Both
 * methods work over the same eleven fields, so a field added to one must also be added to the
 * other.
 */
package com.sytarex.shoppingguide.page.footprint.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

/**
 * T is bounded by SameGoodsVH so the assignments below can reach that class's package-private view
 * fields.
 */
public class SameGoodsVH$$ViewBinder<T extends SameGoodsVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup goes through findRequiredView and passes the field name as text, so a
        // failing lookup can say which field it was for. castView then converts the View to the
        // declared field type. The id given to both calls must match the @Bind id on the field.
        target.item_recycler_goods_pic = finder.castView((View)finder.findRequiredView(source, R.id.i2, "field \'item_recycler_goods_pic\'"), R.id.i2, "field \'item_recycler_goods_pic\'");
        target.item_normal_recycler_linear_video_tag = finder.castView((View)finder.findRequiredView(source, R.id.hp, "field \'item_normal_recycler_linear_video_tag\'"), R.id.hp, "field \'item_normal_recycler_linear_video_tag\'");
        target.item_recycler_goods_name = finder.castView((View)finder.findRequiredView(source, R.id.i1, "field \'item_recycler_goods_name\'"), R.id.i1, "field \'item_recycler_goods_name\'");
        target.linear_recycler_goods_coupon_base = finder.castView((View)finder.findRequiredView(source, R.id.p6, "field \'linear_recycler_goods_coupon_base\'"), R.id.p6, "field \'linear_recycler_goods_coupon_base\'");
        target.tv_recycler_goods_coupon_value = finder.castView((View)finder.findRequiredView(source, R.id.zu, "field \'tv_recycler_goods_coupon_value\'"), R.id.zu, "field \'tv_recycler_goods_coupon_value\'");
        target.tv_recycler_coupon = finder.castView((View)finder.findRequiredView(source, R.id.zr, "field \'tv_recycler_coupon\'"), R.id.zr, "field \'tv_recycler_coupon\'");
        target.item_normal_recycler_tv_goods_price_tag = finder.castView((View)finder.findRequiredView(source, R.id.ht, "field \'item_normal_recycler_tv_goods_price_tag\'"), R.id.ht, "field \'item_normal_recycler_tv_goods_price_tag\'");
        target.tv_recycler_goods_price_1 = finder.castView((View)finder.findRequiredView(source, R.id.zw, "field \'tv_recycler_goods_price_1\'"), R.id.zw, "field \'tv_recycler_goods_price_1\'");
        target.tv_recycler_goods_price_original_remind = finder.castView((View)finder.findRequiredView(source, R.id.a02, "field \'tv_recycler_goods_price_original_remind\'"), R.id.a02, "field \'tv_recycler_goods_price_original_remind\'");
        target.tv_recycler_goods_price_original = finder.castView((View)finder.findRequiredView(source, R.id.a01, "field \'tv_recycler_goods_price_original\'"), R.id.a01, "field \'tv_recycler_goods_price_original\'");
        target.item_normal_recycler_tv_sale_num = finder.castView((View)finder.findRequiredView(source, R.id.a15, "field \'item_normal_recycler_tv_sale_num\'"), R.id.a15, "field \'item_normal_recycler_tv_sale_num\'");
    }

    @Override
    public void unbind(T target) {
        // Setting every bound field back to null drops the holder's references to the item's
        // views; the fields must not be read again until bind runs.
        target.item_recycler_goods_pic = null;
        target.item_normal_recycler_linear_video_tag = null;
        target.item_recycler_goods_name = null;
        target.linear_recycler_goods_coupon_base = null;
        target.tv_recycler_goods_coupon_value = null;
        target.tv_recycler_coupon = null;
        target.item_normal_recycler_tv_goods_price_tag = null;
        target.tv_recycler_goods_price_1 = null;
        target.tv_recycler_goods_price_original_remind = null;
        target.tv_recycler_goods_price_original = null;
        target.item_normal_recycler_tv_sale_num = null;
    }
}
