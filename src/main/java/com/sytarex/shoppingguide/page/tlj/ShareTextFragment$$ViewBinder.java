/*
 * Connects ShareTextFragment's editor and share-button layout to the views under source, and
 * clears both on unbind. The editor id must resolve to a ScrollEditText, or binding throws.
 */
package com.sytarex.shoppingguide.page.tlj;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.ui.widget.ScrollEditText;

public class ShareTextFragment$$ViewBinder<T extends ShareTextFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_share_text, "field 'edt_share_text'");
    target.edt_share_text = finder.castView(view, R.id.edt_share_text, "field 'edt_share_text'");
    view = finder.findRequiredView(source, R.id.linear_btn_share_text, "field 'linear_btn_share_text'");
    target.linear_btn_share_text = finder.castView(view, R.id.linear_btn_share_text, "field 'linear_btn_share_text'");
  }

  @Override
  public void unbind(T target) {
    // Clears both fields that bind set, so the fragment drops its view references.
    target.edt_share_text = null;
    target.linear_btn_share_text = null;
  }
}
