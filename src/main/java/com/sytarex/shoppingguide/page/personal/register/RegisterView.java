/*
 * Lets a presenter reach the registration screen's activity, its launch intent and every widget of
 * the phone, code and password rows, so it can read input and show errors without touching the
 * activity's fields.
 */
package com.sytarex.shoppingguide.page.personal.register;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.sytarex.shoppingguide.ui.widget.CleanableEditText;

public interface RegisterView {
    Activity getActivity();

    /**
     * Gives the intent the screen was started with, so the presenter can read any extras passed
     * in.
     */
    Intent getLaunchIntent();

    LinearLayout getLogoBase();

    ImageView getAppIcon();

    /**
     * Each input row has its own edit field, underline view and error text, so each row can be
     * marked on its own.
     */
    CleanableEditText getPhoneEdit();
    View getPhoneLine();
    TextView getPhoneError();

    View getCodeLine();
    TextView getCodeError();
    TextView getPassError();
    View getPassLine();

    CleanableEditText getCodeEdit();

    LinearLayout getCodeButtonLayout();
    TextView getCodeButtonText();

    CleanableEditText getPassEdit();

    ToggleButton getPassToggle();

    TextView getCommitText();

    TextView getAgreementText();
}
