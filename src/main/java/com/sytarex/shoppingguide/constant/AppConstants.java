package com.sytarex.shoppingguide.constant;

/**
 * <p>
 * Function:定义常量
 * <p>
 */
public class AppConstants {

    /**
     * 设置调试开关
     */
    public static final Boolean debugEnabled = false;

    /**
     * 默认圆角类型
     */
    public static final com.sytarex.shoppingguide.util.picload.glide.GlideOptions.CornerType defaultCornerType = com.sytarex.shoppingguide.util.picload.glide.GlideOptions.CornerType.NONE;
}
