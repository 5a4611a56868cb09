/*
 * Gives other code access to the password screen's activity, start intent and widgets through
 * getters: the phone, code and password inputs, their error texts and underline views, the
 * get-code control, the visibility toggle and the commit button.
 */
package com.sytarex.shoppingguide.page.personal.pass;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.sytarex.shoppingguide.ui.widget.CleanableEditText;

public interface PassView {


    Activity getActivity();

    Intent getStartIntent();

    TextView getTitleView();

    LinearLayout getLogoBaseLayout();

    ImageView getAppIconView();

    View getPhoneLine();

    TextView getPhoneErrorView();

    View getCodeLine();

    TextView getCodeErrorView();

    View getPassLine();

    TextView getPassErrorView();

    CleanableEditText getPhoneNumEdit();

    CleanableEditText getCodeEdit();

    LinearLayout getGetCodeLayout();

    TextView getGetCodeView();

    CleanableEditText getPassEdit();

    ToggleButton getPassVisibleToggle();

    TextView getCommitView();

}
