/*
 * Sets a title bar's background to the primary color, with an alpha that grows linearly with the
 * scroll offset, from transparent at the top to opaque at 150dp.
 */
package com.sytarex.shoppingguide.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.util.log.DensityUtil;

/**
 * 标题栏随滚动渐变：顶部透明，滚动到渐变高度时完全显示主题色
 */
public class TitleBarHelper {

    private static final double FADE_HEIGHT_DP = 150.0;

    public static void updateTitleBar(Context context, int t, int oldt, View titleBar) {
        // Skips work when the offset is unchanged, but only once a background exists, so the first
        // call always paints.
        if (t == oldt && titleBar.getBackground() != null) {
            return;
        }
        int fadeHeight = DensityUtil.dp2px(FADE_HEIGHT_DP);
        // Example: with fadeHeight 450px, t = 150 gives 150 * 255 / 450 = 85; negative offsets
        // clamp to 0, and offsets at or past fadeHeight give 255.
        int alpha = t <= 0 ? 0 : (t >= fadeHeight ? 255 : t * 255 / fadeHeight);
        int color = context.getResources().getColor(R.color.colorPrimary);
        titleBar.setBackgroundColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }
}
