/*
 * A dialog that shows selectable message text, two action buttons and a title painted with a
 * horizontal color gradient. The Builder constructor already creates the themed dialog and
 * inflates its layout, so each Builder produces a single dialog instance. The setters only store
 * values. create() attaches the click handlers, fills in the message, defers the gradient until
 * layout has measured the title, and applies the cancel settings last.
 */
package com.sytarex.shoppingguide.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.ui.widget.NewTextView;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;

/**
 * 复制分享dialog
 */
public class CopyShareDialog extends Dialog {
    public CopyShareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;
        private OnClickListener positiveListener;
        private View contentView;
        private CopyShareDialog dialog;
        private OnClickListener negativeListener;
        private String message;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private View placeholderView;

        public Builder(Context context) {
            this.context = context;
            // instantiate the dialog with the custom Theme
            dialog = new CopyShareDialog(context, R.style.k);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.j0, null);
            // The view is added here and set again as the content view in applyDialogSettings.
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        private void applyDialogSettings() {
            dialog.setContentView(contentView);
            // The back key can always cancel this dialog, whatever the builder's fields hold.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }

        public Builder setPositiveButton(OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setNegativeButton(boolean cancelable, OnClickListener listener) {
            this.cancelable = cancelable;
            this.negativeListener = listener;
            return this;
        }

        public CopyShareDialog create() {
            // Both buttons pass -3, the value of DialogInterface.BUTTON_NEUTRAL, so the which
            // argument cannot tell them apart; each needs its own listener. A listener must be set
            // before its button is tapped, since it is read at click time.
            contentView.findViewById(R.id.r3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    positiveListener.onClick(dialog, -3);
                }
            });

            contentView.findViewById(R.id.r2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    negativeListener.onClick(dialog, -3);
                }
            });

            if (placeholderView != null) {
            }

            // With no message, the text view keeps its inflated content.
            if (message != null) {
                NewTextView tvContent = (NewTextView) contentView.findViewById(R.id.cd);
                tvContent.setText(message);
                // Making the text selectable lets the user long-press and copy the shared text.
                tvContent.setTextIsSelectable(true);
                // The screen height and message length are only logged here; nothing is sized from
                // them.
                int screenHeight = DensityUtil.getScreenHeight();
                LogUtil.log("UpdateCustomDialog_Builder_createUpdateDialog--screenHeight-->" + screenHeight);
                LogUtil.log("UpdateCustomDialog_Builder_createUpdateDialog--mSpannableStrMessage-->" + (message.length()));
            }


            final TextView tvTitle = (TextView) contentView.findViewById(R.id.a1n);

            tvTitle.setText("复制分享文案");

            // The title's width is zero until it has been laid out, so the gradient is built on
            // the first global layout pass.
            tvTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    // The listener removes itself first, so the gradient is built only once.
                    tvTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                    int txtTitileW = tvTitle.getWidth();
                    int txtTitileH = tvTitle.getHeight();

                    LogUtil.log("RecNineNewNavigationAdapter---tvTitle-width-->" + txtTitileW);

                    String startColor = "#FD65EA";
                    String endColor = "#FFBF63";
                    // 注意！！！坑！！！ 如果宽度这里不是真实view的宽度（例如match_parent） 文字就会变色失效！
                    if (!TextUtils.isEmpty(startColor)) {
                        int start = Color.parseColor(startColor);
                        if (!TextUtils.isEmpty(endColor)) {
                            int end = Color.parseColor(endColor);
                            // The gradient runs from x = 0 to the title's measured width. With a
                            // width of 300 px, the left edge gets the start color and x = 300 the
                            // end color; REPEAT tiles it beyond that width.
                            LinearGradient lg = new LinearGradient(0, 0, txtTitileW, 0, start, end,
                                    Shader.TileMode.REPEAT);
                            tvTitle.getPaint().setShader(lg);
                            // Setting the same text again makes the view redraw with the new
                            // shader applied.
                            tvTitle.setText("复制分享文案");
                        } else {
                            tvTitle.setTextColor(start);
                        }
                    }
                }

            });

            // Settings are applied after all the views have been bound, so the content view set
            // here carries the finished state.
            applyDialogSettings();

            return dialog;
        }
    }
}
