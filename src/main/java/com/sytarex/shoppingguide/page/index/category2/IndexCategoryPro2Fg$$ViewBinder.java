/*
 * Fills and clears the view fields of IndexCategoryPro2Fg through ButterKnife. bind looks up each
 * required view by its resource id in the given source, casts it to the field's type and assigns
 * it to the target. unbind sets the same eight fields back to null. The quoted field name is used
 * only in the error ButterKnife raises when a view is missing or has the wrong type.
 */
package com.sytarex.shoppingguide.page.index.category2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class IndexCategoryPro2Fg$$ViewBinder<T extends IndexCategoryPro2Fg> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the source has no view with this id, so the layout the
        // fragment inflates must contain every id used here, and castView then checks that the
        // view matches the field's declared type.
        target.linearSearchKeywordBac = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.t_, "field 'linearSearchKeywordBac'"), R.id.t_, "field 'linearSearchKeywordBac'");
        target.tvSearch = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a5h, "field 'tvSearch'"), R.id.a5h, "field 'tvSearch'");
        target.linearLoading = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ph, "field 'linearLoading'"), R.id.ph, "field 'linearLoading'");
        target.linearCategoryBase = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ms, "field 'linearCategoryBase'"), R.id.ms, "field 'linearCategoryBase'");
        target.imageErrorReminder = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.f7, "field 'imageErrorReminder'"), R.id.f7, "field 'imageErrorReminder'");
        target.tvErrorReminder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a0r, "field 'tvErrorReminder'"), R.id.a0r, "field 'tvErrorReminder'");
        target.btnErrorReload = (Button) finder.castView((View) finder.findRequiredView(source, R.id.aj, "field 'btnErrorReload'"), R.id.aj, "field 'btnErrorReload'");
        target.linearErrorReload = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ne, "field 'linearErrorReload'"), R.id.ne, "field 'linearErrorReload'");
    }

    @Override
    public void unbind(T target) {
        // The fragment calls this through ButterKnife.unbind in onDestroyView, so after that the
        // bound fields are null until the next bind.
        target.linearSearchKeywordBac = null;
        target.tvSearch = null;
        target.linearLoading = null;
        target.linearCategoryBase = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
    }
}
