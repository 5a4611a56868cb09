/*
 * Connects HomeModuleGuidanceVH to its layout. bind looks up the module container and the grid by
 * resource id in the source view and stores them in the holder's fields, and unbind sets both
 * fields back to null.
 */
package com.sytarex.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.ui.widget.NoScrollGridView;

public class HomeModuleGuidanceVH$$ViewBinder<T extends HomeModuleGuidanceVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description if no view has this id, and
        // castView fails the same way if the view is not the expected type.
        target.linear_home_modules_guidance_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.n0, "field 'linear_home_modules_guidance_base'"), R.id.n0, "field 'linear_home_modules_guidance_base'");
        target.gird_home_modules_guidance = (NoScrollGridView) finder.castView((View) finder.findRequiredView(source, R.id.bg, "field 'gird_home_modules_guidance'"), R.id.bg, "field 'gird_home_modules_guidance'");
    }

    @Override
    public void unbind(T target) {
        target.linear_home_modules_guidance_base = null;
        target.gird_home_modules_guidance = null;
    }
}
