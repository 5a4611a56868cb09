/*
 * Fills the three view fields of the poster holder from its item layout, looking each up by
 * resource id and casting it to the field's declared type. It nulls them again on unbind so the
 * holder keeps no view references. It runs when the holder's constructor calls ButterKnife.bind.
 */
package com.sytarex.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dataoke.shoppingguide.app363188.R;

public class HomeModulePosterVH$$ViewBinder<T extends HomeModulePosterVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is required: ButterKnife fails with an error naming the field if the id is
        // absent from the inflated layout.
        target.relative_home_modules_poster_base = finder.castView((View)finder.findRequiredView(source, R.id.t5, "field 'relative_home_modules_poster_base'"), R.id.t5, "field 'relative_home_modules_poster_base'");
        target.home_modules_poster = finder.castView((View)finder.findRequiredView(source, R.id.e6, "field 'home_modules_poster'"), R.id.e6, "field 'home_modules_poster'");
        target.home_modules_linear_close = finder.castView((View)finder.findRequiredView(source, R.id.e5, "field 'home_modules_linear_close'"), R.id.e5, "field 'home_modules_linear_close'");
    }

    @Override
    public void unbind(T target) {
        target.relative_home_modules_poster_base = null;
        target.home_modules_poster = null;
        target.home_modules_linear_close = null;
    }
}
