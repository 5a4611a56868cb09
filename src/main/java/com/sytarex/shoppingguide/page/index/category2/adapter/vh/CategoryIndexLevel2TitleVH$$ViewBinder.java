/*
 * Connects the five annotated fields of the title holder to views found by ID: the row container,
 * the title image and text, and the "more" image and text. unbind sets them all back to null.
 */
package com.sytarex.shoppingguide.page.index.category2.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class CategoryIndexLevel2TitleVH$$ViewBinder<T extends CategoryIndexLevel2TitleVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup is required and type-checked, so the title holder's layout must contain all
        // five IDs with matching view types.
        target.linear_category_pro_level2_title_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mw, "field 'linear_category_pro_level2_title_base'"), R.id.mw, "field 'linear_category_pro_level2_title_base'");
        target.imgTitleImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.hi, "field 'imgTitleImg'"), R.id.hi, "field 'imgTitleImg'");
        target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a6m, "field 'mTvTitle'"), R.id.a6m, "field 'mTvTitle'");
        target.imgMoreImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.gf, "field 'imgMoreImg'"), R.id.gf, "field 'imgMoreImg'");
        target.mTvMore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a2o, "field 'mTvMore'"), R.id.a2o, "field 'mTvMore'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields leaves the target holding no references to the bound views.
        target.linear_category_pro_level2_title_base = null;
        target.imgTitleImg = null;
        target.mTvTitle = null;
        target.imgMoreImg = null;
        target.mTvMore = null;
    }
}
