/*
 * Fetches share data for one product from goods/share and fills two outputs: an editable share
 * text that can be copied, and a poster view with the image, title, prices, coupon and QR code.
 * The first pic_list images are offered as up to three single-choice options, and the chosen one
 * becomes the poster's main image. Sharing the picture needs a successful fetch, because it reads
 * shareBean. init must run before data arrives, since it wires the checkbox listeners that keep
 * the options single-choice.
 */
package com.sytarex.shoppingguide.page.detail.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.detail.ShareView;
import com.sytarex.shoppingguide.page.detail.bean.GoodsShareBean;
import com.sytarex.shoppingguide.page.detail.bean.ResponseGoodsShare;
import com.sytarex.shoppingguide.page.tlj.presenter.ShareGoodsPresenter;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 分享商品（goods/share，id = intent_tag）：可编辑的分享文案（复制）、分享图（商品图、标题、价格、优惠券、二维码），
 * 三张商品图中选一张作分享图的主图，“分享图片”把分享图存为图片发出
 */
public class SharePresenterImpl implements SharePresenter {

    private static final String BASE_URL = "https://mapi.guide.example/";

    private ShareView view;
    private Activity activity;
    private String goodsId;
    /**
     * Null until a fetch succeeds. sharePicture does nothing while it is null.
     */
    private GoodsShareBean shareBean;
    /**
     * Image URLs offered as options. The empty default lets showPic and select run safely before
     * any data exists.
     */
    private List<String> pics = new ArrayList<>();

    public SharePresenterImpl(ShareView view) {
        this.view = view;
        this.activity = view.getActivity();
        this.goodsId = activity.getIntent().getStringExtra("intent_tag");
    }

