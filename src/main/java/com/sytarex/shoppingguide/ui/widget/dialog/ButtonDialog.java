/*
 * A Dialog whose Builder fills a fixed layout through the BaseDialogBuilder helpers. create()
 * builds the themed dialog, adds rootView, and binds the title, the content (a custom view or the
 * message, subtitle and progress box), the divider, the option row, the checkbox and the two
 * buttons. Binding happens only when a tip or at least one button text is set; otherwise the
 * layout is shown as inflated. Each click on a button is forwarded to the matching DialogInterface
 * listener with this dialog.
 */
package com.sytarex.shoppingguide.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import com.dataoke.shoppingguide.app363188.R;

/**
 * 按钮支持dialog
 */

public class ButtonDialog extends Dialog {
    public ButtonDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder extends BaseDialogBuilder {
        private ButtonDialog dialog;
        private LinearLayout contentLayout;

        public Builder(Context context) {
            super(context, R.layout.ef);
            // Looked up once. It serves as the layout that gets a background when there is no
            // title, as the progress box and as the host for a custom view.
            this.contentLayout = findLinearLayout(R.id.bh);
        }

        @SuppressLint({"InflateParams", "NewApi"})
        public ButtonDialog create() {
            dialog = new ButtonDialog(context, R.style.dk);
            dialog.addContentView(rootView, contentLayoutParams);
            // Without a tip or any button text, the binding block is skipped and the views keep
            // their inflated state.
            if ((tip != null) || (positiveText != null) || (negativeText != null)) {
                bindTitle(R.id.bs, title, contentLayout);
                if (customView != null) {
                    setCustomView(contentLayout);
                } else {
                    bindMessage(R.id.bn, spannableStrMsg);
                    bindSubtitle(R.id.bj, subtitle);
                    bindProgress(contentLayout, R.id.bq, R.id.br, tip);
                }

                bindDivider(R.id.bi, R.id.bk);
                // checkBoxChecked is used here as the option row's visibility, so with its default
                // of false the row is hidden.
                bindOptionLayout(R.id.bl, checkBoxChecked);
                bindCheckBox(R.id.bg, R.id.bm);

                //不是默认dialog时，按钮出现部分
                if ((positiveText == null) && (negativeText == null)) {
                    setDividerVisible(false);
                } else {
                    setDividerVisible(true);

                    // Clicks are forwarded with BUTTON_POSITIVE. create() adds no dismiss, so the
                    // listener decides whether the dialog closes.
                    bindPositiveButton(R.id.bp, positiveText,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                                }
                            });

                    bindNegativeButton(R.id.bo,
                            negativeText, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }

            }

            // rootView is set again as the content after all binding, which replaces the content
            // added at the start of create().
            dialog.setContentView(rootView);
            dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);

            return dialog;
        }

    }
}
