/*
 * Fallback row holder with no layout resource. It wraps a new, empty View made in code with
 * wrap-content size, and the adapter uses it for unknown item types.
 */
package com.sytarex.shoppingguide.page.index.category2.adapter.vh;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sytarex.shoppingguide.page.index.category2.base.ExRvItemViewHolderBase;

public class ExRvItemViewHolderEmpty extends ExRvItemViewHolderBase {

    private ExRvItemViewHolderEmpty(ViewGroup parent, int viewType) {
        // Uses the base constructor that takes a ready View instead of a layout resource.
        super(createPlaceholderView(parent, viewType));
    }

    private static View createPlaceholderView(ViewGroup parent, int viewType) {
        View view = new View(parent.getContext());
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return view;
    }

    public static ExRvItemViewHolderEmpty create(ViewGroup parent) {
        return new ExRvItemViewHolderEmpty(parent, 1);
    }

    @Override
    protected void initView(View rootView) {

    }
}
