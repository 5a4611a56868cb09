/*
 * Binds ModuleGoodsTitleVH's two title views when ButterKnife.bind runs on that holder: the root
 * layout under R.id.pb and the text view under R.id.a0w, each looked up as required and cast to
 * its field type; unbind nulls both.
 */
package com.sytarex.shoppingguide.page.list.adapter.vh;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class ModuleGoodsTitleVH$$ViewBinder<T extends ModuleGoodsTitleVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.pb, "field 'linear_recycler_module_title_base'");
        target.linear_recycler_module_title_base = (LinearLayout) finder.castView(view, R.id.pb, "field 'linear_recycler_module_title_base'");
        // If either id is missing or has the wrong view type, binding fails with a message naming
        // that field.
        view = (View) finder.findRequiredView(source, R.id.a0w, "field 'tv_recycler_module_title'");
        target.tv_recycler_module_title = (TextView) finder.castView(view, R.id.a0w, "field 'tv_recycler_module_title'");
    }

    @Override
    public void unbind(T target) {
        target.linear_recycler_module_title_base = null;
        target.tv_recycler_module_title = null;
    }
}
