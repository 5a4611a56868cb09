/*
 * Attaches the icon holder's image and name fields to their views by ID, and releases them on
 * unbind.
 */
package com.sytarex.shoppingguide.page.index.category2.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class CategoryIndexLevel2IconVH$$ViewBinder<T extends CategoryIndexLevel2IconVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Both lookups fail if the ID is absent or if the view is not of the field's type.
        target.mFivCover = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.dq, "field 'mFivCover'"), R.id.dq, "field 'mFivCover'");
        target.mTvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.zm, "field 'mTvName'"), R.id.zm, "field 'mTvName'");
    }

    @Override
    public void unbind(T target) {
        target.mFivCover = null;
        target.mTvName = null;
    }
}
