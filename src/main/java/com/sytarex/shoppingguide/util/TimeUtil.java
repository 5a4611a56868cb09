package com.sytarex.shoppingguide.util;

/**
 * Function:服务器时间
 * <p>
 * Each response that carries the server time passes it to {@link #setServerTime(long)}; the difference to the
 * device clock is kept, and the "now" getters return the device clock corrected by it.
 */
public class TimeUtil {

    /**
     * 服务器时间 - 本机时间（毫秒）
     */
    private static long offsetMillis = 0L;

    /**
     * 记录服务器时间
     *
     * @param serverTime 服务器时间，秒（Unix 时间）；毫秒值也认得
     */
    public static void setServerTime(long serverTime) {
        if (serverTime <= 0) {
            return;
        }
        long serverMillis = serverTime < 100000000000L ? serverTime * 1000L : serverTime;
        offsetMillis = serverMillis - System.currentTimeMillis();
    }

    /**
     * 当前服务器时间（毫秒）
     */
    public static long now() {
        return System.currentTimeMillis() + offsetMillis;
    }

    /**
     * 当前服务器时间（秒）
     */
    public static long getCurrentTime() {
        return now() / 1000L;
    }
}
