/*
 * An app-wide singleton that holds one Toast with a custom layout and reuses it for every message.
 * init must run before show, since show writes to the view and the toast that init creates.
 * Because one instance is reused, a new message overwrites the text of the current toast.
 */
package com.sytarex.shoppingguide.ui.widget.toast;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dataoke.shoppingguide.app363188.R;

public class ToastManager {
    private Toast toast;
    private TextView messageView;


    /**
     * 内部类实现的单例模式
     */
    private static class Holder {
        /**
         * The instance is created when Holder is first loaded, on the first getInstance call;
         * class initialization makes this thread-safe without locking.
         */
        private static final ToastManager INSTANCE = new ToastManager();
    }

    public static ToastManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 私有化构造函数，防止外部创建
     */
    private ToastManager() {}

    /**
     * 设置toast
     */
    public void init(Context context) {
        // Each call replaces both the toast and its text view, so the context from the latest call
        // is the one used.
        View myView = LayoutInflater.from(context).inflate(R.layout.iv, null);
        messageView = (TextView) myView.findViewById(R.id.a2_);
        toast = new Toast(context);
        toast.setView(myView);//设置自定义的布局进来。

    }

    /**
     * 显示toast
     *
     * @param msg
     */
    public void show(CharSequence msg, int time) {
        // Null or empty messages are ignored. time goes straight to setDuration, for example
        // Toast.LENGTH_SHORT.
        if (!TextUtils.isEmpty(msg)) {
            messageView.setText(msg);
            toast.setDuration(time);
            toast.show();
        }
    }
}
