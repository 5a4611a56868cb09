/*
 * Shows a web page in an AdvancedWebView and hands loading to a WebViewPresenter, which receives
 * the activity as its WebPageHost. The activity finds views, exposes them through getters and
 * routes taps: close goes to finish, refresh to presenter.reload and reload to presenter.load.
 * initData needs the presenter created in initView, so initView has to run first. The back key
 * walks page history, and onDestroy destroys the web view.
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

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.web.presenter.WebPagePresenter;
import com.sytarex.shoppingguide.page.web.presenter.WebViewPresenter;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;

import im.delight.android.webview.AdvancedWebView;

public class WebViewAdActivity extends BaseActivity implements View.OnClickListener, WebPageHost{

    // Activity布局控件
    @Bind(R.id.sb)
    ProgressBar progressWebViewAd;
    @Bind(R.id.rb)
    LinearLayout linearWebClose;
    @Bind(R.id.rc)
    LinearLayout linearWebRefresh;
    @Bind(R.id.rd)
    LinearLayout linearWebReload;
    @Bind(R.id.f7)
    ImageView imageWebReload;

    /**
     * Looked up by id s in initData rather than bound, so it stays null until initData runs, and
     * onKeyDown and onDestroy both dereference it.
     */
    private AdvancedWebView webView;
    private TextView titleView;
    /**
     * Created in initView, and used by initData and onClick, so it is null until initView runs.
     */
    private WebPagePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.av;
    }

    @Override
    public void initView() {
        presenter = new WebViewPresenter(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initParams() {
        // pageTag is an underscore plus the address extra, so "page1" gives "_page1" and a missing
        // extra gives "_null".
        pageTag = "_" + intent.getStringExtra("intent_webview_address");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleView = (TextView) findViewById(R.id.a2t);
        webView = (AdvancedWebView) findViewById(R.id.s);

        // 事件绑定
        linearWebClose.setOnClickListener(this);
        // All three layouts share onClick, which tells them apart by view id.
        linearWebReload.setOnClickListener(this);
        linearWebRefresh.setOnClickListener(this);
        // init runs before the first load, and later loads come from the reload layout's tap.
        presenter.init();
        presenter.load();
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
    public AdvancedWebView getWebView() {
        return webView;
    }

    @Override
    public ProgressBar getProgressBar() {
        return progressWebViewAd;
    }

    @Override
    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public LinearLayout getClickLayout() {
        // The reload layout (rd) serves as the presenter's click layout, and tapping it calls
        // presenter.load.
        return linearWebReload;
    }

    @Override
    public ImageView getImageView() {
        return imageWebReload;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields after super.onCreate, and initData's listener setup depends on
        // them being set.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Needs webView from initData, and destroys it only after the superclass cleanup.
        webView.destroy();
    }

    public void closeActivity() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // rb closes, rc reloads through the presenter and rd loads again, and any other id is
        // ignored.
        switch (v.getId()) {
            case R.id.rb:
                closeActivity();
                break;
            case R.id.rc:
                presenter.reload();
                break;
            case R.id.rd:
                presenter.load();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key only while the web view has history; otherwise the key goes to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            goBackOrClose();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goBackOrClose() {
        // Steps back one page when history exists, and otherwise finishes the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            closeActivity();
        }
    }

}
