package com.sytarex.shoppingguide.util.update;

/**
 * 版本更新状态
 */
public class UpdateConfig {

    /**
     * 当前版本检查状态：60002 正在检查，60004 检查失败或取消（下次刷新时重新检查），60005 已取得更新信息
     */
    public static int state = 0;
}
