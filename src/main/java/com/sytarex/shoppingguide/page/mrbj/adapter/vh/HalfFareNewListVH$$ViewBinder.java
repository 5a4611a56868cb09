/*
 * Fills the view fields of HalfFareNewListVH from an inflated item view; ButterKnife.bind in that
 * class finds this binder by its class name. bind looks up each of the 18 fields by resource id,
 * casts the view to the field's type and assigns it. unbind sets the same 18 fields back to null.
 * The ids here must match the @Bind annotations in HalfFareNewListVH, because both places name the
 * same layout views.
 */
package com.sytarex.shoppingguide.page.mrbj.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

/**
 * T is bounded by HalfFareNewListVH, so a subclass holder binds through the same code. Fields are
 * assigned directly, which works because they are package-private and share this package.
 */
public class HalfFareNewListVH$$ViewBinder<T extends HalfFareNewListVH> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the item view handed to ButterKnife.bind, and finder searches it for each id in
     * turn.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming the quoted field, if the id is absent from the layout,
        // so a missing view stops the bind instead of leaving a null field.
        view = (View) finder.findRequiredView(source, R.id.i2, "field 'imgGoodsPic'");
        // castView checks the found view against the field type and reports the same field
        // description on a mismatch; the view variable is reused for every lookup.
        target.imgGoodsPic = (ImageView) finder.castView(view, R.id.i2, "field 'imgGoodsPic'");
        // The remaining lookups follow the field declaration order in HalfFareNewListVH: video
        // tag, badge and name, then offer tags, coupon, intro, sales, price and status views.
        view = (View) finder.findRequiredView(source, R.id.hp, "field 'linearVideoTag'");
        target.linearVideoTag = (LinearLayout) finder.castView(view, R.id.hp, "field 'linearVideoTag'");
        view = (View) finder.findRequiredView(source, R.id.h7, "field 'item_img_recycler_goods_tag1'");
        target.item_img_recycler_goods_tag1 = (ImageView) finder.castView(view, R.id.h7, "field 'item_img_recycler_goods_tag1'");
        view = (View) finder.findRequiredView(source, R.id.i1, "field 'tvGoodsName'");
        target.tvGoodsName = (TextView) finder.castView(view, R.id.i1, "field 'tvGoodsName'");
        view = (View) finder.findRequiredView(source, R.id.h9, "field 'item_linear_recycler_goods_tag'");
        target.item_linear_recycler_goods_tag = (LinearLayout) finder.castView(view, R.id.h9, "field 'item_linear_recycler_goods_tag'");
        view = (View) finder.findRequiredView(source, R.id.h_, "field 'item_linear_recycler_goods_tag_2_base'");
        target.item_linear_recycler_goods_tag_2_base = (LinearLayout) finder.castView(view, R.id.h_, "field 'item_linear_recycler_goods_tag_2_base'");
        view = (View) finder.findRequiredView(source, R.id.j0, "field 'item_tv_recycler_goods_tag2'");
        target.item_tv_recycler_goods_tag2 = (TextView) finder.castView(view, R.id.j0, "field 'item_tv_recycler_goods_tag2'");
        // Coupon group: the container whose visibility and background bindData switches, then the
        // value text and the label text.
        view = (View) finder.findRequiredView(source, R.id.p6, "field 'linear_recycler_goods_coupon_base'");
        target.linear_recycler_goods_coupon_base = (LinearLayout) finder.castView(view, R.id.p6, "field 'linear_recycler_goods_coupon_base'");
        view = (View) finder.findRequiredView(source, R.id.zu, "field 'tv_recycler_goods_coupon_value'");
        target.tv_recycler_goods_coupon_value = (TextView) finder.castView(view, R.id.zu, "field 'tv_recycler_goods_coupon_value'");
        view = (View) finder.findRequiredView(source, R.id.zr, "field 'tv_recycler_coupon'");
        target.tv_recycler_coupon = (TextView) finder.castView(view, R.id.zr, "field 'tv_recycler_coupon'");
        view = (View) finder.findRequiredView(source, R.id.iz, "field 'item_tv_recycler_goods_intro'");
        target.item_tv_recycler_goods_intro = (TextView) finder.castView(view, R.id.iz, "field 'item_tv_recycler_goods_intro'");
        view = (View) finder.findRequiredView(source, R.id.pe, "field 'linear_recycler_sold_volume_base'");
        target.linear_recycler_sold_volume_base = (LinearLayout) finder.castView(view, R.id.pe, "field 'linear_recycler_sold_volume_base'");
        view = (View) finder.findRequiredView(source, R.id.a17, "field 'tv_recycler_sold_volume'");
        target.tv_recycler_sold_volume = (TextView) finder.castView(view, R.id.a17, "field 'tv_recycler_sold_volume'");
        view = (View) finder.findRequiredView(source, R.id.a0x, "field 'tv_recycler_money_flag'");
        target.tv_recycler_money_flag = (TextView) finder.castView(view, R.id.a0x, "field 'tv_recycler_money_flag'");
        view = (View) finder.findRequiredView(source, R.id.zx, "field 'tv_recycler_goods_price_1'");
        target.tv_recycler_goods_price_1 = (TextView) finder.castView(view, R.id.zx, "field 'tv_recycler_goods_price_1'");
        // Status group: the container whose background depends on the start time, its text, and
        // the image shown only once the item has started.
        view = (View) finder.findRequiredView(source, R.id.p8, "field 'linear_recycler_goods_status'");
        target.linear_recycler_goods_status = (LinearLayout) finder.castView(view, R.id.p8, "field 'linear_recycler_goods_status'");
        view = (View) finder.findRequiredView(source, R.id.a04, "field 'tv_recycler_goods_status'");
        target.tv_recycler_goods_status = (TextView) finder.castView(view, R.id.a04, "field 'tv_recycler_goods_status'");
        view = (View) finder.findRequiredView(source, R.id.fz, "field 'img_recycler_goods_status_ing'");
        target.img_recycler_goods_status_ing = (ImageView) finder.castView(view, R.id.fz, "field 'img_recycler_goods_status_ing'");
    }

    /**
     * Drops every view reference so the holder keeps no views after unbinding; a bindData call
     * after this would find null fields.
     */
    @Override
    public void unbind(T target) {
        target.imgGoodsPic = null;
        target.linearVideoTag = null;
        target.item_img_recycler_goods_tag1 = null;
        target.tvGoodsName = null;
        target.item_linear_recycler_goods_tag = null;
        target.item_linear_recycler_goods_tag_2_base = null;
        target.item_tv_recycler_goods_tag2 = null;
        target.linear_recycler_goods_coupon_base = null;
        target.tv_recycler_goods_coupon_value = null;
        target.tv_recycler_coupon = null;
        target.item_tv_recycler_goods_intro = null;
        target.linear_recycler_sold_volume_base = null;
        target.tv_recycler_sold_volume = null;
        target.tv_recycler_money_flag = null;
        target.tv_recycler_goods_price_1 = null;
        target.linear_recycler_goods_status = null;
        target.tv_recycler_goods_status = null;
        target.img_recycler_goods_status_ing = null;
    }
}
