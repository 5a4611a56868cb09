/*
 * Passes FIT_XY to the banner holder constructor, so poster images stretch to fill their view.
 */
package com.sytarex.shoppingguide.page.index.home.adapter.vh.pick;

import android.widget.ImageView;

/**
 * 首页-海报模块的一页：同轮播的一页（HomeModuleBannerHolder），图按海报宽高铺满
 */
public class PosterImageHolderView extends HomeModuleBannerHolder {

    public PosterImageHolderView() {
        super(ImageView.ScaleType.FIT_XY);
    }
}
