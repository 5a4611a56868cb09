/*
 * Builds Toasts with a custom layout shown near the top of the screen instead of in the default
 * position.
 */
package com.sytarex.shoppingguide.ui.widget.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.util.log.DensityUtil;

public class TopToast extends Toast {


    /**
     * Returns a plain Toast, not a TopToast, and does not show it; the caller must call show().
     * The y offset is the status bar height plus 75 dp, which places the toast just below the bar.
     */
    public static Toast makeTopToast(Context context, CharSequence msg, int duration) {
        Toast toast = new Toast(context);
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflate.inflate(R.layout.iw, null);
        TextView textView = (TextView) v.findViewById(R.id.a29);
        textView.setText(msg);
        toast.setView(v);
        //修改Toast默认显示的位置
        toast.setGravity(Gravity.TOP, 0, DensityUtil.getStatusBarHeight() + DensityUtil.dp2px(75.0));

        return toast;
    }

    /**
     * Passes a null context to Toast; the class is used through its static factory.
     */
    protected TopToast() {
        super(null);
    }
}
