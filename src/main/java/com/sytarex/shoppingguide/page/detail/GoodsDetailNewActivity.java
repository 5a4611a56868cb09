/*
 * Hosts the goods detail screen. It holds forty views bound from its layout and hands itself to a
 * GoodsDetailPresenterImpl as the DetailViewProvider, which then drives the content. initView
 * creates the presenter, and initData registers click handlers and calls presenter.init. onResume
 * and onPause report page start and end to Baidu statistics, then forward to the presenter. The
 * back key and clicks on four title and float views either finish the activity or call presenter
 * actions. The getters return bound fields whose names often differ from the getter names, so the
 * presenter sees views only through that mapping.
 */
package com.sytarex.shoppingguide.page.detail;

import rx.subscriptions.CompositeSubscription;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.detail.presenter.GoodsDetailPresenter;
import com.sytarex.shoppingguide.page.detail.presenter.GoodsDetailPresenterImpl;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;
import com.sytarex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * 商品详情页
 * 商品详情使用 RecyclerView
 */
public class GoodsDetailNewActivity extends BaseActivity implements DetailViewProvider {

    @Bind(R.id.qd)
    LinearLayout linearTitleBac;
    @Bind(R.id.a3p)
    View viewTitleCutLine;
    @Bind(R.id.lp)
    LinearLayout linear_detail_indicator1;
    @Bind(R.id.x3)
    TextView tv_detail_indicator1;
    @Bind(R.id.a3f)
    View view_detail_indicator1;
    @Bind(R.id.lq)
    LinearLayout linear_detail_indicator2;
    @Bind(R.id.x4)
    TextView tv_detail_indicator2;
    @Bind(R.id.a3g)
    View view_detail_indicator2;
    @Bind(R.id.a34)
    View v_detail_indicator2_cut;
    @Bind(R.id.lr)
    LinearLayout linear_detail_indicator3;
    @Bind(R.id.x5)
    TextView tv_detail_indicator3;
    @Bind(R.id.a3h)
    View view_detail_indicator3;
    @Bind(R.id.tm)
    RelativeLayout relative_title_back;
    @Bind(R.id.a3q)
    View viewTitleLeftBac;
    @Bind(R.id.ez)
    ImageView imageTitleLeft;
    @Bind(R.id.to)
    RelativeLayout relative_title_share;
    @Bind(R.id.a3s)
    View view_title_share_bac;
    @Bind(R.id.f1)
    ImageView image_title_share;
    @Bind(R.id.tn)
    RelativeLayout relative_title_more;
    @Bind(R.id.a3r)
    View viewTitleRightBac;
    @Bind(R.id.f0)
    ImageView imageTitleRight;
    @Bind(R.id.sm)
    BetterRecyclerView recycler_goods_detail;
    @Bind(R.id.m8)
    LinearLayout linearFloatBtnToTop;//悬浮按钮，置顶
    @Bind(R.id.m9)
    LinearLayout linear_float_version_switch;//悬浮按钮，版本切换
    @Bind(R.id.x_)
    TextView tvErrorReminder;//错误文字提示
    @Bind(R.id.ah)
    Button btnErrorReload;//错误刷新额按钮
    @Bind(R.id.ly)
    LinearLayout linearErrorReload;//错误刷新额按钮父布局
    @Bind(R.id.nt)
    LinearLayout linear_loading;
    @Bind(R.id.t3)
    RelativeLayout relative_have_no_data;
    @Bind(R.id.lo)
    LinearLayout linear_detail_bottom_share;
    @Bind(R.id.lk)
    LinearLayout linear_detail_bottom_collect;
    @Bind(R.id.ff)
    ImageView img_detail_bottom_collect;
    @Bind(R.id.wy)
    TextView tv_detail_bottom_collect;
    @Bind(R.id.ll)
    LinearLayout linear_detail_bottom_coupon_not_start;
    @Bind(R.id.wz)
    TextView tv_detail_bottom_coupon_not_start_remind;
    @Bind(R.id.ln)
    LinearLayout linear_detail_bottom_not_coupon;
    @Bind(R.id.x1)
    TextView tv_detail_bottom_goods_original_price;
    @Bind(R.id.lm)
    LinearLayout linear_detail_bottom_coupon_to_buy;
    @Bind(R.id.x2)
    TextView tv_detail_bottom_goods_price;
    @Bind(R.id.x0)
    TextView tv_detail_bottom_coupon_remind;

    /**
     * Assigned only in initView. onResume, onPause, initData and onClick all dereference it
     * without a null check, so initView must have run before any of them.
     */
    private GoodsDetailPresenter presenter;

