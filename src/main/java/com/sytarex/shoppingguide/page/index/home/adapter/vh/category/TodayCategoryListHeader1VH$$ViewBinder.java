/*
 * Wires the three view fields of TodayCategoryListHeader1VH to views found by id in the item
 * layout and clears them on unbind. ButterKnife.bind in the holder's constructor runs this binder,
 * so the fields it sets must not be private.
 */
package com.sytarex.shoppingguide.page.index.home.adapter.vh.category;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.ui.widget.NoScrollGridView;

public class TodayCategoryListHeader1VH$$ViewBinder<T extends TodayCategoryListHeader1VH>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the field description if the id is absent, and castView then
        // checks that the view found is of the field's type.
        target.ivCategoryBanner = (ImageView) finder.castView((View) finder
                        .findRequiredView(source, R.id.eg, "field 'ivCategoryBanner'"), R.id.eg,
                "field 'ivCategoryBanner'");
        target.gridCategoryLevel2 = (NoScrollGridView) finder.castView((View) finder
                        .findRequiredView(source, R.id.ds, "field 'gridCategoryLevel2'"),
                R.id.ds, "field 'gridCategoryLevel2'");
        target.vDivide = (View) finder.findRequiredView(source, R.id.a35, "field 'vDivide'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references keeps the holder from retaining detached views.
        target.ivCategoryBanner = null;
        target.gridCategoryLevel2 = null;
        target.vDivide = null;
    }
}
