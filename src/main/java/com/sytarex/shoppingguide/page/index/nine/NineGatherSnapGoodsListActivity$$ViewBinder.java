/*
 * Assigns the snap goods list activity's fifteen @Bind fields from its layout and later clears
 * them. bind finds each view by resource id within source and casts it to the declared field type.
 * unbind nulls every one of those fields. Each lookup is required, so the ids must stay in step
 * with the @Bind annotations and with the layout.
 */
package com.sytarex.shoppingguide.page.index.nine;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

/**
 * The type bound T accepts NineGatherSnapGoodsListActivity or a subclass. Writing the fields
 * directly works because they carry no access modifier and this class shares their package.
 */
public class NineGatherSnapGoodsListActivity$$ViewBinder<T extends NineGatherSnapGoodsListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A missing id makes findRequiredView fail instead of yielding null, with the quoted field
        // name in the error. castView then checks the type, e.g. the view at R.id.vb has to be a
        // SwipeToLoadLayout for mSwipeToLoadLayout.
        target.tvGoodsListTitle = finder.castView((View) finder.findRequiredView(source, R.id.xw, "field 'tvGoodsListTitle'"), R.id.xw, "field 'tvGoodsListTitle'");
        target.linearRightBack = finder.castView((View) finder.findRequiredView(source, R.id.nq, "field 'linearRightBack'"), R.id.nq, "field 'linearRightBack'");
        target.recyclerGoodsList = finder.castView((View) finder.findRequiredView(source, R.id.ve, "field 'recyclerGoodsList'"), R.id.ve, "field 'recyclerGoodsList'");
        target.mSwipeToLoadLayout = finder.castView((View) finder.findRequiredView(source, R.id.vb, "field 'mSwipeToLoadLayout'"), R.id.vb, "field 'mSwipeToLoadLayout'");
        target.relativeFloatBtn = finder.castView((View) finder.findRequiredView(source, R.id.sz, "field 'relativeFloatBtn'"), R.id.sz, "field 'relativeFloatBtn'");
        target.linearFloatBtnNum = finder.castView((View) finder.findRequiredView(source, R.id.m2, "field 'linearFloatBtnNum'"), R.id.m2, "field 'linearFloatBtnNum'");
        target.tvFloatBtnNumCurrent = finder.castView((View) finder.findRequiredView(source, R.id.xg, "field 'tvFloatBtnNumCurrent'"), R.id.xg, "field 'tvFloatBtnNumCurrent'");
        target.tvFloatBtnNumTotal = finder.castView((View) finder.findRequiredView(source, R.id.xh, "field 'tvFloatBtnNumTotal'"), R.id.xh, "field 'tvFloatBtnNumTotal'");
        target.linearFloatBtnToTop = finder.castView((View) finder.findRequiredView(source, R.id.m3, "field 'linearFloatBtnToTop'"), R.id.m3, "field 'linearFloatBtnToTop'");
        target.imageErrorReminder = finder.castView((View) finder.findRequiredView(source, R.id.eh, "field 'imageErrorReminder'"), R.id.eh, "field 'imageErrorReminder'");
        target.tvErrorReminder = finder.castView((View) finder.findRequiredView(source, R.id.x_, "field 'tvErrorReminder'"), R.id.x_, "field 'tvErrorReminder'");
        target.btnErrorReload = finder.castView((View) finder.findRequiredView(source, R.id.ah, "field 'btnErrorReload'"), R.id.ah, "field 'btnErrorReload'");
        target.linearErrorReload = finder.castView((View) finder.findRequiredView(source, R.id.ly, "field 'linearErrorReload'"), R.id.ly, "field 'linearErrorReload'");
        target.linearLoading = finder.castView((View) finder.findRequiredView(source, R.id.nt, "field 'linearLoading'"), R.id.nt, "field 'linearLoading'");
        target.tvLoadingMessage = finder.castView((View) finder.findRequiredView(source, R.id.br, "field 'tvLoadingMessage'"), R.id.br, "field 'tvLoadingMessage'");
    }

    /**
     * After this runs, the getters hand out null, and any later initData or initListener would
     * dereference a null view.
     */
    @Override
    public void unbind(T target) {
        target.tvGoodsListTitle = null;
        target.linearRightBack = null;
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.relativeFloatBtn = null;
        target.linearFloatBtnNum = null;
        target.tvFloatBtnNumCurrent = null;
        target.tvFloatBtnNumTotal = null;
        target.linearFloatBtnToTop = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.linearLoading = null;
        target.tvLoadingMessage = null;
    }
}
