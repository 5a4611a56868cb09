/*
 * Common base for dialog builders: inflates one layout in the constructor and holds the texts,
 * listeners and flags that the public setters store. Subclasses pass view ids to the protected
 * bind helpers, which look the views up inside rootView and show or hide each part depending on
 * whether its value is null. The setters only store values and touch no views, so they must be
 * called before the subclass runs its bind steps. Several bind helpers also cache the view they
 * find in a field, and later helpers rely on it: setDividerVisible needs bindDivider to have run
 * first.
 */
package com.sytarex.shoppingguide.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.util.log.DensityUtil;

public class BaseDialogBuilder {

    protected Context context;
    protected Button negativeButton;

    /**
     * Defaults to true, and no setter in this class changes it.
     */
    protected boolean cancelableOnTouchOutside = true;

    protected SpannableString spannableStrMsg;
    protected Button positiveButton;
    protected String positiveText;
    protected String title;
    protected String subtitle;
    protected View rootView;
    protected String tip;
    protected String negativeText;
    protected DialogInterface.OnClickListener positiveListener;
    protected DialogInterface.OnClickListener negativeListener;
    protected LinearLayout optionLayout;
    /**
     * Defaults to false, and no setter in this class changes it.
     */
    protected boolean checkBoxChecked = false;
    protected LinearLayout checkBoxRow;
    protected CheckBox checkBox;
    protected TextView messageView;
    protected TextView subtitleView;
    /**
     * Layout params used when a subclass first adds rootView to its dialog: full width, with
     * height wrapped to the content.
     */
    protected ViewGroup.LayoutParams contentLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    protected View customView;
    LayoutInflater inflater;
    protected View dividerView;
    protected LinearLayout buttonBar;

    public BaseDialogBuilder(final Context context, int layoutId) {
        this.context = context;

        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        rootView = inflateView(layoutId);

    }

    protected View inflateView(int layoutId) {

        // Inflating with no parent returns the layout root itself and also stores it in rootView,
        // which is why the constructor's assignment holds the same view.
        return rootView = inflater.inflate(layoutId, null);

    }

    protected Button bindPositiveButton(int resId, String text, View.OnClickListener onClickListener) {
        positiveButton = (Button) rootView.findViewById(resId);

        // A null text hides the button and returns null without attaching the listener. Any
        // non-null text, including an empty one, shows the button.
        if (text == null) {
            positiveButton.setVisibility(View.GONE);
            return null;
        } else {
            positiveButton.setText(text);
        }

        positiveButton.setText(text);
        positiveButton.setOnClickListener(onClickListener);
        return positiveButton;
    }

    @SuppressLint("NewApi")
    protected TextView bindTitle(int resId, String msg, LinearLayout layout) {

        TextView txtTitle = (TextView) rootView.findViewById(resId);
        if (msg != null) {
            txtTitle.setVisibility(View.VISIBLE);
            txtTitle.setText(msg);
        } else {
            if (layout != null) {
                // When there is no title, the given layout, if one is passed, gets its own
                // background drawable in place of the hidden title.
                layout.setBackground(context.getResources().getDrawable(R.drawable.cg));
            }
            txtTitle.setVisibility(View.GONE);
        }

        return txtTitle;
    }

    protected TextView bindMessage(int resId, SpannableString spannableStrMsg) {
        messageView = (TextView) rootView.findViewById(resId);
        // Visibility is decided by the stored field, while the text comes from the parameter.
        // ButtonDialog passes that same field, so the two agree.
        if (this.spannableStrMsg != null) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(spannableStrMsg);
            // A scrolling movement method lets a message longer than the view's height scroll
            // inside the TextView.
            messageView.setMovementMethod(new ScrollingMovementMethod());
        } else {
            messageView.setVisibility(View.GONE);
        }

