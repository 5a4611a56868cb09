/*
 * Fills and clears the twelve @Bind fields of HomeModuleGoodsVH for one goods card: a picture, a
 * name, video and name tags, a coupon container and its texts, a price tag, a price, an original
 * price with its remark text, and a sale count. bind uses the same ids as the holder's @Bind
 * annotations, finds each view under source and casts it to the field's type. unbind sets those
 * twelve fields back to null in the same order.
 */
package com.sytarex.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

/**
 * Has no state of its own, so one instance can bind any number of holders of type T, including
 * subclasses of HomeModuleGoodsVH.
 */
public class HomeModuleGoodsVH$$ViewBinder<T extends HomeModuleGoodsVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // Each lookup is made by id from source, so the order of these lines does not depend on
        // where the views sit in the layout.
        target.item_recycler_goods_pic = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.i2, "field 'item_recycler_goods_pic'"), R.id.i2, "field 'item_recycler_goods_pic'");
        target.item_normal_recycler_linear_video_tag = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.hp, "field 'item_normal_recycler_linear_video_tag'"), R.id.hp, "field 'item_normal_recycler_linear_video_tag'");
        target.item_normal_recycler_name_tag = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.hq, "field 'item_normal_recycler_name_tag'"), R.id.hq, "field 'item_normal_recycler_name_tag'");
        target.item_recycler_goods_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.i1, "field 'item_recycler_goods_name'"), R.id.i1, "field 'item_recycler_goods_name'");
        target.linear_recycler_goods_coupon_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.p6, "field 'linear_recycler_goods_coupon_base'"), R.id.p6, "field 'linear_recycler_goods_coupon_base'");
        target.tv_recycler_goods_coupon_value = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.zu, "field 'tv_recycler_goods_coupon_value'"), R.id.zu, "field 'tv_recycler_goods_coupon_value'");
        target.tv_recycler_coupon = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.zr, "field 'tv_recycler_coupon'"), R.id.zr, "field 'tv_recycler_coupon'");
        target.item_normal_recycler_tv_goods_price_tag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ht, "field 'item_normal_recycler_tv_goods_price_tag'"), R.id.ht, "field 'item_normal_recycler_tv_goods_price_tag'");
        target.tv_recycler_goods_price_1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.zw, "field 'tv_recycler_goods_price_1'"), R.id.zw, "field 'tv_recycler_goods_price_1'");
        target.tv_recycler_goods_price_original_remind = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a02, "field 'tv_recycler_goods_price_original_remind'"), R.id.a02, "field 'tv_recycler_goods_price_original_remind'");
        target.tv_recycler_goods_price_original = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a01, "field 'tv_recycler_goods_price_original'"), R.id.a01, "field 'tv_recycler_goods_price_original'");
        target.item_normal_recycler_tv_sale_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a15, "field 'item_normal_recycler_tv_sale_num'"), R.id.a15, "field 'item_normal_recycler_tv_sale_num'");
    }

    /**
     * Nulls exactly the twelve fields set in bind. After unbind, a call to
     * HomeModuleGoodsVH.bindData on the same holder would throw NullPointerException on the first
     * view it touches.
     */
    @Override
    public void unbind(T target) {
        target.item_recycler_goods_pic = null;
        target.item_normal_recycler_linear_video_tag = null;
        target.item_normal_recycler_name_tag = null;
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
