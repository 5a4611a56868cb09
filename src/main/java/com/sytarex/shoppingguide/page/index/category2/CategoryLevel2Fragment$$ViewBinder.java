/*
 * Binds the two views that CategoryLevel2Fragment needs into its fields by resource id when bind
 * runs, and clears them again in unbind.
 */
package com.sytarex.shoppingguide.page.index.category2;

import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public class CategoryLevel2Fragment$$ViewBinder<T extends CategoryLevel2Fragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field if the layout lacks this
        // id, so a layout change surfaces at binding time instead of as a later null.
        view = finder.findRequiredView(source, R.id.yp, "field 'mSwipeToLoadLayout'");
        target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.yp, "field 'mSwipeToLoadLayout'");
        view = finder.findRequiredView(source, R.id.ys, "field 'recyclerCategoryLevel2'");
        target.recyclerCategoryLevel2 = (BetterRecyclerView) finder.castView(view, R.id.ys, "field 'recyclerCategoryLevel2'");
    }

    /**
     * Clearing both references stops the fragment from holding onto views after they are released.
     */
    @Override public void unbind(T target) {
        target.mSwipeToLoadLayout = null;
        target.recyclerCategoryLevel2 = null;
    }
}
