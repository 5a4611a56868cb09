/*
 * Turns numbers and numeric text into display strings for prices, sales counts, countdown units
 * and a title indent. The text overload of format and the text form of saleText both parse through
 * BigDecimal and fall back to the input when it is not a number, so text the server has already
 * formatted passes through. saleText feeds its "万" figure back through format to drop a trailing
 * ".0". RANDOM is the only shared state.
 */
package com.sytarex.shoppingguide.util.format;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;
import java.util.Random;

/**
 * Function:数字格式化：价格去掉多余的 0、销量按“万”缩写、倒计时补 0、标题“【”开头时的左移量等
 */
public class NumberFormatUtil {

    private static final Random RANDOM = new Random();

    // ---------------------------------------------------------------- 价格、数值

    /**
     * 数值文本去掉末尾多余的 0（"19.90" -> "19.9"，"20.00" -> "20"）；不是数字的文本（如 "1.2万"）原样返回，null 为 ""
     */
    public static String format(String value) {
        if (value == null) {
            return "";
        }
        // Parsing uses the trimmed text, but a parse failure returns the untrimmed original, so "
        // 12a " keeps its spaces.
        String text = value.trim();
        if (text.length() == 0) {
            return "";
        }
        try {
            BigDecimal number = new BigDecimal(text);
            // Zero returns "0" directly instead of depending on how stripTrailingZeros treats a
            // zero with a scale, so "0.00" and "-0.0" both give "0".
            if (number.signum() == 0) {
                return "0";
            }
            // toPlainString keeps exponent forms out of the result: "1000.00" strips to 1E+3 but
            // prints "1000", and "-0.50" gives "-0.5".
            return number.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public static String format(int value) {
        return String.valueOf(value);
    }

    public static String format(long value) {
        return String.valueOf(value);
    }

    public static String format(float value) {
        // Float.toString gives exponent text for large values, such as "1.0E10"; the BigDecimal
        // path turns that into "10000000000".
        return format(Float.toString(value));
    }

    public static String format(double value) {
        // Exponent text is expanded here as well: 0.0001 prints as "1.0E-4" and comes back as
        // "0.0001".
        return format(Double.toString(value));
    }

    /**
     * 四舍五入取整（尺寸换算用）
     */
    public static int a(float value) {
        // Math.round rounds halves toward positive infinity: 2.5f gives 3 and -2.5f gives -2.
        return Math.round(value);
    }

    // ---------------------------------------------------------------- 销量

    /**
     * 销量文本：一万及以上按“万”保留一位小数（12345 -> "1.2万"），以下为原数
     */
    private static String saleText(long count) {
        // The quotient is rounded half up to one decimal, then passed through format to drop ".0":
        // 12345 gives "1.2万", 10000 gives "1万", and 99999 gives "10万". Counts below 10000,
        // negatives included, print unchanged.
        if (count >= 10000) {
            BigDecimal wan = new BigDecimal(count).divide(new BigDecimal(10000), 1, RoundingMode.HALF_UP);
            return format(wan.toPlainString()) + "万";
        }
        return String.valueOf(count);
    }

    /**
     * 销量文本；不是数字的文本（服务器已格式化）原样返回
     */
    private static String saleText(String count) {
        if (count == null || count.trim().length() == 0) {
            return "0";
        }
        try {
            // longValue drops any fraction, so "12345.6" becomes 12345 and then "1.2万".
            return saleText(new BigDecimal(count.trim()).longValue());
        } catch (NumberFormatException e) {
            return count;
        }
    }

    /**
     * 文本转整数，不是数字时为 0
     */
    private static int toInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            // Blank text fails to parse and gives 0. Fractions are truncated, so "3.9" gives 3,
            // and values beyond the int range keep only their low 32 bits, as BigDecimal.intValue
            // does.
            return new BigDecimal(value.trim()).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String formatSellNum(int sellNum) {
        return saleText(sellNum);
    }

    public static String formatSellNum(String sellNum) {
        return saleText(sellNum);
    }

    public static int parseSellNum(String sellNum) {
        return toInt(sellNum);
    }

    // ---------------------------------------------------------------- 其它

    /**
     * 倒计时数字补足两位（5 -> "05"）
     */
    public static String formatTimeUnit(int value) {
        // Locale.US keeps the digits ASCII. Longer values print unchanged, so 123 gives "123", and
        // -5 gives "-5" without padding.
        return String.format(Locale.US, "%02d", value);
    }

    /**
     * [min, max) 内的随机整数；max 不大于 min 时为 min
     */
    public static int randomInt(int min, int max) {
        if (max <= min) {
            return min;
        }
        // nextInt returns 0 to max - min - 1, so randomInt(3, 6) yields 3, 4 or 5. The difference
        // max - min must fit in an int.
        return min + RANDOM.nextInt(max - min);
    }

    /**
     * 向上取整
     */
    public static double roundUp(double value) {
        return Math.ceil(value);
    }

    // ---------------------------------------------------------------- 标题“【”开头时的左移量

    /**
     * 全角“【”左侧自带约三分之一字宽的空白：标题以它开头时，标签左边距减去这段空白（dp）。
     * 空白随字号变化，与屏幕宽度无关（结果以 dp 计，再由 DensityUtil 换算）。
     *
     * @param screenWidth 屏幕宽度（px，调用方传入，不参与计算）
     * @param textSize    标题字号（sp）
     * @return 左移量（dp）
     */
    private static double bracketOffset(int screenWidth, float textSize) {
        // A 15 sp title gives 5.0 dp. Dividing by 3.0 keeps the fraction, so 14 sp gives about
        // 4.67.
        return textSize / 3.0;
    }

    public static double getScaledWidth(int screenWidth, float textSize) {
        return bracketOffset(screenWidth, textSize);
    }
}
