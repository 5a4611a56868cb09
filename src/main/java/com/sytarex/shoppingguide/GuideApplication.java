package com.sytarex.shoppingguide;

import android.app.Application;
import android.content.Context;

import com.obvalia.stat.sdk.agent.StatAgent;
import com.sytarex.shoppingguide.ui.widget.toast.ToastManager;

import org.litepal.LitePal;

/**
 * Function:应用
 * <p>
 * Keeps the application context for {@link #getContext()}, sets up the LitePal database, the app's toast and
 * the statistics SDK.
 */
public class GuideApplication extends Application {

    /** Setting: where the statistics SDK sends its reports (unset: nothing is sent). */
    public static final String STAT_URL_PROPERTY = "shoppingguide.stat.url";

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        LitePal.initialize(this);
        ToastManager.getInstance().init(this);
        StatAgent.init(this, System.getProperty(STAT_URL_PROPERTY), false);
    }

    /**
     * 全局上下文
     */
    public static Context getContext() {
        return context;
    }
}