    @Override
    public void init() {
        // The content stays invisible until showShare has real data to fill it with.
        view.getLinearSharePicContentBase().setVisibility(View.INVISIBLE);
        view.getLinearGoodsShareText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyText();
            }
        });
        view.getLinearGoodsSharePic().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePicture();
            }
        });
        bindSelect(view.getCebPicSelect1(), 0);
        bindSelect(view.getCebPicSelect2(), 1);
        bindSelect(view.getCebPicSelect3(), 2);
        view.getBtnErrorReload().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchShareData(70002);
            }
        });
    }

    @Override
    public void fetchShareData(int loadType) {
        view.getLinearErrorReload().setVisibility(View.GONE);
        // Load type 70001 skips the loading layout; other types, including the 70002 retry, show
        // it.
        view.getLinearLoading().setVisibility(loadType == 70001 ? View.GONE : View.VISIBLE);
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("goods/share"));
        params.put("id", ApiParams.encode(goodsId + ""));
        ApiClient.create(BASE_URL).getGoodsShare(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseGoodsShare>() {
                    @Override
                    public void call(ResponseGoodsShare response) {
                        view.getLinearLoading().setVisibility(View.GONE);
                        if (response != null && response.getStatus() == 0 && response.getData() != null) {
                            shareBean = response.getData();
                            showShare(shareBean);
                        } else {
                            // A non-success response passes on the server message. A null response
                            // or a network failure passes null, which keeps whatever reminder text
                            // is already there.
                            showError(response != null ? response.getMsg() : null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.log("GoodsSharePresenter--fetchShareData--throwable-->" + throwable);
                        view.getLinearLoading().setVisibility(View.GONE);
                        showError(null);
                    }
                });
    }

    private void showError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            view.getTvErrorReminder().setText(msg);
        }
        view.getLinearErrorReload().setVisibility(View.VISIBLE);
    }

    private void showShare(GoodsShareBean bean) {
        view.getLinearSharePicContentBase().setVisibility(View.VISIBLE);
        // 分享文案
        view.getEdtShareText().setText(buildShareText(bean));
        // 分享图
        view.getTvGoodsTitle().setText(bean.getTitle());
        // When the server sends no price label, "券后价" (the after-coupon price) is used.
        view.getTvGoodsPriceTag().setText(TextUtils.isEmpty(bean.getGoods_price_text()) ? "券后价" : bean.getGoods_price_text());
        view.getTvGoodsPrice().setText("¥" + NumberFormatUtil.format(bean.getPrice()));
        view.getTvGoodsPriceOriginal().setText((bean.getIs_tmall() == 1 ? "天猫价 ¥" : "淘宝价 ¥")
                + NumberFormatUtil.format(bean.getOriginal_price()));
        view.getTvGoodsCouponValue().setText(NumberFormatUtil.format(bean.getQuan_price()) + "元券");
        // The expiry line is left blank when there is no coupon time.
        view.getTvGoodsOverdue().setText(TextUtils.isEmpty(bean.getQuan_time()) ? "" : "优惠券 " + bean.getQuan_time() + " 到期");
        if (!TextUtils.isEmpty(bean.getCode_url())) {
            ImageLoader.load(activity.getApplicationContext(), bean.getCode_url(), view.getImgGoodsTbDetailUrlCode());
        }
        // 可选图片：最多三张
        pics = bean.getPic_list() != null ? bean.getPic_list() : new ArrayList<String>();
        showPic(view.getCstPicSelect1(), view.getImgShareCodePic1(), 0);
        showPic(view.getCstPicSelect2(), view.getImgShareCodePic2(), 1);
        showPic(view.getCstPicSelect3(), view.getImgShareCodePic3(), 2);
        // Selects the first image by default. If pics is empty, no main image is loaded.
        select(0);
    }

    /**
     * Example: title, then a line with the original price, a line with the after-coupon price, a
     * dashed separator, and a final line with the coupon link. A null link gives an empty ending.
     */
    private String buildShareText(GoodsShareBean bean) {
        StringBuilder text = new StringBuilder();
        text.append(bean.getTitle()).append("\n");
        text.append("【原价】").append(NumberFormatUtil.format(bean.getOriginal_price())).append("元\n");
        text.append("【券后价】").append(NumberFormatUtil.format(bean.getPrice())).append("元\n");
        text.append("-----------------\n");
        text.append("领券下单：").append(bean.getUrl() == null ? "" : bean.getUrl());
        return text.toString();
    }

    /**
     * The option at this index is shown only when a matching image exists. With two images, the
     * third option is hidden.
     */
    private void showPic(View base, ImageView image, int index) {
        if (index < pics.size()) {
            base.setVisibility(View.VISIBLE);
            ImageLoader.load(activity.getApplicationContext(), pics.get(index), image);
        } else {
            base.setVisibility(View.GONE);
        }
    }

    private void bindSelect(CheckBox checkBox, final int index) {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only reacts to checking. Unchecks made by select itself do nothing, which stops
                // the listeners from bouncing back and forth.
                if (isChecked) {
                    select(index);
                }
            }
        });
    }

    // 单选：选中的图片作分享图的主图
    private void select(int index) {
        CheckBox[] boxes = {view.getCebPicSelect1(), view.getCebPicSelect2(), view.getCebPicSelect3()};
        for (int i = 0; i < boxes.length; i++) {
            // setChecked is called only when a box's state differs from the target. The nested
            // select call from the listener then finds nothing to change, and the recursion ends.
            if (boxes[i].isChecked() != (i == index)) {
                boxes[i].setChecked(i == index);
            }
        }
        // The main poster image changes only when an image exists at that index.
        if (index < pics.size()) {
            ImageLoader.load(activity.getApplicationContext(), pics.get(index), view.getImgGoodsPic());
        }
    }

    private void copyText() {
        // Copies the current edited text, not the originally generated text.
        ShareGoodsPresenter.copyText(activity, view.getEdtShareText().getText().toString());
    }

    // 分享图存入相册后发出
    private void sharePicture() {
        if (shareBean == null) {
            return;
        }
        // Passes the poster view together with the current share text, so edits the user made are
        // included.
        ShareGoodsPresenter.sharePoster(activity, view.getCstGoodsShareCodePicBase(), shareBean.getTitle(),
                view.getEdtShareText().getText().toString());
    }
}
