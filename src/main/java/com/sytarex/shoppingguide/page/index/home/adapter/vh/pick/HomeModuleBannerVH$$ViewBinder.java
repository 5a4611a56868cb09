/*
 * Binds the module's container layout and its ConvenientBanner to the two HomeModuleBannerVH
 * fields by id and nulls them on unbind. ButterKnife runs it from the holder's constructor.
 */
package com.sytarex.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dataoke.shoppingguide.app363188.R;

public class HomeModuleBannerVH$$ViewBinder<T extends HomeModuleBannerVH>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup fails with the field name if the id is missing from the item layout, and
        // fails again if the view there is not the expected class.
        target.linear_home_modules_banner_base = (LinearLayout) finder
                .castView((View) finder
                        .findRequiredView(source, R.id.my,
                                "field 'linear_home_modules_banner_base'"),
                        R.id.my, "field 'linear_home_modules_banner_base'");
        target.home_modules_banner = (ConvenientBanner) finder
                .castView((View) finder.findRequiredView(source, R.id.e4,
                        "field 'home_modules_banner'"), R.id.e4, "field 'home_modules_banner'");
    }

    @Override
    public void unbind(T target) {
        target.linear_home_modules_banner_base = null;
        target.home_modules_banner = null;
    }
}
