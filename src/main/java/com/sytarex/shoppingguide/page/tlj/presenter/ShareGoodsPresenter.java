/*
 * Base for presenters that fetch the goods/share data for the id in the hosting fragment's
 * "PAGE_STR_PARAM1" argument and pass it to the subclass through showShare. Subclasses hear only
 * about success: a failed request is just logged, and an unsuccessful response is dropped with no
 * change to the view. Two static helpers need no instance. One copies share text to the clipboard.
 * The other renders a view into an image, saves it to the media store and sends it through the
 * system share chooser.
 */
package com.sytarex.shoppingguide.page.tlj.presenter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.detail.bean.GoodsShareBean;
import com.sytarex.shoppingguide.page.detail.bean.ResponseGoodsShare;
import com.sytarex.shoppingguide.page.tlj.ShareGoodsView;
import com.sytarex.shoppingguide.ui.widget.toast.ToastUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 分享文案页、分享图片页共有：取商品（PAGE_STR_PARAM1 = 商品 id）的分享数据（goods/share），成功后交给 showShare
 */
public abstract class ShareGoodsPresenter implements SharePresenter {

    private static final String BASE_URL = "https://mapi.guide.example/";

    private ShareGoodsView view;

    protected ShareGoodsPresenter(ShareGoodsView view) {
        this.view = view;
    }

    // 分享数据到达
    protected abstract void showShare(GoodsShareBean bean);

    @Override
    public void loadData() {
        // Needs the fragment to have arguments; the id is read again on each call.
        String goodsId = view.getFragment().getArguments().getString("PAGE_STR_PARAM1");
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("goods/share"));
        params.put("id", ApiParams.encode(goodsId + ""));
        ApiClient.create(BASE_URL).getGoodsShare(ApiParams.build(params, view.getHostActivity()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseGoodsShare>() {
                    @Override
                    public void call(ResponseGoodsShare response) {
                        // Same success test as the share activity: non-null response, status 0 and
                        // non-null data. Anything else ends here without telling the view.
                        if (response != null && response.getStatus() == 0 && response.getData() != null) {
                            showShare(response.getData());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // getClass() gives the concrete subclass, so each subclass logs under its
                        // own name.
                        LogUtil.log(getClass().getSimpleName() + "--loadData--throwable-->" + throwable);
                    }
                });
    }

    /**
     * 复制分享文案
     */
    public static void copyText(Activity activity, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the current primary clip; "share" is only the clip's label, not the copied
        // content.
        clipboard.setPrimaryClip(ClipData.newPlainText("share", text));
        ToastUtil.show("文案已复制");
    }

    /**
     * 分享图（poster 画成图）存入相册后发出；text 不为 null 时一并带上文案
     */
    public static void sharePoster(Activity activity, View poster, String title, String text) {
        try {
            // Width and height are clamped to at least 1 because Bitmap.createBitmap rejects zero
            // sizes, which a view not yet laid out reports. The view is drawn at its current size.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(poster.getWidth(), 1), Math.max(poster.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            poster.draw(new Canvas(bitmap));
            // Saves to the device gallery with title as both name and description; the returned
            // URI string becomes the stream the share intent carries.
            String url = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, title, title);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(url));
            if (text != null) {
                intent.putExtra(Intent.EXTRA_TEXT, text);
            }
            activity.startActivity(Intent.createChooser(intent, "分享图片"));
        } catch (Throwable e) {
            LogUtil.log("ShareGoodsPresenter--sharePoster--throwable-->" + e);
            ToastUtil.show("分享图保存失败");
        }
    }
}
