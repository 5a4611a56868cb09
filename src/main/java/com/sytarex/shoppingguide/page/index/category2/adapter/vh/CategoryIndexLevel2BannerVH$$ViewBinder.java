/*
 * Wires the banner holder's two annotated fields to views in its layout by ID, and clears them
 * again on unbind.
 */
package com.sytarex.shoppingguide.page.index.category2.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class CategoryIndexLevel2BannerVH$$ViewBinder<T extends CategoryIndexLevel2BannerVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the ID is missing from source, and castView checks the found
        // view against the field's type.
        target.linearBannerBase = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mv, "field 'linearBannerBase'"), R.id.mv, "field 'linearBannerBase'");
        target.imgBanner = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.g0, "field 'imgBanner'"), R.id.g0, "field 'imgBanner'");
    }

    @Override
    public void unbind(T target) {
        target.linearBannerBase = null;
        target.imgBanner = null;
    }
}
