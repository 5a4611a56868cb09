package com.sytarex.shoppingguide;

import android.app.Application;
import android.content.Context;

import com.sytarex.shoppingguide.ui.widget.toast.ToastManager;

import org.litepal.LitePal;

/**
 * Function:应用
 * <p>
 * Keeps the application context for {@link #getContext()}, sets up the LitePal database and the app's toast.
 */
public class GuideApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        LitePal.initialize(this);
        ToastManager.getInstance().init(this);
    }

    /**
     * 全局上下文
     */
    public static Context getContext() {
        return context;
    }
}
