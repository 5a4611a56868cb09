/*
 * Builds an editable share text for a goods item and copies it on tap. showShare, an override of
 * ShareGoodsPresenter, writes the title, original price, coupon price and link into the editor,
 * and initData makes the share button copy the editor's current text.
 */
package com.sytarex.shoppingguide.page.tlj.presenter;

import android.view.View;

import com.sytarex.shoppingguide.page.detail.bean.GoodsShareBean;
import com.sytarex.shoppingguide.page.tlj.ShareTextView;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;

/**
 * 分享文案页：商品（PAGE_STR_PARAM1 = 商品 id）的分享文案，可编辑，一键复制
 */
public class ShareTextPresenterImpl extends ShareGoodsPresenter implements ShareTextPresenter {

    private ShareTextView view;

    public ShareTextPresenterImpl(ShareTextView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void initData() {
        view.getBtnShareLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the editor at click time, so any edits the user made are what gets copied.
                copyText(view.getHostActivity(), view.getShareTextEditor().getText().toString());
            }
        });
    }

    @Override
    protected void showShare(GoodsShareBean bean) {
        if (view.getShareTextEditor() != null) {
            // A null url leaves nothing after the colon instead of the word null.
            view.getShareTextEditor().setText(bean.getTitle() + "\n"
                    + "【原价】" + NumberFormatUtil.format(bean.getOriginal_price()) + "元\n"
                    + "【券后价】" + NumberFormatUtil.format(bean.getPrice()) + "元\n"
                    + "-----------------\n"
                    + "领券下单：" + (bean.getUrl() == null ? "" : bean.getUrl()));
        }
    }
}
