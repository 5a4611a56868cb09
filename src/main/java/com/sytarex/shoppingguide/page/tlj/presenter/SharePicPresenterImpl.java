/*
 * Shows a goods share poster and shares it on tap. showShare, an override of ShareGoodsPresenter,
 * keeps the GoodsShareBean it receives and fills the share layout, with the first picture as
 * background and code_url as the code image. initData wires the share button to sharePicture,
 * which hands that same filled layout to sharePoster.
 */
package com.sytarex.shoppingguide.page.tlj.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.detail.bean.GoodsShareBean;
import com.sytarex.shoppingguide.page.tlj.SharePicView;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

/**
 * 分享图片页：商品（PAGE_STR_PARAM1 = 商品 id）图作背景、带二维码的分享图，“分享图片”存入相册后发出
 */
public class SharePicPresenterImpl extends ShareGoodsPresenter implements SharePicPresenter {

    private SharePicView view;
    /**
     * Null until showShare runs with the share layout present; until then sharePicture returns at
     * once.
     */
    private GoodsShareBean shareBean;

    public SharePicPresenterImpl(SharePicView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void initData() {
        view.getBtnShareLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePicture();
            }
        });
    }

    @Override
    protected void showShare(GoodsShareBean bean) {
        // Without the share layout nothing is stored, so the share button stays inert.
        if (view.getShareBaseLayout() != null) {
            shareBean = bean;
            Activity activity = view.getHostActivity();
            ImageView background = (ImageView) view.getShareBaseLayout().findViewById(R.id.img_share_pic_bac);
            // A null or empty picture list leaves the background as the layout set it.
            if (shareBean.getPic_list() != null && !shareBean.getPic_list().isEmpty()) {
                ImageLoader.load(activity.getApplicationContext(), shareBean.getPic_list().get(0), background);
            }
            ImageLoader.load(activity.getApplicationContext(), shareBean.getCode_url(), view.getShareCodeImage());
        }
    }

    private void sharePicture() {
        if (shareBean == null) {
            return;
        }
        sharePoster(view.getHostActivity(), view.getShareBaseLayout(), shareBean.getTitle(), null);
    }
}
