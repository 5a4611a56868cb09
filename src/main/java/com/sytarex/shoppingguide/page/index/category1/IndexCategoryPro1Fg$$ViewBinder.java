/*
 * Wires eight views of the category fragment: bind looks each one up by resource id in the source,
 * casts it to its widget type and stores it in the matching field of the target, and unbind sets
 * the same eight fields back to null. The fragment's code that reads these fields therefore works
 * only between bind and unbind.
 */
package com.sytarex.shoppingguide.page.index.category1;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

/**
 * butterknife 创建把view绑定到Fragment里的代码
 */
public class IndexCategoryPro1Fg$$ViewBinder<T extends IndexCategoryPro1Fg> implements ButterKnife.ViewBinder<T> {
    /**
     * Uses ButterKnife's required lookup, so a missing id or a view of the wrong type fails here
     * instead of leaving a null field for later code.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each view is only needed until its cast
        // result is stored on the target.
        View view;
        view = (View) finder.findRequiredView(source, R.id.qj, "field 'linearSearchKeywordBac'");
        target.linearSearchKeywordBac = (LinearLayout) finder.castView(view, R.id.qj, "field 'linearSearchKeywordBac'");
        view = (View) finder.findRequiredView(source, R.id.a1j, "field 'tvSearch'");
        target.tvSearch = (TextView) finder.castView(view, R.id.a1j, "field 'tvSearch'");
        view = (View) finder.findRequiredView(source, R.id.nt, "field 'linearLoading'");
        target.linearLoading = (LinearLayout) finder.castView(view, R.id.nt, "field 'linearLoading'");
        view = (View) finder.findRequiredView(source, R.id.le, "field 'linearCategoryBase'");
        target.linearCategoryBase = (LinearLayout) finder.castView(view, R.id.le, "field 'linearCategoryBase'");
        view = (View) finder.findRequiredView(source, R.id.eh, "field 'imageErrorReminder'");
        target.imageErrorReminder = (ImageView) finder.castView(view, R.id.eh, "field 'imageErrorReminder'");
        view = (View) finder.findRequiredView(source, R.id.x_, "field 'tvErrorReminder'");
        target.tvErrorReminder = (TextView) finder.castView(view, R.id.x_, "field 'tvErrorReminder'");
        view = (View) finder.findRequiredView(source, R.id.ah, "field 'btnErrorReload'");
        target.btnErrorReload = (Button) finder.castView(view, R.id.ah, "field 'btnErrorReload'");
        view = (View) finder.findRequiredView(source, R.id.ly, "field 'linearErrorReload'");
        target.linearErrorReload = (LinearLayout) finder.castView(view, R.id.ly, "field 'linearErrorReload'");
    }

    /**
     * Clears only the references that bind set, so the views can be released with the layout; any
     * code reading them afterwards sees null.
     */
    @Override
    public void unbind(T target) {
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
