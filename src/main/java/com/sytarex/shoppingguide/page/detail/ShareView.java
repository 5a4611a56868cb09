/*
 * Contract between the share page and whatever drives it, exposing the page's widgets. These are
 * the error and loading panels, the poster layout (goods image, title, price tag, prices, code
 * image, coupon value and expiry) and the editable share text. It also covers three selectable
 * images and the copy-text and share-image buttons.
 */
package com.sytarex.shoppingguide.page.detail;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarex.shoppingguide.ui.widget.ScrollEditText;

/**
 * 分享商品：视图对接接口
 */
public interface ShareView {

    Activity getActivity();

    LinearLayout getLinearErrorReload();

    TextView getTvErrorReminder();

    Button getBtnErrorReload();

    LinearLayout getLinearLoading();

    TextView getTvLoadingMessage();

    LinearLayout getLinearSharePicContentBase();

    // 分享图（海报）：商品图、标题、价格、优惠券、二维码
    ConstraintLayout getCstGoodsShareCodePicBase();

    ImageView getImgGoodsPic();

    TextView getTvGoodsTitle();

    TextView getTvGoodsPriceTag();

    TextView getTvGoodsPrice();

    TextView getTvGoodsPriceOriginal();

    ImageView getImgGoodsTbDetailUrlCode();

    TextView getTvGoodsCouponValue();

    TextView getTvGoodsOverdue();

    // 分享文案
    ScrollEditText getEdtShareText();

    // 三张可选图片
    ConstraintLayout getCstPicSelect1();

    /**
     * Each selectable image comes as a matching triple: a container layout, an ImageView and a
     * CheckBox, numbered 1 to 3.
     */
    ImageView getImgShareCodePic1();

    CheckBox getCebPicSelect1();

    ConstraintLayout getCstPicSelect2();

    ImageView getImgShareCodePic2();

    CheckBox getCebPicSelect2();

    ConstraintLayout getCstPicSelect3();

    ImageView getImgShareCodePic3();

    CheckBox getCebPicSelect3();

    // 复制文案、分享图片按钮
    LinearLayout getLinearGoodsShareText();

    LinearLayout getLinearGoodsSharePic();
}
