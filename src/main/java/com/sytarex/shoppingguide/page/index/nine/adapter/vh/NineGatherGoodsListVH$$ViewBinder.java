/*
 * Fills and clears the view fields of the ranked goods list holder. bind looks up each of the
 * fourteen views by resource id as a required view, casts it to the type of the matching field and
 * stores it on the target. unbind sets the same fourteen fields back to null. The quoted field
 * names only serve as labels in the errors these lookups raise.
 */
package com.sytarex.shoppingguide.page.index.nine.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class NineGatherGoodsListVH$$ViewBinder<T extends NineGatherGoodsListVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One scratch variable is reused for every lookup; each value is only needed until it is
        // cast and stored.
        View view;
        view = finder.findRequiredView(source, R.id.i2, "field 'item_recycler_goods_pic'");
        target.item_recycler_goods_pic = finder.castView(view, R.id.i2, "field 'item_recycler_goods_pic'");
        view = finder.findRequiredView(source, R.id.hp, "field 'item_normal_recycler_linear_video_tag'");
        target.item_normal_recycler_linear_video_tag = finder.castView(view, R.id.hp,
                "field 'item_normal_recycler_linear_video_tag'");
        // The rank group (base, first-place image, rank text) is looked up as three separate
        // views, which bindData then styles by position.
        view = finder.findRequiredView(source, R.id.pd, "field 'linear_recycler_rank_base'");
        target.linear_recycler_rank_base = finder.castView(view, R.id.pd, "field 'linear_recycler_rank_base'");
        view = finder.findRequiredView(source, R.id.g4, "field 'img_recycler_rank_no1'");
        target.img_recycler_rank_no1 = finder.castView(view, R.id.g4, "field 'img_recycler_rank_no1'");
        view = finder.findRequiredView(source, R.id.a14, "field 'tv_recycler_rank'");
        target.tv_recycler_rank = finder.castView(view, R.id.a14, "field 'tv_recycler_rank'");
        // Name and sales views; the holder's constructor reads the name view's layout params right
        // after binding, so this lookup must succeed first.
        view = finder.findRequiredView(source, R.id.i1, "field 'item_recycler_goods_name'");
        target.item_recycler_goods_name = finder.castView(view, R.id.i1, "field 'item_recycler_goods_name'");
        view = finder.findRequiredView(source, R.id.a16, "field 'tv_recycler_sale_num_remind'");
        target.tv_recycler_sale_num_remind = finder.castView(view, R.id.a16, "field 'tv_recycler_sale_num_remind'");
        view = finder.findRequiredView(source, R.id.a15, "field 'tv_recycler_sale_num'");
        target.tv_recycler_sale_num = finder.castView(view, R.id.a15, "field 'tv_recycler_sale_num'");
        // Price views: the label for the original price, the original price and the current price.
        view = finder.findRequiredView(source, R.id.a02, "field 'tv_recycler_goods_price_original_remind'");
        target.tv_recycler_goods_price_original_remind = finder.castView(view, R.id.a02,
                "field 'tv_recycler_goods_price_original_remind'");
        view = finder.findRequiredView(source, R.id.a01, "field 'tv_recycler_goods_price_original'");
        target.tv_recycler_goods_price_original = finder.castView(view, R.id.a01,
                "field 'tv_recycler_goods_price_original'");
        view = finder.findRequiredView(source, R.id.zw, "field 'tv_recycler_goods_price'");
        target.tv_recycler_goods_price = finder.castView(view, R.id.zw, "field 'tv_recycler_goods_price'");
        // The status group is required too, so a layout lacking any of these ids fails at bind
        // time rather than later.
        view = finder.findRequiredView(source, R.id.p8, "field 'linear_recycler_goods_status'");
        target.linear_recycler_goods_status = finder.castView(view, R.id.p8, "field 'linear_recycler_goods_status'");
        view = finder.findRequiredView(source, R.id.a04, "field 'tv_recycler_goods_status'");
        target.tv_recycler_goods_status = finder.castView(view, R.id.a04, "field 'tv_recycler_goods_status'");
        view = finder.findRequiredView(source, R.id.fz, "field 'img_recycler_goods_status_ing'");
        target.img_recycler_goods_status_ing = finder.castView(view, R.id.fz, "field 'img_recycler_goods_status_ing'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the detached views be collected while the holder object lives
        // on.
        target.item_recycler_goods_pic = null;
        target.item_normal_recycler_linear_video_tag = null;
        target.linear_recycler_rank_base = null;
        target.img_recycler_rank_no1 = null;
        target.tv_recycler_rank = null;
        target.item_recycler_goods_name = null;
        target.tv_recycler_sale_num_remind = null;
        target.tv_recycler_sale_num = null;
        target.tv_recycler_goods_price_original_remind = null;
        target.tv_recycler_goods_price_original = null;
        target.tv_recycler_goods_price = null;
        target.linear_recycler_goods_status = null;
        target.tv_recycler_goods_status = null;
        target.img_recycler_goods_status_ing = null;
    }
}