        return messageView;
    }

    protected void bindSubtitle(int resId, String msg) {
        subtitleView = (TextView) rootView.findViewById(resId);
        // As with the message, the stored subtitle field decides visibility and the msg parameter
        // supplies the text.
        if (subtitle != null) {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(msg);
        } else {
            subtitleView.setVisibility(View.GONE);
        }

    }

    @SuppressLint("NewApi")
    protected void bindProgress(LinearLayout layout, int progressResId, int txtResId, String loadingTxt) {
        ProgressBar progressBar = (ProgressBar) rootView.findViewById(progressResId);
        TextView txtLoading = (TextView) rootView.findViewById(txtResId);
        // Loading text turns the layout into a fixed 100×100 dp box with its own background.
        // getLayoutParams must return non-null here, which holds for a view nested inside the
        // inflated tree.
        if (loadingTxt != null) {
            layout.setBackground(context.getResources().getDrawable(R.drawable.dl));
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            layoutParams.width = DensityUtil.dp2px(100.0);
            layoutParams.height = DensityUtil.dp2px(100.0);
            layout.setLayoutParams(layoutParams);
            progressBar.setVisibility(View.VISIBLE);
            txtLoading.setVisibility(View.VISIBLE);
            txtLoading.setText(loadingTxt);
        } else {
            progressBar.setVisibility(View.GONE);
            txtLoading.setVisibility(View.GONE);
        }
    }

    protected void setDividerVisible(boolean isVisible) {
        // Does nothing until bindDivider has found both views.
        if (dividerView == null || buttonBar == null) {
            return;
        }

        if (isVisible) {
            dividerView.setVisibility(View.VISIBLE);
            buttonBar.setVisibility(View.VISIBLE);
        } else {
            dividerView.setVisibility(View.GONE);
            buttonBar.setVisibility(View.GONE);
        }
    }

    protected void bindCheckBox(int checkBoxRes, int checkBoxRowRes) {
        checkBox = (CheckBox) rootView.findViewById(checkBoxRes);
        checkBoxRow = (LinearLayout) rootView.findViewById(checkBoxRowRes);
        // Tapping anywhere on the row toggles the checkbox. The new checked state stays on the
        // CheckBox and is not copied into checkBoxChecked.
        checkBoxRow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                } else {
                    checkBox.setChecked(true);
                }
            }
        });

    }

    protected void bindOptionLayout(int resId, boolean visible) {
        optionLayout = (LinearLayout) rootView.findViewById(resId);
        if (visible) {
            optionLayout.setVisibility(View.VISIBLE);
        } else {
            optionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only caches the two views; their visibility is set later through setDividerVisible.
     */
    protected void bindDivider(int dividerResId, int buttonBarResId) {
        this.dividerView = rootView.findViewById(dividerResId);
        this.buttonBar = (LinearLayout) rootView.findViewById(buttonBarResId);
    }

    protected Button bindNegativeButton(int resId, String text, View.OnClickListener onClickListener) {
        negativeButton = (Button) rootView.findViewById(resId);

        if (text == null) {
            negativeButton.setVisibility(View.GONE);
            return null;
        } else {
            negativeButton.setText(text);
        }

        negativeButton.setOnClickListener(onClickListener);
        return negativeButton;
    }

    protected LinearLayout findLinearLayout(int resId) {
        return (LinearLayout) rootView.findViewById(resId);
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setMessage(String message) {
        // A plain string is wrapped in a SpannableString so that both overloads fill the same
        // field.
        this.spannableStrMsg = new SpannableString(message);
    }

    public void setMessage(SpannableString spStr) {
        this.spannableStrMsg = spStr;
    }

    public void setPositiveButton(String positiveText, DialogInterface.OnClickListener listener) {
        this.positiveText = positiveText;
        this.positiveListener = listener;
    }

    public void setNegativeButton(String negativeText, DialogInterface.OnClickListener listener) {
        this.negativeText = negativeText;
        this.negativeListener = listener;
    }

    /**
     * Removes any existing children and adds customView to fill the layout. customView must be
     * non-null, which ButtonDialog checks before calling.
     */
    protected void setCustomView(LinearLayout contentLayout) {
        contentLayout.removeAllViews();
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.addView(customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * ButtonDialog passes the tip to bindProgress as the loading text, so a non-null tip shows the
     * progress box.
     */
    public void setTip(String tip) {
        this.tip = tip;
    }
}
