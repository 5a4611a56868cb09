/*
 * Connects IndexActivity's view fields to its layout. bind finds each of the thirteen required
 * views by resource id in the source, casts it to the field's type and assigns it. unbind sets the
 * same thirteen fields to null. Both methods must list the same fields, since a field that is
 * bound but never cleared keeps its view referenced after unbind.
 */
package com.sytarex.shoppingguide.page.index.aindex;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class IndexActivity$$ViewBinder<T extends IndexActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A required lookup is used for every field, so the layout must contain all thirteen ids;
        // the quoted field name goes into the failure message when one is missing.
        target.btnRemoveTest = finder.castView((View)finder.findRequiredView(source, R.id.al, "field \'btnRemoveTest\'"), R.id.al, "field \'btnRemoveTest\'");
        target.btnAddTest = finder.castView((View)finder.findRequiredView(source, R.id.ak, "field \'btnAddTest\'"), R.id.ak, "field \'btnAddTest\'");
        // indexViewPager is assigned here and again by a direct findViewById in
        // IndexActivity.initData with the same id, so both paths must keep pointing at the same
        // view.
        target.indexViewPager = finder.castView((View)finder.findRequiredView(source, R.id.gl, "field \'indexViewPager\'"), R.id.gl, "field \'indexViewPager\'");
        target.frameTabBac = finder.castView((View)finder.findRequiredView(source, R.id.dm, "field \'frameTabBac\'"), R.id.dm, "field \'frameTabBac\'");
        target.recIndicator = finder.castView((View)finder.findRequiredView(source, R.id.sq, "field \'recIndicator\'"), R.id.sq, "field \'recIndicator\'");
        target.relativeIndexAdBase = finder.castView((View)finder.findRequiredView(source, R.id.t7, "field \'relativeIndexAdBase\'"), R.id.t7, "field \'relativeIndexAdBase\'");
        target.imageIndexAdReminder = finder.castView((View)finder.findRequiredView(source, R.id.eo, "field \'imageIndexAdReminder\'"), R.id.eo, "field \'imageIndexAdReminder\'");
        target.linearIndexAdClose = finder.castView((View)finder.findRequiredView(source, R.id.n8, "field \'linearIndexAdClose\'"), R.id.n8, "field \'linearIndexAdClose\'");
        target.imageIndexAdClose = finder.castView((View)finder.findRequiredView(source, R.id.en, "field \'imageIndexAdClose\'"), R.id.en, "field \'imageIndexAdClose\'");
        target.relative_tools_user_dialog_base = finder.castView((View)finder.findRequiredView(source, R.id.tp, "field \'relative_tools_user_dialog_base\'"), R.id.tp, "field \'relative_tools_user_dialog_base\'");
        target.image_tools_user_dialog_content = finder.castView((View)finder.findRequiredView(source, R.id.f3, "field \'image_tools_user_dialog_content\'"), R.id.f3, "field \'image_tools_user_dialog_content\'");
        target.linear_tools_user_dialog_close = finder.castView((View)finder.findRequiredView(source, R.id.qu, "field \'linear_tools_user_dialog_close\'"), R.id.qu, "field \'linear_tools_user_dialog_close\'");
        target.image_tools_user_dialog_close = finder.castView((View)finder.findRequiredView(source, R.id.f2, "field \'image_tools_user_dialog_close\'"), R.id.f2, "field \'image_tools_user_dialog_close\'");
    }

    @Override
    public void unbind(T target) {
        // Clearing runs in the same order as bind; afterwards the activity's getters, such as
        // getViewPager, return null until bind runs again.
        target.btnRemoveTest = null;
        target.btnAddTest = null;
        target.indexViewPager = null;
        target.frameTabBac = null;
        target.recIndicator = null;
        target.relativeIndexAdBase = null;
        target.imageIndexAdReminder = null;
        target.linearIndexAdClose = null;
        target.imageIndexAdClose = null;
        target.relative_tools_user_dialog_base = null;
        target.image_tools_user_dialog_content = null;
        target.linear_tools_user_dialog_close = null;
        target.image_tools_user_dialog_close = null;
    }
}
