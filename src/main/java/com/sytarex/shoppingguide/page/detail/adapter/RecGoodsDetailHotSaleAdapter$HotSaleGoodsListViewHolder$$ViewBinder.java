/*
 * Connects the twelve view fields of the hot-sale list holder to views inside one item layout.
 * ButterKnife calls bind when the holder's constructor runs ButterKnife.bind, and each statement
 * finds a required view by its id in the source, casts it to the field's widget type and stores it
 * on the target; unbind later clears the same twelve fields.
 */
package com.sytarex.shoppingguide.page.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

/**
 * The type parameter lets the same binder fill any holder type that is this holder or extends it.
 */
public class RecGoodsDetailHotSaleAdapter$HotSaleGoodsListViewHolder$$ViewBinder<T extends RecGoodsDetailHotSaleAdapter.HotSaleGoodsListViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override

    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent from the
        // layout, and castView reports the same description when the view is not of the expected
        // type, so a layout edit that drops or changes one of these views breaks holder creation
        // rather than leaving a null field.
        target.item_recycler_goods_pic = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ho, "field 'item_recycler_goods_pic'"), R.id.ho, "field 'item_recycler_goods_pic'");
        // Two fields are layout containers rather than text or image views, so they are cast to
        // LinearLayout; a change of their type in the layout must be matched here and in the
        // holder.
        target.item_normal_recycler_linear_video_tag = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.hp, "field 'item_normal_recycler_linear_video_tag'"), R.id.hp, "field 'item_normal_recycler_linear_video_tag'");
        target.item_recycler_goods_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.hr, "field 'item_recycler_goods_name'"), R.id.hr, "field 'item_recycler_goods_name'");
        target.tv_recycler_goods_price_original_remind = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a02, "field 'tv_recycler_goods_price_original_remind'"), R.id.a02, "field 'tv_recycler_goods_price_original_remind'");
        target.tv_recycler_goods_price_original = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a01, "field 'tv_recycler_goods_price_original'"), R.id.a01, "field 'tv_recycler_goods_price_original'");
        target.item_normal_recycler_tv_sale_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.hu, "field 'item_normal_recycler_tv_sale_num'"), R.id.hu, "field 'item_normal_recycler_tv_sale_num'");
        target.item_normal_recycler_tv_goods_price_tag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ht, "field 'item_normal_recycler_tv_goods_price_tag'"), R.id.ht, "field 'item_normal_recycler_tv_goods_price_tag'");
        target.tv_recycler_money_flag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a0x, "field 'tv_recycler_money_flag'"), R.id.a0x, "field 'tv_recycler_money_flag'");
        target.tv_recycler_goods_price_1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.hs, "field 'tv_recycler_goods_price_1'"), R.id.hs, "field 'tv_recycler_goods_price_1'");
        target.linear_recycler_goods_coupon_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.p6, "field 'linear_recycler_goods_coupon_base'"), R.id.p6, "field 'linear_recycler_goods_coupon_base'");
        target.tv_recycler_goods_coupon_value = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.zu, "field 'tv_recycler_goods_coupon_value'"), R.id.zu, "field 'tv_recycler_goods_coupon_value'");
        target.tv_recycler_coupon = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.zr, "field 'tv_recycler_coupon'"), R.id.zr, "field 'tv_recycler_coupon'");
    }

    /**
     * Nulling every field releases the holder's links to the item views; any call to the holder's
     * bind after this would hit a null field.
     */
    @Override
    public void unbind(T target) {
        target.item_recycler_goods_pic = null;
        target.item_normal_recycler_linear_video_tag = null;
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
