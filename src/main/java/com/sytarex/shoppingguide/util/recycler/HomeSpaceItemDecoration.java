/*
 * Applies the base SpaceItemDecoration rules unchanged, only fixing the type tag to 10001 for
 * callers that read getType().
 */
package com.sytarex.shoppingguide.util.recycler;

import android.content.Context;

/**
 * 首页精选列表的间距：模块占满整行不留间距，其后的推荐商品两列网格留 space（dp）的列间隙与行间隙
 */
public class HomeSpaceItemDecoration extends SpaceItemDecoration {

    public HomeSpaceItemDecoration(Context context, int space) {
        super(context, 10001, space);
    }
}
