/*
 * Connects IndexHomeFragment's @Bind fields to views in its layout. bind looks up each of sixteen
 * ids in source and stores the result in the matching field, and unbind clears those same sixteen
 * fields. The fragment calls ButterKnife.bind in onCreateView and ButterKnife.unbind in
 * onDestroyView, so the fields hold views only between those two calls.
 */
package com.sytarex.shoppingguide.page.index.home;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class IndexHomeFragment$$ViewBinder<T extends IndexHomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup, and each lookup is stored before the next one
        // runs.
        View view;
        // findRequiredView fails, naming the quoted field, when the id is absent from source, so
        // every id here must exist in the fragment's layout. castView then converts the view to
        // the field's declared type, for example LinearLayout for linearTitleSearchBac, and names
        // the field again if the types don't match.
        view = finder.findRequiredView(source, R.id.qj, "field 'linearTitleSearchBac'");
        target.linearTitleSearchBac = finder.castView(view, R.id.qj, "field 'linearTitleSearchBac'");
        view = finder.findRequiredView(source, R.id.a1j, "field 'tvTitleSearchDesc'");
        target.tvTitleSearchDesc = finder.castView(view, R.id.a1j, "field 'tvTitleSearchDesc'");
        view = finder.findRequiredView(source, R.id.qg, "field 'linearTitleFoot'");
        target.linearTitleFoot = finder.castView(view, R.id.qg, "field 'linearTitleFoot'");
        view = finder.findRequiredView(source, R.id.qs, "field 'linearTodayDeploy'");
        target.linearTodayDeploy = finder.castView(view, R.id.qs, "field 'linearTodayDeploy'");
        view = finder.findRequiredView(source, R.id.vf, "field 'tab'");
        target.tab = finder.castView(view, R.id.vf, "field 'tab'");
        view = finder.findRequiredView(source, R.id.qb, "field 'linearTab'");
        target.linearTab = finder.castView(view, R.id.qb, "field 'linearTab'");
        view = finder.findRequiredView(source, R.id.qc, "field 'linear_tab_pick'");
        target.linear_tab_pick = finder.castView(view, R.id.qc, "field 'linear_tab_pick'");
        view = finder.findRequiredView(source, R.id.a24, "field 'tv_tab_pick'");
        target.tv_tab_pick = finder.castView(view, R.id.a24, "field 'tv_tab_pick'");
        view = finder.findRequiredView(source, R.id.eh, "field 'imageErrorReminder'");
        target.imageErrorReminder = finder.castView(view, R.id.eh, "field 'imageErrorReminder'");
        view = finder.findRequiredView(source, R.id.x_, "field 'tvErrorReminder'");
        target.tvErrorReminder = finder.castView(view, R.id.x_, "field 'tvErrorReminder'");
        view = finder.findRequiredView(source, R.id.ah, "field 'btnErrorReload'");
        target.btnErrorReload = finder.castView(view, R.id.ah, "field 'btnErrorReload'");
        view = finder.findRequiredView(source, R.id.ly, "field 'linearErrorReload'");
        target.linearErrorReload = finder.castView(view, R.id.ly, "field 'linearErrorReload'");
        view = finder.findRequiredView(source, R.id.c_, "field 'dragFloatViewBase'");
        target.dragFloatViewBase = finder.castView(view, R.id.c_, "field 'dragFloatViewBase'");
        view = finder.findRequiredView(source, R.id.m4, "field 'linearFloatClose'");
        target.linearFloatClose = finder.castView(view, R.id.m4, "field 'linearFloatClose'");
        view = finder.findRequiredView(source, R.id.ei, "field 'imageFloatContent'");
        target.imageFloatContent = finder.castView(view, R.id.ei, "field 'imageFloatContent'");
        // viewCutLineIndicator is declared as a plain View, so the found view is assigned directly
        // without a cast.
        view = finder.findRequiredView(source, R.id.a3e, "field 'viewCutLineIndicator'");
        target.viewCutLineIndicator = view;
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind filled, so the fragment keeps no reference to the
        // old layout once its view is destroyed; any field added to bind also needs a line here.
        target.linearTitleSearchBac = null;
        target.tvTitleSearchDesc = null;
        target.linearTitleFoot = null;
        target.linearTodayDeploy = null;
        target.tab = null;
        target.linearTab = null;
        target.linear_tab_pick = null;
        target.tv_tab_pick = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.dragFloatViewBase = null;
        target.linearFloatClose = null;
        target.imageFloatContent = null;
        target.viewCutLineIndicator = null;
    }
}
