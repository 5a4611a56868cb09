/*
 * Connects a ShareActivity's view fields to the views of its inflated layout, and later
 * disconnects them. bind looks up each id under source through the finder, checks each found view
 * against the field's declared type and stores it in the activity. unbind sets the same sixteen
 * fields back to null. Both methods must stay in step with the activity's @Bind fields, and bind
 * must run before any of those fields is read.
 */
package com.sytarex.shoppingguide.page.tlj;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.ui.widget.HackyViewPager;

/**
 * T is bounded by ShareActivity so that bind can assign the target's fields directly. Those fields
 * are package-private, which works because this binder is in the same package.
 */
public class ShareActivity$$ViewBinder<T extends ShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each view is fetched and cast before the next is
    // looked up. The first missing or wrongly typed id stops binding with an exception that quotes
    // the field description string. Fields set before that point stay set, and later ones stay
    // null.
    View view;
    view = finder.findRequiredView(source, R.id.tv_normal_title, "field 'tvNormalTitle'");
    target.tvNormalTitle = finder.castView(view, R.id.tv_normal_title, "field 'tvNormalTitle'");
    view = finder.findRequiredView(source, R.id.linear_right_back, "field 'linearRightBack'");
    target.linearRightBack = finder.castView(view, R.id.linear_right_back, "field 'linearRightBack'");
    view = finder.findRequiredView(source, R.id.image_error_reminder, "field 'imageErrorReminder'");
    target.imageErrorReminder = finder.castView(view, R.id.image_error_reminder, "field 'imageErrorReminder'");
    view = finder.findRequiredView(source, R.id.tv_error_reminder, "field 'tvErrorReminder'");
    target.tvErrorReminder = finder.castView(view, R.id.tv_error_reminder, "field 'tvErrorReminder'");
    view = finder.findRequiredView(source, R.id.button_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.button_error_reload, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.linear_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.linear_error_reload, "field 'linearErrorReload'");
    view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
    target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
    view = finder.findRequiredView(source, R.id.tv_loading_message, "field 'tvLoadingMessage'");
    target.tvLoadingMessage = finder.castView(view, R.id.tv_loading_message, "field 'tvLoadingMessage'");
    view = finder.findRequiredView(source, R.id.linear_view_pager_tab, "field 'linear_view_pager_tab'");
    target.linear_view_pager_tab = finder.castView(view, R.id.linear_view_pager_tab, "field 'linear_view_pager_tab'");
    view = finder.findRequiredView(source, R.id.linear_tab_text, "field 'linear_tab_text'");
    target.linear_tab_text = finder.castView(view, R.id.linear_tab_text, "field 'linear_tab_text'");
    view = finder.findRequiredView(source, R.id.tv_share_text, "field 'tv_share_text'");
    target.tv_share_text = finder.castView(view, R.id.tv_share_text, "field 'tv_share_text'");
    view = finder.findRequiredView(source, R.id.view_share_text_tab, "field 'view_share_text_tab'");
    // view_share_text_tab is declared as a plain View, so no cast is needed and the found view is
    // stored as is.
    target.view_share_text_tab = view;
    view = finder.findRequiredView(source, R.id.linear_tab_pic, "field 'linear_tab_pic'");
    target.linear_tab_pic = finder.castView(view, R.id.linear_tab_pic, "field 'linear_tab_pic'");
    view = finder.findRequiredView(source, R.id.tv_share_pic, "field 'tv_share_pic'");
    target.tv_share_pic = finder.castView(view, R.id.tv_share_pic, "field 'tv_share_pic'");
    view = finder.findRequiredView(source, R.id.view_share_pic_tab, "field 'view_share_pic_tab'");
    // This works like the text-tab indicator: the pic-tab view is stored without a cast.
    target.view_share_pic_tab = view;
    // The view at viewpager_share must be a HackyViewPager. Any other view type at this id fails
    // the cast and ends binding.
    view = finder.findRequiredView(source, R.id.viewpager_share, "field 'viewpagerShare'");
    target.viewpagerShare = finder.castView(view, R.id.viewpager_share, "field 'viewpagerShare'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the sixteen fields that bind set, so the activity holds no view references
    // after unbinding. Any field added to bind must also be cleared here.
    target.tvNormalTitle = null;
    target.linearRightBack = null;
    target.imageErrorReminder = null;
    target.tvErrorReminder = null;
    target.btnErrorReload = null;
    target.linearErrorReload = null;
    target.linearLoading = null;
    target.tvLoadingMessage = null;
    target.linear_view_pager_tab = null;
    target.linear_tab_text = null;
    target.tv_share_text = null;
    target.view_share_text_tab = null;
    target.linear_tab_pic = null;
    target.tv_share_pic = null;
    target.view_share_pic_tab = null;
    target.viewpagerShare = null;
  }
}
