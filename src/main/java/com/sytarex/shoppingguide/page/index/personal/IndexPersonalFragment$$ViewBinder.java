/*
 * Fills the personal page fragment's view fields from an inflated layout and clears them again.
 * bind looks up each view by resource id in the source, casts it to the type of the matching field
 * and stores it on the target. unbind sets the same fields back to null in the same order. The ids
 * and field names here must stay in step with the @Bind annotations on IndexPersonalFragment,
 * whose onCreateView triggers binding through ButterKnife.bind and whose onDestroyView undoes it
 * through ButterKnife.unbind.
 */
package com.sytarex.shoppingguide.page.index.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

/**
 * Typed on the fragment so it can write its package-private fields directly; T may be the fragment
 * or a subclass of it.
 */
public class IndexPersonalFragment$$ViewBinder<T extends com.sytarex.shoppingguide.page.index.personal.IndexPersonalFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted text is only a label for error messages; renaming a field without updating it
    // keeps binding working but makes failures misleading.
    view = finder.findRequiredView(source, R.id.on, "field 'linear_personal_title_base'");
    // castView's generic return takes its type from the field being assigned, so no explicit cast
    // is written here; the view must be an instance of the field's declared class, LinearLayout
    // here and NotifyingScrollView for scrollPersonal.
    target.linear_personal_title_base = finder.castView(view, R.id.on, "field 'linear_personal_title_base'");
    view = finder.findRequiredView(source, R.id.oo, "field 'linear_personal_to_setting'");
    target.linear_personal_to_setting = finder.castView(view, R.id.oo, "field 'linear_personal_to_setting'");
    view = finder.findRequiredView(source, R.id.u7, "field 'scrollPersonal'");
    target.scrollPersonal = finder.castView(view, R.id.u7, "field 'scrollPersonal'");
    // Avatar, login prompt and user name views, which the fragment later hands to the presenter
    // through its getters.
    view = finder.findRequiredView(source, R.id.fv, "field 'img_personal_user_logo'");
    target.img_personal_user_logo = finder.castView(view, R.id.fv, "field 'img_personal_user_logo'");
    view = finder.findRequiredView(source, R.id.z7, "field 'tv_personal_login_register'");
    target.tv_personal_login_register = finder.castView(view, R.id.z7, "field 'tv_personal_login_register'");
    view = finder.findRequiredView(source, R.id.z9, "field 'tv_personal_user_name'");
    target.tv_personal_user_name = finder.castView(view, R.id.z9, "field 'tv_personal_user_name'");
    // The saved-money container and its value text are bound separately, each with its own getter
    // on PersonalView.
    view = finder.findRequiredView(source, R.id.oj, "field 'linear_personal_save_money_base'");
    target.linear_personal_save_money_base = finder.castView(view, R.id.oj, "field 'linear_personal_save_money_base'");
    view = finder.findRequiredView(source, R.id.z8, "field 'tv_personal_save_money_value'");
    target.tv_personal_save_money_value = finder.castView(view, R.id.z8, "field 'tv_personal_save_money_value'");
    // Order and cart rows; their ids match the fragment's onClick cases that call openTradePage.
    view = finder.findRequiredView(source, R.id.qo, "field 'linearToMyOrder'");
    target.linearToMyOrder = finder.castView(view, R.id.qo, "field 'linearToMyOrder'");
    view = finder.findRequiredView(source, R.id.qn, "field 'linearToMyCar'");
    target.linearToMyCar = finder.castView(view, R.id.qn, "field 'linearToMyCar'");
    view = finder.findRequiredView(source, R.id.of, "field 'linear_personal_favorite'");
    target.linear_personal_favorite = finder.castView(view, R.id.of, "field 'linear_personal_favorite'");
    view = finder.findRequiredView(source, R.id.og, "field 'linearPersonalFoot'");
    target.linearPersonalFoot = finder.castView(view, R.id.og, "field 'linearPersonalFoot'");
    view = finder.findRequiredView(source, R.id.om, "field 'linearPersonalSuggestion'");
    target.linearPersonalSuggestion = finder.castView(view, R.id.om, "field 'linearPersonalSuggestion'");
    view = finder.findRequiredView(source, R.id.ok, "field 'linearPersonalService'");
    target.linearPersonalService = finder.castView(view, R.id.ok, "field 'linearPersonalService'");
    view = finder.findRequiredView(source, R.id.oh, "field 'linear_personal_help'");
    target.linear_personal_help = finder.castView(view, R.id.oh, "field 'linear_personal_help'");
    view = finder.findRequiredView(source, R.id.ol, "field 'linearPersonalShare'");
    target.linearPersonalShare = finder.castView(view, R.id.ol, "field 'linearPersonalShare'");
    // The Old update group: the row is a click target, and its three text views are exposed to the
    // presenter through getters.
    view = finder.findRequiredView(source, R.id.op, "field 'linearPersonalUpdateOld'");
    target.linearPersonalUpdateOld = finder.castView(view, R.id.op, "field 'linearPersonalUpdateOld'");
    view = finder.findRequiredView(source, R.id.r8, "field 'linearVersionNameOld'");
    target.linearVersionNameOld = finder.castView(view, R.id.r8, "field 'linearVersionNameOld'");
    view = finder.findRequiredView(source, R.id.zd, "field 'tvPersonalVersionNameRemindOld'");
    target.tvPersonalVersionNameRemindOld = finder.castView(view, R.id.zd, "field 'tvPersonalVersionNameRemindOld'");
    view = finder.findRequiredView(source, R.id.zb, "field 'tvPersonalVersionNameOld'");
    target.tvPersonalVersionNameOld = finder.castView(view, R.id.zb, "field 'tvPersonalVersionNameOld'");
    view = finder.findRequiredView(source, R.id.z_, "field 'tvPersonalVersionNameNotificationOld'");
    target.tvPersonalVersionNameNotificationOld = finder.castView(view, R.id.z_, "field 'tvPersonalVersionNameNotificationOld'");
    // The Pro group mirrors the Old one, except that its version name container also has a getter
    // and a download status container and text follow it.
    view = finder.findRequiredView(source, R.id.oq, "field 'linearPersonalUpdatePro'");
    target.linearPersonalUpdatePro = finder.castView(view, R.id.oq, "field 'linearPersonalUpdatePro'");
    view = finder.findRequiredView(source, R.id.r9, "field 'linearVersionNamePro'");
    target.linearVersionNamePro = finder.castView(view, R.id.r9, "field 'linearVersionNamePro'");
    view = finder.findRequiredView(source, R.id.ze, "field 'tvPersonalVersionNameRemindPro'");
    target.tvPersonalVersionNameRemindPro = finder.castView(view, R.id.ze, "field 'tvPersonalVersionNameRemindPro'");
    view = finder.findRequiredView(source, R.id.zc, "field 'tvPersonalVersionNamePro'");
    target.tvPersonalVersionNamePro = finder.castView(view, R.id.zc, "field 'tvPersonalVersionNamePro'");
    view = finder.findRequiredView(source, R.id.za, "field 'tvPersonalVersionNameNotificationPro'");
    target.tvPersonalVersionNameNotificationPro = finder.castView(view, R.id.za, "field 'tvPersonalVersionNameNotificationPro'");
    view = finder.findRequiredView(source, R.id.lv, "field 'linearDownloadStatusPro'");
    target.linearDownloadStatusPro = finder.castView(view, R.id.lv, "field 'linearDownloadStatusPro'");
    view = finder.findRequiredView(source, R.id.z5, "field 'tv_personal_app_update_download_status'");
    target.tv_personal_app_update_download_status = finder.castView(view, R.id.z5, "field 'tv_personal_app_update_download_status'");
    view = finder.findRequiredView(source, R.id.oc, "field 'linearPersonalAboutUs'");
    target.linearPersonalAboutUs = finder.castView(view, R.id.oc, "field 'linearPersonalAboutUs'");
  }

  @Override
  public void unbind(T target) {
    target.linear_personal_title_base = null;
    target.linear_personal_to_setting = null;
    target.scrollPersonal = null;
    target.img_personal_user_logo = null;
    target.tv_personal_login_register = null;
    target.tv_personal_user_name = null;
    target.linear_personal_save_money_base = null;
    target.tv_personal_save_money_value = null;
    target.linearToMyOrder = null;
    target.linearToMyCar = null;
    target.linear_personal_favorite = null;
    target.linearPersonalFoot = null;
    target.linearPersonalSuggestion = null;
    target.linearPersonalService = null;
    target.linear_personal_help = null;
    target.linearPersonalShare = null;
    target.linearPersonalUpdateOld = null;
    target.linearVersionNameOld = null;
    target.tvPersonalVersionNameRemindOld = null;
    target.tvPersonalVersionNameOld = null;
    target.tvPersonalVersionNameNotificationOld = null;
    target.linearPersonalUpdatePro = null;
    target.linearVersionNamePro = null;
    target.tvPersonalVersionNameRemindPro = null;
    target.tvPersonalVersionNamePro = null;
    target.tvPersonalVersionNameNotificationPro = null;
    target.linearDownloadStatusPro = null;
    target.tv_personal_app_update_download_status = null;
    target.linearPersonalAboutUs = null;
  }
}
