/*
 * Adds to ShareGoodsView the text editor holding the share copy.
 */
package com.sytarex.shoppingguide.page.tlj;

import com.sytarex.shoppingguide.ui.widget.ScrollEditText;

/**
 * 分享文案页：视图对接接口
 */
public interface ShareTextView extends ShareGoodsView {

    ScrollEditText getShareTextEditor();
}
