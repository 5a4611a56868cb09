/*
 * Copies the eight views that HomeModuleSuperBrandVH marks with @Bind into its fields, and clears
 * them again on unbind. ButterKnife calls bind with a finder and a source view, and each lookup is
 * a required one. So a layout that lacks any of these ids fails here, with a message naming the
 * field, instead of leaving a null field to fail later during binding. unbind sets the same eight
 * fields back to null so the holder keeps no view references afterwards.
 */
package com.sytarex.shoppingguide.page.index.home.adapter.vh.pick;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class HomeModuleSuperBrandVH$$ViewBinder<T extends HomeModuleSuperBrandVH>
        implements ButterKnife.ViewBinder<T> {

    /**
     * Each step looks up the view by id in source, then casts it to the field's declared type; the
     * quoted field name only labels the error if the view is missing or has the wrong type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.linear_home_modules_super_brand_base = finder.castView(
                (View) finder.findRequiredView(source, R.id.n3,
                        "field 'linear_home_modules_super_brand_base'"), R.id.n3,
                "field 'linear_home_modules_super_brand_base'");
        target.linear_super_brand_bac = finder.castView(
                (View) finder.findRequiredView(source, R.id.q0,
                        "field 'linear_super_brand_bac'"), R.id.q0,
                "field 'linear_super_brand_bac'");
        target.img_super_brand_bac = finder.castView(
                (View) finder.findRequiredView(source, R.id.g7,
                        "field 'img_super_brand_bac'"), R.id.g7,
                "field 'img_super_brand_bac'");
        target.img_super_brand_store_icon = finder.castView(
                (View) finder.findRequiredView(source, R.id.g9,
                        "field 'img_super_brand_store_icon'"), R.id.g9,
                "field 'img_super_brand_store_icon'");
        target.tv_super_brand_title = finder.castView(
                (View) finder.findRequiredView(source, R.id.a1u,
                        "field 'tv_super_brand_title'"), R.id.a1u,
                "field 'tv_super_brand_title'");
        target.tv_super_brand_subtitle = finder.castView(
                (View) finder.findRequiredView(source, R.id.a1r,
                        "field 'tv_super_brand_subtitle'"), R.id.a1r,
                "field 'tv_super_brand_subtitle'");
        target.linear_super_brand_goods_rec_base = finder.castView(
                (View) finder.findRequiredView(source, R.id.q1,
                        "field 'linear_super_brand_goods_rec_base'"), R.id.q1,
                "field 'linear_super_brand_goods_rec_base'");
        target.recycler_super_bran_goods = finder.castView(
                (View) finder.findRequiredView(source, R.id.su,
                        "field 'recycler_super_bran_goods'"), R.id.su,
                "field 'recycler_super_bran_goods'");

    }

    /**
     * Nulls exactly the fields bind filled, in the same order; after this none of them may be used
     * until bind runs again.
     */
    @Override
    public void unbind(T target) {

        target.linear_home_modules_super_brand_base = null;
        target.linear_super_brand_bac = null;
        target.img_super_brand_bac = null;
        target.img_super_brand_store_icon = null;
        target.tv_super_brand_title = null;
        target.tv_super_brand_subtitle = null;
        target.linear_super_brand_goods_rec_base = null;
        target.recycler_super_bran_goods = null;
    }
}
