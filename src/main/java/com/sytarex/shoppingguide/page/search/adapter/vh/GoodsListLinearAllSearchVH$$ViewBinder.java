/*
 * Fills the fourteen view fields of a GoodsListLinearAllSearchVH from its item layout, and clears
 * them again. ButterKnife.bind(this, itemView) in that holder's constructor finds this class by
 * its $$ViewBinder name and calls bind; unbind is the reverse step. Each field is looked up by
 * resource id in the source view, cast to its declared widget type and assigned, so the holder's
 * bindData can only run after bind has filled them. Both methods handle the same fields in the
 * same order, so a field added to the holder needs an entry in each, with the same id as its @Bind
 * annotation.
 */
package com.sytarex.shoppingguide.page.search.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

/**
 * 商品列表页线性展示 ViewHolder 的控件绑定
 */

public class GoodsListLinearAllSearchVH$$ViewBinder<T extends
        GoodsListLinearAllSearchVH> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup goes through findRequiredView, so a layout without one of these ids makes
     * ButterKnife throw rather than leave a null field. castView then checks the widget type, and
     * the quoted field name passed to both calls only labels that error. The assignments are
     * independent of each other, since each one reads only the source view, so their order does
     * not matter.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // 商品主图
        target.item_recycler_goods_pic = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.i2, "field 'item_recycler_goods_pic'"), R.id.i2,
                "field 'item_recycler_goods_pic'");
        // 视频图标标签
        target.item_normal_recycler_linear_video_tag = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.hp,
                "field 'item_normal_recycler_linear_video_tag'"), R.id.hp,
                "field 'item_normal_recycler_linear_video_tag'");
        // 商品名称标签
        target.item_normal_recycler_name_tag = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.hq,
                "field 'item_normal_recycler_name_tag'"), R.id.hq,
                "field 'item_normal_recycler_name_tag'");
        // 商品名称
        target.item_recycler_goods_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.i1, "field 'item_recycler_goods_name'"), R.id.i1,
                "field 'item_recycler_goods_name'");
        // 优惠券信息布局
        target.linear_recycler_goods_coupon_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.p6,
                "field 'linear_recycler_goods_coupon_base'"), R.id.p6,
                "field 'linear_recycler_goods_coupon_base'");
        // 优惠券面值
        target.tv_recycler_goods_coupon_value = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.zu, "field 'tv_recycler_goods_coupon_value'"),
                R.id.zu,
                "field 'tv_recycler_goods_coupon_value'");
        // 优惠券图标
        target.tv_recycler_coupon = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.zr, "field 'tv_recycler_coupon'"), R.id.zr,
                "field 'tv_recycler_coupon'");
        // 商品简介布局
        target.linear_recycler_subtitle_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.pf,
                "field 'linear_recycler_subtitle_base'"), R.id.pf,
                "field 'linear_recycler_subtitle_base'");
        // 商品简介
        target.tv_recycler_subtitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a18,
                "field 'tv_recycler_subtitle'"), R.id.a18,
                "field 'tv_recycler_subtitle'");
        // 商品价格标签
        target.item_normal_recycler_tv_goods_price_tag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ht,
                "field 'item_normal_recycler_tv_goods_price_tag'"), R.id.ht,
                "field 'item_normal_recycler_tv_goods_price_tag'");
        // 商品最终价格 = 商品原价 - 优惠券面值
        target.tv_recycler_goods_price_1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.zw, "field 'tv_recycler_goods_price_1'"),
                R.id.zw,
                "field 'tv_recycler_goods_price_1'");
        // 商品价格中的标签
        target.tv_recycler_goods_price_original_remind = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a02,
                "field 'tv_recycler_goods_price_original_remind'"), R.id.a02,
                "field 'tv_recycler_goods_price_original_remind'");
        // 商品原价
        target.tv_recycler_goods_price_original = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a01,
                "field 'tv_recycler_goods_price_original'"), R.id.a01,
                "field 'tv_recycler_goods_price_original'");
        // 商品销量
        target.item_normal_recycler_tv_sale_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a15, "field 'item_normal_recycler_tv_sale_num'"),
                R.id.a15, "field 'item_normal_recycler_tv_sale_num'");
    }

    /**
     * Sets every field that bind filled back to null, so the holder no longer holds the item
     * views. After this, the holder must be bound again before bindData runs, since each widget
     * field it writes to is null.
     */
    @Override
    public void unbind(T target) {
        // 商品主图
        target.item_recycler_goods_pic = null;
        // 视频图标标签
        target.item_normal_recycler_linear_video_tag = null;
        // 商品名称标签
        target.item_normal_recycler_name_tag = null;
        // 商品名称
        target.item_recycler_goods_name = null;
        // 优惠券信息布局
        target.linear_recycler_goods_coupon_base = null;
        // 优惠券面值
        target.tv_recycler_goods_coupon_value = null;
        // 优惠券图标
        target.tv_recycler_coupon = null;
        // 商品简介布局
        target.linear_recycler_subtitle_base = null;
        // 商品简介
        target.tv_recycler_subtitle = null;
        // 商品价格标签
        target.item_normal_recycler_tv_goods_price_tag = null;
        // 商品最终价格 = 商品原价 - 优惠券面值
        target.tv_recycler_goods_price_1 = null;
        // 商品价格中的标签
        target.tv_recycler_goods_price_original_remind = null;
        // 商品原价
        target.tv_recycler_goods_price_original = null;
        // 商品销量
        target.item_normal_recycler_tv_sale_num = null;
    }
}
