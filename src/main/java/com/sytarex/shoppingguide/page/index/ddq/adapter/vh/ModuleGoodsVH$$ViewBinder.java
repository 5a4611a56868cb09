/*
 * Copies the views of one goods row into the matching fields of a ModuleGoodsVH, and clears them
 * again. ButterKnife calls bind when the ModuleGoodsVH constructor runs ButterKnife.bind. Each
 * pair of calls there finds a view by its resource id under the row root and casts it to the
 * field's declared type. unbind sets the same seventeen fields back to null, so the holder must
 * not be given data again until bind has run.
 */
package com.sytarex.shoppingguide.page.index.ddq.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

/**
 * ModuleGoodsVH
 */
public class ModuleGoodsVH$$ViewBinder<T extends ModuleGoodsVH> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs every lookup in turn against source, the row view passed to ButterKnife.bind.
     * findRequiredView throws with the quoted field name when an id is absent from the layout, so
     * every id listed here must exist in the row layout. The first missing id stops binding and
     * leaves the later fields null. castView then casts to the field's type, so a layout view of
     * the wrong class also fails here rather than later in bindData.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each result is written to its field before the
        // next lookup replaces it.
        View view;
        // The ids used at runtime are the ones written here, and they mirror the @Bind annotations
        // on ModuleGoodsVH, so both must be changed together.
        view = finder.findRequiredView(source, R.id.i2, "field 'item_recycler_goods_pic'");
        target.item_recycler_goods_pic = finder.castView(view, R.id.i2, "field 'item_recycler_goods_pic'");
        view = finder.findRequiredView(source, R.id.hp, "field 'item_normal_recycler_linear_video_tag'");
        target.item_normal_recycler_linear_video_tag = finder.castView(view, R.id.hp, "field 'item_normal_recycler_linear_video_tag'");
        view = finder.findRequiredView(source, R.id.pg, "field 'linear_recycler_tag1_base'");
        target.linear_recycler_tag1_base = finder.castView(view, R.id.pg, "field 'linear_recycler_tag1_base'");
        view = finder.findRequiredView(source, R.id.a19, "field 'tv_recycler_tag1'");
        target.tv_recycler_tag1 = finder.castView(view, R.id.a19, "field 'tv_recycler_tag1'");
        view = finder.findRequiredView(source, R.id.i1, "field 'item_recycler_goods_name'");
        target.item_recycler_goods_name = finder.castView(view, R.id.i1, "field 'item_recycler_goods_name'");
        view = finder.findRequiredView(source, R.id.iz, "field 'item_tv_recycler_goods_intro'");
        target.item_tv_recycler_goods_intro = finder.castView(view, R.id.iz, "field 'item_tv_recycler_goods_intro'");
        view = finder.findRequiredView(source, R.id.p6, "field 'linear_recycler_goods_coupon_base'");
        target.linear_recycler_goods_coupon_base = finder.castView(view, R.id.p6, "field 'linear_recycler_goods_coupon_base'");
        view = finder.findRequiredView(source, R.id.zu, "field 'tv_recycler_goods_coupon_value'");
        target.tv_recycler_goods_coupon_value = finder.castView(view, R.id.zu, "field 'tv_recycler_goods_coupon_value'");
        view = finder.findRequiredView(source, R.id.zr, "field 'tv_recycler_coupon'");
        target.tv_recycler_coupon = finder.castView(view, R.id.zr, "field 'tv_recycler_coupon'");
        view = finder.findRequiredView(source, R.id.pe, "field 'linear_recycler_sold_volume_base'");
        target.linear_recycler_sold_volume_base = finder.castView(view, R.id.pe, "field 'linear_recycler_sold_volume_base'");
        view = finder.findRequiredView(source, R.id.a17, "field 'tv_recycler_sold_volume'");
        target.tv_recycler_sold_volume = finder.castView(view, R.id.a17, "field 'tv_recycler_sold_volume'");
        view = finder.findRequiredView(source, R.id.a0x, "field 'tv_recycler_money_flag'");
        target.tv_recycler_money_flag = finder.castView(view, R.id.a0x, "field 'tv_recycler_money_flag'");
        view = finder.findRequiredView(source, R.id.zx, "field 'tv_recycler_goods_price_1'");
        target.tv_recycler_goods_price_1 = finder.castView(view, R.id.zx, "field 'tv_recycler_goods_price_1'");
        view = finder.findRequiredView(source, R.id.a03, "field 'tv_recycler_goods_price_tag'");
        target.tv_recycler_goods_price_tag = finder.castView(view, R.id.a03, "field 'tv_recycler_goods_price_tag'");
        view = finder.findRequiredView(source, R.id.p8, "field 'linear_recycler_goods_status'");
        target.linear_recycler_goods_status = finder.castView(view, R.id.p8, "field 'linear_recycler_goods_status'");
        view = finder.findRequiredView(source, R.id.a04, "field 'tv_recycler_goods_status'");
        target.tv_recycler_goods_status = finder.castView(view, R.id.a04, "field 'tv_recycler_goods_status'");
        view = finder.findRequiredView(source, R.id.fz, "field 'img_recycler_goods_status_ing'");
        target.img_recycler_goods_status_ing = finder.castView(view, R.id.fz, "field 'img_recycler_goods_status_ing'");
    }
    /**
     * Nulls all seventeen fields that bind set, in the same order, dropping the holder's
     * references to the row views. After this, bindData would hit a null field on the first view
     * it touches.
     */
    @Override
    public void unbind(T target) {
        target.item_recycler_goods_pic = null;
        target.item_normal_recycler_linear_video_tag = null;
        target.linear_recycler_tag1_base = null;
        target.tv_recycler_tag1 = null;
        target.item_recycler_goods_name = null;
        target.item_tv_recycler_goods_intro = null;
        target.linear_recycler_goods_coupon_base = null;
        target.tv_recycler_goods_coupon_value = null;
        target.tv_recycler_coupon = null;
        target.linear_recycler_sold_volume_base = null;
        target.tv_recycler_sold_volume = null;
        target.tv_recycler_money_flag = null;
        target.tv_recycler_goods_price_1 = null;
        target.tv_recycler_goods_price_tag = null;
        target.linear_recycler_goods_status = null;
        target.tv_recycler_goods_status = null;
        target.img_recycler_goods_status_ing = null;
    }
}
