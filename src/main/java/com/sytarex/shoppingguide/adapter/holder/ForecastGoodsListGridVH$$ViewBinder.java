/*
 * Generated ButterKnife binder that links each view field of ForecastGoodsListGridVH to its child
 * view in the grid item layout, and clears those fields again. ButterKnife.bind(this, itemView) in
 * the holder's constructor reaches this class, so bind runs before bindData can touch any field.
 * bind finds each view by resource id, casts it to the field's declared type, and assigns it.
 * unbind sets the same fourteen fields back to null so the holder no longer holds on to the
 * layout's views.
 */
package com.sytarex.shoppingguide.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

/**
 * Generic over the holder type, so the binder also serves subclasses of ForecastGoodsListGridVH.
 */
public class ForecastGoodsListGridVH$$ViewBinder<T extends ForecastGoodsListGridVH> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs fourteen find-and-cast pairs in a fixed order. The first view that is absent or of the
     * wrong type throws, and fields later in the list stay unassigned.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Reused as a scratch slot for each looked-up view before it is cast into its field.
        View view;
        // findRequiredView fails instead of returning null when the id is not in the layout. The
        // quoted field text appears in that failure message, so it must match the field name.
        view = finder.findRequiredView(source, R.id.ho, "field 'item_normal_recycler_image_goods_pic'");
        // castView converts to the field's type. An ImageView field bound to a view of another
        // class fails here with the same description.
        target.item_normal_recycler_image_goods_pic = finder.castView(view, R.id.ho, "field 'item_normal_recycler_image_goods_pic'");
        view = finder.findRequiredView(source, R.id.hp, "field 'item_normal_recycler_linear_video_tag'");
        target.item_normal_recycler_linear_video_tag = finder.castView(view, R.id.hp, "field 'item_normal_recycler_linear_video_tag'");
        // This coming-soon overlay binding is the one that NormGoodsListGridVH$$ViewBinder does
        // not have.
        view = finder.findRequiredView(source, R.id.gr, "field 'item_forecast_linear_coming_soon'");
        target.item_forecast_linear_coming_soon = finder.castView(view, R.id.gr, "field 'item_forecast_linear_coming_soon'");
        view = finder.findRequiredView(source, R.id.hq, "field 'item_normal_recycler_name_tag'");
        target.item_normal_recycler_name_tag = finder.castView(view, R.id.hq, "field 'item_normal_recycler_name_tag'");
        view = finder.findRequiredView(source, R.id.hr, "field 'item_recycler_goods_name'");
        target.item_recycler_goods_name = finder.castView(view, R.id.hr, "field 'item_recycler_goods_name'");
        view = finder.findRequiredView(source, R.id.a02, "field 'tv_recycler_goods_price_original_remind'");
        target.tv_recycler_goods_price_original_remind = finder.castView(view, R.id.a02, "field 'tv_recycler_goods_price_original_remind'");
        view = finder.findRequiredView(source, R.id.a01, "field 'tv_recycler_goods_price_original'");
        target.tv_recycler_goods_price_original = finder.castView(view, R.id.a01, "field 'tv_recycler_goods_price_original'");
        view = finder.findRequiredView(source, R.id.hu, "field 'item_normal_recycler_tv_sale_num'");
        target.item_normal_recycler_tv_sale_num = finder.castView(view, R.id.hu, "field 'item_normal_recycler_tv_sale_num'");
        view = finder.findRequiredView(source, R.id.ht, "field 'item_normal_recycler_tv_goods_price_tag'");
        target.item_normal_recycler_tv_goods_price_tag = finder.castView(view, R.id.ht, "field 'item_normal_recycler_tv_goods_price_tag'");
        view = finder.findRequiredView(source, R.id.a0x, "field 'tv_recycler_money_flag'");
        target.tv_recycler_money_flag = finder.castView(view, R.id.a0x, "field 'tv_recycler_money_flag'");
        view = finder.findRequiredView(source, R.id.hs, "field 'tv_recycler_goods_price_1'");
        target.tv_recycler_goods_price_1 = finder.castView(view, R.id.hs, "field 'tv_recycler_goods_price_1'");
        view = finder.findRequiredView(source, R.id.p6, "field 'linear_recycler_goods_coupon_base'");
        target.linear_recycler_goods_coupon_base = finder.castView(view, R.id.p6, "field 'linear_recycler_goods_coupon_base'");
        view = finder.findRequiredView(source, R.id.zu, "field 'tv_recycler_goods_coupon_value'");
        target.tv_recycler_goods_coupon_value = finder.castView(view, R.id.zu, "field 'tv_recycler_goods_coupon_value'");
        view = finder.findRequiredView(source, R.id.zr, "field 'tv_recycler_coupon'");
        target.tv_recycler_coupon = finder.castView(view, R.id.zr, "field 'tv_recycler_coupon'");
    }

    /**
     * Mirrors bind field for field. Any field added to bind needs a matching null here.
     */
    @Override
    public void unbind(T target) {
        // After this the holder's view fields are null, so bindData must not be called until bind
        // runs again.
        target.item_normal_recycler_image_goods_pic = null;
        target.item_normal_recycler_linear_video_tag = null;
        target.item_forecast_linear_coming_soon = null;
        target.item_normal_recycler_name_tag = null;
        target.item_recycler_goods_name = null;
        target.tv_recycler_goods_price_original_remind = null;
        target.tv_recycler_goods_price_original = null;
        target.item_normal_recycler_tv_sale_num = null;
        target.item_normal_recycler_tv_goods_price_tag = null;
        target.tv_recycler_money_flag = null;
        target.tv_recycler_goods_price_1 = null;
        target.linear_recycler_goods_coupon_base = null;
        target.tv_recycler_goods_coupon_value = null;
        target.tv_recycler_coupon = null;
    }
}