    @Override
    protected void initParams() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The label must equal the one in onResume so each page start has a matching end; change
        // both together. The end is reported before the presenter pauses.
        StatService.onPageEnd(getApplicationContext(), "新版商品详情页");
        presenter.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts page timing under the same label used in onPause, then lets the presenter resume.
        StatService.onPageStart(getApplicationContext(), "新版商品详情页");
        presenter.onResume();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to closePage and returns true, so super's default back handling does
        // not also run. Every other key goes to super and its result is returned.
        boolean handled;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                closePage();
                handled = true;
                break;
            default:
                handled = super.onKeyDown(keyCode, event);
                break;
        }
        return handled;
    }

    @Override
    public int getLayoutId() {
        // Every @Bind id above must exist in this layout, because binding uses findRequiredView
        // and fails on the first id it cannot find.
        return R.layout.aa;
    }

    @Override
    public void initView() {
        // Passes this activity as the view provider, so the presenter reaches views only through
        // the getters below.
        presenter = new GoodsDetailPresenterImpl(this);
    }

    @SuppressLint("NewApi")
    @Override
    public void initData(Bundle savedInstanceState) {
        // Only these four views get this listener, and onClick's cases cover exactly their ids. A
        // new clickable view needs both a line here and a case there.
        relative_title_back.setOnClickListener(this);
        relative_title_more.setOnClickListener(this);
        relative_title_share.setOnClickListener(this);
        linear_float_version_switch.setOnClickListener(this);
        // Runs after the listeners are in place and after initView has set the presenter.
        presenter.init();
    }

    /**
     * Shared by the title back button and the back key, so changing how the page closes here
     * covers both.
     */
    public void closePage() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tm:// 单品页 左侧 返回图标处理
                closePage();
                break;
            case R.id.to:// 单品页 右侧 分享 图标处理
                presenter.share();
                break;
            case R.id.tn:// 单品页 右侧 更多 图标处理
                presenter.showMore();
                break;
            case R.id.m9:// 单品页 版本切换
                presenter.switchVersion();
                break;
            default:
                break;
        }
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Intent getLaunchIntent() {
        // Returns the intent field held by the base class.
        return intent;
    }

    @Override
    public CompositeSubscription getSubscriptions() {
        return subscriptions;
    }

    /**
     * These getters return fields whose names do not match the getter names. For example,
     * getCoverImage gives the left title icon and getIconImage the right one. A caller gets
     * whatever field is returned here, whatever the getter name suggests.
     */
    @Override
    public ImageView getCoverImage() {
        return imageTitleLeft;
    }

    @Override
    public ImageView getIconImage() {
        return imageTitleRight;
    }

    /**
     * Returns the BetterRecyclerView field typed as its RecyclerView supertype.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return recycler_goods_detail;
    }

    /**
     * getTopBarLayout returns the error-reload layout and getBottomBarLayout the loading layout.
     */
    @Override
    public LinearLayout getTopBarLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getBottomBarLayout() {
        return linear_loading;
    }

    @Override
    public RelativeLayout getFloatLayout() {
        return relative_have_no_data;
    }

    @Override
    public Button getActionButton() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getBuyLayout() {
        return linearFloatBtnToTop;
    }

    @Override
    public LinearLayout getHeaderLayout() {
        return linear_detail_bottom_share;
    }

    @Override
    public LinearLayout getFooterLayout() {
        return linear_detail_bottom_collect;
    }

    @Override
    public LinearLayout getCouponLayout() {
        return linearTitleBac;
    }

    @Override
    public RelativeLayout getPriceLayout() {
        return relative_title_more;
    }

    @Override
    public RelativeLayout getPromoLayout() {
        return relative_title_share;
    }

    @Override
    public LinearLayout getRatingLayout() {
        return linear_detail_indicator1;
    }

    @Override
    public LinearLayout getSalesLayout() {
        return linear_detail_indicator2;
    }

    @Override
    public LinearLayout getShopLayout() {
        return linear_detail_indicator3;
    }

    @Override
    public LinearLayout getCountLayout() {
        return linear_detail_bottom_coupon_to_buy;
    }

    @Override
    public LinearLayout getMessageLayout() {
        return linear_detail_bottom_coupon_not_start;
    }

    @Override
    public LinearLayout getHintLayout() {
        return linear_detail_bottom_not_coupon;
    }

    @Override
    public ImageView getStatusImage() {
        return img_detail_bottom_collect;
    }

    @Override
    public ImageView getArrowImage() {
        return image_title_share;
    }

    @Override
    public View getTitleShareBac() {
        return view_title_share_bac;
    }

    @Override
    public View getSpaceView() {
        return viewTitleRightBac;
    }

    @Override
    public View getLineView() {
        return viewTitleLeftBac;
    }

    @Override
    public View getDividerView() {
        return viewTitleCutLine;
    }

    /**
     * getSalesDivider and getRatingDivider return the underline views of indicators 2 and 1.
     * getShopIndicator returns that of indicator 3, while getShopDivider returns the cut view
     * bound next to indicator 2.
     */
    @Override
    public View getSalesDivider() {
        return view_detail_indicator2;
    }

    @Override
    public View getRatingDivider() {
        return view_detail_indicator1;
    }

    @Override
    public View getShopIndicator() {
        return view_detail_indicator3;
    }

    @Override
    public View getShopDivider() {
        return v_detail_indicator2_cut;
    }

    /**
     * getTitleView gives the bottom price text, getCountText the original-price text and
     * getSubtitleView the coupon remind text.
     */
    @Override
    public TextView getTitleView() {
        return tv_detail_bottom_goods_price;
    }

    @Override
    public TextView getMessageText() {
        return tv_detail_bottom_collect;
    }

    @Override
    public TextView getCountText() {
        return tv_detail_bottom_goods_original_price;
    }

    @Override
    public TextView getSubtitleView() {
        return tv_detail_bottom_coupon_remind;
    }

    @Override
    public TextView getHintText() {
        return tv_detail_bottom_coupon_not_start_remind;
    }

    /**
     * The three text getters map rating, sales and shop to indicator texts 1, 2 and 3 in that
     * order, matching getRatingLayout, getSalesLayout and getShopLayout.
     */
    @Override
    public TextView getRatingText() {
        return tv_detail_indicator1;
    }

    @Override
    public TextView getSalesText() {
        return tv_detail_indicator2;
    }

    @Override
    public TextView getShopText() {
        return tv_detail_indicator3;
    }
}
