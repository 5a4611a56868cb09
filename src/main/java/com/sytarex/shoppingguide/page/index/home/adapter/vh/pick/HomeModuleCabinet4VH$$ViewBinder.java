/*
 * Copies references to the views of one home-page module layout into the fields of a
 * HomeModuleCabinet4VH holder, and clears them again. bind looks up 45 views from source: first
 * one outer LinearLayout, then four slots of eleven views each. Every slot holds a base
 * RelativeLayout, a ConvenientBanner, a title container, title and sub title texts, a countdown
 * container with remind, h, m and s texts, and a click View. unbind nulls exactly the same 45
 * fields, so the two methods must be changed together whenever a field is added or removed.
 */
package com.sytarex.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dataoke.shoppingguide.app363188.R;

/**
 * Typed on T extends HomeModuleCabinet4VH, so the same binder also serves any subclass of the
 * holder. It has no fields of its own, so one instance can bind any number of holders.
 */
public class HomeModuleCabinet4VH$$ViewBinder<T extends HomeModuleCabinet4VH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // Both calls get the same id and description, and that pair is what names the field if
        // either the lookup or the cast fails.
        target.linear_home_modules_cabinet_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mz, "field 'linear_home_modules_cabinet_base'"), R.id.mz, "field 'linear_home_modules_cabinet_base'");
        // Slot 1 starts here. Every slot follows the same eleven-field order; only the ids and the
        // trailing digit of the field names change from slot to slot.
        target.item_recycler_home_cabinet_base1 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.i4, "field 'item_recycler_home_cabinet_base1'"), R.id.i4, "field 'item_recycler_home_cabinet_base1'");
        // The cast succeeds only if the layout declares a ConvenientBanner, or a subclass of it,
        // at this id.
        target.banner_recycler_home_cabinet_bg1 = (ConvenientBanner) finder.castView((View) finder.findRequiredView(source, R.id.a5, "field 'banner_recycler_home_cabinet_bg1'"), R.id.a5, "field 'banner_recycler_home_cabinet_bg1'");
        target.item_recycler_home_cabinet_title_base1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ic, "field 'item_recycler_home_cabinet_title_base1'"), R.id.ic, "field 'item_recycler_home_cabinet_title_base1'");
        target.tv_recycler_home_cabinet_title1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a0s, "field 'tv_recycler_home_cabinet_title1'"), R.id.a0s, "field 'tv_recycler_home_cabinet_title1'");
        target.tv_recycler_home_cabinet_sub_title1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a0o, "field 'tv_recycler_home_cabinet_sub_title1'"), R.id.a0o, "field 'tv_recycler_home_cabinet_sub_title1'");
        // The remind, h, m and s texts bound next are searched from source, not from inside this
        // countdown container. Each id only has to exist somewhere under source.
        target.item_recycler_home_cabinet_countdown_base1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.i8, "field 'item_recycler_home_cabinet_countdown_base1'"), R.id.i8, "field 'item_recycler_home_cabinet_countdown_base1'");
        target.tv_recycler_home_cabinet_countdown_remind1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a0e, "field 'tv_recycler_home_cabinet_countdown_remind1'"), R.id.a0e, "field 'tv_recycler_home_cabinet_countdown_remind1'");
        target.tv_recycler_home_cabinet_countdown_h1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a07, "field 'tv_recycler_home_cabinet_countdown_h1'"), R.id.a07, "field 'tv_recycler_home_cabinet_countdown_h1'");
        target.tv_recycler_home_cabinet_countdown_m1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a0a, "field 'tv_recycler_home_cabinet_countdown_m1'"), R.id.a0a, "field 'tv_recycler_home_cabinet_countdown_m1'");
        target.tv_recycler_home_cabinet_countdown_s1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a0i, "field 'tv_recycler_home_cabinet_countdown_s1'"), R.id.a0i, "field 'tv_recycler_home_cabinet_countdown_s1'");
        // click1 is typed as a plain View, so there is no castView step and any view type at this
        // id is accepted.
        target.click1 = (View) finder.findRequiredView(source, R.id.a30, "field 'click1'");
        // Slot 2 mirrors slot 1 with its own ids. If two slots shared an id, both fields would be
        // found as the same view.
        target.item_recycler_home_cabinet_base2 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.i5, "field 'item_recycler_home_cabinet_base2'"), R.id.i5, "field 'item_recycler_home_cabinet_base2'");
        target.banner_recycler_home_cabinet_bg2 = (ConvenientBanner) finder.castView((View) finder.findRequiredView(source, R.id.a6, "field 'banner_recycler_home_cabinet_bg2'"), R.id.a6, "field 'banner_recycler_home_cabinet_bg2'");
        target.item_recycler_home_cabinet_title_base2 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.id, "field 'item_recycler_home_cabinet_title_base2'"), R.id.id, "field 'item_recycler_home_cabinet_title_base2'");
        target.tv_recycler_home_cabinet_title2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a0t, "field 'tv_recycler_home_cabinet_title2'"), R.id.a0t, "field 'tv_recycler_home_cabinet_title2'");
        target.tv_recycler_home_cabinet_sub_title2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a0p, "field 'tv_recycler_home_cabinet_sub_title2'"), R.id.a0p, "field 'tv_recycler_home_cabinet_sub_title2'");
        target.item_recycler_home_cabinet_countdown_base2 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.i9, "field 'item_recycler_home_cabinet_countdown_base2'"), R.id.i9, "field 'item_recycler_home_cabinet_countdown_base2'");
        target.tv_recycler_home_cabinet_countdown_remind2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a0f, "field 'tv_recycler_home_cabinet_countdown_remind2'"), R.id.a0f, "field 'tv_recycler_home_cabinet_countdown_remind2'");
        target.tv_recycler_home_cabinet_countdown_h2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a08, "field 'tv_recycler_home_cabinet_countdown_h2'"), R.id.a08, "field 'tv_recycler_home_cabinet_countdown_h2'");
        target.tv_recycler_home_cabinet_countdown_m2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a0b, "field 'tv_recycler_home_cabinet_countdown_m2'"), R.id.a0b, "field 'tv_recycler_home_cabinet_countdown_m2'");
        target.tv_recycler_home_cabinet_countdown_s2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a0j, "field 'tv_recycler_home_cabinet_countdown_s2'"), R.id.a0j, "field 'tv_recycler_home_cabinet_countdown_s2'");
        target.click2 = (View) finder.findRequiredView(source, R.id.a31, "field 'click2'");
        // Slot 3 uses the same order and view types as the earlier slots.
        target.item_recycler_home_cabinet_base3 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.i6, "field 'item_recycler_home_cabinet_base3'"), R.id.i6, "field 'item_recycler_home_cabinet_base3'");
        target.banner_recycler_home_cabinet_bg3 = (ConvenientBanner) finder.castView((View) finder.findRequiredView(source, R.id.a7, "field 'banner_recycler_home_cabinet_bg3'"), R.id.a7, "field 'banner_recycler_home_cabinet_bg3'");
        target.item_recycler_home_cabinet_title_base3 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ie, "field 'item_recycler_home_cabinet_title_base3'"), R.id.ie, "field 'item_recycler_home_cabinet_title_base3'");
        target.tv_recycler_home_cabinet_title3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a0u, "field 'tv_recycler_home_cabinet_title3'"), R.id.a0u, "field 'tv_recycler_home_cabinet_title3'");
        target.tv_recycler_home_cabinet_sub_title3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a0q, "field 'tv_recycler_home_cabinet_sub_title3'"), R.id.a0q, "field 'tv_recycler_home_cabinet_sub_title3'");
        target.item_recycler_home_cabinet_countdown_base3 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.i_, "field 'item_recycler_home_cabinet_countdown_base3'"), R.id.i_, "field 'item_recycler_home_cabinet_countdown_base3'");
        target.tv_recycler_home_cabinet_countdown_remind3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a0g, "field 'tv_recycler_home_cabinet_countdown_remind3'"), R.id.a0g, "field 'tv_recycler_home_cabinet_countdown_remind3'");
        target.tv_recycler_home_cabinet_countdown_h3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a09, "field 'tv_recycler_home_cabinet_countdown_h3'"), R.id.a09, "field 'tv_recycler_home_cabinet_countdown_h3'");
        target.tv_recycler_home_cabinet_countdown_m3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a0c, "field 'tv_recycler_home_cabinet_countdown_m3'"), R.id.a0c, "field 'tv_recycler_home_cabinet_countdown_m3'");
        target.tv_recycler_home_cabinet_countdown_s3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a0k, "field 'tv_recycler_home_cabinet_countdown_s3'"), R.id.a0k, "field 'tv_recycler_home_cabinet_countdown_s3'");
        target.click3 = (View) finder.findRequiredView(source, R.id.a32, "field 'click3'");
        // Slot 4 is the last group; once it completes, bind has assigned all 45 fields.
        target.item_recycler_home_cabinet_base4 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.i7, "field 'item_recycler_home_cabinet_base4'"), R.id.i7, "field 'item_recycler_home_cabinet_base4'");
        target.banner_recycler_home_cabinet_bg4 = (ConvenientBanner) finder.castView((View) finder.findRequiredView(source, R.id.a8, "field 'banner_recycler_home_cabinet_bg4'"), R.id.a8, "field 'banner_recycler_home_cabinet_bg4'");
        // Here the id is written as a plain integer rather than an R.id constant. The same value
        // goes to the lookup and to castView, so it must be the id this title container really has
        // in the layout, or the lookup fails.
        target.item_recycler_home_cabinet_title_base4 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131231058, "field 'item_recycler_home_cabinet_title_base4'"), 2131231058, "field 'item_recycler_home_cabinet_title_base4'");
        target.tv_recycler_home_cabinet_title4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a0v, "field 'tv_recycler_home_cabinet_title4'"), R.id.a0v, "field 'tv_recycler_home_cabinet_title4'");
        target.tv_recycler_home_cabinet_sub_title4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a0r, "field 'tv_recycler_home_cabinet_sub_title4'"), R.id.a0r, "field 'tv_recycler_home_cabinet_sub_title4'");
        target.item_recycler_home_cabinet_countdown_base4 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ia, "field 'item_recycler_home_cabinet_countdown_base4'"), R.id.ia, "field 'item_recycler_home_cabinet_countdown_base4'");
        target.tv_recycler_home_cabinet_countdown_remind4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a0h, "field 'tv_recycler_home_cabinet_countdown_remind4'"), R.id.a0h, "field 'tv_recycler_home_cabinet_countdown_remind4'");
        target.tv_recycler_home_cabinet_countdown_h4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a0_, "field 'tv_recycler_home_cabinet_countdown_h4'"), R.id.a0_, "field 'tv_recycler_home_cabinet_countdown_h4'");
        target.tv_recycler_home_cabinet_countdown_m4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a0d, "field 'tv_recycler_home_cabinet_countdown_m4'"), R.id.a0d, "field 'tv_recycler_home_cabinet_countdown_m4'");
        target.tv_recycler_home_cabinet_countdown_s4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a0l, "field 'tv_recycler_home_cabinet_countdown_s4'"), R.id.a0l, "field 'tv_recycler_home_cabinet_countdown_s4'");
        // Reaching the end of bind means every required view was found with the expected type.
        target.click4 = (View) finder.findRequiredView(source, R.id.a33, "field 'click4'");
    }

    /**
     * Reverses bind by setting every field it assigned back to null, in the same order, so the
     * holder no longer references the views. Code that dereferences any of these fields after
     * unbind throws NullPointerException.
     */
    @Override
    public void unbind(T target) {
        // The outer container comes first, then the four slots of eleven fields, mirroring the
        // order used in bind.
        target.linear_home_modules_cabinet_base = null;
        target.item_recycler_home_cabinet_base1 = null;
        target.banner_recycler_home_cabinet_bg1 = null;
        target.item_recycler_home_cabinet_title_base1 = null;
        target.tv_recycler_home_cabinet_title1 = null;
        target.tv_recycler_home_cabinet_sub_title1 = null;
        target.item_recycler_home_cabinet_countdown_base1 = null;
        target.tv_recycler_home_cabinet_countdown_remind1 = null;
        target.tv_recycler_home_cabinet_countdown_h1 = null;
        target.tv_recycler_home_cabinet_countdown_m1 = null;
        target.tv_recycler_home_cabinet_countdown_s1 = null;
        target.click1 = null;
        target.item_recycler_home_cabinet_base2 = null;
        target.banner_recycler_home_cabinet_bg2 = null;
        target.item_recycler_home_cabinet_title_base2 = null;
        target.tv_recycler_home_cabinet_title2 = null;
        target.tv_recycler_home_cabinet_sub_title2 = null;
        target.item_recycler_home_cabinet_countdown_base2 = null;
        target.tv_recycler_home_cabinet_countdown_remind2 = null;
        target.tv_recycler_home_cabinet_countdown_h2 = null;
        target.tv_recycler_home_cabinet_countdown_m2 = null;
        target.tv_recycler_home_cabinet_countdown_s2 = null;
        target.click2 = null;
        target.item_recycler_home_cabinet_base3 = null;
        target.banner_recycler_home_cabinet_bg3 = null;
        target.item_recycler_home_cabinet_title_base3 = null;
        target.tv_recycler_home_cabinet_title3 = null;
        target.tv_recycler_home_cabinet_sub_title3 = null;
        target.item_recycler_home_cabinet_countdown_base3 = null;
        target.tv_recycler_home_cabinet_countdown_remind3 = null;
        target.tv_recycler_home_cabinet_countdown_h3 = null;
        target.tv_recycler_home_cabinet_countdown_m3 = null;
        target.tv_recycler_home_cabinet_countdown_s3 = null;
        target.click3 = null;
        target.item_recycler_home_cabinet_base4 = null;
        target.banner_recycler_home_cabinet_bg4 = null;
        target.item_recycler_home_cabinet_title_base4 = null;
        target.tv_recycler_home_cabinet_title4 = null;
        target.tv_recycler_home_cabinet_sub_title4 = null;
        target.item_recycler_home_cabinet_countdown_base4 = null;
        target.tv_recycler_home_cabinet_countdown_remind4 = null;
        target.tv_recycler_home_cabinet_countdown_h4 = null;
        target.tv_recycler_home_cabinet_countdown_m4 = null;
        target.tv_recycler_home_cabinet_countdown_s4 = null;
        // This is the final field; unbind touches nothing else in the holder.
        target.click4 = null;
    }
}
