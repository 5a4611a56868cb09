package com.sytarex.shoppingguide.util.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Function:日期工具：今日日期、时间格式化、时长换算、间隔判断
 * <p>
 * Times passed in may be Unix seconds (server times) or milliseconds: values below 10^11 are taken as seconds.
 */
public class DateUtil {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private static long toMillis(long time) {
        return time < 100000000000L ? time * 1000L : time;
    }

    /**
     * 今日日期 yyyy-MM-dd
     */
    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * 时间格式化 yyyy-MM-dd HH:mm:ss
     *
     * @param millis 毫秒
     */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /**
     * 小时转毫秒
     */
    public static long hoursToMillis(int hours) {
        return hours * 60L * 60 * 1000;
    }

    /**
     * 剩余天数（不足一天算一天，已过期为 0）
     *
     * @param millis 剩余毫秒
     */
    public static long millisToDays(long millis) {
        if (millis <= 0) {
            return 0;
        }
        return (millis + DAY_MILLIS - 1) / DAY_MILLIS;
    }

    /**
     * 剩余天数（不足一天算一天，已过期为 0）
     *
     * @param seconds 剩余秒数
     */
    public static long getDays(long seconds) {
        return millisToDays(seconds * 1000L);
    }

    /**
     * 从 lastTime 到 nowTime 是否已过了 intervalMillis（用于“间隔多久再展示一次”）
     *
     * @param lastTime       上次时间（秒或毫秒）
     * @param nowTime        当前时间（秒或毫秒）
     * @param intervalMillis 间隔，毫秒
     */
    public static boolean checkInterval(long lastTime, long nowTime, long intervalMillis) {
        return toMillis(nowTime) - toMillis(lastTime) >= intervalMillis;
    }

    /**
     * 从 lastTime 到 nowTime 是否已过了 days 天
     */
    public static boolean isOverInterval(long lastTime, long nowTime, long days) {
        return checkInterval(lastTime, nowTime, days * DAY_MILLIS);
    }

    /**
     * nowTime 所在日期是否已在 lastTime 所在日期 days 天之后（按自然日算；true 时调用方重新显示模块）
     */
    public static boolean isSameDay(long lastTime, long nowTime, int days) {
        return dayNumber(toMillis(nowTime)) - dayNumber(toMillis(lastTime)) >= days;
    }

    /**
     * 本地时区下的自然日序号
     */
    private static long dayNumber(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        long offset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        return (millis + offset) / DAY_MILLIS;
    }
}
