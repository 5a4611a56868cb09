/*
 * Recycler-row view holder that builds its view from one fixed layout, binds a single view field
 * and ignores any item data passed to it.
 */
package com.sytarex.shoppingguide.page.index.category2.adapter.vh;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.index.category2.base.ExRvItemViewHolderBase;
import com.sytarex.shoppingguide.page.index.category2.bean.CategoryLevel2;

public class CategoryIndexLevel2EmptyVH extends ExRvItemViewHolderBase {
    @Bind(R.id.a7o)
    View vEmpty;

    public CategoryIndexLevel2EmptyVH(ViewGroup parent) {
        super(parent, R.layout.ej);
        // Fills the @Bind fields, here vEmpty, from the view returned by getRootView.
        ButterKnife.bind(this, getRootView());
    }

    @Override
    protected void initView(View rootView) {
    }

    /**
     * Takes a CategoryLevel2 item but reads none of it, so every row built by this holder looks
     * the same.
     */
    public void bindData(CategoryLevel2 data) {
    }
}
