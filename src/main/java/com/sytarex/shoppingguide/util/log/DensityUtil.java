/*
 * Converts between dp and px and reports screen sizes. Each call reads the display metrics of the
 * application's resources instead of caching them.
 */
package com.sytarex.shoppingguide.util.log;

import android.content.Context;
import android.util.DisplayMetrics;

import com.sytarex.shoppingguide.GuideApplication;

/**
 * Function:屏幕尺寸与单位换算（dp/px），使用应用全局上下文
 */
public class DensityUtil {

    private static DisplayMetrics getMetrics() {
        return GuideApplication.getContext().getResources().getDisplayMetrics();
    }

    /**
     * dp 转 px（四舍五入）
     */
    public static int dp2px(double dp) {
        double px = dp * getMetrics().density;
        // The cast truncates toward zero, so adding or subtracting 0.5 rounds halves away from
        // zero. At density 3.0, 1.5 dp is 4.5 px and gives 5, while -4.5 gives -5.
        return (int) (px >= 0 ? px + 0.5 : px - 0.5);
    }

    /**
     * px 转 dp（四舍五入）
     */
    public static int px2dp(double px) {
        double dp = px / getMetrics().density;
        return (int) (dp >= 0 ? dp + 0.5 : dp - 0.5);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth() {
        return getMetrics().widthPixels;
    }

    /**
     * 屏幕高度（px）
     */
    public static int getScreenHeight() {
        return getMetrics().heightPixels;
    }

    /**
     * 状态栏高度（px），取不到时为 0
     */
    public static int getStatusBarHeight() {
        Context context = GuideApplication.getContext();
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system has no such dimension.
        if (resId > 0) {
            return context.getResources().getDimensionPixelSize(resId);
        }
        return 0;
    }

    /**
     * 商品详情主图高度（px）：主图为正方形，与屏幕同宽
     */
    public static int getPicHeight() {
        return getScreenWidth();
    }
}
