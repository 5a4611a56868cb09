/*
 * Fills the four view fields of the recommend-title holder from its item layout by resource id,
 * casting each to the field's declared type. It nulls them on unbind so the holder keeps no view
 * references afterwards. It runs when the holder's constructor calls ButterKnife.bind.
 */
package com.sytarex.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class HomeModuleRecommendTitleNewVH$$ViewBinder<T extends HomeModuleRecommendTitleNewVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with an error naming the field when an id is missing, so every
        // one of these ids must exist in the layout.
        target.linear_home_modules_recommend_title_base = finder.castView((View)finder.findRequiredView(source, R.id.n2, "field 'linear_home_modules_recommend_title_base'"), R.id.n2, "field 'linear_home_modules_recommend_title_base'");
        target.tv_home_modules_recommend_title = finder.castView((View)finder.findRequiredView(source, R.id.y3, "field 'tv_home_modules_recommend_title'"), R.id.y3, "field 'tv_home_modules_recommend_title'");
        target.tv_modules_home_recommend_title_total_hold = finder.castView((View)finder.findRequiredView(source, R.id.yr, "field 'tv_modules_home_recommend_title_total_hold'"), R.id.yr, "field 'tv_modules_home_recommend_title_total_hold'");
        target.tv_modules_home_recommend_title_total = finder.castView((View)finder.findRequiredView(source, R.id.yq, "field 'tv_modules_home_recommend_title_total'"), R.id.yq, "field 'tv_modules_home_recommend_title_total'");
    }

    @Override
    public void unbind(T target) {
        target.linear_home_modules_recommend_title_base = null;
        target.tv_home_modules_recommend_title = null;
        target.tv_modules_home_recommend_title_total_hold = null;
        target.tv_modules_home_recommend_title_total = null;
    }
}
