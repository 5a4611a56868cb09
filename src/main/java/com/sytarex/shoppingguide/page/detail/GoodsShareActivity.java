/*
 * Screen for sharing one goods item as text or as a picture. It names activity_goods_share as its
 * layout, lets ButterKnife fill its @Bind fields, and implements ShareView by returning those
 * views. initView creates a SharePresenterImpl with the activity itself, and initListener then
 * calls init and fetchShareData on it. initView must therefore run before initListener, or
 * presenter is still null. The back container is the only click source handled, and it closes the
 * screen.
 */
package com.sytarex.shoppingguide.page.detail;

import android.app.Activity;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.detail.presenter.SharePresenter;
import com.sytarex.shoppingguide.page.detail.presenter.SharePresenterImpl;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;
import com.sytarex.shoppingguide.ui.widget.ScrollEditText;

/**
 * @desc 作用/用途：分享商品
 */

public class GoodsShareActivity
        extends BaseActivity
        implements ShareView {
    @Bind(R.id.pe)
    LinearLayout linearRightBack;
    @Bind(R.id.a1f)
    TextView tvGoodsListTitle;

    /**
     * Error and loading views. All except the reminder image have getters below, so the presenter
     * side can reach them.
     */
    @Bind(R.id.f7)
    ImageView imageErrorReminder;
    @Bind(R.id.a0r)
    TextView tvErrorReminder;
    @Bind(R.id.aj)
    Button btnErrorReload;
    @Bind(R.id.ne)
    LinearLayout linearErrorReload;
    @Bind(R.id.ph)
    LinearLayout linearLoading;
    @Bind(R.id.c2)
    TextView tvLoadingMessage;

    @Bind(R.id.sm)
    LinearLayout linear_share_text_content_base;
    @Bind(R.id.sl)
    LinearLayout linear_share_pic_content_base;

    @Bind(R.id.bi)
    ConstraintLayout cst_goods_share_code_pic_base;
    @Bind(R.id.o9)
    LinearLayout linear_goods_share_code_pic_base;
    @Bind(R.id.g9)
    ImageView img_goods_pic;
    @Bind(R.id.a1p)
    TextView tv_goods_title;
    @Bind(R.id.a1n)
    TextView tv_goods_price_tag;
    @Bind(R.id.a1k)
    TextView tv_goods_price;
    @Bind(R.id.a1l)
    TextView tv_goods_price_original;
    @Bind(R.id.g_)
    ImageView img_goods_tb_detail_url_code;
    @Bind(R.id.a13)
    TextView tv_goods_coupon_value;
    @Bind(R.id.a1h)
    TextView tv_goods_overdue;

    @Bind(R.id.d7)
    ScrollEditText edt_share_text;

    /**
     * Three picture choices, each a container, an image and a checkbox. All are exposed through
     * getters rather than as fields.
     */
    @Bind(R.id.bj)
    ConstraintLayout cst_pic_select1;
    @Bind(R.id.h5)
    ImageView img_share_code_pic1;
    @Bind(R.id.at)
    CheckBox ceb_pic_select1;
    @Bind(R.id.bk)
    ConstraintLayout cst_pic_select2;
    @Bind(R.id.h6)
    ImageView img_share_code_pic2;
    @Bind(R.id.au)
    CheckBox ceb_pic_select2;
    @Bind(R.id.bl)
    ConstraintLayout cst_pic_select3;
    @Bind(R.id.h7)
    ImageView img_share_code_pic3;
    @Bind(R.id.av)
    CheckBox ceb_pic_select3;

    @Bind(R.id.oa)
    LinearLayout linear_goods_share_text;
    @Bind(R.id.o_)
    LinearLayout linear_goods_share_pic;

    /**
     * Assigned in initView and used from initListener. It stays null until initView runs.
     */
    private SharePresenter presenter;

    /**
     * initData replaces this value before it is set on the title text.
     */
    private String title = "Title";

    @Override
    public TextView getTvGoodsPriceOriginal() {
        return tv_goods_price_original;
    }

    @Override
    public ImageView getImgGoodsTbDetailUrlCode() {
        return img_goods_tb_detail_url_code;
    }

    @Override
    public TextView getTvGoodsCouponValue() {
        return tv_goods_coupon_value;
    }

    @Override
    public TextView getTvGoodsOverdue() {
        return tv_goods_overdue;
    }

    @Override
    public ScrollEditText getEdtShareText() {
        return edt_share_text;
    }

    @Override
    public ConstraintLayout getCstPicSelect1() {
        return cst_pic_select1;
    }

    @Override
    public ImageView getImgShareCodePic1() {
        return img_share_code_pic1;
    }

    @Override
    public CheckBox getCebPicSelect1() {
        return ceb_pic_select1;
    }

    @Override
    public ConstraintLayout getCstPicSelect2() {
        return cst_pic_select2;
    }

    @Override
    public ImageView getImgShareCodePic2() {
        return img_share_code_pic2;
    }

    @Override
    public CheckBox getCebPicSelect2() {
        return ceb_pic_select2;
    }

    @Override
    public ConstraintLayout getCstPicSelect3() {
        return cst_pic_select3;
    }

    @Override
    public ImageView getImgShareCodePic3() {
        return img_share_code_pic3;
    }

    @Override
    public CheckBox getCebPicSelect3() {
        return ceb_pic_select3;
    }

    @Override
    public LinearLayout getLinearGoodsShareText() {
        return linear_goods_share_text;
    }

    @Override
    public LinearLayout getLinearGoodsSharePic() {
        return linear_goods_share_pic;
    }

    /**
     * Replaces the title value, sets it on the header, and sends clicks on the back container to
     * this activity's onClick.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        title = "分享商品";
        linearRightBack.setOnClickListener(this);
        tvGoodsListTitle.setText(title);

    }

    /**
     * Lets ShareView users reach the Activity without casting the view.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public TextView getTvErrorReminder() {
        return tvErrorReminder;
    }

    @Override
    public Button getBtnErrorReload() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.pe:
                finish();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_share;
    }

    @Override
    public void initView() {
        presenter = new SharePresenterImpl(this);
    }

    @Override
    public TextView getTvLoadingMessage() {
        return tvLoadingMessage;
    }

    /**
     * Starts the presenter: init first, then fetchShareData with 70002 passed unchanged. A
     * presenter left unset by initView fails here with a NullPointerException.
     */
    @Override
    protected void initListener() {

        presenter.init();
        presenter.fetchShareData(70002);
    }

    /**
     * Prefixes the intent_tag extra with an underscore, so the tag "home" gives "_home". A missing
     * extra gives "_null", because string concatenation renders null that way. intent comes from
     * BaseActivity.
     */
    @Override
    protected void initParams() {
        pageTag = "_" + intent.getStringExtra("intent_tag");
    }

    /**
     * Like the other ShareView getters, it returns the bound field, which is null after unbind.
     */
    @Override
    public LinearLayout getLinearSharePicContentBase() {
        return linear_share_pic_content_base;
    }

    @Override
    public ConstraintLayout getCstGoodsShareCodePicBase() {
        return cst_goods_share_code_pic_base;
    }

    @Override
    public ImageView getImgGoodsPic() {
        return img_goods_pic;
    }

    @Override
    public TextView getTvGoodsTitle() {
        return tv_goods_title;
    }

    @Override
    public TextView getTvGoodsPriceTag() {
        return tv_goods_price_tag;
    }

    @Override
    public TextView getTvGoodsPrice() {
        return tv_goods_price;
    }
}
