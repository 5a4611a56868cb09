package com.sytarex.shoppingguide.page.tlj.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.detail.bean.GoodsShareBean;
import com.sytarex.shoppingguide.page.detail.bean.ResponseGoodsShare;
import com.sytarex.shoppingguide.page.tlj.SharePicView;
import com.sytarex.shoppingguide.ui.widget.toast.ToastUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 分享图片页：商品（PAGE_STR_PARAM1 = 商品 id）图作背景、带二维码的分享图，“分享图片”存入相册后发出
 */
public class SharePicPresenterImpl implements SharePicPresenter {

    private static final String BASE_URL = "http://mapi.guide.example/";

    private SharePicView view;
    private GoodsShareBean shareBean;

    public SharePicPresenterImpl(SharePicView view) {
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
    public void loadData() {
        String goodsId = view.getFragment().getArguments().getString("PAGE_STR_PARAM1");
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("goods/share"));
        params.put("id", ApiParams.encode(goodsId + ""));
        ApiClient.create(BASE_URL).getGoodsShare(ApiParams.build(params, view.getHostActivity()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseGoodsShare>() {
                    @Override
                    public void call(ResponseGoodsShare response) {
                        if (response != null && response.getStatus() == 0 && response.getData() != null
                                && view.getShareBaseLayout() != null) {
                            shareBean = response.getData();
                            Activity activity = view.getHostActivity();
                            ImageView background = (ImageView) view.getShareBaseLayout().findViewById(R.id.img_share_pic_bac);
                            if (shareBean.getPic_list() != null && !shareBean.getPic_list().isEmpty()) {
                                ImageLoader.load(activity.getApplicationContext(), shareBean.getPic_list().get(0), background);
                            }
                            ImageLoader.load(activity.getApplicationContext(), shareBean.getCode_url(), view.getShareCodeImage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.log("SharePicPresenter--loadData--throwable-->" + throwable);
                    }
                });
    }

    private void sharePicture() {
        if (shareBean == null) {
            return;
        }
        Activity activity = view.getHostActivity();
        View poster = view.getShareBaseLayout();
        try {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(poster.getWidth(), 1), Math.max(poster.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            poster.draw(new Canvas(bitmap));
            String url = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                    shareBean.getTitle(), shareBean.getTitle());
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(url));
            activity.startActivity(Intent.createChooser(intent, "分享图片"));
        } catch (Throwable e) {
            LogUtil.log("SharePicPresenter--sharePicture--throwable-->" + e);
            ToastUtil.show("分享图保存失败");
        }
    }
}
