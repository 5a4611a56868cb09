package com.sytarex.shoppingguide.util.jsbridge.impl;

import com.sytarex.shoppingguide.util.jsbridge.IBridge;

/**
 * 网页通过 "bridge" 调用的接口（WebViewPresenter 注册）。
 * 代码中没有网页调用的方法名，故不开放任何方法：调用未开放的方法得到 "no method" 的结果。
 */
public class BridgeImpl implements IBridge {
}
