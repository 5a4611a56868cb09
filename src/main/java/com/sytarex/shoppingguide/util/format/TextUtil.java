/*
 * Checks text for blankness and tidies product titles into one trimmed line.
 */
package com.sytarex.shoppingguide.util.format;

/**
 * Function:文本工具：判空、商品标题整理
 */
public class TextUtil {

    /**
     * null、空串或只有空白时为 true
     */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    /**
     * 商品标题整理：null 为 ""，换行与制表符换成空格，连续空白合并为一个，去掉首尾空白
     */
    public static String clean(String title) {
        if (title == null) {
            return "";
        }
        // Example: " a\r\n\tb   c " becomes "a b c".
        return title.replaceAll("[\\r\\n\\t]+", " ").replaceAll(" {2,}", " ").trim();
    }
}
