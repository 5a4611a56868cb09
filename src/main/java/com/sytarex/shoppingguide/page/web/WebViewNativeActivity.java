/*
 * Shows a web page with a title bar, a pull-to-refresh wrapper and back, refresh and reload
 * controls, and hands the loading work to a presenter. initView creates a WebNativePresenter
 * around this activity, which reaches the widgets through the WebNativeView getters. initData then
 * sets the title from the intent, wires the listeners and calls presenter.init() followed by
 * presenter.load(). Pull-to-refresh and the reload control both call load, and the refresh control
 * calls reload. The back key walks the web view's history before falling through to the default
 * handling.
 */
package com.sytarex.shoppingguide.page.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.web.presenter.WebAdPresenter;
import com.sytarex.shoppingguide.page.web.presenter.WebNativePresenter;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;

import im.delight.android.webview.AdvancedWebView;

public class WebViewNativeActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, WebNativeView {


    @Bind(R.id.rd)
    LinearLayout linearWebReload;
    @Bind(R.id.ra)
    LinearLayout linearWebBack;
    @Bind(R.id.rc)
    LinearLayout linearWebRefresh;
    @Bind(R.id.sb)
    ProgressBar progressWebViewAd;
    @Bind(R.id.ve)
    AdvancedWebView webviewNative;
    @Bind(R.id.a2t)
    TextView tvWebTitle;
    @Bind(R.id.vb)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.re)
    LinearLayout linear_web_tv_click;
    @Bind(R.id.a2s)
    TextView tv_web_click_title;
    @Bind(R.id.f7)
    ImageView imageWebReload;


    private WebAdPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields from the activity's views; any method reading those fields has to
        // run after this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initParams() {
        // Built as an underscore followed by the launch address extra; when the extra is missing,
        // string concatenation gives "_null".
        pageTag = "_" + intent.getStringExtra("intent_webview_address");
    }

    @Override
    protected void initListener() {

    }

    /**
     * Default title, replaced in initData by the intent_title extra and compared in onPause and
     * onResume to decide whether to report page statistics.
     */
    private String title = "Title";

    @Override
    public int getLayoutId() {
        return R.layout.ax;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = intent.getStringExtra("intent_title");
        tvWebTitle.setText(title);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        linearWebBack.setOnClickListener(this);
        linearWebReload.setOnClickListener(this);
        linearWebRefresh.setOnClickListener(this);

        presenter.init();
        presenter.load();

    }

    @Override
    public void initView() {
        // The presenter must exist before initData calls init and load, and before onRefresh or
        // onClick use it; otherwise those calls throw NullPointerException.
        presenter = new WebNativePresenter(this);
    }

    @Override
    public ImageView getImageWebReload() {
        return imageWebReload;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Intent getLaunchIntent() {
        return intent;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public AdvancedWebView getWebView() {
        return webviewNative;
    }

    @Override
    public ProgressBar getProgressBar() {
        return progressWebViewAd;
    }

    @Override
    public void onRefresh() {
        presenter.load();
    }

    @Override
    public LinearLayout getLinearWebTvClick() {
        return linear_web_tv_click;
    }

    @Override
    public TextView getWebTvClickTitle() {
        return tv_web_click_title;
    }

    @Override
    public LinearLayout getLinearWebReload() {
        return linearWebReload;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only when the web view has history to return to; otherwise
        // super.onKeyDown handles it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webviewNative.canGoBack()) {
            goBackOrExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Steps one entry back in the web view's history, or closes the page when there is none.
     */
    private void goBackOrExit() {
        if (webviewNative.canGoBack()) {
            webviewNative.goBack();
        } else {
            closePage();
        }
    }

    public void closePage() {
        finish();
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id: back closes the page, the refresh control reloads the current
        // page in place, and the reload control runs a fresh load through the presenter.
        switch (view.getId()) {
            case R.id.ra:
                closePage();
                break;
            case R.id.rc:
                presenter.reload();
                break;
            case R.id.rd:
                presenter.load();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the web view after the base teardown so it does not outlive the activity.
        webviewNative.destroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page-end statistics are sent only for the page whose title equals the fixed string
        // below. This pairs with the page-start call in onResume under the same page name.
        if (title.equals("客服服务")) {
            StatService.onPageEnd(getApplicationContext(), "我的-联系客服");//统计`我的`-`联系客服`页面
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (title.equals("客服服务")) {
            StatService.onPageStart(getApplicationContext(), "我的-联系客服");//统计`我的`-`联系客服`页面
        }

    }


}
