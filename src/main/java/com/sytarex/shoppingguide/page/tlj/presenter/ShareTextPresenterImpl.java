package com.sytarex.shoppingguide.page.tlj.presenter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.detail.bean.GoodsShareBean;
import com.sytarex.shoppingguide.page.detail.bean.ResponseGoodsShare;
import com.sytarex.shoppingguide.page.tlj.ShareTextView;
import com.sytarex.shoppingguide.ui.widget.toast.ToastUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 分享文案页：商品（PAGE_STR_PARAM1 = 商品 id）的分享文案，可编辑，一键复制
 */
public class ShareTextPresenterImpl implements ShareTextPresenter {

    private static final String BASE_URL = "http://mapi.guide.example/";

    private ShareTextView view;

    public ShareTextPresenterImpl(ShareTextView view) {
        this.view = view;
    }

    @Override
    public void initData() {
        view.getBtnShareLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = view.getHostActivity();
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("share", view.getShareTextEditor().getText().toString()));
                ToastUtil.show("文案已复制");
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
                                && view.getShareTextEditor() != null) {
                            GoodsShareBean bean = response.getData();
                            view.getShareTextEditor().setText(bean.getTitle() + "\n"
                                    + "【原价】" + NumberFormatUtil.format(bean.getOriginal_price()) + "元\n"
                                    + "【券后价】" + NumberFormatUtil.format(bean.getPrice()) + "元\n"
                                    + "-----------------\n"
                                    + "领券下单：" + (bean.getUrl() == null ? "" : bean.getUrl()));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.log("ShareTextPresenter--loadData--throwable-->" + throwable);
                    }
                });
    }
}
