/*
 * Connects the product-picture pager and its indicator row to the holder that shows them at the
 * top of the goods detail page. bind finds both views in source by id, casts them to
 * HackyViewPager and LinearLayout, and assigns them to the target. unbind clears both fields.
 */
package com.sytarex.shoppingguide.page.detail.adapter.vh;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.ui.widget.HackyViewPager;

public class GoodsDetailModule0TopGoodsPic$$ViewBinder<T extends GoodsDetailModule0TopGoodsPic> implements ButterKnife.ViewBinder<T> {
    public GoodsDetailModule0TopGoodsPic$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Both views are required, so a layout missing either id fails here rather than later,
        // when the view is first used.
        target.viewpager_goods_details_pic = (HackyViewPager) finder.castView((View) finder.findRequiredView(source, R.id.a3v, "field 'viewpager_goods_details_pic'"), R.id.a3v, "field 'viewpager_goods_details_pic'");
        target.linear_goods_pic_indicator_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mq, "field 'linear_goods_pic_indicator_base'"), R.id.mq, "field 'linear_goods_pic_indicator_base'");
    }

    @Override
    public void unbind(T target) {
        target.viewpager_goods_details_pic = null;
        target.linear_goods_pic_indicator_base = null;
    }
}
