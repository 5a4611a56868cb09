/*
 * A dialog that offers an app update: a rounded icon, a message in a scroll area whose height
 * follows the message length, a sub-message, and two buttons, one of which can be hidden. The
 * Builder constructor creates the themed dialog and inflates its layout, and the setters only
 * store values. create() loads the icon, attaches the click handlers, fills and sizes the texts,
 * sets the button visibility and finally applies the cancel settings.
 */
package com.sytarex.shoppingguide.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.sytarex.shoppingguide.util.picload.glide.GlideOptions;

public class UpdateDialog extends Dialog {

    public UpdateDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {

        private Context context;
        private OnClickListener positiveListener;
        private View contentView;
        private UpdateDialog dialog;
        private OnClickListener negativeListener;
        private SpannableString message;
        private SpannableString subMessage;
        private boolean positiveVisible = true;
        private boolean canceledOnTouchOutside = true;
        private View placeholderView;

        public Builder(Context context) {
            this.context = context;
            // instantiate the dialog with the custom Theme
            dialog = new UpdateDialog(context, R.style.k);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.j1, null);
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        private void applyDialogSettings() {
            dialog.setContentView(contentView);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }

        /**
         * Set the Dialog message
         */
        public Builder setMessage(SpannableString left) {
            this.message = left;
            return this;
        }

        /**
         * Besides the sub-message, this sets the listener for the r3 button.
         */
        public Builder setSubMessage(SpannableString left, OnClickListener listener) {
            this.subMessage = left;
            this.positiveListener = listener;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * The boolean decides whether the r2 button, the one that calls negativeListener, is
         * shown.
         */
        public Builder setNegativeButton(boolean positiveVisible, OnClickListener listener) {
            this.positiveVisible = positiveVisible;
            this.negativeListener = listener;
            return this;
        }

        public UpdateDialog create() {
            // The icon is loaded from the app's mipmap with 10 dp rounded corners on every side.
            ImageView iconIV = (ImageView) contentView.findViewById(R.id.gg);
            // 加载图标
            ImageLoader.load(context, Integer.valueOf(R.mipmap.icon), 0, DensityUtil.dp2px(10.0),
                    GlideOptions.CornerType.ALL, iconIV);

            // Like CopyShareDialog, both buttons pass -3 (BUTTON_NEUTRAL), so each button needs
            // its own listener.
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

            if (message != null) {
                TextView tvContent = (TextView) contentView.findViewById(R.id.a2q);
                tvContent.setText(message);
                ScrollView contentScrollView = (ScrollView) contentView.findViewById(R.id.u6);
                // 得到屏幕高度
                int screenHeight = DensityUtil.getScreenHeight();
                LogUtil.log("UpdateCustomDialog_Builder_createUpdateDialog--screenHeight-->" + screenHeight);
                LogUtil.log("UpdateCustomDialog_Builder_createUpdateDialog--mSpannableStrMessage-->" + (message.length()));
                // The cast requires the scroll view's parent in the layout to be a RelativeLayout.
                RelativeLayout.LayoutParams contentScrollViewLayoutParams = (RelativeLayout.LayoutParams) contentScrollView.getLayoutParams();
                // The scroll height grows with message length. On a 1920 px screen: 100 or more
                // characters gives 1920/4 = 480; 51 to 99 gives round(426.67) = 427; 50 or fewer
                // gives integer 1920/7 = 274.
                if (message.length() >= 100) {
                    contentScrollViewLayoutParams.height = Math.round(screenHeight / 4);
                } else if ((message.length() > 50) && (message.length() < 100)) {
                    contentScrollViewLayoutParams.height = (int) Math.round(screenHeight / 4.5);
                } else {
                    contentScrollViewLayoutParams.height = Math.round(screenHeight / 7);
                }
                contentScrollView.setLayoutParams(contentScrollViewLayoutParams);
            }

            if (subMessage != null) {
                TextView subTvContent = (TextView) contentView.findViewById(R.id.a2r);
                subTvContent.setText(subMessage);
            }

            // Only r2 is toggled; r3 always stays visible.
            if (positiveVisible) {
                contentView.findViewById(R.id.r2).setVisibility(View.VISIBLE);
            } else {
                contentView.findViewById(R.id.r2).setVisibility(View.GONE);
            }

            // Applied last so that the content view set here already holds the sized and filled
            // views.
            applyDialogSettings();

            return dialog;
        }
    }

}
