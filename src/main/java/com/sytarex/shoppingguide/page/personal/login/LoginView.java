/*
 * Lists what a login screen hands to its presenter. This covers the host Activity and its launch
 * Intent, and the views for phone, verification code and password entry, each with an underline
 * view and an error text. It also covers the commit, login-type switch, forget, bottom divider,
 * logo and app icon views.
 */
package com.sytarex.shoppingguide.page.personal.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.sytarex.shoppingguide.ui.widget.CleanableEditText;

public interface LoginView {

    Activity getActivity();

    Intent getLaunchIntent();

    CleanableEditText getPassEditText();

    TextView getPassErrorView();

    ToggleButton getPassVisibleToggle();

    TextView getLoginCommitView();

    TextView getTypeSwitchView();

    View getBottomCutView();

    TextView getForgetView();

    LinearLayout getLogoBase();

    ImageView getAppIcon();

    View getPhoneLine();

    TextView getPhoneError();

    View getCodeLine();

    TextView getCodeError();

    View getPassLine();

    CleanableEditText getPhoneEditText();

    LinearLayout getCodeLayout();

    CleanableEditText getCodeEditText();

    LinearLayout getGetCodeLayout();

    TextView getGetCodeText();

    LinearLayout getPassLayout();
}
