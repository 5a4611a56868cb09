/*
 * Adds to ShareGoodsView the poster container and the QR code image used on the picture share
 * page.
 */
package com.sytarex.shoppingguide.page.tlj;

import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;

/**
 * 分享图片页：视图对接接口
 */
public interface SharePicView extends ShareGoodsView {

    // 分享图（背景图与二维码）
    ConstraintLayout getShareBaseLayout();

    ImageView getShareCodeImage();
}
